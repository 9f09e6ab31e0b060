package measurement;

import app.sku.PurchaseRecord;
import java.util.List;

/** Stand-in for the measurement SDK's upload service (components, pending tasks, records). */
public class UploadService {
    public List pendingTasks;
    public Settings settings;
    public AlarmTracker alarmTracker;
    public UploadScheduler uploadScheduler;
    public ConfigLoader configLoader;
    public TimerHelper timerHelper;
    public ResponseInfo responseInfo;
    public MetricsCollector metricsCollector;
    public ExecutorHolder executorHolder;
    public int registeredComponentCount;
    public int initializedComponentCount;
    public boolean componentsInitialized;

    public static void checkComponent(Object component) {
    }

    public void checkStarted() {
    }

    public WorkerScheduler getScheduler() {
        return null;
    }

    public MeasurementConfig getConfig() {
        return null;
    }

    public Logger getLogger() {
        return null;
    }

    public Object getClock() {
        return null;
    }

    public void processPendingTasks() {
    }

    public void onComponentsReady() {
    }

    public PurchaseRecord findRecord(String packageName) {
        return null;
    }

    /**
     * Neither this nor storeEntry touches storage here; the SDK removes or writes the user
     * property in its database.
     */
    public void removeEntry(UploadRequest request, PurchaseRecord record) {
    }

    public void storeEntry(UploadRequest request, PurchaseRecord record) {
    }
}
