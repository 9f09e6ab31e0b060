package api;

/** Stand-in for gms GoogleApi.Settings. */
public final class ApiSettings {
    public static final ApiSettings defaults = new ApiSettings();
}
