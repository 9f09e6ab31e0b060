/*
 * Checks the forced subscription screen. Its price line starts from a default weekly price and
 * follows the SKU details once they arrive. Subscribing before they arrive only shows a loading
 * toast. A purchase fed to the billing client must grant paid access, show a thanks dialog and log
 * a purchase_finished analytics event.
 */
package com.tortenia.removalfree.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortenia.removalfree.R;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.util2.BillingUtils;

/** The forced paywall: one weekly offer, bought through the billing client. */
@RunWith(RobolectricTestRunner.class)
public class ForcePaywallTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own freshly set up
     * screen.
     */
    private final ActivityController<ROForceSubscriptionActivity> controller =
            Robolectric.buildActivity(ROForceSubscriptionActivity.class).setup();
    private final ROForceSubscriptionActivity activity = controller.get();

    /** The billing client outlives the test: close the screen and forget what was fed. */
    @After
    public void forgetBillingData() {
        controller.destroy();
        // Setting both live data to null leaves the next test with no price and no purchase.
        activity.mBillingClientLifecycle.getPurchasesLiveData().setValue(null);
        activity.mBillingClientLifecycle.getSkuDetailsLiveData().setValue(null);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscribeWaitsForThePriceThenStartsTheBillingFlow() throws JSONException {
        TextView trial = activity.mViewBinding.textViewTrialDescription;
        // Before any SKU details arrive, the text shows a default weekly price.
        assertEquals("then $1.99 per week", trial.getText().toString());
        activity.mViewBinding.buttonSubscribe.performClick();
        assertEquals("Loading price info, please wait...", ShadowToast.getTextOfLatestToast());

        SkuDetails weekly = new SkuDetails("{\"productId\":\"removalfree.rooffer.weekly\",\"type\":\"subs\",\"price\":\"$2.49\"}");
        // The details map is keyed by SKU id.
        activity.mBillingClientLifecycle.getSkuDetailsLiveData().setValue(Collections.singletonMap(weekly.getSku(), weekly));
        idle();
        assertEquals("then $2.49 per week", trial.getText().toString());
        activity.mViewBinding.buttonSubscribe.performClick();
        // With a price known, subscribing no longer shows the loading toast. It starts the billing
        // flow, which by itself grants no access.
        assertNotEquals("Loading price info, please wait...", ShadowToast.getTextOfLatestToast());
        assertFalse(BillingUtils.hasPaidAccess(activity));
    }

    @Test
    public void aFedPurchaseIsThankedLoggedAndMakesPremium() throws JSONException {
        activity.mBillingClientLifecycle.processPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"removalfree.rooffer.weekly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "sig")));
        // Idling runs the screen's observers so the dialog and the event exist before the checks.
        idle();
        assertTrue(BillingUtils.hasPaidAccess(activity));
        assertEquals(activity.getString(R.string.ISIAPThanksTitle),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Only the most recently logged event is checked.
        assertEquals("purchase_finished", FirebaseAnalytics.getInstance().events.get(FirebaseAnalytics.getInstance().events.size() - 1).first);
    }
}
