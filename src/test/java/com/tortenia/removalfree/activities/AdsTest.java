/*
 * Checks ads across the launcher and the editor. A shared helper drives the whole path: it picks a
 * photo through the launcher's gallery button, opens the editor from the started intent, closes
 * the adjustment tool to check the banner, fills a stroke, then destroys the editor and brings the
 * launcher back to the front. An unpaid user must get the banner and exactly one interstitial; a
 * yearly subscriber must get neither.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.AdjustmentToolTest.openTool;
import static com.tortenia.removalfree.activities.RemovalActivityTest.fill;
import static com.tortenia.removalfree.activities.RemovalActivityTest.waitFor;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.Purchase;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.tortenia.removalfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Step 16: the launcher's interstitial after a fill in the editor, and the editor's banner around a tool. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static long interstitialsShown() {
        // Counts only dialogs whose class is exactly Dialog, so alert dialogs and other subclasses
        // are not taken for an interstitial.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass() == Dialog.class).count();
    }

    /** Opens a photo from the launcher, closes the adjustment tool, fills a stroke and returns to the launcher. */
    private static void fillInTheEditorAndReturn(ActivityController<MainActivity> launcher, boolean premium) throws Exception {
        MainActivity main = launcher.get();
        main.viewBinding.galleryButton.performClick();
        // The gallery button starts an activity for result. Answering it with a photo URI makes
        // the launcher start the editor.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(writePhoto(300, 200)));
        // Pausing and stopping the launcher mirrors it going to the background while the editor is
        // in front.
        launcher.pause().stop();
        ActivityController<RemovalActivity> opened = Robolectric.buildActivity(RemovalActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RemovalActivity editor = opened.get();
        // Window focus is given explicitly before waiting for the photo to reach the image view.
        editor.onWindowFocusChanged(true);
        waitFor(() -> editor.mViewBinding.imageView.getDrawable() != null);

        openTool(editor).binding.closeImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner is checked after a tool closes. An unpaid user must see a visible container
        // holding one ad view; a premium user must see an invisible, empty one.
        assertEquals(premium ? View.INVISIBLE : View.VISIBLE, editor.mViewBinding.adContainer.getVisibility());
        assertEquals(premium ? 0 : 1, editor.mViewBinding.adContainer.getChildCount());

        editor.findViewById(R.id.removeObjectImageView).performClick();
        fill(editor, 0.42f, 0.3f, 0.42f, 0.7f);
        opened.pause().stop().destroy();
        // Bringing the launcher back is where an interstitial may appear, and idling runs anything
        // it posted.
        launcher.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnpaidUserSeesTheBannerAndTheInterstitialOnceAfterAFill() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // An interstitial is already loaded once the launcher is set up and its posted work has
        // run.
        assertNotNull(launcher.get().interstitialAd);

        fillInTheEditorAndReturn(launcher, false);
        assertEquals(1, interstitialsShown());
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the ad's content view dismisses it.
        assertFalse(ad.isShowing());
        // A second trip through background and front must not show another interstitial, and the
        // launcher must still hold an ad afterwards.
        launcher.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, interstitialsShown());
        assertNotNull(launcher.get().interstitialAd);
    }

    @Test
    public void aPremiumUserSeesNeitherTheBannerNorTheInterstitial() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        BillingClientLifecycle billing = launcher.get().billingClientLifecycle;
        // Feeds a purchased yearly subscription before the editor opens, so both the banner and
        // the interstitial checks see premium.
        billing.processPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"removalfree.subscription.yearly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "signature")));
        shadowOf(Looper.getMainLooper()).idle();
        try {
            fillInTheEditorAndReturn(launcher, true);
            assertEquals(0, interstitialsShown());
            // The preference allowing interstitials is still true, so the missing interstitial
            // does not come from this flag.
            assertTrue(launcher.get().getSharedPreferences("MyPreferences", 0).getBoolean("PREFERENCE_CAN_SHOW_INTERSTITIAL_ADS", false));
        } finally {
            billing.processPurchases(Collections.emptyList()); // the billing client is one per process
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
