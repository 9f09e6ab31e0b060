package scheduling;

/** Stand-in for datatransport's Uploader (its event and metrics stores). */
public class EventUploader {
    public Object eventStore;
    public Object metricsStore;
}
