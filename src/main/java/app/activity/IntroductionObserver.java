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

/**
 * Observer for the introduction paywall; mode 0 takes product details by id, any other mode takes
 * a purchase list.
 */
public final class IntroductionObserver
  implements Observer {
  public final int mode;
  public final IntroductionActivity activity;

  public IntroductionObserver(IntroductionActivity paramActivity, int paramInt) {
    mode = paramInt;
    activity = paramActivity;
  }

  @Override
  public final void onChanged(Object paramObject) {
    int i = mode;
    IntroductionActivity localActivity = activity;
    switch (i) {
      case 0: {
        Map localMap = (Map) paramObject;
        Intrinsics.checkNotNullParameter(localActivity, "this$0");
        if (localMap != null) {
          localActivity.weeklySkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.subscription.weekly2");
          localActivity.monthlySkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.subscription.monthly");
          localActivity.selectedSkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.unlimitedaccess");

          SkuDetails localWeekly = localActivity.weeklySkuDetails;
          String weeklyPrice = localWeekly != null ? localWeekly.getPrice() : null;
          // The weekly trial and price texts are only set when the weekly price is non-empty.
          if (weeklyPrice != null && weeklyPrice.length() != 0) {
            SkuDetails localWeeklyDetails = localActivity.weeklySkuDetails;
            String trialPeriod = localWeeklyDetails != null ? localWeeklyDetails.getFreeTrialPeriod() : null;
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = localActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            ActivityIntroductionBinding localBinding = localActivity.mViewBinding;
            if (localBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            localBinding.weeklyTextView.setText(trialText);
            ActivityIntroductionBinding localBinding2 = localActivity.mViewBinding;
            if (localBinding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            String weeklyFormat = localActivity.getString(R.string.ORIntroductionWeekly);
            Intrinsics.checkNotNullExpressionValue(weeklyFormat, "getString(R.string.ORIntroductionWeekly)");
            String weeklyText = String.format(weeklyFormat, weeklyPrice);
            localBinding2.weeklyButton.setText(weeklyText);
          }

          SkuDetails localMonthly = localActivity.monthlySkuDetails;
          String monthlyPrice = localMonthly != null ? localMonthly.getPrice() : null;
          if (monthlyPrice != null && monthlyPrice.length() != 0) {
            SkuDetails localMonthlyDetails = localActivity.monthlySkuDetails;
            String trialPeriod = localMonthlyDetails != null ? localMonthlyDetails.getFreeTrialPeriod() : null;
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = localActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            ActivityIntroductionBinding localBinding = localActivity.mViewBinding;
            if (localBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            localBinding.monthlyTextView.setText(trialText);
            ActivityIntroductionBinding localBinding2 = localActivity.mViewBinding;
            if (localBinding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            String monthlyFormat = localActivity.getString(R.string.ORIntroductionMonthly);
            Intrinsics.checkNotNullExpressionValue(monthlyFormat, "getString(R.string.ORIntroductionMonthly)");
            String monthlyText = String.format(monthlyFormat, monthlyPrice);
            localBinding2.monthlyButton.setText(monthlyText);
          }

          SkuDetails localUnlimited = localActivity.selectedSkuDetails;
          String lifetimePrice = localUnlimited != null ? localUnlimited.getPrice() : null;
          // The lifetime line uses the unlimited product's price and shows no trial.
          if (lifetimePrice != null && lifetimePrice.length() != 0) {
            String lifetimeFormat = localActivity.getString(R.string.ORIntroductionLifetime);
            Intrinsics.checkNotNullExpressionValue(lifetimeFormat, "getString(R.string.ORIntroductionLifetime)");
            String lifetimeText = String.format(lifetimeFormat, lifetimePrice);
            ActivityIntroductionBinding localBinding = localActivity.mViewBinding;
            if (localBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            localBinding.unlimitedButton.setText(lifetimeText);
          }
        }
        return;
      }
      default: {
        List localList = (List) paramObject;
        Intrinsics.checkNotNullParameter(localActivity, "this$0");
        if (localList != null) {
          SharedPreferences localPreferences = localActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
          Intrinsics.checkNotNullExpressionValue(localPreferences, "this.getSharedPreference\u2026ME, Context.MODE_PRIVATE)");
          SharedPreferences.Editor localEditor = localPreferences.edit();
          // An empty list only resets the stored subscription flag; no analytics events are sent.
          if (localList.isEmpty()) {
            localEditor.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
            localEditor.apply();
          } else if (!BillingUtils.hasPaidAccess(localActivity)) {
            BillingUtils.showThanksDialog(localActivity);
            // One analytics event per purchase, tagged with the first product id of that purchase;
            // a purchase with no ids would fail at the index.
            for (Purchase localPurchase : (List<Purchase>) localList) {
              FirebaseAnalytics localAnalytics = AnalyticsProvider.getAnalytics();
              Bundle localBundle = new Bundle();
              Object localSku = localPurchase.getSkus().get(0);
              Intrinsics.checkNotNullExpressionValue(localSku, "purchase.skus[0]");
              localBundle.putString("item_id", (String) localSku);
              localAnalytics.logEvent("introduction_purchase_finished", localBundle);
            }
          }
          BillingClientLifecycle localLifecycle = localActivity.mBillingClientLifecycle;
          if (localLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingClientLifecycle");
            throw null;
          }
          // Purchases are handed on for every non-null list, after any analytics events.
          BillingUtils.handlePurchase(localActivity, localList, localLifecycle);
        }
        return;
      }
    }
  }
}
