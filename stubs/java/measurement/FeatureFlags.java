package measurement;

/** Stand-in for the measurement SDK's feature flag table. */
public class FeatureFlags {
    public static Object remoteConfigCheck;
}
