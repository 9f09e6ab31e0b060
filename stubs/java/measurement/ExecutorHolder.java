package measurement;

/** Stand-in for an upload-service component. */
public class ExecutorHolder {
    public ExecutorHolder(UploadService service) {
    }
}
