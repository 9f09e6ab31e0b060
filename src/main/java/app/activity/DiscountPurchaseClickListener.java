/*
 * Handles a tap on one of three purchase options of the discount subscription screen. The mode
 * given at construction picks which product details the activity holds: 0 means weekly, 1 means
 * monthly, and any other value means unlimited. When those details are loaded, the click passes
 * them to the activity's launchPurchase. When they are still null, it shows an error dialog
 * instead. The details fields are filled elsewhere, so a tap before they arrive ends in the
 * dialog.
 */
package app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.DiscountSubscriptionActivity;

import dialogs.DialogCloseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DiscountPurchaseClickListener
  implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Every value other than 0 and 1 falls to the unlimited product.
   */
  public final int mode;
  public final DiscountSubscriptionActivity activity;

  public DiscountPurchaseClickListener(DiscountSubscriptionActivity discountActivity, int mode) {
    this.mode = mode;
    activity = discountActivity;
  }

  @Override
  public final void onClick(View clickedView) {
    // Acts as a flag: it stays Unit.INSTANCE when a purchase is launched and is set to null when
    // the product details are missing. Only the null case shows the error dialog.
    Unit purchaseStarted = Unit.INSTANCE;
    int i = mode;
    DiscountSubscriptionActivity discountActivity = activity;
    switch (i) {
      case 0: {
        // Throws a NullPointerException if the activity reference is null, before any of its
        // fields is read.
        Intrinsics.checkNotNullParameter(discountActivity, "this$0");
        SkuDetails productDetails = discountActivity.weeklySkuDetails;
        if (productDetails != null) {
          discountActivity.launchPurchase(productDetails);
        } else {
          purchaseStarted = null;
        }
        if (purchaseStarted == null) {
          // The dialog has a single positive button labelled from R.string.OROK, whose listener is
          // a DialogCloseListener built with 1. Title and message come from string resources, so
          // they follow the device language.
          AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(discountActivity);
          errorDialogBuilder.setTitle(discountActivity.getString(R.string.ORIAPErrorTitle));
          errorDialogBuilder.setMessage(discountActivity.getString(R.string.ORIAPErrorDetail));
          errorDialogBuilder.setPositiveButton(discountActivity.getString(R.string.OROK), new DialogCloseListener(1));
          Dialog errorDialog = errorDialogBuilder.create();
          Intrinsics.checkNotNullExpressionValue(errorDialog, "builder.create()");
          errorDialog.show();
        }
        return;
      }
      // Same flow as case 0, but reads monthlySkuDetails, so a missing monthly product alone shows
      // the dialog here.
      case 1: {
        Intrinsics.checkNotNullParameter(discountActivity, "this$0");
        SkuDetails productDetails = discountActivity.monthlySkuDetails;
        if (productDetails != null) {
          discountActivity.launchPurchase(productDetails);
        } else {
          purchaseStarted = null;
        }
        if (purchaseStarted == null) {
          AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(discountActivity);
          errorDialogBuilder.setTitle(discountActivity.getString(R.string.ORIAPErrorTitle));
          errorDialogBuilder.setMessage(discountActivity.getString(R.string.ORIAPErrorDetail));
          errorDialogBuilder.setPositiveButton(discountActivity.getString(R.string.OROK), new DialogCloseListener(1));
          Dialog errorDialog = errorDialogBuilder.create();
          Intrinsics.checkNotNullExpressionValue(errorDialog, "builder.create()");
          errorDialog.show();
        }
        return;
      }
      // Any mode other than 0 or 1 buys the unlimited product, so a mode of 2 or -1 lands here
      // alike.
      default: {
        Intrinsics.checkNotNullParameter(discountActivity, "this$0");
        SkuDetails productDetails = discountActivity.unlimitedSkuDetails;
        if (productDetails != null) {
          discountActivity.launchPurchase(productDetails);
        } else {
          purchaseStarted = null;
        }
        if (purchaseStarted == null) {
          AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(discountActivity);
          errorDialogBuilder.setTitle(discountActivity.getString(R.string.ORIAPErrorTitle));
          errorDialogBuilder.setMessage(discountActivity.getString(R.string.ORIAPErrorDetail));
          errorDialogBuilder.setPositiveButton(discountActivity.getString(R.string.OROK), new DialogCloseListener(1));
          Dialog errorDialog = errorDialogBuilder.create();
          Intrinsics.checkNotNullExpressionValue(errorDialog, "builder.create()");
          errorDialog.show();
        }
        return;
      }
    }
  }
}
