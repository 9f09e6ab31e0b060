/*
 * Drives the editor opened from the launcher through saving to the gallery, sharing and the
 * watermark button, and checks toasts, MediaStore rows, started intents and stored preferences.
 * Each test writes its own 300x200 photo and opens it with openFromLauncher.
 * forgetFileProviderRoots runs before and after each test, so the shared image can be read back
 * through the content resolver and the test compares real pixels, not just intents. The purchase
 * test resets the billing lifecycle it shares with later tests before it returns.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.RemovalActivityTest.waitFor;
import static com.tortenia.removalfree.activities.RemovalActivityTest.openFromLauncher;
import static com.tortenia.removalfree.activities.RemovalActivityTest.stroke;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.android.billingclient.api.Purchase;
import com.example.subscriptions.SubApp;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.tortenia.removalfree.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

/** Step 6: save to the gallery from the menu, share, and the watermark button, in the editor the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

    /** FileProvider caches each authority's roots statically, while Robolectric gives every test a new cache dir. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is reached by reflection; if the library renames
        // it, getDeclaredField throws NoSuchFieldException and every test in the class fails in
        // setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Decodes the whole stream behind the uri, and try-with-resources closes it even when decoding
     * throws; BitmapFactory returns null for data it cannot decode, so a bad file shows up as a
     * failure in the caller's comparison.
     */
    private static Bitmap read(ContentResolver resolver, Uri uri) throws Exception {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void saveInTheMenuStoresTheResultInPicturesRemovalAndToasts() throws Exception {
        // Registers Robolectric's in-memory media provider under the MediaStore authority, so both
        // the save's insert and the query below go to it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        // One vertical stroke with the object tool, a wait until the removal is recorded, then
        // accept, so that there is an edited result to save.
        editor.findViewById(R.id.removeObjectImageView).performClick();
        stroke(editor, 0.42f, 0.3f, 0.42f, 0.7f);
        waitFor(() -> editor.mRemovedHistoryList.size() == 1);
        editor.mViewBinding.brushSizeView.getAcceptImageView().performClick();

        // Save is clicked through the menu item's view, and success shows only as a toast, so the
        // test waits for any toast before it checks the text.
        editor.findViewById(R.id.action_save).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(editor.getString(R.string.ORSavedToAlbum), ShadowToast.getTextOfLatestToast());

        ContentResolver resolver = editor.getContentResolver();
        // Only rows under Pictures/Removal that are no longer pending count, so an insert that was
        // never completed cannot satisfy the single-row check.
        try (Cursor saved = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"},
                "relative_path LIKE ? AND is_pending = 0", new String[] {"Pictures/Removal%"}, null)) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            Bitmap image = read(resolver, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0)));
            // sameAs compares size, config and every pixel, so the stored file must decode to
            // exactly the result bitmap.
            assertTrue(editor.getMResultBitmap().sameAs(image));
        }
        // The save also records in the editor's preferences that a photo was saved.
        assertTrue(editor.mPreferences.getBoolean("PREFERENCE_SAVED_PHOTO", false));

        // Below API 30 the save asks for the storage permission first; a refusal ends in the dialog that opens the app's settings.
        shadowOf(editor).clearNextStartedActivities();
        // The permission callback is called directly with request code 1003 and a denial, so no
        // real permission prompt is needed.
        editor.onRequestPermissionsResult(1003, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the dialog click posted before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data must be the package: uri of this app, so settings opens this app's details
        // page.
        assertEquals("package:" + editor.getPackageName(), settings.getDataString());
    }

    /**
     * Clicks share, checks the chooser and its title, then decodes the image behind the inner
     * ACTION_SEND's EXTRA_STREAM uri; that read needs the FileProvider roots of this test's cache
     * dir.
     */
    private static Bitmap share(RemovalActivity editor) throws Exception {
        shadowOf(editor).clearNextStartedActivities();
        editor.mViewBinding.shareButton.performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(editor.getString(R.string.ISShareToFriends), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return read(editor.getContentResolver(), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSendsTheResultWithTheWatermarkUntilAPurchaseMakesTheUserPremium() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        Bitmap result = editor.getMResultBitmap();

        Bitmap unpaid = share(editor);
        // (20, 20) is far from the bottom-right corner, so the mark must leave it alone; on the
        // 300 px wide photo the mark is 60 px wide with its right edge at x 290 and its bottom at
        // y 190, so (270, 180) lies inside it.
        assertEquals(result.getPixel(20, 20), unpaid.getPixel(20, 20));
        // The mark is 1/5 of the width wide, 10 px in from the bottom-right corner.
        assertNotEquals(result.getPixel(270, 180), unpaid.getPixel(270, 180));

        // The lifecycle is taken from the application, so the purchase reaches the same object the
        // editor consults.
        BillingClientLifecycle lifecycle = ((SubApp) editor.getApplication()).getBillingClientLifecycle();
        lifecycle.processPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"removalfree.subscription.yearly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "signature")));
        // Idle the main looper so any work the purchase update posted runs before the second
        // share.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the user is premium, the shared image must equal the result pixel for pixel, so no
        // mark is added.
        assertTrue(result.sameAs(share(editor)));
        // The billing lifecycle is one per process: an empty list leaves the tests after this one unpaid.
        lifecycle.processPurchases(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWatermarkButtonsFirstTapStartsTheDiscountWindowAndOpensThePaywall() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        // The same preference file the editor writes; mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = editor.getSharedPreferences("MyPreferences", 0);
        // The stored timestamp is in seconds, as the 2 * 86400 shift below assumes, so the lower
        // bound is taken in seconds too.
        long before = System.currentTimeMillis() / 1000;
        shadowOf(editor).clearNextStartedActivities();

        editor.mViewBinding.watermarkButton.performClick();
        assertTrue(preferences.getBoolean("kDefaultsFirstTimeDiscountFiredOnce", false));
        long started = preferences.getLong("kDefaultsFirstTimeDiscountTimestamp", 0);
        assertTrue(started >= before);
        assertEquals("com.tortenia.removalfree.activities.DiscountSubscriptionActivity",
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // Later taps keep the first time; once its 24 h are over the paywall is the plain one.
        preferences.edit().putLong("kDefaultsFirstTimeDiscountTimestamp", started -= 2 * 86400).apply();
        // The start is now 172800 s back, past the 24 h window, so this tap must leave the
        // timestamp as it is and open the regular subscription screen.
        editor.mViewBinding.watermarkButton.performClick();
        assertEquals(started, preferences.getLong("kDefaultsFirstTimeDiscountTimestamp", 0));
        assertEquals("com.tortenia.removalfree.activities.SubscriptionActivity",
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
