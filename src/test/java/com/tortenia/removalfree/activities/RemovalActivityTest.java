/*
 * Drives the object-removal editor the way a user reaches it, and supplies the helpers the other
 * editor tests import. writePhoto saves a known image to the cache. openFromLauncher goes through
 * the launcher's gallery pick and builds RemovalActivity from the intent it starts. stroke, fill,
 * press, shown and waitFor let tests paint, wait for background work, and read the bitmap on
 * screen. The tests check the stroke's mask, fills with compare/accept/close, brush sizes per
 * tool, the bad-URI error path and the forced offer config.
 */
package com.tortenia.removalfree.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.fragment.BottomToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The editor (step 3), started as the launcher's gallery pick starts it. */
@RunWith(RobolectricTestRunner.class)
public class RemovalActivityTest {

    /** A 300x200 photo: a blue gradient with a red band (x 101..149) and a yellow square (220..259, 60..139). */
    static Uri writePhoto(int width, int height) throws Exception {
        // ARGB_8888 keeps exact colours, so pixel checks can compare against Color constants.
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Outside band and square the green channel rises with y from 90 at the top to 189
                // at the bottom (y 100 of 200 gives 140), so no background pixel is pure red or
                // yellow.
                boolean band = x > 100 && x < 150, square = x >= 220 && x < 260 && y >= 60 && y < 140;
                photo.setPixel(x, y, band ? Color.RED : square ? Color.YELLOW : Color.rgb(40, 90 + y * 100 / height, 200));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the decoded photo keeps exactly
            // these pixels.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor receives this file URI through the imageUri extra, just like a picked image.
        return Uri.fromFile(file);
    }

    static RemovalActivity openFromLauncher(Uri photo) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.galleryButton.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Returning the URI as result data makes MainActivity start the editor, so the test gets
        // the same intent and extras that a real pick produces.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        RemovalActivity editor = Robolectric.buildActivity(RemovalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Window focus is delivered by hand so that whatever the editor does on gaining focus runs
        // before the wait.
        editor.onWindowFocusChanged(true);
        // The image loads off the main thread; the drawable being set marks the load as done.
        waitFor(() -> editor.mViewBinding.imageView.getDrawable() != null);
        return editor;
    }

    /** Runs the main looper while the loading or fill coroutine works on its background thread (at most ~20 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 2000 rounds of 10 ms: looper time runs the posted callbacks and the real sleep
        // lets the background thread progress. The final assert fails the test if done never turns
        // true.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static Bitmap shown(RemovalActivity editor) {
        // Returns the bitmap object itself, so tests can compare pixels or check identity against
        // the editor's own bitmaps.
        return ((BitmapDrawable) editor.mViewBinding.imageView.getDrawable()).getBitmap();
    }

    /** Paints from (x0, y0) to (x1, y1), given as fractions of the image view, and lifts the finger. */
    static void stroke(RemovalActivity editor, float x0, float y0, float x1, float y1) {
        View view = editor.mViewBinding.imageView;
        // Fractions are scaled by the view's laid-out size, which is zero until layout has run.
        float w = view.getWidth(), h = view.getHeight();
        long t = SystemClock.uptimeMillis();
        // All events share downTime t. Ten MOVE steps 10 ms apart interpolate the line; from y 0.3
        // to 0.7, for example, each step adds 0.04. The UP at t+120 lifts the finger, which starts
        // the fill.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * w, y0 * h, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, (x0 + (x1 - x0) * i / 10) * w, (y0 + (y1 - y0) * i / 10) * h, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1 * w, y1 * h, 0));
    }

    /** Strokes and waits until the fill has reached the shown image. */
    static void fill(RemovalActivity editor, float x0, float y0, float x1, float y1) throws InterruptedException {
        // Counting history entries before the stroke lets fill wait for one new entry even after
        // earlier fills.
        int before = editor.mRemovedHistoryList.size();
        stroke(editor, x0, y0, x1, y1);
        waitFor(() -> editor.mRemovedHistoryList.size() > before);
        // The history entry can appear before the finished bitmap is shown; 400 ms more looper
        // time closes that gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static void press(View view, int action) {
        // The event lands at (1, 1), inside the view, with zero down and event times.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void thePickedPhotoShowsInTheEditorWithTheBottomTools() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        Bitmap shown = shown(editor);
        assertEquals(300, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(125, 100));
        // The test expects an editable mutable bitmap for the result, separate from the decoded
        // original.
        assertTrue(editor.getMResultBitmap().isMutable());
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container) instanceof BottomToolsFragment);
        assertEquals(View.GONE, editor.mViewBinding.circularProgressBar.getVisibility());
    }

    @Test
    public void aBlankImageUriEndsInTheErrorDialog() {
        RemovalActivity editor = Robolectric.buildActivity(RemovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemovalActivity.class).putExtra("imageUri", " ")).setup().get();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(editor.getString(R.string.ORIAPErrorTitle), dialog.getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aStrokeMakesTheMaskAndCompareAcceptCloseChangeTheShownImage() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        editor.findViewById(R.id.removeObjectImageView).performClick();
        // The first remove-object tap also starts the tutorial screen.
        assertEquals(TutorialActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, editor.mViewBinding.brushSizeView.getVisibility());

        stroke(editor, 0.42f, 0.3f, 0.42f, 0.7f);
        Bitmap mask = editor.mViewBinding.imageView.getMDrawingCacheBitmap();
        // At 42% across and halfway down the point lies on the stroke. A green-dominant,
        // non-transparent pixel there and a fully transparent one at 90% show the brush marks only
        // where painted.
        int painted = mask.getPixel(mask.getWidth() * 42 / 100, mask.getHeight() / 2);
        assertTrue(Color.green(painted) > Color.red(painted) && Color.alpha(painted) > 0);
        assertEquals(0, mask.getPixel(mask.getWidth() * 9 / 10, mask.getHeight() / 2));
        waitFor(() -> editor.mRemovedHistoryList.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotEquals(Color.RED, shown(editor).getPixel(125, 100));

        // Holding compare shows the unfilled red band; releasing puts back the very same result
        // bitmap object.
        press(editor.mViewBinding.compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(Color.RED, shown(editor).getPixel(125, 100));
        press(editor.mViewBinding.compareButton, MotionEvent.ACTION_UP);
        assertSame(editor.getMResultBitmap(), shown(editor));

        // Accept commits the fill and hides the brush panel; afterwards compare shows the original
        // photo object.
        editor.mViewBinding.brushSizeView.getAcceptImageView().performClick();
        assertEquals(View.INVISIBLE, editor.mViewBinding.brushSizeView.getVisibility());
        press(editor.mViewBinding.compareButton, MotionEvent.ACTION_DOWN);
        assertSame(editor.getMOriginBitmap(), shown(editor));
        press(editor.mViewBinding.compareButton, MotionEvent.ACTION_UP);

        // A second stroke fills the yellow square. Close then discards only that uncommitted fill:
        // the square returns in both the shown and result bitmaps, while the accepted band fill
        // stays.
        editor.findViewById(R.id.removeObjectImageView).performClick();
        fill(editor, 0.8f, 0.4f, 0.8f, 0.6f);
        assertNotEquals(Color.YELLOW, shown(editor).getPixel(240, 100));
        editor.mViewBinding.brushSizeView.getCloseImageView().performClick();
        assertEquals(Color.YELLOW, shown(editor).getPixel(240, 100));
        assertEquals(Color.YELLOW, editor.getMResultBitmap().getPixel(240, 100));
        assertNotEquals(Color.RED, shown(editor).getPixel(125, 100));
    }

    @Test
    public void theBrushButtonsSetTheSizeOfEachToolAndTheQuestionMarkOpensTheTutorial() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        editor.findViewById(R.id.removeLineImageView).performClick();
        // The line tool starts at width 15 and its fourth size gives 25. The object tool starts at
        // 75 and its first size gives 25, so each tool keeps its own size.
        assertEquals(editor.getString(R.string.ORDeleteLine), editor.mViewBinding.brushSizeView.getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, editor.mViewBinding.aiSwitch.getVisibility());
        assertEquals(15f, editor.mViewBinding.imageView.paint.getStrokeWidth(), 0f);
        editor.mViewBinding.brushSizeView.getRadioButton4().performClick();
        assertEquals(25f, editor.mViewBinding.imageView.paint.getStrokeWidth(), 0f);
        fill(editor, 0.3f, 0.5f, 0.6f, 0.52f);

        editor.findViewById(R.id.removeObjectImageView).performClick();
        assertEquals(75f, editor.mViewBinding.imageView.paint.getStrokeWidth(), 0f);
        editor.mViewBinding.brushSizeView.getRadioButton1().performClick();
        assertEquals(25f, editor.mViewBinding.imageView.paint.getStrokeWidth(), 0f);

        // The stored flag turns true on this click, up from the false default read here.
        editor.mViewBinding.aiSwitch.performClick();
        assertTrue(editor.mPreferences.getBoolean("PREFERENCE_AI_REMOVAL_ENABLED", false));

        // Clearing earlier intents makes the next one read come from the question-mark tap.
        shadowOf(editor).clearNextStartedActivities();
        editor.mViewBinding.brushSizeView.getQuestionImageView().performClick();
        Intent tutorial = shadowOf(editor).getNextStartedActivity();
        TutorialActivity screen = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        screen.binding.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theForcedOfferConfigOpensTheOfferInsteadOfTheBrush() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        // The flag is read at tap time, so a default set after the editor opened still applies;
        // the finally block empties the defaults so the shared config singleton carries nothing
        // into later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("remove_force_low_iap", "true"));
        try {
            editor.findViewById(R.id.removeObjectImageView).performClick();
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        }
        // With the flag on, the tap opens the forced offer screen, and the brush panel stays
        // hidden.
        assertEquals(ROForceSubscriptionActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.INVISIBLE, editor.mViewBinding.brushSizeView.getVisibility());
    }
}
