// TEMPORARY until app/util2/BillingUtils.java joins the build (internals helper, phase 1).
package app.util2;
import android.content.Context;
import java.util.List;
import com.example.subscriptions.billing.BillingClientLifecycle;
public final class BillingUtils {
    public static boolean hasPaidAccess(Context c) { android.content.SharedPreferences p = c.getSharedPreferences("MyPreferences", 0); return p.getBoolean("PREFERENCE_HAS_UNLIMITED_ACCESS", false) || p.getBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false); }
    public static void handlePurchase(Context c, List<com.android.billingclient.api.Purchase> l, BillingClientLifecycle b) { for (com.android.billingclient.api.Purchase p : l) { c.getSharedPreferences("MyPreferences", 0).edit().putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", true).apply(); b.acknowledgePurchase(p.getPurchaseToken()); } }
}
