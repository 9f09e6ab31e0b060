/*
 * Opens the adjustment tool from an editor started through the launcher and checks what its seek
 * bar does to the displayed bitmap. A brightness raise is kept on accept. Changes are undone on
 * close or back. On a generated ramp photo, each tool row must have its own measured effect. Small
 * pixel statistics supply those measures: luma, means over luma bands, a variance, an edge sum and
 * chroma.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.RemovalActivityTest.openFromLauncher;
import static com.tortenia.removalfree.activities.RemovalActivityTest.shown;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.fragment.BottomToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.ToDoubleBiFunction;

import adjustment.AdjustmentFragment;

/** The adjustment tool (step 7), opened from the editor's bottom tools. */
@RunWith(RobolectricTestRunner.class)
public class AdjustmentToolTest {

    /**
     * Clicks the bottom tools button and lets 100 ms of main-looper time pass so the fragment
     * transaction runs. It then returns the fragment now in the editor's container; a visible seek
     * bar proves the tool opened.
     */
    static AdjustmentFragment openTool(RemovalActivity editor) {
        editor.findViewById(R.id.bottom_tools_adjustment_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, editor.mViewBinding.adjustmentSeekBar.getVisibility());
        return (AdjustmentFragment) editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container);
    }

    /**
     * Weighted RGB sum scaled to 0..1. The weights add up to 1, so white gives 1.0 and black gives
     * 0.
     */
    static float luma(int c) {
        return (0.2125f * Color.red(c) + 0.7154f * Color.green(c) + 0.0721f * Color.blue(c)) / 255f;
    }

    /** Mean over the pixels whose luma in `before` lies in [low, high) of what `value` gives for (before, after). */
    static double mean(Bitmap before, Bitmap after, float low, float high, ToDoubleBiFunction<Integer, Integer> value) {
        double sum = 0;
        int n = 0;
        for (int y = 0; y < before.getHeight(); y++) {
            for (int x = 0; x < before.getWidth(); x++) {
                int b = before.getPixel(x, y);
                if (luma(b) >= low && luma(b) < high) {
                    sum += value.applyAsDouble(b, after.getPixel(x, y));
                    n++;
                }
            }
        }
        // If no pixel falls in the band, n stays 0 and the result is NaN, which fails every > 0
        // check. The band [0, 2) takes every pixel because luma never exceeds 1.
        return sum / n;
    }

    static double spread(Bitmap image) {
        // Variance of luma: first the mean, then the mean squared deviation from it, with before
        // and after being the same image.
        double mean = mean(image, image, 0, 2, (b, a) -> luma(a));
        return mean(image, image, 0, 2, (b, a) -> (luma(a) - mean) * (luma(a) - mean));
    }

    /**
     * Sums the absolute red differences between horizontal neighbours. The x + 1 bound stops one
     * column early, so a 300-wide image gives 299 pairs per row.
     */
    static double edges(Bitmap image) {
        double sum = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x + 1 < image.getWidth(); x++) {
                sum += Math.abs(Color.red(image.getPixel(x + 1, y)) - Color.red(image.getPixel(x, y)));
            }
        }
        return sum;
    }

    @Test
    public void raisingBrightnessAndConfirmingBrightensTheEditorImage() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        Bitmap before = shown(editor);
        AdjustmentFragment tool = openTool(editor);
        editor.mViewBinding.adjustmentSeekBar.setProgress(75);
        // Accepting must return the editor to its bottom tools, hide the seek bar, show the ad
        // container again and make the shown bitmap the result bitmap.
        tool.binding.acceptImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap after = shown(editor);
        assertEquals(300, after.getWidth());
        // Progress 75 must raise the average luma of the whole 300x200 photo by more than 0.3.
        assertTrue(mean(before, after, 0, 2, (b, a) -> luma(a) - luma(b)) > 0.3);
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container) instanceof BottomToolsFragment);
        assertEquals(View.INVISIBLE, editor.mViewBinding.adjustmentSeekBar.getVisibility());
        assertEquals(View.VISIBLE, editor.mViewBinding.adContainer.getVisibility());
        assertTrue(editor.getMResultBitmap().sameAs(after));
    }

    @Test
    public void cancelAndBackLeaveTheImageAsItWas() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        Bitmap before = shown(editor);
        AdjustmentFragment tool = openTool(editor);
        // The seek bar changes the shown image before any accept, so closing must undo a change
        // that is already visible.
        editor.mViewBinding.adjustmentSeekBar.setProgress(10);
        assertFalse(shown(editor).sameAs(before));
        tool.binding.closeImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(editor).sameAs(before));
        assertTrue(editor.getMResultBitmap().sameAs(before));

        openTool(editor);
        editor.mViewBinding.adjustmentSeekBar.setProgress(90);
        // Back must act like close: the image stays unchanged and the bottom tools return to the
        // container.
        editor.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(editor).sameAs(before));
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container) instanceof BottomToolsFragment);
    }

    /** A 300x200 photo: dark to bright from left to right, in 10 px squares of warm and cool tints. */
    static Uri writeRamp() throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                // v runs from 0 at x = 0 to 255 at x = 299. At x = 150 it is 150 * 255 / 299 = 127
                // after integer division.
                int v = x * 255 / 299;
                // Squares alternate when x/10 + y/10 changes parity. Warm squares have red v,
                // green 3v/4 and blue v/2; cool squares swap red and blue, so both have chroma of
                // about v/2.
                photo.setPixel(x, y, (x / 10 + y / 10) % 2 == 0 ? Color.rgb(v, v * 3 / 4, v / 2) : Color.rgb(v / 2, v * 3 / 4, v));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ramp.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI into the app cache, which openFromLauncher loads.
        return Uri.fromFile(file);
    }

    @Test
    public void eachSliderChangesThePixelsInItsOwnWay() throws Exception {
        RemovalActivity editor = openFromLauncher(writeRamp());
        AdjustmentFragment tool = openTool(editor);
        RecyclerView rows = tool.binding.filtersRecyclerView;
        // row, progress, and a measure of (before, after) that the slider must raise
        Object[][] sliders = {
                {0, 75, (ToDoubleBiFunction<Bitmap, Bitmap>) (b, a) -> mean(b, a, 0, 2, (p, q) -> luma(q) - luma(p))},
                {1, 100, (ToDoubleBiFunction<Bitmap, Bitmap>) (b, a) -> mean(b, a, 0.7f, 2, (p, q) -> luma(p) - luma(q))
                        - 100 * Math.abs(mean(b, a, 0, 0.3f, (p, q) -> luma(p) - luma(q)))},
                {2, 100, (ToDoubleBiFunction<Bitmap, Bitmap>) (b, a) -> mean(b, a, 0, 0.3f, (p, q) -> luma(q) - luma(p))
                        - 100 * Math.abs(mean(b, a, 0.7f, 2, (p, q) -> luma(p) - luma(q)))},
                {3, 100, (ToDoubleBiFunction<Bitmap, Bitmap>) (b, a) -> spread(a) - spread(b)},
                {4, 100, (ToDoubleBiFunction<Bitmap, Bitmap>) (b, a) -> edges(a) - edges(b)},
                {5, 100, (ToDoubleBiFunction<Bitmap, Bitmap>) (b, a) -> mean(b, a, 0, 2, (p, q) -> chroma(q) - chroma(p))},
                {6, 100, (ToDoubleBiFunction<Bitmap, Bitmap>) (b, a) -> mean(b, a, 0, 2,
                        (p, q) -> Color.red(q) - Color.blue(q) - Color.red(p) + Color.blue(p))},
        };
        // Rows 1 and 2 must change one luma band while leaving the other nearly untouched. The
        // other band's mean difference is weighted by 100, so a shift of 0.001 there cancels a
        // gain of 0.1. Row 3 must raise luma variance, row 4 the red edge sum, row 5 the mean
        // chroma and row 6 red minus blue.
        for (Object[] slider : sliders) {
            int row = (int) slider[0];
            // Scrolling first makes the row's view holder exist; findViewHolderForAdapterPosition
            // returns null for a row that is not laid out.
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows.findViewHolderForAdapterPosition(row).itemView.performClick();
            // The progress right after a row is picked is taken as that row's neutral value and
            // restored at the end of the pass, so each row starts from its own neutral setting.
            int neutral = editor.mViewBinding.adjustmentSeekBar.getProgress();
            Bitmap before = shown(editor);
            editor.mViewBinding.adjustmentSeekBar.setProgress((int) slider[1]);
            @SuppressWarnings("unchecked")
            double change = ((ToDoubleBiFunction<Bitmap, Bitmap>) slider[2]).applyAsDouble(before, shown(editor));
            // The message carries the row and the measured value, so a failure shows how far off
            // it was.
            assertTrue("slider " + row + ": " + change, change > 0);
            editor.mViewBinding.adjustmentSeekBar.setProgress(neutral);
        }
    }

    /**
     * Max minus min of the three channels. It is 0 for greys, and rgb(200, 150, 100) gives 100.
     */
    static int chroma(int c) {
        return Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c))) - Math.min(Color.red(c), Math.min(Color.green(c), Color.blue(c)));
    }
}
