package measurement;

/** Stand-in for the measurement SDK's user-property request (entry and package). */
public class UploadRequest {
    public UploadEntry entry;
    public String packageName;
}
