package measurement;

/** Stand-in for the measurement SDK's screen record. */
public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
