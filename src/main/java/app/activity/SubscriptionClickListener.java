/*
 * Handles taps on the subscription screen's purchase buttons, and the mode fixed at construction
 * picks the product: 0 is weekly, 1 is yearly, and any other value is the selected SKU details.
 * Each tap reads the activity's field at that moment. It launches the purchase when the details
 * are present, and otherwise shows a short toast asking the user to wait. SubscriptionObserver in
 * mode 0 fills these fields from the SKU details map, so a tap before that update only shows the
 * toast.
 */
package app.activity;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;
import com.tortenia.removalfree.activities.SubscriptionActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int mode;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int mode) {
        this.mode = mode;
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds Unit after a launched purchase and null when the details were missing. Only null
        // triggers the toast.
        Unit result;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                SkuDetails skuDetails = subscriptionActivity.weeklySkuDetails;
                if (skuDetails != null) {
                    subscriptionActivity.launchPurchase(skuDetails);
                    result = unit;
                } else {
                    result = null;
                }
                if (result == null) {
                    Toast.makeText(subscriptionActivity, "Loading subscription info, please wait...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                SkuDetails skuDetails = subscriptionActivity.yearlySkuDetails;
                if (skuDetails != null) {
                    subscriptionActivity.launchPurchase(skuDetails);
                    result = unit;
                } else {
                    result = null;
                }
                if (result == null) {
                    Toast.makeText(subscriptionActivity, "Loading subscription info, please wait...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                // In the default mode this is the product that SubscriptionObserver stores from
                // the unlimitedaccess key.
                SkuDetails skuDetails = subscriptionActivity.selectedSkuDetails;
                if (skuDetails != null) {
                    subscriptionActivity.launchPurchase(skuDetails);
                    result = unit;
                } else {
                    result = null;
                }
                if (result == null) {
                    Toast.makeText(subscriptionActivity, "Loading subscription info, please wait...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
        }
    }
}
