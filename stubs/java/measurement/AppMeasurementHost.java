package measurement;

import android.content.Context;
import app.sku.DataStore;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the measurement SDK's service host (the fields and checks DispatchRunnable uses). */
public class AppMeasurementHost {
    public Context context;
    public WorkerScheduler scheduler;
    public MeasurementConfig config;
    public EnvironmentInfo environmentInfo;
    public Utilities utilities;
    public ConnectivityMonitor connectivityMonitor;
    public ScreenReporter screenReporter;
    public PlatformHelper platformHelper;
    public PreferenceStore preferenceStore;
    public Logger logger;
    public EventBatcher eventBatcher;
    public SessionManager sessionManager;
    public String explicitAppId;
    public int expectedComponentCount;

    public final AtomicInteger initializedComponentCount = new AtomicInteger();

    public boolean initialized;
    public long startTime;

    /**
     * Checks nothing here; the measurement SDK's host throws IllegalStateException when a
     * component is missing or not yet initialized.
     */
    public static void checkComponent(Object component) {
    }

    public static void checkStoreComponent(Object component) {
    }

    public static void checkLifecycleComponent(Object component) {
    }

    public Utilities getUtilities() {
        return null;
    }

    public DataStore getDataStore() {
        return null;
    }

    public ScreenReporter getScreenReporter() {
        return null;
    }

    public boolean canUpload() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
