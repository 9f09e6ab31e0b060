/*
 * Exercises the fill that runs on the device when a painted stroke is lifted, reusing the
 * launcher-to-editor helpers from RemovalActivityTest. One test paints down the red band of a
 * 300x200 photo. It checks that the fill replaces red only near the stroke, leaves far columns
 * untouched, gives touch back to the window, and can be undone. The other uses a one-pixel-tall
 * photo, so the selection yields no usable mask and the editor falls back to its tutorial toast.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.RemovalActivityTest.openFromLauncher;
import static com.tortenia.removalfree.activities.RemovalActivityTest.shown;
import static com.tortenia.removalfree.activities.RemovalActivityTest.stroke;
import static com.tortenia.removalfree.activities.RemovalActivityTest.waitFor;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.WindowManager;

import com.tortenia.removalfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Step 4: with the AI switch off, lifting the finger fills the painted region on the device (native-lib). */
@RunWith(RobolectricTestRunner.class)
public class OnDeviceRemovalTest {

    @Test
    public void liftingTheFingerFillsOnlyThePaintedRegionAndUndoBringsThePhotoBack() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        Bitmap photo = editor.getMOriginBitmap();
        editor.findViewById(R.id.removeObjectImageView).performClick();
        stroke(editor, 0.42f, 0.3f, 0.42f, 0.7f);
        // The fill runs on a background thread; its first history entry marks it finished, and the
        // extra 400 ms of looper time lets the result reach the image view.
        waitFor(() -> editor.mRemovedHistoryList.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        Bitmap filled = shown(editor);
        // x 125 lies in the red band (101..149) under a stroke at 0.42 of the width; y runs 45, 55
        // … 145, covering the stroke from 0.3 to 0.7 of the height plus a margin for the brush
        // width.
        for (int y = 45; y < 155; y += 10) {
            assertNotEquals(Color.RED, filled.getPixel(125, y));
        }
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                // Columns left of 80 and right of 175 lie beyond the brush's reach, so they must
                // match the original photo pixel for pixel.
                if (x < 80 || x > 175) {
                    assertEquals(photo.getPixel(x, y), filled.getPixel(x, y));
                }
            }
        }
        // A zero result means FLAG_NOT_TOUCHABLE is clear, so the window takes touches again once
        // the fill is done.
        assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        editor.mViewBinding.brushSizeView.getUndoButton().performClick();
        // sameAs compares size, config and every pixel, so undo must restore the photo exactly.
        assertTrue(photo.sameAs(shown(editor)));
    }

    @Test
    public void aSelectionTooThinToCutAMaskFromTakesTheInvalidSelectionPath() throws Exception {
        // A 600x1 image leaves the selection too thin for a mask, so the editor shows the tutorial
        // toast, records no history, and still returns touch to the window.
        RemovalActivity editor = openFromLauncher(writePhoto(600, 1));
        editor.findViewById(R.id.removeObjectImageView).performClick();
        stroke(editor, 0.3f, 0.45f, 0.6f, 0.55f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(editor.getString(R.string.ORRemovalTutorial), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.mRemovedHistoryList.isEmpty());
        assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
