/*
 * Opens the filter tool from the editor's bottom tools and checks its outcomes. A VIP row shows
 * the premium banner; on accept it starts the paywall intent from l0_2.t while the tool stays
 * open. A free row is applied through a lookup-table image, and the result is compared with the
 * table's own pixel. The style tab runs a slower path behind the progress bar, and closing the
 * tool puts the original pixels back.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.PhotoFrameTest.openTool;
import static com.tortenia.removalfree.activities.PhotoFrameTest.tapRow;
import static com.tortenia.removalfree.activities.RemovalActivityTest.openFromLauncher;
import static com.tortenia.removalfree.activities.RemovalActivityTest.shown;
import static com.tortenia.removalfree.activities.RemovalActivityTest.waitFor;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.l0_2;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.fragment.BottomToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adjustment.PhotoFilterFragment;

/** The filter tool (step 10), opened from the editor's bottom tools (index 1). */
@RunWith(RobolectricTestRunner.class)
public class PhotoFilterTest {

    @Test
    public void aVipFilterOpensThePaywallAndAFreeOneChangesTheImageByItsTable() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        PhotoFilterFragment tool = (PhotoFilterFragment) openTool(editor, R.id.bottom_tools_filters_button);
        RecyclerView list = tool.requireView().findViewById(R.id.filtersRecyclerView);
        View accept = tool.requireView().findViewById(R.id.acceptImageView);

        // Row 5 is a VIP filter; the premium banner turning visible shows the tool noticed that.
        tapRow(list, 5);
        assertEquals(View.VISIBLE, editor.mViewBinding.premiumView.getVisibility());
        // Clearing the recorded activities ensures the next one read comes from the accept tap.
        shadowOf(editor).clearNextStartedActivities();
        accept.performClick();
        // filterEquals compares action, data, type, class and categories but not extras, so only
        // the same paywall target is required.
        assertTrue(l0_2.t(editor).filterEquals(shadowOf(editor).getNextStartedActivity()));
        assertTrue(tool.isAdded());

        // Row 2 is a free filter, so accept applies it and hands the container back to the bottom
        // tools.
        tapRow(list, 2);
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // pure red (blue 0) is read from the first tile's last column, top row
        int table = BitmapFactory.decodeResource(editor.getResources(), R.drawable.filter_lut_2).getPixel(63, 0);
        // The photo's band is pure red, so a band pixel must become the table's entry for red.
        assertEquals(table, shown(editor).getPixel(125, 100));
        // Rules out a table that maps red to itself, which would let the previous check pass with
        // no filter applied.
        assertNotEquals(Color.RED, table);
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container) instanceof BottomToolsFragment);
    }

    @Test
    public void theLastStyleRunsTheStylePathAndCancelRestoresTheImage() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        PhotoFilterFragment tool = (PhotoFilterFragment) openTool(editor, R.id.bottom_tools_filters_button);
        // Switching to the style tab swaps the list contents and shows that tab's underline.
        tool.requireView().findViewById(R.id.filterTypeStylesTextView).performClick();
        assertEquals(View.VISIBLE, tool.requireView().findViewById(R.id.filterTypeStylesLine).getVisibility());

        // Row 26 is the last style; it runs in the background while the progress bar shows.
        tapRow(tool.requireView().findViewById(R.id.filtersRecyclerView), 26);
        // Done means the bar is gone and the band pixel is no longer red.
        waitFor(() -> editor.mViewBinding.circularProgressBar.getVisibility() == View.GONE
                && shown(editor).getPixel(125, 100) != Color.RED);
        assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The band and the yellow square must still differ after styling.
        assertNotEquals(shown(editor).getPixel(125, 100), shown(editor).getPixel(240, 100));

        // Close discards the style, so band and square show their original colours again.
        tool.requireView().findViewById(R.id.closeImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, shown(editor).getPixel(125, 100));
        assertEquals(Color.YELLOW, shown(editor).getPixel(240, 100));
    }
}
