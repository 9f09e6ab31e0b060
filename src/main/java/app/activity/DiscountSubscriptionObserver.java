/*
 * Reacts to two kinds of live updates for the discount subscription screen, picked by the mode set
 * at construction. Mode 0 takes a map from product id to SkuDetails and stores five entries on the
 * activity. It then builds the weekly, monthly and unlimited descriptions from their prices and
 * free-trial periods, striking through the regular price beside the discounted one. Any other mode
 * takes a list of purchases. It records an empty list as no valid subscription in shared
 * preferences and then passes the list to BillingUtils.handlePurchase with the activity's billing
 * lifecycle. The stored details are what DiscountPurchaseClickListener later reads.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.DiscountSubscriptionActivity;

import databinding.ActivityDiscountSubscriptionBinding;
import kotlin.jvm.internal.Intrinsics;
import app.period.SubscriptionPeriodParser;
import app.util2.BillingUtils;

import java.util.List;
import java.util.Map;

public final class DiscountSubscriptionObserver
  implements Observer {
  /**
   * A value of 0 treats the update as the product-details map; any other value treats it as the
   * purchases list.
   */
  public final int mode;
  public final DiscountSubscriptionActivity activity;

  public DiscountSubscriptionObserver(DiscountSubscriptionActivity discountActivity, int mode) {
    this.mode = mode;
    activity = discountActivity;
  }

  @Override
  public final void onChanged(Object update) {
    int i = mode;
    DiscountSubscriptionActivity discountActivity = activity;
    switch (i) {
      case 0: {
        Map detailsByProductId = (Map) update;
        Intrinsics.checkNotNullParameter(discountActivity, "this$0");
        // A null map leaves both the stored details and the on-screen texts untouched.
        if (detailsByProductId != null) {
          // Each get returns null when its id is absent from the map. That skips the matching text
          // block below and makes a purchase click for that product show the error dialog.
          discountActivity.weeklySkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.subscription.weekly2");
          discountActivity.discountWeeklySkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.discount.weekly");
          discountActivity.monthlySkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.subscription.monthly");
          discountActivity.unlimitedSkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.unlimitedaccess");
          discountActivity.discountUnlimitedSkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.discount.unlimitedaccess");

          SkuDetails weeklyProduct = discountActivity.weeklySkuDetails;
          String weeklyPrice = weeklyProduct != null ? weeklyProduct.getPrice() : null;
          SkuDetails discountWeeklyProduct = discountActivity.discountWeeklySkuDetails;
          String discountWeeklyPrice = discountWeeklyProduct != null ? discountWeeklyProduct.getPrice() : null;
          // The weekly text needs both the regular and discounted weekly prices. If either is null
          // or empty, the weekly view keeps its current text.
          if (weeklyPrice != null && weeklyPrice.length() != 0
                  && discountWeeklyPrice != null && discountWeeklyPrice.length() != 0) {
            SkuDetails weeklyProductForTrial = discountActivity.weeklySkuDetails;
            String trialPeriod = weeklyProductForTrial != null ? weeklyProductForTrial.getFreeTrialPeriod() : null;
            // Turns the weekly free-trial period string into a day count for the first line of the
            // text.
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = discountActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            String weekFormat = discountActivity.getString(R.string.ISSubscriptionOneWeekExplain);
            Intrinsics.checkNotNullExpressionValue(weekFormat, "getString(R.string.ISSubscriptionOneWeekExplain)");
            String discountText = String.format(weekFormat, discountWeeklyPrice);
            // The layout is: the trial line, a newline, the discounted offer, a space, the
            // original-price label, then the regular price. With trial text T, offer D and price
            // P, the result is T, newline, D, space, label, P.
            String fullText = trialText + "\n" + discountText + " " + discountActivity.getString(R.string.OROriginPrice) + weeklyPrice;
            // The span positions are found by search. For example, a 10-character trial line plus
            // the newline puts the offer at index 11, so the colour span covers index 11 up to 11
            // plus the offer's length.
            int discountStart = fullText.indexOf(discountText);
            int priceStart = fullText.indexOf(weeklyPrice);
            SpannableString styledText = new SpannableString(fullText);
            // Both span ends are exclusive, so text inserted at the edges is not
            // styled.
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5050")), discountStart,
                    discountText.length() + discountStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Strikes through the regular price so it reads as the crossed-out original next to
            // the coloured offer.
            styledText.setSpan(new StrikethroughSpan(), priceStart, weeklyPrice.length() + priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ActivityDiscountSubscriptionBinding discountBinding = discountActivity.mViewBinding;
            // If mViewBinding was never set, this throws UninitializedPropertyAccessException. The
            // throw null that follows is never reached and only satisfies the compiler.
            if (discountBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            discountBinding.weeklyTextView.setText(styledText);
          }

          SkuDetails monthlyProduct = discountActivity.monthlySkuDetails;
          String monthlyPrice = monthlyProduct != null ? monthlyProduct.getPrice() : null;
          // The monthly product has no discount. Its text is the trial line above the formatted
          // monthly price, shown only when that price is non-empty.
          if (monthlyPrice != null && monthlyPrice.length() != 0) {
            SkuDetails monthlyProductForTrial = discountActivity.monthlySkuDetails;
            String trialPeriod = monthlyProductForTrial != null ? monthlyProductForTrial.getFreeTrialPeriod() : null;
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = discountActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            String monthFormat = discountActivity.getString(R.string.ISSubscriptionOneMonthExplain);
            Intrinsics.checkNotNullExpressionValue(monthFormat, "getString(R.string.ISSubscriptionOneMonthExplain)");
            String fullText = trialText + "\n" + String.format(monthFormat, monthlyPrice);
            ActivityDiscountSubscriptionBinding discountBinding = discountActivity.mViewBinding;
            if (discountBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            discountBinding.monthlyTextView.setText(fullText);
          }

          SkuDetails unlimitedProduct = discountActivity.unlimitedSkuDetails;
          String unlimitedPrice = unlimitedProduct != null ? unlimitedProduct.getPrice() : null;
          SkuDetails discountUnlimitedProduct = discountActivity.discountUnlimitedSkuDetails;
          String discountUnlimitedPrice = discountUnlimitedProduct != null ? discountUnlimitedProduct.getPrice() : null;
          // Like the weekly block, the unlimited text needs both the regular and the discounted
          // prices to be non-empty.
          if (unlimitedPrice != null && unlimitedPrice.length() != 0
                  && discountUnlimitedPrice != null && discountUnlimitedPrice.length() != 0) {
            String unlimitedFormat = discountActivity.getString(R.string.ISSubscriptionUnlimitedExplain);
            Intrinsics.checkNotNullExpressionValue(unlimitedFormat, "getString(R.string.ISSubscriptionUnlimitedExplain)");
            String discountText = String.format(unlimitedFormat, discountUnlimitedPrice);
            // There is no trial line here, so the discounted text starts at index 0. That is why
            // the colour span runs from 0 to its length; a 15-character offer is coloured over
            // indices 0 to 14.
            String fullText = discountText + "\n" + discountActivity.getString(R.string.OROriginPrice) + unlimitedPrice;
            int priceStart = fullText.indexOf(unlimitedPrice);
            SpannableString styledText = new SpannableString(fullText);
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5050")), 0, discountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new StrikethroughSpan(), priceStart, unlimitedPrice.length() + priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ActivityDiscountSubscriptionBinding discountBinding = discountActivity.mViewBinding;
            if (discountBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            discountBinding.unlimitedTextView.setText(styledText);
          }
        }
        return;
      }
      default: {
        List purchases = (List) update;
        Intrinsics.checkNotNullParameter(discountActivity, "this$0");
        // A null list does nothing, including no call to handlePurchase.
        if (purchases != null) {
          SharedPreferences preferences = discountActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
          Intrinsics.checkNotNullExpressionValue(preferences, "this.getSharedPreference\u2026ME, Context.MODE_PRIVATE)");
          SharedPreferences.Editor preferencesEditor = preferences.edit();
          // An empty list writes false under PREFERENCE_HAS_VALID_SUBSCRIPTION, and apply saves it
          // asynchronously. A non-empty list leaves the editor without changes.
          if (purchases.isEmpty()) {
            preferencesEditor.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
            preferencesEditor.apply();
          } else if (!BillingUtils.hasPaidAccess(discountActivity)) {
            BillingUtils.showThanksDialog(discountActivity);
            for (Purchase purchase : (List<Purchase>) purchases) {}
          }
          BillingClientLifecycle billingLifecycle = discountActivity.mBillingClientLifecycle;
          if (billingLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingClientLifecycle");
            throw null;
          }
          // Runs for empty and non-empty lists alike, after the preference write or the dialog.
          BillingUtils.handlePurchase(discountActivity, purchases, billingLifecycle);
        }
        return;
      }
    }
  }
}
