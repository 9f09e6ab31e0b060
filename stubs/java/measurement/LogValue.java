package measurement;

/** Stand-in for the measurement SDK's obscured log value (an app id). */
public class LogValue {
    public final String value;

    public LogValue(String value) {
        this.value = value;
    }
}
