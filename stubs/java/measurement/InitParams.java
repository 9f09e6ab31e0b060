package measurement;

/** Stand-in for the measurement SDK's start-up arguments (client version, initialization params). */
public class InitParams {
    public long clientVersion;
    public com.google.android.gms.internal.measurement.p0_2 initializationParams;
}
