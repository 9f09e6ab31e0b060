package events;

/** Stand-in for a datatransport event (only passed to the encoder). */
public class EventRecord {
}
