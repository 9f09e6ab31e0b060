package iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Stand-in for the legacy in-app billing processor (anjlab android-inapp-billing-v3; the served
 * library keeps these members private): binds Google Play's in-app billing service when the device
 * has it, keeps the purchase caches, the listener and the preferences the introduction slideshow
 * reads. Without Play's service (as in this host) nothing binds and no purchase starts.
 */
public final class BillingProcessor {
    private static final Intent SERVICE_INTENT =
            new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");

    public final Object context;
    public final OnPurchaseListener purchaseListener;
    public final PurchaseCache cachedProducts;
    public final PurchaseCache cachedSubscriptions;
    public String licenseKey;
    public Object billingService;
    public BillingServiceConnection serviceConnection;

    public BillingProcessor(Context context, OnPurchaseListener purchaseListener) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.purchaseListener = purchaseListener;
        this.cachedProducts = new PurchaseCache(context, getPreferencesBaseKey() + ".products.cache.v2_6");
        this.cachedSubscriptions = new PurchaseCache(context, getPreferencesBaseKey() + ".subscriptions.cache.v2_6");
    }

    public static boolean isServiceAvailable(Context context) {
        return !context.getPackageManager().queryIntentServices(SERVICE_INTENT, 0).isEmpty();
    }

    public void initialize() {
        if (isServiceAvailable((Context) context)) {
            serviceConnection = new BillingServiceConnection(this);
            ((Context) context).bindService(SERVICE_INTENT, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Starts the legacy purchase flow; true if it started. The served library ships no in-app
     * billing v3 service interface to call, so no legacy purchase starts here: the callers then
     * show their error toast.
     */
    public boolean launchPurchase(Activity activity) {
        return false;
    }

    public String getPreferencesBaseKey() {
        return ((Context) context).getPackageName() + "_preferences";
    }

    public void saveString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences((Context) context).edit().putString(key, value).apply();
    }

    public void reportError(Throwable error) {
        // Only logs, where the library passes the error to its handler's onBillingError.
        Log.e("iabv3", "billing error", error);
    }
}
