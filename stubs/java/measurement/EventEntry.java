package measurement;

/** Stand-in for the measurement SDK's conditional user property (its value holder). */
public class EventEntry {
    public EventHolder source;
}
