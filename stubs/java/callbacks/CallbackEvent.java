package callbacks;

/** Stand-in for a merged event (only passed on). */
public class CallbackEvent {
}
