package measurement;

/** Stand-in for the measurement SDK's user property value holder. */
public class EventHolder {
    public Object getPayload() {
        return null;
    }
}
