/*
 * Reacts to two kinds of live data for the introduction subscription screen, with the kind fixed
 * by mode at construction. With mode 0 it receives a map of SKU details keyed by product ID. It
 * stores the weekly and yearly entries on the fragment and writes a trial-plus-price description
 * into the fragment's detail text view. With any other mode it receives a purchase list and
 * records a false subscription flag in the "MyPreferences" store when the list is empty. For a
 * non-empty list it shows a thanks dialog and logs analytics when paid access is not yet recorded,
 * and in both cases it then passes the list to BillingUtils.handlePurchase. The fragment must be
 * attached when a change arrives, because requireActivity and requireContext throw otherwise.
 */
package app.intro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import analytics.AnalyticsProvider;
import app.util2.BillingUtils;
import app.period.SubscriptionPeriodParser;
import app.dialogs.AlertOkListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortenia.removalfree.R;

import java.util.List;
import java.util.Map;

public final class IntroductionObserver implements Observer
{
    /**
     * Selects the branch in onChanged: 0 handles SKU details and every other value handles
     * purchases, which also fixes the runtime type expected for each change object.
     */
    public final int mode;
    /**
     * Fragment whose SKU fields, view binding, billing client lifecycle and string resources are
     * read or written on each change.
     */
    public final IntroductionSubscriptionFragment fragment;

    public IntroductionObserver(final IntroductionSubscriptionFragment fragment, final int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object object)
    {
        switch (mode)
        {
            case 0:

                final Map skuDetailsMap = (Map) object;

                // A null map changes nothing, so the fragment keeps its earlier SKU fields and
                // text.
                if (skuDetailsMap != null)
                {
                    // The block runs when at least one of the two product keys is present, and
                    // both fields are then reassigned, so a product absent from the map sets its
                    // field to null.
                    if (skuDetailsMap.get("com.tortenia.removalfree.introduction.weekly") != null ||
                            skuDetailsMap.get("com.tortenia.removalfree.introduction.yearly") != null)
                    {
                        fragment.oneWeekSkuDetails = (SkuDetails) skuDetailsMap.get("com.tortenia.removalfree.introduction.weekly");
                        final String priceStr = fragment.oneWeekSkuDetails != null ? fragment.oneWeekSkuDetails.getPrice() : null;
                        // Weekly text is written only when the weekly price is non-empty; unlike
                        // the yearly path, it does not also check that a trial period string
                        // exists.
                        if (!(priceStr == null || priceStr.length() == 0))
                        {
                            // The days field of the parsed trial period fills the trial format and
                            // the price fills the explain format; the two formatted pieces are
                            // joined with one space.
                            final int trialDuration = SubscriptionPeriodParser.parse(fragment.oneWeekSkuDetails != null ?
                                    fragment.oneWeekSkuDetails.getFreeTrialPeriod() : null).days;
                            final String trialFormat = fragment.getString(R.string.ISSubscriptionFreeTrialTimeFormat);
                            final String trialText = String.format(trialFormat, trialDuration);
                            final String explainFormat = fragment.getString(R.string.ISSubscriptionOneWeekExplain);
                            final String priceText = String.format(explainFormat, priceStr);

                            final String detailedDescription = trialText + " " + priceText;
                            fragment.mViewBinding.subscriptionDetailTextView.setText(detailedDescription);
                        }

                        // Both products write to the same text view, so when the yearly product
                        // has a price and a trial, its description replaces the weekly one set
                        // just above.
                        fragment.oneYearSkuDetails = (SkuDetails) skuDetailsMap.get("com.tortenia.removalfree.introduction.yearly");
                        final String priceStr2 = fragment.oneYearSkuDetails != null ? fragment.oneYearSkuDetails.getPrice() : null;
                        if (!(priceStr2 == null || priceStr2.length() == 0))
                        {
                            final String trialPeriod = fragment.oneYearSkuDetails != null ? fragment.oneYearSkuDetails.getFreeTrialPeriod() : null;
                            // Yearly text needs both a non-empty price and a non-empty trial
                            // period string.
                            if (!(trialPeriod == null || trialPeriod.length() == 0))
                            {
                                final int trialDuration2 = SubscriptionPeriodParser.parse(fragment.oneYearSkuDetails != null ?
                                        fragment.oneYearSkuDetails.getFreeTrialPeriod() : null).days;
                                final String trialFormat = fragment.getString(R.string.ISSubscriptionFreeTrialTimeFormat);

                                final String trialText = String.format(trialFormat, trialDuration2);
                                final String explainFormat = fragment.getString(R.string.ISSubscriptionOneYearExplain);
                                final String priceText = String.format(explainFormat, priceStr2);

                                final String detailedDescription = trialText + " " + priceText;
                                fragment.mViewBinding.subscriptionDetailTextView.setText(detailedDescription);
                            }
                        }
                    }
                }
                break;
            default:

                // In purchase mode the change object is read as a list of Play Billing purchases.
                final List<Purchase> purchases = (List<Purchase>) object;

                if (purchases != null)
                {
                    SharedPreferences preferences = fragment.requireActivity().getSharedPreferences("MyPreferences",
                            Context.MODE_PRIVATE);
                    final SharedPreferences sharedPreferences = preferences;
                    final SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
                    // An empty list marks the stored subscription flag false, and apply saves it
                    // asynchronously.
                    if (purchases.isEmpty())
                    {
                        preferenceEditor.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
                        preferenceEditor.apply();
                    } else
                    {
                        final Context context = fragment.requireContext();
                        // The dialog and analytics are skipped when BillingUtils already reports
                        // paid access for this context.
                        if (!BillingUtils.hasPaidAccess(context))
                        {
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                            builder.setTitle(fragment.getString(R.string.ISIAPThanksTitle));
                            builder.setMessage(fragment.getString(R.string.ISIAPThanksDetail));

                            final String temp = fragment.getString(R.string.OROK);
                            // The OK button's listener is built with mode 2 and the fragment, so
                            // what a tap does is decided by that listener.
                            AlertOkListener listener = new AlertOkListener(2, fragment);
                            builder.setPositiveButton(temp, listener);
                            final Dialog dialog = builder.create();
                            dialog.show();
                            // One analytics event is logged for each purchase, carrying the first
                            // SKU of that purchase as item_id.
                            for (final Purchase purchase : purchases)
                            {
                                final FirebaseAnalytics mFirebaseAnalytics = AnalyticsProvider.getAnalytics();
                                final Bundle bundle = new Bundle();
                                String key = "item_id";

                                final String sku = purchase.getSkus().get(0);
                                bundle.putString(key, sku);

                                key = "introduction_purchase_finished";
                                mFirebaseAnalytics.logEvent(key, bundle);
                            }
                        }
                    }
                    // Every non-null list, empty or not, reaches handlePurchase after the
                    // preference or dialog step, together with the fragment's billing client
                    // lifecycle.
                    final Context purchaseContext = fragment.requireContext();
                    BillingUtils.handlePurchase(purchaseContext, purchases, fragment.mBillingClientLifecycle);
                }
        }
    }
}
