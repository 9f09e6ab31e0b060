/*
 * LiveData observer for the multi-subscription introduction, acting in one of two ways chosen by
 * mode. Mode 0 receives a map from product id to SkuDetails, stores the yearly, monthly and weekly
 * entries on the fragment and writes a price line for each into three detail text views, prefixing
 * a free-trial sentence when a trial period is present. Any other mode receives the purchase list,
 * records an empty one in preferences, shows thanks and logs analytics when paid access is not yet
 * reported, and hands every non-null list to BillingUtils.handlePurchase. Mode 0 needs the
 * fragment's mViewBinding set before prices arrive, or it throws.
 */
package app.intro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.databinding.IntroductionMultiSubscriptionBinding;

import java.util.List;
import java.util.Map;

import analytics.AnalyticsProvider;
import app.util2.BillingUtils;
import app.dialogs.AlertOkListener;
import app.period.SubscriptionPeriodParser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer is raw, so onChanged receives Object and each branch casts it to the type its mode
 * expects; a value of the other type throws ClassCastException.
 */
public final class SubscriptionObserver implements Observer {

    /**
     * 0 selects the SkuDetails-map branch; every other value selects the purchase-list branch.
     */
    public final int mode;
    public final IntroductionFragment fragment;


    public SubscriptionObserver(IntroductionFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Map map = (Map) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The map is used only when at least one of the three product ids has an entry; a
                // null map, or one holding none of them, leaves the fragment's fields and texts
                // unchanged.
                if (
                   map != null &&
                  (
                      map.get("com.tortenia.removalfree.introduction.yearly") != null ||
                      map.get("removalfree.introduction.monthly") != null ||
                      map.get("removalfree.introduction.weekly2") != null)) {

                    // All three fields are overwritten together, so an id absent from this map
                    // sets its field to null even if an earlier map had it.
                    fragment.yearlySku  = (SkuDetails) map.get("com.tortenia.removalfree.introduction.yearly")  ;
                    fragment.monthlySku = (SkuDetails) map.get("removalfree.introduction.monthly");
                    fragment.weeklySku  = (SkuDetails) map.get("removalfree.introduction.weekly2") ;
                    SkuDetails yearlySku = fragment.yearlySku;
                    String yearlyPrice = yearlySku != null ? yearlySku.getPrice() : null;

                    SkuDetails monthlySku = fragment.monthlySku;
                    String monthlyPrice = monthlySku != null ? monthlySku.getPrice() : null;
                    SkuDetails weeklySku = fragment.weeklySku;
                    String weeklyPrice = weeklySku != null ? weeklySku.getPrice() : null;
                    // A missing or empty yearly price leaves detail text 1 untouched.
                    boolean noYearlyPrice = yearlyPrice == null || yearlyPrice.length() == 0;
                    if (!noYearlyPrice) {
                        SkuDetails yearlySku2 = fragment.yearlySku;
                        String yearlyTrial = yearlySku2 != null ? yearlySku2.getFreeTrialPeriod() : null;
                        boolean noYearlyTrial = yearlyTrial == null || yearlyTrial.length() == 0;
                        // Unlike the monthly and weekly lines, the yearly text is only written
                        // when a free trial exists; a yearly product without one leaves text 1 as
                        // it was.
                        if (!noYearlyTrial) {
                            SkuDetails yearlySku3 = fragment.yearlySku;
                            String trialPeriod = yearlySku3 != null ? yearlySku3.getFreeTrialPeriod() : null;
                            // Only the days count from the parsed trial period is used, so the
                            // trial sentence always shows a number of days.
                            int trialCount = SubscriptionPeriodParser.parse(trialPeriod).days;
                            String trialFormat = fragment.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
                            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
                            String trialText = String.format(trialFormat, trialCount);
                            String explainFormat = fragment.getString(R.string.ISSubscriptionOneYearExplain);
                            Intrinsics.checkNotNullExpressionValue(explainFormat, "getString(R.string.ISSubscriptionOneYearExplain)");
                            // Each line joins the trial sentence and the price sentence with one
                            // space; the price is the store's already formatted string, inserted
                            // unchanged.
                            String text = trialText + " " + String.format(explainFormat, yearlyPrice);
                            // If this observer fires before the fragment has created its binding,
                            // this throws instead of skipping the update.
                            IntroductionMultiSubscriptionBinding binding = fragment.mViewBinding;
                            if (binding != null) {
                                binding.multiSubscriptionDetailTextView1.setText(text);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                throw null;
                            }
                        }
                    }
                    // A missing or empty monthly price leaves detail text 2 untouched.
                    boolean noMonthlyPrice = monthlyPrice == null || monthlyPrice.length() == 0;
                    if (!noMonthlyPrice) {
                        SkuDetails monthlySku2 = fragment.monthlySku;
                        String monthlyTrial = monthlySku2 != null ? monthlySku2.getFreeTrialPeriod() : null;
                        boolean noMonthlyTrial = monthlyTrial == null || monthlyTrial.length() == 0;
                        // Without a trial the monthly line is just the price sentence; with one,
                        // the trial sentence is prefixed as for the yearly line.
                        if (noMonthlyTrial) {
                            String monthlyFormat = fragment.getString(R.string.ORIntroductionMonthly);
                            Intrinsics.checkNotNullExpressionValue(monthlyFormat, "getString(R.string.ORIntroductionMonthly)");
                            String text = String.format(monthlyFormat, monthlyPrice);
                            IntroductionMultiSubscriptionBinding binding = fragment.mViewBinding;
                            if (binding != null) {
                                binding.multiSubscriptionDetailTextView2.setText(text);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                throw null;
                            }
                        }
                        else {
                            SkuDetails monthlySku3 = fragment.monthlySku;
                            String trialPeriod = monthlySku3 != null ? monthlySku3.getFreeTrialPeriod() : null;
                            int trialCount = SubscriptionPeriodParser.parse(trialPeriod).days;
                            String trialFormat = fragment.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
                            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
                            String trialText = String.format(trialFormat, trialCount);

                            String explainFormat = fragment.getString(R.string.ISSubscriptionOneMonthExplain);
                            Intrinsics.checkNotNullExpressionValue(explainFormat, "getString(R.string.ISSubscriptionOneMonthExplain)");

                            String text = trialText + " " + String.format(explainFormat, monthlyPrice);
                            IntroductionMultiSubscriptionBinding binding = fragment.mViewBinding;
                            if (binding != null) {
                                binding.multiSubscriptionDetailTextView2.setText(text);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                throw null;
                            }
                        }
                    }

                    // Same rules as the monthly line, written to detail text 3 with the weekly
                    // formats.
                    boolean noWeeklyPrice = weeklyPrice == null || weeklyPrice.length() == 0;
                    if (!noWeeklyPrice) {
                        SkuDetails weeklySku2 = fragment.weeklySku;
                        String weeklyTrial = weeklySku2 != null ? weeklySku2.getFreeTrialPeriod() : null;
                        boolean noWeeklyTrial = weeklyTrial == null || weeklyTrial.length() == 0;
                        String text;
                        // text and binding are set in both branches so the single setText below
                        // covers the trial and no-trial cases.
                        IntroductionMultiSubscriptionBinding binding;
                        if (noWeeklyTrial) {
                            String weeklyFormat = fragment.getString(R.string.ORIntroductionWeekly);
                            Intrinsics.checkNotNullExpressionValue(weeklyFormat, "getString(R.string.ORIntroductionWeekly)");
                            text = String.format(weeklyFormat, weeklyPrice);
                            binding = fragment.mViewBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                throw null;
                            }
                        } else {
                            SkuDetails weeklySku3 = fragment.weeklySku;
                            String trialPeriod = weeklySku3 != null ? weeklySku3.getFreeTrialPeriod() : null;
                            int trialCount = SubscriptionPeriodParser.parse(trialPeriod).days;
                            String trialFormat = fragment.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
                            Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
                            String trialText = String.format(trialFormat, trialCount);

                            String explainFormat = fragment.getString(R.string.ISSubscriptionOneWeekExplain);
                            Intrinsics.checkNotNullExpressionValue(explainFormat, "getString(R.string.ISSubscriptionOneWeekExplain)");

                            text = trialText + " " + String.format(explainFormat, weeklyPrice);
                            binding = fragment.mViewBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                throw null;
                            }
                        }
                        binding.multiSubscriptionDetailTextView3.setText(text);
                    }
                }
                break;
            }
            default: {
                // Any mode other than 0 expects a list of Purchase objects.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list is ignored entirely, so neither the preferences nor handlePurchase
                // see it.
                if (list != null) {
                    SharedPreferences preferences = fragment.requireActivity()
                            .getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(preferences, "requireActivity().getSha\u2026ME, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor edit = preferences.edit();
                    // An empty list records that no valid subscription exists, and still goes on
                    // to handlePurchase below.
                    if (list.isEmpty()) {
                        edit.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
                        edit.apply();
                    }
                    else {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                        // The thanks dialog and the analytics events happen only when
                        // BillingUtils.hasPaidAccess reports no paid access for this context.
                        if (!BillingUtils.hasPaidAccess(context)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                            builder.setTitle(fragment.getString(R.string.ISIAPThanksTitle));
                            builder.setMessage(fragment.getString(R.string.ISIAPThanksDetail));
                            // The OK button's AlertOkListener is created with mode 1 and this
                            // fragment.
                            builder.setPositiveButton(fragment.getString(R.string.OROK), new AlertOkListener(1, fragment));

                            Dialog create = builder.create();
                            Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                            create.show();

                            // One introduction_purchase_finished event is logged per purchase,
                            // identified only by its first SKU.
                            for (Purchase purchase : (List<Purchase>) list) {
                                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                                Bundle bundle = new Bundle();
                                Object sku = purchase.getSkus().get(0);
                                Intrinsics.checkNotNullExpressionValue(sku, "purchase.skus[0]");
                                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, (String) sku);
                                analytics.logEvent("introduction_purchase_finished", bundle);
                            }
                        }
                    }

                    // handlePurchase runs for every non-null list, empty or not, after any dialog
                    // has been shown, and is given the fragment's billing client lifecycle.
                    Context purchaseContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(purchaseContext, "requireContext()");
                    BillingUtils.handlePurchase(purchaseContext, list, this.fragment.getMBillingClientLifecycle());
                }
                break;
            }
        }
    }
}
