/*
 * Feeds the introduction screen from two live updates, chosen by the mode fixed at construction.
 * Mode 0 takes a map of product id to SkuDetails and keeps the weekly, monthly and unlimited
 * entries on the activity. From each price it fills that product's trial text and button label.
 * Any other mode takes a list of purchases and clears the subscription flag in shared preferences
 * when the list is empty. It logs one analytics event per purchase when hasPaidAccess returns
 * false, then passes the list to BillingUtils.handlePurchase.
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
import com.tortenia.removalfree.activities.IntroductionActivity;

import analytics.AnalyticsProvider;
import databinding.ActivityIntroductionBinding;
import kotlin.jvm.internal.Intrinsics;
import app.period.SubscriptionPeriodParser;
import app.util2.BillingUtils;

import java.util.List;
import java.util.Map;

public final class IntroductionObserver
  implements Observer {
  /**
   * A value of 0 reads the update as the details map; every other value reads it as a list of
   * Purchase.
   */
  public final int mode;
  public final IntroductionActivity activity;

  public IntroductionObserver(IntroductionActivity introductionActivity, int mode) {
    this.mode = mode;
    activity = introductionActivity;
  }

  @Override
  public final void onChanged(Object update) {
    IntroductionActivity introductionActivity = activity;
    switch (mode) {
      case 0: {
        Map detailsByProductId = (Map) update;
        Intrinsics.checkNotNullParameter(introductionActivity, "this$0");
        if (detailsByProductId != null) {
          introductionActivity.weeklySkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.subscription.weekly2");
          introductionActivity.monthlySkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.subscription.monthly");
          // The unlimited product is stored in selectedSkuDetails, so any reader of that field
          // gets the unlimited entry after each update, or null if the map lacked it.
          introductionActivity.selectedSkuDetails = (SkuDetails) detailsByProductId.get("com.tortenia.removalfree.unlimitedaccess");

          SkuDetails weeklyProduct = introductionActivity.weeklySkuDetails;
          String weeklyPrice = weeklyProduct != null ? weeklyProduct.getPrice() : null;
          // The weekly views change only when the price is non-null and non-empty. Otherwise both
          // the text view and the button keep their old text.
          if (weeklyPrice != null && weeklyPrice.length() != 0) {
            SkuDetails weeklyProductForTrial = introductionActivity.weeklySkuDetails;
            String trialPeriod = weeklyProductForTrial != null ? weeklyProductForTrial.getFreeTrialPeriod() : null;
            // The day count from the free-trial period fills the trial format. The price goes on
            // the button, not into this line.
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = introductionActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            ActivityIntroductionBinding introBinding = introductionActivity.mViewBinding;
            if (introBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            introBinding.weeklyTextView.setText(trialText);
            // mViewBinding is read again for the button. Each read throws
            // UninitializedPropertyAccessException if the binding was never set.
            ActivityIntroductionBinding buttonBinding = introductionActivity.mViewBinding;
            if (buttonBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            String weeklyFormat = introductionActivity.getString(R.string.ORIntroductionWeekly);
            Intrinsics.checkNotNullExpressionValue(weeklyFormat, "getString(R.string.ORIntroductionWeekly)");
            String weeklyText = String.format(weeklyFormat, weeklyPrice);
            buttonBinding.weeklyButton.setText(weeklyText);
          }

          SkuDetails monthlyProduct = introductionActivity.monthlySkuDetails;
          String monthlyPrice = monthlyProduct != null ? monthlyProduct.getPrice() : null;
          // Same rule as for weekly: an empty or missing monthly price leaves both monthly views
          // unchanged.
          if (monthlyPrice != null && monthlyPrice.length() != 0) {
            SkuDetails monthlyProductForTrial = introductionActivity.monthlySkuDetails;
            String trialPeriod = monthlyProductForTrial != null ? monthlyProductForTrial.getFreeTrialPeriod() : null;
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = introductionActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            ActivityIntroductionBinding introBinding = introductionActivity.mViewBinding;
            if (introBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            introBinding.monthlyTextView.setText(trialText);
            ActivityIntroductionBinding buttonBinding = introductionActivity.mViewBinding;
            if (buttonBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            String monthlyFormat = introductionActivity.getString(R.string.ORIntroductionMonthly);
            Intrinsics.checkNotNullExpressionValue(monthlyFormat, "getString(R.string.ORIntroductionMonthly)");
            String monthlyText = String.format(monthlyFormat, monthlyPrice);
            buttonBinding.monthlyButton.setText(monthlyText);
          }

          SkuDetails unlimitedProduct = introductionActivity.selectedSkuDetails;
          String lifetimePrice = unlimitedProduct != null ? unlimitedProduct.getPrice() : null;
          // The lifetime product only sets its button text and has no trial line.
          if (lifetimePrice != null && lifetimePrice.length() != 0) {
            String lifetimeFormat = introductionActivity.getString(R.string.ORIntroductionLifetime);
            Intrinsics.checkNotNullExpressionValue(lifetimeFormat, "getString(R.string.ORIntroductionLifetime)");
            String lifetimeText = String.format(lifetimeFormat, lifetimePrice);
            ActivityIntroductionBinding introBinding = introductionActivity.mViewBinding;
            if (introBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            introBinding.unlimitedButton.setText(lifetimeText);
          }
        }
        return;
      }
      default: {
        List<Purchase> purchases = (List<Purchase>) update;
        Intrinsics.checkNotNullParameter(introductionActivity, "this$0");
        if (purchases != null) {
          SharedPreferences preferences = introductionActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
          Intrinsics.checkNotNullExpressionValue(preferences, "this.getSharedPreference\u2026ME, Context.MODE_PRIVATE)");
          SharedPreferences.Editor preferencesEditor = preferences.edit();
          // An empty list records that no valid subscription exists, and apply writes it
          // asynchronously.
          if (purchases.isEmpty()) {
            preferencesEditor.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
            preferencesEditor.apply();
          } else if (!BillingUtils.hasPaidAccess(introductionActivity)) {
            BillingUtils.showThanksDialog(introductionActivity);
            for (Purchase purchase : purchases) {
              FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
              Bundle eventParams = new Bundle();
              // Only the first SKU of each purchase goes into item_id. A purchase with no SKUs
              // would make get(0) throw IndexOutOfBoundsException.
              String firstSku = purchase.getSkus().get(0);
              Intrinsics.checkNotNullExpressionValue(firstSku, "purchase.skus[0]");
              eventParams.putString("item_id", firstSku);
              analytics.logEvent("introduction_purchase_finished", eventParams);
            }
          }
          BillingClientLifecycle billingLifecycle = introductionActivity.mBillingClientLifecycle;
          if (billingLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingClientLifecycle");
            throw null;
          }
          // Called for every non-null list, empty or not, after the preference or analytics steps.
          BillingUtils.handlePurchase(introductionActivity, purchases, billingLifecycle);
        }
        return;
      }
    }
  }
}
