/*
 * Opens the crop and rotate tool in an editor started through the launcher with a 400x300 photo,
 * picks rows of its sub-toolbar and then accepts, closes or presses back. Shared helpers open the
 * tool, tap a row after scrolling it into view, and check the closed state. Accepted edits must
 * become the result bitmap, and cancelled ones must leave the image as it was.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.RemovalActivityTest.openFromLauncher;
import static com.tortenia.removalfree.activities.RemovalActivityTest.shown;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.fragment.BottomToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adjustment.CropRotateFragment;

/** The crop and rotate tool (step 8), opened from the editor's bottom tools on a 400x300 photo. */
@RunWith(RobolectricTestRunner.class)
public class CropRotateToolTest {

    /**
     * Waits 100 ms of main-looper time for the fragment transaction. The tool opens in crop mode,
     * with the crop view replacing the main image view.
     */
    static CropRotateFragment openTool(RemovalActivity editor) {
        editor.findViewById(R.id.bottom_tools_photo_edit_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, editor.mViewBinding.cropImageView.getVisibility());
        assertEquals(View.INVISIBLE, editor.mViewBinding.imageView.getVisibility());
        return (CropRotateFragment) editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container);
    }

    /**
     * Scrolls first so the row's view holder exists when it is looked up; a row not laid out would
     * give null.
     */
    static void tapRow(CropRotateFragment tool, int row) {
        RecyclerView rows = tool.mViewBinding.editSubToolbarRecyclerView;
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    static void assertClosed(RemovalActivity editor) {
        // Idles first so the pending fragment transaction and view changes have run. The closed
        // state means bottom tools are back, the main image is visible, the crop and rotate views
        // are gone and the seek bar is invisible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container) instanceof BottomToolsFragment);
        assertEquals(View.VISIBLE, editor.mViewBinding.imageView.getVisibility());
        assertEquals(View.GONE, editor.mViewBinding.cropImageView.getVisibility());
        assertEquals(View.GONE, editor.mViewBinding.rotateImageView.getVisibility());
        assertEquals(View.INVISIBLE, editor.mViewBinding.rotateSeekBar.getVisibility());
    }

    @Test
    public void aSquareCropLeavesASquareImage() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(400, 300));
        CropRotateFragment tool = openTool(editor);
        // In crop mode, row 1 gives a square crop.
        tapRow(tool, 1);
        tool.mViewBinding.acceptImageView.performClick();
        assertClosed(editor);
        Bitmap shown = shown(editor);
        assertEquals(shown.getWidth(), shown.getHeight());
        // The side can be at most 300, the photo's shorter side, and must be above 100.
        assertTrue(shown.getWidth() > 100 && shown.getWidth() <= 300);
        assertTrue(editor.getMResultBitmap().sameAs(shown));
    }

    @Test
    public void rotatingRightTurnsThePixels() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(400, 300));
        Bitmap before = shown(editor);
        CropRotateFragment tool = openTool(editor);
        // Switching to rotate mode swaps the crop view for the rotate view.
        tool.mViewBinding.photoEditToolbarRotate.performClick();
        assertEquals(View.VISIBLE, editor.mViewBinding.rotateImageView.getVisibility());
        assertEquals(View.GONE, editor.mViewBinding.cropImageView.getVisibility());
        tapRow(tool, 1);
        // In rotate mode, row 1 sets a 90 degree turn, and the rotate seek bar reads 75 at that
        // angle.
        assertEquals(90, editor.mViewBinding.rotateImageView.getRotateAngle());
        assertEquals(75, editor.mViewBinding.rotateSeekBar.getProgress());
        tool.mViewBinding.acceptImageView.performClick();
        assertClosed(editor);
        Bitmap shown = shown(editor);
        // A 90 degree turn swaps the sides, so 400x300 becomes 300x400.
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
        // clockwise: the photo's pixel (x, y) lands on (299 - y, x)
        assertEquals(Color.YELLOW, shown.getPixel(299 - 100, 240));
        // Photo pixel (125, 10) maps to (289, 125).
        assertEquals(Color.RED, shown.getPixel(299 - 10, 125));
        // Corner checks: (0, 0) lands on (299, 0), and (399, 299) lands on (299 - 299, 399) = (0,
        // 399).
        assertEquals(before.getPixel(0, 0), shown.getPixel(299, 0));
        assertEquals(before.getPixel(399, 299), shown.getPixel(0, 399));
    }

    @Test
    public void cancelAndBackLeaveTheImageAsItWas() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(400, 300));
        Bitmap before = shown(editor);
        CropRotateFragment tool = openTool(editor);
        tapRow(tool, 1);
        // Closing after a crop row is picked must discard the crop.
        tool.mViewBinding.closeImageView.performClick();
        assertClosed(editor);
        assertTrue(shown(editor).sameAs(before));

        tool = openTool(editor);
        tool.mViewBinding.photoEditToolbarRotate.performClick();
        // Back after a rotate row is picked must discard the turn and leave the result bitmap
        // untouched as well.
        tapRow(tool, 0);
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertClosed(editor);
        assertTrue(shown(editor).sameAs(before));
        assertTrue(editor.getMResultBitmap().sameAs(before));
    }
}
