package measurement;

/** Stand-in for the measurement SDK's event parcel (name, params, origin, time). */
public class AnalyticsEvent {
    public final String name;
    public final Headers params;
    public final String origin;
    public final long timestamp;

    public AnalyticsEvent(String name, Headers params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
