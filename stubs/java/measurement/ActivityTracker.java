package measurement;

/** Stand-in for the measurement SDK's user-property call site (its upload service). */
public class ActivityTracker {
    public UploadService uploadService;
}
