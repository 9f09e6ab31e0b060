/*
 * Checks which screen MainActivity starts at launch, pages through the welcome flow's fragments
 * with their buttons, and checks how the introduction paywall reacts to plans with and without
 * price details. Launches share the application's preferences: the first launch changes stored
 * state so that the second opens the paywall. The paywall test pushes SkuDetails into the billing
 * lifecycle's LiveData and clears it afterwards, so later tests start without prices.
 */
package com.tortenia.removalfree.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.billingclient.api.SkuDetails;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.IntroductionActivity;
import com.tortenia.removalfree.activities.MainActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The welcome slideshow on the first start, the introduction paywall on later unpaid starts. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets up MainActivity, takes the first activity it started (null when none) and destroys it,
     * so each call is a separate launch.
     */
    private static String startedByLauncher() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        main.destroy();
        return started == null ? null : started.getComponent().getClassName();
    }

    /**
     * Robolectric's shadow gives the resource id the drawable was created from, which tells the
     * before image from the after image.
     */
    private static int shownImage(View imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsTheSlideshowFirstThenThePaywallUntilPremium() {
        assertEquals(IntroducitionWelcomeActivity.class.getName(), startedByLauncher());
        assertEquals(IntroductionActivity.class.getName(), startedByLauncher());
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0);
        preferences.edit().putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", true).commit();
        assertNull(startedByLauncher());
    }

    @Test
    public void nextButtonsPageThroughTheSlidesToThePlans() {
        ActivityController<IntroducitionWelcomeActivity> controller = Robolectric.buildActivity(IntroducitionWelcomeActivity.class).setup();
        IntroducitionWelcomeActivity activity = controller.get();
        // Idling runs the posted fragment transactions, so each next fragment's binding exists
        // before it is used.
        idle();
        activity.welcomeFragment.viewBinding.welcomeNextButton.performClick();
        idle();
        View apply = activity.filterFragment.binding.filterApplyButton;
        // Apply toggles between the after and the before image.
        apply.performClick();
        assertEquals(R.drawable.filter_after, shownImage(activity.filterFragment.binding.filterImageView));
        apply.performClick();
        assertEquals(R.drawable.filter_before, shownImage(activity.filterFragment.binding.filterImageView));
        activity.filterFragment.binding.filterNextButton.performClick();
        idle();

        Button review = activity.reviewFragment.binding.filterApplyButton;
        // The first tap only relabels the button; the second moves on.
        review.performClick();
        assertEquals(activity.getString(R.string.ORIntroductionWelcomeNext), review.getText().toString());
        review.performClick();
        idle();

        Button allPlans = activity.subscriptionSingleFragment.mViewBinding.viewAllPlansButton;
        // As with review, the first tap relabels and the second advances.
        allPlans.performClick();
        assertEquals(activity.getString(R.string.start), allPlans.getText().toString());
        allPlans.performClick();
        idle();

        View close = activity.subscriptionMultiFragment.mViewBinding.multiIntroductionCloseButton;
        assertEquals(View.VISIBLE, close.getVisibility());
        // Without product details, subscribing toasts the purchase error.
        activity.subscriptionMultiFragment.mViewBinding.multiSubscriptionButton.performClick();
        assertEquals(activity.getString(R.string.ORIAPErrorDetail), ShadowToast.getTextOfLatestToast());
        close.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void paywallPlansWithoutPricesShowTheErrorAndLifetimeBuysOnceItsPriceCame() throws JSONException {
        ActivityController<IntroductionActivity> controller = Robolectric.buildActivity(IntroductionActivity.class).setup();
        IntroductionActivity activity = controller.get();
        for (View plan : new View[]{activity.mViewBinding.weeklyButton, activity.mViewBinding.monthlyButton,
                activity.mViewBinding.unlimitedButton}) {
            // Reset before each plan, so the dialog read below comes from this click.
            ShadowAlertDialog.reset();
            plan.performClick();
            assertEquals(activity.getString(R.string.ORIAPErrorTitle),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }

        // The button text is "Lifetime " followed by the price string.
        SkuDetails lifetime = new SkuDetails("{\"productId\":\"com.tortenia.removalfree.unlimitedaccess\",\"type\":\"inapp\",\"price\":\"$79.99\"}");
        activity.mBillingClientLifecycle.getSkuDetailsLiveData().setValue(Collections.singletonMap(lifetime.getSku(), lifetime));
        assertEquals("Lifetime $79.99", activity.mViewBinding.unlimitedButton.getText().toString());
        ShadowAlertDialog.reset();
        activity.mViewBinding.unlimitedButton.performClick();
        // Once the price is known, the tap shows no error dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        controller.destroy();
        // Cleared after destroy so that later tests see no prices.
        activity.mBillingClientLifecycle.getSkuDetailsLiveData().setValue(null);
    }
}
