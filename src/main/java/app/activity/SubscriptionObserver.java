/*
 * Observes two kinds of billing data for the subscription screen, and the mode fixed at
 * construction picks which. Mode 0 receives a map from product id to SKU details. It stores the
 * weekly, yearly and unlimited entries on the activity for SubscriptionClickListener and writes
 * price and trial text into the matching views. Any other mode receives a purchase list. An empty
 * list clears the stored valid-subscription flag. A non-empty list shows a thanks dialog and logs
 * analytics events when BillingUtils.hasPaidAccess returns false. Every non-null list then goes to
 * BillingUtils.handlePurchase, and a null map or list is ignored.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.AnalyticsProvider;
import app.util2.BillingUtils;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.SubscriptionActivity;
import databinding.ActivitySubscriptionBinding;
import kotlin.jvm.internal.Intrinsics;
import app.period.SubscriptionPeriodParser;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SubscriptionObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final SubscriptionActivity activity;

    public SubscriptionObserver(SubscriptionActivity subscriptionActivity, int mode) {
        this.mode = mode;
        this.activity = subscriptionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (mode) {
            case 0: {
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                if (map != null) {
                    // map.get returns null for a missing id, so a product's field stays null until
                    // its details arrive, and its button shows the wait toast meanwhile.
                    subscriptionActivity.weeklySkuDetails = (SkuDetails) map.get("com.tortenia.removalfree.subscription.weekly2");
                    subscriptionActivity.yearlySkuDetails = (SkuDetails) map.get("removalfree.subscription.yearly");
                    subscriptionActivity.selectedSkuDetails = (SkuDetails) map.get("com.tortenia.removalfree.unlimitedaccess");
                    SkuDetails weeklyDetails = subscriptionActivity.weeklySkuDetails;
                    String weeklyInfo = weeklyDetails != null ? weeklyDetails.getPrice() : null;
                    // A missing or empty price skips the weekly text entirely, leaving the view as
                    // it was.
                    if (weeklyInfo != null && weeklyInfo.length() != 0) {
                        SkuDetails weeklyDetailsForTrial = subscriptionActivity.weeklySkuDetails;
                        String freeTrialPeriod = weeklyDetailsForTrial != null ? weeklyDetailsForTrial.getFreeTrialPeriod() : null;
                        // Unlike the yearly branch there is no default here, so a null or empty
                        // trial period goes to the parser as it is, and the shown day count is
                        // whatever the parser returns.
                        int trialLength = SubscriptionPeriodParser.parse(freeTrialPeriod).days;
                        String trialFormat = subscriptionActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
                        Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
                        String trialText = String.format(trialFormat, trialLength);
                        String explainFormat = subscriptionActivity.getString(R.string.ISSubscriptionOneWeekExplain);
                        Intrinsics.checkNotNullExpressionValue(explainFormat, "getString(R.string.ISSubscriptionOneWeekExplain)");
                        // The trial line and the price explanation are joined by a newline. For
                        // example, a 3-day trial gives the trial sentence for 3, then the weekly
                        // price sentence on the next line.
                        String weeklyText = trialText + "\n" + String.format(explainFormat, weeklyInfo);
                        ActivitySubscriptionBinding binding = subscriptionActivity.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                        binding.weeklyTextView.setText(weeklyText);
                    }
                    SkuDetails yearlyDetails = subscriptionActivity.yearlySkuDetails;
                    String yearlyInfo = yearlyDetails != null ? yearlyDetails.getPrice() : null;
                    if (yearlyInfo != null && yearlyInfo.length() != 0) {
                        SkuDetails yearlyDetailsForTrial = subscriptionActivity.yearlySkuDetails;
                        String freeTrialPeriod = yearlyDetailsForTrial != null ? yearlyDetailsForTrial.getFreeTrialPeriod() : null;
                        // With no trial period from the store, the yearly text still shows a
                        // trial, using P7D, the ISO 8601 form of seven days.
                        if (freeTrialPeriod == null || Intrinsics.areEqual(freeTrialPeriod, "")) {
                            freeTrialPeriod = "P7D";
                        }
                        int trialLength = SubscriptionPeriodParser.parse(freeTrialPeriod).days;
                        String trialFormat = subscriptionActivity.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
                        Intrinsics.checkNotNullExpressionValue(trialFormat, "getString(R.string.ISSub\u2026ptionFreeTrialTimeFormat)");
                        String trialText = String.format(trialFormat, trialLength);
                        String explainFormat = subscriptionActivity.getString(R.string.ISSubscriptionOneYearExplain);
                        Intrinsics.checkNotNullExpressionValue(explainFormat, "getString(R.string.ISSubscriptionOneYearExplain)");
                        String yearlyText = trialText + "\n" + String.format(explainFormat, yearlyInfo);
                        ActivitySubscriptionBinding binding = subscriptionActivity.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                        binding.yearlyTextView.setText(yearlyText);
                    }
                    SkuDetails unlimitedDetails = subscriptionActivity.selectedSkuDetails;
                    String unlimitedInfo = unlimitedDetails != null ? unlimitedDetails.getPrice() : null;
                    // The unlimited product gets no trial line, only its price in the explanation
                    // format.
                    if (unlimitedInfo != null && unlimitedInfo.length() != 0) {
                        String explainFormat = subscriptionActivity.getString(R.string.ISSubscriptionUnlimitedExplain);
                        Intrinsics.checkNotNullExpressionValue(explainFormat, "getString(R.string.ISSubscriptionUnlimitedExplain)");
                        String unlimitedText = String.format(explainFormat, unlimitedInfo);
                        ActivitySubscriptionBinding binding = subscriptionActivity.viewBinding;
                        // A missing binding throws here, as in the two branches above, rather than
                        // skipping the update without notice.
                        if (binding != null) {
                            binding.unlimitedTextView.setText(unlimitedText);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                if (list != null) {
                    SharedPreferences sharedPreferences = subscriptionActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026ME, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // An empty list clears the flag and skips the thanks dialog and the analytics.
                    if (list.isEmpty()) {
                        edit.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
                        edit.apply();
                    } else {
                        // The thanks dialog appears once per list and one event is logged per
                        // purchase, and only when hasPaidAccess returns false at this moment.
                        if (!BillingUtils.hasPaidAccess(subscriptionActivity)) {
                            BillingUtils.showThanksDialog(subscriptionActivity);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Purchase purchase = (Purchase) it.next();
                                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                                Bundle bundle = new Bundle();
                                // Only the first SKU of each purchase is reported. A purchase with
                                // an empty SKU list makes get(0) throw here.
                                Object sku = purchase.getSkus().get(0);
                                Intrinsics.checkNotNullExpressionValue(sku, "purchase.skus[0]");
                                bundle.putString("item_id", (String) sku);
                                analytics.logEvent("purchase_finished", bundle);
                            }
                        }
                    }
                    // handlePurchase runs for empty and non-empty lists alike, after the
                    // preference and dialog steps. An uninitialised billing client throws instead.
                    BillingClientLifecycle billingClientLifecycle = subscriptionActivity.billingClientLifecycle;
                    if (billingClientLifecycle != null) {
                        BillingUtils.handlePurchase(subscriptionActivity, list, billingClientLifecycle);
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
}
