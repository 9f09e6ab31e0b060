package clock;

/** Stand-in for gms DefaultClock. */
public class DefaultClock {
}
