/*
 * Handles two billing LiveData streams for the forced-subscription screen of
 * ROForceSubscriptionActivity. With mode 0 it takes a map of SKU details, stores the weekly offer
 * on the activity and writes its price into the trial description. Otherwise it takes a purchase
 * list: an empty list is recorded as no valid subscription in the MyPreferences store, and new
 * purchases get a thanks dialog and analytics events; in both cases the list then goes to
 * BillingUtils.handlePurchase. The activity's mViewBinding and mBillingClientLifecycle must be set
 * before the observed data arrives, or the matching branch throws.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.ROForceSubscriptionActivity;
import com.tortenia.removalfree.databinding.ActivityRoForceSubscriptionBinding;

import analytics.AnalyticsProvider;
import app.util2.BillingUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One Observer type serves two LiveData sources; mode picks the branch, 0 for the SKU-details
 * map and any other value for the purchase list.
 */
public final class ForceSubscriptionObserver implements Observer {
    /**
     * Set once in the constructor; the cast in each branch relies on it matching the type that the
     * observed source emits.
     */
    public final int mode;
    public final ROForceSubscriptionActivity activity;

    public ForceSubscriptionObserver(ROForceSubscriptionActivity forceSubscriptionActivity, int mode) {
        this.mode = mode;
        this.activity = forceSubscriptionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ROForceSubscriptionActivity forceSubscriptionActivity = this.activity;
        switch (mode) {
            case 0:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(forceSubscriptionActivity, "this$0");
                if (map != null) {
                    // Overwrites any earlier value; a map without the weekly key leaves skuDetails
                    // null, which then skips the text update.
                    forceSubscriptionActivity.skuDetails = (SkuDetails) map.get("removalfree.rooffer.weekly");
                    SkuDetails skuDetails = forceSubscriptionActivity.skuDetails;
                    String skuText = skuDetails != null ? skuDetails.getPrice() : null;
                    // A null or empty price leaves the description as it is.
                    if (!(skuText == null || skuText.length() == 0)) {
                        String explainFormat = forceSubscriptionActivity.getString(R.string.ISSubscriptionWeeklyExplain);
                        Intrinsics.checkNotNullExpressionValue(explainFormat, "getString(R.string.ISSubscriptionWeeklyExplain)");
                        // The price string fills the format specifier of the localized template.
                        String explanation = String.format(explainFormat, skuText);
                        ActivityRoForceSubscriptionBinding binding = forceSubscriptionActivity.mViewBinding;
                        if (binding != null) {
                            binding.textViewTrialDescription.setText(explanation);
                            return;
                        } else {
                            // Reached when the view binding was never assigned; this call throws,
                            // so the trailing throw is never executed.
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(forceSubscriptionActivity, "this$0");
                if (list != null) {
                    SharedPreferences sharedPreferences = forceSubscriptionActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026ME, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // An empty purchase list clears the stored subscription flag; apply writes in
                    // the background, and the list still goes to handlePurchase below.
                    if (list.isEmpty()) {
                        edit.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
                        edit.apply();
                    } else if (!BillingUtils.hasPaidAccess(forceSubscriptionActivity)) {
                        BillingUtils.showThanksDialog(forceSubscriptionActivity);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
                            Bundle bundle = new Bundle();
                            // Only the first SKU of each purchase is logged as item_id, with one
                            // purchase_finished event per purchase; a purchase with no SKUs makes
                            // get(0) throw.
                            Object firstSku = ((Purchase) it.next()).getSkus().get(0);
                            Intrinsics.checkNotNullExpressionValue(firstSku, "purchase.skus[0]");
                            bundle.putString("item_id", (String) firstSku);
                            firebaseAnalytics.logEvent("purchase_finished", bundle);
                        }
                    }
                    // Reached for both empty and non-empty lists, after the preference write or
                    // the analytics above.
                    BillingClientLifecycle billingClientLifecycle = forceSubscriptionActivity.mBillingClientLifecycle;
                    if (billingClientLifecycle != null) {
                        BillingUtils.handlePurchase(forceSubscriptionActivity, list, billingClientLifecycle);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingClientLifecycle");
                        throw null;
                    }
                }
                return;
        }
    }
}
