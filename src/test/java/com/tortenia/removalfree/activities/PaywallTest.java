/*
 * Checks the subscription screens against the BillingClientLifecycle held by the SubApp
 * application. Tests feed SKU details or purchases straight into its LiveData or into
 * processPurchases, then idle the main looper so the observing activities react. The discount
 * screen is timed by two preference keys, written the way the first watermark tap writes them, and
 * l0_2.t turns a context into the paywall intent the tests inspect. The After hook destroys
 * whichever screen was started and clears both LiveData values.
 */
package com.tortenia.removalfree.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.example.subscriptions.SubApp;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.google.android.gms.internal.play_billing.l0_2;
import com.tortenia.removalfree.R;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.util2.BillingUtils;

/** The paywalls: which one opens, the discount countdown, taps without prices, a fed purchase. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BillingClientLifecycle billing = ((SubApp) RuntimeEnvironment.getApplication()).getBillingClientLifecycle();

    /**
     * Holds the last screen started, by start or by a test building one directly, so the After
     * hook can destroy it.
     */
    private ActivityController<?> controller;

    private <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> started = Robolectric.buildActivity(screen).setup();
        controller = started;
        return started.get();
    }

    /** The billing client outlives the test: close the screen and forget what was fed. */
    @After
    public void forgetBillingData() {
        if (controller != null) {
            controller.destroy();
        }
        billing.getPurchasesLiveData().setValue(null);
        billing.getSkuDetailsLiveData().setValue(null);
    }

    /** What the first watermark tap writes. */
    private void openDiscountWindow(long startedSecondsAgo) {
        // The timestamp is in whole seconds, so startedSecondsAgo is subtracted from the current
        // epoch second; 60, for example, puts the window's start one minute back.
        context.getSharedPreferences("MyPreferences", 0).edit().putBoolean("kDefaultsFirstTimeDiscountFiredOnce", true)
                .putLong("kDefaultsFirstTimeDiscountTimestamp", System.currentTimeMillis() / 1000 - startedSecondsAgo).commit();
    }

    private static String screen(Context context) {
        // Reads the class name of the intent that l0_2.t builds, which tells the tests which
        // paywall would open.
        return l0_2.t(context).getComponent().getClassName();
    }

    @Test
    public void theDiscountScreenOpensOnlyWhileItsDayRuns() {
        assertEquals(SubscriptionActivity.class.getName(), screen(context));
        // With no discount keys the plain plans screen opens. A window started 60 s ago switches
        // to the discount screen, and one started 24 h plus 1 s ago falls back again, so the
        // window lasts one day.
        openDiscountWindow(60);
        assertEquals(DiscountSubscriptionActivity.class.getName(), screen(context));
        openDiscountWindow(24 * 3600 + 1);
        assertEquals(SubscriptionActivity.class.getName(), screen(context));
    }

    @Test
    public void fromTheEditorTheBannerOpensPlansAndTheFirstWatermarkTapACountingDiscount() throws Exception {
        RemovalActivity editor = RemovalActivityTest.openFromLauncher(RemovalActivityTest.writePhoto(300, 200));
        editor.mViewBinding.premiumView.getPremiumButton().performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The first watermark tap writes the discount keys and starts
        // DiscountSubscriptionActivity; building that screen from the recorded intent runs it with
        // the editor's extras.
        editor.mViewBinding.watermarkButton.performClick();
        ActivityController<DiscountSubscriptionActivity> started =
                Robolectric.buildActivity(DiscountSubscriptionActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        controller = started;
        DiscountSubscriptionActivity activity = started.get();
        String first = activity.mViewBinding.saleCountdownView.getCountdownText();
        // Opened at once, the countdown shows just under a full day, 23:59:5x.
        assertTrue(first, first.matches("23:59:5\\d"));
        // Five seconds of looper time must tick the countdown down. A plain string comparison
        // works because fixed-width hh:mm:ss text sorts in time order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String later = activity.mViewBinding.saleCountdownView.getCountdownText();
        assertTrue(later, later.compareTo(first) < 0);

        // No SKU details have been fed, so tapping a plan shows the IAP error dialog instead of
        // starting billing, and access stays unpaid.
        activity.mViewBinding.weeklyButton.performClick();
        assertEquals(activity.getString(R.string.ORIAPErrorTitle),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(BillingUtils.hasPaidAccess(activity));
    }

    @Test
    public void subscriptionPlansAskToWaitForPricesThenTryTheBillingFlow() throws JSONException {
        SubscriptionActivity activity = start(SubscriptionActivity.class);
        activity.viewBinding.yearlyButton.performClick();
        // Without prices the yearly tap only shows the loading toast.
        assertEquals("Loading subscription info, please wait...", ShadowToast.getTextOfLatestToast());

        // A minimal yearly SKU with a one-week trial; P1W is ISO 8601 for one week, which the
        // label renders as a 7-day trial.
        SkuDetails yearly = new SkuDetails("{\"productId\":\"removalfree.subscription.yearly\",\"type\":\"subs\","
                + "\"price\":\"$9.99\",\"freeTrialPeriod\":\"P1W\"}");
        // postValue only reaches observers once the main looper runs, hence the idle; the map is
        // keyed by SKU id.
        billing.getSkuDetailsLiveData().postValue(Collections.singletonMap(yearly.getSku(), yearly));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7-day free trial\nthen $9.99 per year", activity.viewBinding.yearlyTextView.getText().toString());

        activity.viewBinding.yearlyButton.performClick();
        // With a price known, the tap gets past the loading toast, and with no purchase fed,
        // access stays unpaid.
        assertNotEquals("Loading subscription info, please wait...", ShadowToast.getTextOfLatestToast());
        assertFalse(BillingUtils.hasPaidAccess(activity));
    }

    @Test
    public void aPurchaseMakesTheUserPremiumAndThanks() throws JSONException {
        SubscriptionActivity activity = start(SubscriptionActivity.class);
        // A purchase of the yearly product with purchaseState 0 goes straight to processPurchases,
        // with no billing flow in between.
        billing.processPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"removalfree.subscription.yearly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "sig")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BillingUtils.hasPaidAccess(activity));
        assertEquals(activity.getString(R.string.ISIAPThanksTitle),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        SharedPreferences preferences = activity.getSharedPreferences("MyPreferences", 0);
        // The purchase leaves PREFERENCE_HAS_UNLIMITED_ACCESS unset, so hasPaidAccess turned true
        // without that key.
        assertFalse(preferences.getBoolean("PREFERENCE_HAS_UNLIMITED_ACCESS", false));
    }
}
