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

/**
 * Click handler for the discount paywall; mode 0 buys weekly, 1 monthly, any other unlimited.
 */
public final class DiscountPurchaseClickListener
  implements View.OnClickListener {
  public final int mode;
  public final DiscountSubscriptionActivity activity;

  public DiscountPurchaseClickListener(DiscountSubscriptionActivity paramActivity, int paramInt) {
    mode = paramInt;
    activity = paramActivity;
  }

  @Override
  public final void onClick(View paramView) {
    Unit localUnit = Unit.INSTANCE;
    int i = mode;
    DiscountSubscriptionActivity localActivity = activity;
    switch (i) {
      case 0: {
        Intrinsics.checkNotNullParameter(localActivity, "this$0");
        SkuDetails localSkuDetails = localActivity.weeklySkuDetails;
        if (localSkuDetails != null) {
          localActivity.launchPurchase(localSkuDetails);
        } else {
          // Null marks that no product details were loaded, which triggers the error dialog below
          // instead of a purchase.
          localUnit = null;
        }
        if (localUnit == null) {
          AlertDialog.Builder localBuilder = new AlertDialog.Builder(localActivity);
          localBuilder.setTitle(localActivity.getString(R.string.ORIAPErrorTitle));
          localBuilder.setMessage(localActivity.getString(R.string.ORIAPErrorDetail));
          localBuilder.setPositiveButton(localActivity.getString(R.string.OROK), new DialogCloseListener(1));
          Dialog localDialog = localBuilder.create();
          Intrinsics.checkNotNullExpressionValue(localDialog, "builder.create()");
          localDialog.show();
        }
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(localActivity, "this$0");
        SkuDetails localSkuDetails = localActivity.monthlySkuDetails;
        if (localSkuDetails != null) {
          localActivity.launchPurchase(localSkuDetails);
        } else {
          localUnit = null;
        }
        if (localUnit == null) {
          AlertDialog.Builder localBuilder = new AlertDialog.Builder(localActivity);
          localBuilder.setTitle(localActivity.getString(R.string.ORIAPErrorTitle));
          localBuilder.setMessage(localActivity.getString(R.string.ORIAPErrorDetail));
          localBuilder.setPositiveButton(localActivity.getString(R.string.OROK), new DialogCloseListener(1));
          Dialog localDialog = localBuilder.create();
          Intrinsics.checkNotNullExpressionValue(localDialog, "builder.create()");
          localDialog.show();
        }
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(localActivity, "this$0");
        SkuDetails localSkuDetails = localActivity.unlimitedSkuDetails;
        if (localSkuDetails != null) {
          localActivity.launchPurchase(localSkuDetails);
        } else {
          localUnit = null;
        }
        if (localUnit == null) {
          AlertDialog.Builder localBuilder = new AlertDialog.Builder(localActivity);
          localBuilder.setTitle(localActivity.getString(R.string.ORIAPErrorTitle));
          localBuilder.setMessage(localActivity.getString(R.string.ORIAPErrorDetail));
          localBuilder.setPositiveButton(localActivity.getString(R.string.OROK), new DialogCloseListener(1));
          Dialog localDialog = localBuilder.create();
          Intrinsics.checkNotNullExpressionValue(localDialog, "builder.create()");
          localDialog.show();
        }
        return;
      }
    }
  }
}
