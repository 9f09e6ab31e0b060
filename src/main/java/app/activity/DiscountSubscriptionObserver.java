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
import strings.StringUtils;
import app.util2.BillingUtils;

import java.util.List;
import java.util.Map;

/**
 * Observer for the discount paywall; mode 0 takes a map of product details keyed by product id,
 * any other mode takes a purchase list.
 */
public final class DiscountSubscriptionObserver
  implements Observer {
  public final int mode;
  public final DiscountSubscriptionActivity activity;

  public DiscountSubscriptionObserver(DiscountSubscriptionActivity paramActivity, int paramInt) {
    mode = paramInt;
    activity = paramActivity;
  }

  @Override
  public final void onChanged(Object paramObject) {
    int i = mode;
    DiscountSubscriptionActivity localActivity = activity;
    switch (i) {
      case 0: {
        Map localMap = (Map) paramObject;
        Intrinsics.checkNotNullParameter(localActivity, "this$0");
        // A null map leaves every stored detail and text unchanged.
        if (localMap != null) {
          // Each lookup may yield null; the fields are overwritten, so a product missing from a
          // later map clears its earlier details.
          localActivity.weeklySkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.subscription.weekly2");
          localActivity.discountWeeklySkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.discount.weekly");
          localActivity.monthlySkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.subscription.monthly");
          localActivity.unlimitedSkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.unlimitedaccess");
          localActivity.discountUnlimitedSkuDetails = (SkuDetails) localMap.get("com.tortenia.removalfree.discount.unlimitedaccess");

          SkuDetails localWeekly = localActivity.weeklySkuDetails;
          String weeklyPrice = localWeekly != null ? localWeekly.getPrice() : null;
          SkuDetails localDiscountWeekly = localActivity.discountWeeklySkuDetails;
          String discountWeeklyPrice = localDiscountWeekly != null ? localDiscountWeekly.getPrice() : null;
          // The weekly text needs both the regular and the discount price; if either is missing or
          // empty the text view keeps its old content.
          if (weeklyPrice != null && weeklyPrice.length() != 0
                  && discountWeeklyPrice != null && discountWeeklyPrice.length() != 0) {
            SkuDetails localWeeklyDetails = localActivity.weeklySkuDetails;
            String trialPeriod = localWeeklyDetails != null ? localWeeklyDetails.getFreeTrialPeriod() : null;
            // The trial length in days goes into the format; for example a seven-day trial gives a
            // first line built from 7.
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = localActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            String weekFormat = localActivity.getString(R.string.ISSubscriptionOneWeekExplain);
            Intrinsics.checkNotNullExpressionValue(weekFormat, "getString(R.string.ISSubscriptionOneWeekExplain)");
            String discountText = String.format(weekFormat, discountWeeklyPrice);
            // Layout is trial line, newline, discount text, a space, then the original-price text
            // containing the regular price.
            String fullText = trialText + "\n" + discountText + " " + localActivity.getString(R.string.OROriginPrice) + weeklyPrice;
            // Positions are found by search, so if the regular price string also appears earlier,
            // for instance inside the discount text, the strikethrough lands on that first match.
            int discountStart = StringUtils.indexOf(fullText, discountText, 0, false, 6);
            int priceStart = StringUtils.indexOf(fullText, weeklyPrice, 0, false, 6);
            SpannableString localSpannable = new SpannableString(fullText);
            // Both span ends are exclusive, so text inserted at the edges is not
            // styled.
            localSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5050")), discountStart,
                    discountText.length() + discountStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            localSpannable.setSpan(new StrikethroughSpan(), priceStart, weeklyPrice.length() + priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ActivityDiscountSubscriptionBinding localBinding = localActivity.mViewBinding;
            // A missing binding throws instead of silently skipping the update.
            if (localBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            localBinding.weeklyTextView.setText(localSpannable);
          }

          SkuDetails localMonthly = localActivity.monthlySkuDetails;
          String monthlyPrice = localMonthly != null ? localMonthly.getPrice() : null;
          // Monthly text has no discount and no spans; it is only shown when a monthly price
          // exists.
          if (monthlyPrice != null && monthlyPrice.length() != 0) {
            SkuDetails localMonthlyDetails = localActivity.monthlySkuDetails;
            String trialPeriod = localMonthlyDetails != null ? localMonthlyDetails.getFreeTrialPeriod() : null;
            int trialDays = SubscriptionPeriodParser.parse(trialPeriod).days;
            String trialFormat = localActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
            String trialText = String.format(trialFormat, trialDays);
            String monthFormat = localActivity.getString(R.string.ISSubscriptionOneMonthExplain);
            Intrinsics.checkNotNullExpressionValue(monthFormat, "getString(R.string.ISSubscriptionOneMonthExplain)");
            String fullText = trialText + "\n" + String.format(monthFormat, monthlyPrice);
            ActivityDiscountSubscriptionBinding localBinding = localActivity.mViewBinding;
            if (localBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            localBinding.monthlyTextView.setText(fullText);
          }

          SkuDetails localUnlimited = localActivity.unlimitedSkuDetails;
          String unlimitedPrice = localUnlimited != null ? localUnlimited.getPrice() : null;
          SkuDetails localDiscountUnlimited = localActivity.discountUnlimitedSkuDetails;
          String discountUnlimitedPrice = localDiscountUnlimited != null ? localDiscountUnlimited.getPrice() : null;
          // Unlimited text needs both prices; the discount line sits at the start, so its colour
          // span runs from 0.
          if (unlimitedPrice != null && unlimitedPrice.length() != 0
                  && discountUnlimitedPrice != null && discountUnlimitedPrice.length() != 0) {
            String unlimitedFormat = localActivity.getString(R.string.ISSubscriptionUnlimitedExplain);
            Intrinsics.checkNotNullExpressionValue(unlimitedFormat, "getString(R.string.ISSubscriptionUnlimitedExplain)");
            String discountText = String.format(unlimitedFormat, discountUnlimitedPrice);
            String fullText = discountText + "\n" + localActivity.getString(R.string.OROriginPrice) + unlimitedPrice;
            int priceStart = StringUtils.indexOf(fullText, unlimitedPrice, 0, false, 6);
            SpannableString localSpannable = new SpannableString(fullText);
            localSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5050")), 0, discountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            localSpannable.setSpan(new StrikethroughSpan(), priceStart, unlimitedPrice.length() + priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ActivityDiscountSubscriptionBinding localBinding = localActivity.mViewBinding;
            if (localBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
              throw null;
            }
            localBinding.unlimitedTextView.setText(localSpannable);
          }
        }
        return;
      }
      default: {
        List localList = (List) paramObject;
        Intrinsics.checkNotNullParameter(localActivity, "this$0");
        // A null purchase list is ignored; an empty one marks the stored subscription flag as
        // false.
        if (localList != null) {
          SharedPreferences localPreferences = localActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
          Intrinsics.checkNotNullExpressionValue(localPreferences, "this.getSharedPreference\u2026ME, Context.MODE_PRIVATE)");
          SharedPreferences.Editor localEditor = localPreferences.edit();
          if (localList.isEmpty()) {
            localEditor.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
            localEditor.apply();
          } else if (!BillingUtils.hasPaidAccess(localActivity)) {
            BillingUtils.showThanksDialog(localActivity);
            for (Purchase localPurchase : (List<Purchase>) localList) {}
          }
          BillingClientLifecycle localLifecycle = localActivity.mBillingClientLifecycle;
          if (localLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingClientLifecycle");
            throw null;
          }
          // Runs for every non-null list, including an empty one.
          BillingUtils.handlePurchase(localActivity, localList, localLifecycle);
        }
        return;
      }
    }
  }
}
