package measurement;

/** Stand-in for an upload-service component. */
public class AlarmTracker {
    public AlarmTracker(UploadService service) {
    }
}
