package measurement;

/** Stand-in for the measurement SDK's consent types. */
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
