/*
 * Handles taps on the introduction screen, and the mode fixed at construction picks the action.
 * Mode 0 acts as a back press. Mode 1, mode 2 and any other value start a purchase for the weekly,
 * monthly or selected SKU details held by the activity. When the chosen details have not been set,
 * it shows an alert with the purchase-error title, detail text and an OK button instead of
 * starting a purchase.
 */
package app.activity;

import android.app.AlertDialog;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.IntroductionActivity;
import kotlin.Unit;
import dialogs.DialogCloseListener;
import kotlin.jvm.internal.Intrinsics;

public final class IntroductionClickListener implements View.OnClickListener {
    /**
     * Picks which button this instance serves: 0 is back, 1 is weekly, 2 is monthly, and any other
     * value is the selected product.
     */
    public final int mode;
    public final IntroductionActivity activity;

    public IntroductionClickListener(IntroductionActivity introductionActivity, int mode) {
        this.mode = mode;
        this.activity = introductionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds Unit when a purchase was launched and null when no SKU details were available. The
        // null check that follows decides whether the error alert appears.
        Unit result;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        IntroductionActivity introductionActivity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(introductionActivity, "this$0");
                introductionActivity.onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(introductionActivity, "this$0");
                // The field is read at tap time, so a tap that comes before the activity has
                // filled it goes to the error alert.
                SkuDetails skuDetails = introductionActivity.weeklySkuDetails;
                if (skuDetails != null) {
                    introductionActivity.launchPurchase(skuDetails);
                    result = unit;
                } else {
                    result = null;
                }
                if (result == null) {
                    // A new alert is built on each failed tap, so tapping again before the details
                    // arrive shows another alert.
                    new AlertDialog.Builder(introductionActivity).setTitle(introductionActivity.getString(R.string.ORIAPErrorTitle)).setMessage(introductionActivity.getString(R.string.ORIAPErrorDetail)).setPositiveButton(introductionActivity.getString(R.string.OROK), new DialogCloseListener(1)).create().show();
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(introductionActivity, "this$0");
                SkuDetails skuDetails = introductionActivity.monthlySkuDetails;
                if (skuDetails != null) {
                    introductionActivity.launchPurchase(skuDetails);
                    result = unit;
                } else {
                    result = null;
                }
                if (result == null) {
                    new AlertDialog.Builder(introductionActivity).setTitle(introductionActivity.getString(R.string.ORIAPErrorTitle)).setMessage(introductionActivity.getString(R.string.ORIAPErrorDetail)).setPositiveButton(introductionActivity.getString(R.string.OROK), new DialogCloseListener(1)).create().show();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(introductionActivity, "this$0");
                // The default branch uses selectedSkuDetails, so any mode other than 0, 1 or 2
                // buys that product.
                SkuDetails skuDetails = introductionActivity.selectedSkuDetails;
                if (skuDetails != null) {
                    introductionActivity.launchPurchase(skuDetails);
                    result = unit;
                } else {
                    result = null;
                }
                if (result == null) {
                    new AlertDialog.Builder(introductionActivity).setTitle(introductionActivity.getString(R.string.ORIAPErrorTitle)).setMessage(introductionActivity.getString(R.string.ORIAPErrorDetail)).setPositiveButton(introductionActivity.getString(R.string.OROK), new DialogCloseListener(1)).create().show();
                    return;
                }
                return;
            }
        }
    }
}
