package measurement;

/** Stand-in for the measurement SDK's service connection holder (its owner). */
public class EventPayload {
    public Object owner;
}
