package iab;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Stand-in for the legacy in-app billing service connection: holds the bound service on its processor. */
public final class BillingServiceConnection implements ServiceConnection {
    private final BillingProcessor processor;

    public BillingServiceConnection(BillingProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        processor.billingService = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        processor.billingService = null;
    }
}
