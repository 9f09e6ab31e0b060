package measurement;

/** Stand-in for the measurement SDK's session component (its timer). */
public class SessionManager {
    public final SessionTimer timer = new SessionTimer();
}
