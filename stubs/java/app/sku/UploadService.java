package app.sku;

import measurement.AnalyticsEvent;
import measurement.AppConfigStore;
import measurement.DatabaseHelper;
import measurement.EventEntry;
import measurement.EventHolder;
import measurement.ResponseInfo;

/** Stand-in for the measurement SDK's upload service as app/tasks names it. */
public class UploadService {
    public AppConfigStore config;
    public ResponseInfo responseInfo;
    public DatabaseHelper database;

    public final Logger logger = new Logger();

    public static void checkInitialized(Object component) {
    }

    public Logger logger() {
        return logger;
    }

    public void ensureStarted() {
    }

    public void insertEvent(EventEntry entry, PurchaseRecord record) {
    }

    public void updateEvent(EventEntry entry, PurchaseRecord record) {
    }

    public void logEvent(AnalyticsEvent event, String origin) {
    }

    public void insertUserProperty(EventHolder property, PurchaseRecord record) {
    }

    public void updateUserProperty(EventHolder property, PurchaseRecord record) {
    }
}
