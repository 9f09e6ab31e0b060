package measurement;

import android.content.ComponentName;
import app.sku.PurchaseRecord;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the measurement SDK's remote service connection (screen reporter). */
public class ScreenReporter extends Component {
    public RemoteScreenService service;

    public ScreenReporter(AppMeasurementHost host) {
        super(host);
    }

    public void disconnect() {
    }

    public void reconnect() {
    }

    public void requestValue(AtomicReference result) {
    }

    public PurchaseRecord createRecord(boolean withDefaults) {
        return null;
    }

    /**
     * Never runs the task; the SDK runs it or queues it until the service connects.
     */
    public void runWithService(Runnable task) {
    }

    public void onServiceUsed() {
    }

    public static void onServiceDisconnected(Object owner, ComponentName name) {
    }
}
