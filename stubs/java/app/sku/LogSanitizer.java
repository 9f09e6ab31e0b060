package app.sku;

/** Stand-in for the measurement SDK's log value formatter (param names, app ids). */
public class LogSanitizer {
    public String formatParam(String name) {
        return name;
    }

    public String formatAppId(String appId) {
        return appId;
    }
}
