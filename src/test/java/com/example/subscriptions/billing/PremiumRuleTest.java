/*
 * Feeds purchases into the launcher's billing client and checks the resulting paid access. A
 * yearly subscription grants access, and an empty list takes it away again. A pending purchase
 * grants nothing. An unlimited-access product sets a stored flag that keeps access after the list
 * empties. Each feed processes a list and then drains the main looper before anything is checked.
 */
package com.example.subscriptions.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.tortenia.removalfree.activities.MainActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util2.BillingUtils;

/** The premium rule, fed through the billing client's purchases to the launcher's observer. */
@RunWith(RobolectricTestRunner.class)
public class PremiumRuleTest {

    /**
     * Builds a purchase from minimal JSON, with a token derived from the product id. In the Play
     * Billing library a JSON purchaseState of 0 reads as purchased and 4 as pending.
     */
    private static Purchase purchase(String productId, int state) throws JSONException {
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-" + productId + "\"}", "signature");
    }

    private static void feed(MainActivity activity, List<Purchase> purchases) {
        activity.billingClientLifecycle.processPurchases(purchases);
        // Drains the main looper so that anything processPurchases posted there has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscriptionMakesPremiumUntilAnEmptyListClearsIt() throws JSONException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences preferences = activity.getSharedPreferences("MyPreferences", 0);
        assertFalse(BillingUtils.hasPaidAccess(activity));

        feed(activity, Collections.singletonList(purchase("removalfree.subscription.yearly", 0)));
        assertTrue(BillingUtils.hasPaidAccess(activity));
        // A subscription counts as paid access without setting the lasting unlimited flag.
        assertFalse(preferences.getBoolean("PREFERENCE_HAS_UNLIMITED_ACCESS", false));

        feed(activity, Collections.emptyList());
        assertFalse(BillingUtils.hasPaidAccess(activity));
    }

    @Test
    public void unlimitedIdsGiveLastingAccessAndPendingPurchasesNothing() throws JSONException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences preferences = activity.getSharedPreferences("MyPreferences", 0);

        // State 4, pending, leaves access off.
        feed(activity, Collections.singletonList(purchase("com.tortenia.removalfree.subscription.weekly2", 4)));
        assertFalse(BillingUtils.hasPaidAccess(activity));

        feed(activity, Arrays.asList(purchase("com.tortenia.removalfree.discount.unlimitedaccess", 0)));
        assertTrue(preferences.getBoolean("PREFERENCE_HAS_UNLIMITED_ACCESS", false));
        feed(activity, Collections.emptyList());
        // Unlike the subscription in the first test, the unlimited flag outlasts an empty purchase
        // list.
        assertTrue(BillingUtils.hasPaidAccess(activity));
    }
}
