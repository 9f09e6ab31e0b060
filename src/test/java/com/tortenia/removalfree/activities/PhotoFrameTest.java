/*
 * Tests the frame tool and supplies two helpers that the filter tests reuse. openTool taps a
 * bottom-tool button and returns the fragment then sitting in the editor's container. tapRow
 * scrolls a RecyclerView to a row and clicks it. A free frame is checked by sampling edge pixels
 * against the frame image's top-left colour. A VIP frame must send an unpaid user to the paywall,
 * and after back the photo and banner must be as before.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.RemovalActivityTest.openFromLauncher;
import static com.tortenia.removalfree.activities.RemovalActivityTest.shown;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.l0_2;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.fragment.BottomToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adjustment.PhotoFrameFragment;

/** The frame tool (step 9), opened from the editor's bottom tools (index 3). */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameTest {

    static Fragment openTool(RemovalActivity editor, int button) {
        editor.findViewById(button).performClick();
        // The click commits a fragment transaction; idling the looper lets it execute before
        // findFragmentById looks.
        shadowOf(Looper.getMainLooper()).idle();
        return editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container);
    }

    /** Scrolls the list to the row and taps it. */
    static void tapRow(RecyclerView list, int row) {
        // A row off screen has no view holder until layout runs, so 100 ms of looper time follows
        // the scroll; without it the holder lookup can return null and the click throws.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Lets the work posted by the row's click handler, such as showing the banner, finish
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFreeFrameAcceptedFramesThePhoto() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        Fragment tool = openTool(editor, R.id.bottom_tools_photo_frame_button);
        assertTrue(tool instanceof PhotoFrameFragment);
        // Row 4 is a free frame, so the premium banner stays invisible.
        tapRow(tool.requireView().findViewById(R.id.photoFramgeRecyclerView), 4);
        assertEquals(View.INVISIBLE, editor.mViewBinding.premiumView.getVisibility());
        tool.requireView().findViewById(R.id.acceptImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The frame image's top-left pixel gives its border colour. Samples at the left, bottom
        // and right edges of the 300x200 photo must match it, while the red band's centre stays
        // red.
        int frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame_4).getPixel(0, 0);
        assertEquals(frame, shown(editor).getPixel(1, 1));
        assertEquals(frame, shown(editor).getPixel(150, 198));
        assertEquals(Color.RED, shown(editor).getPixel(125, 100));
        assertEquals(frame, shown(editor).getPixel(298, 100));
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.removal_fragment_container) instanceof BottomToolsFragment);
    }

    @Test
    public void aVipFrameSendsAnUnpaidUserToThePaywallAndKeepsTheImage() throws Exception {
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        // The corner pixel before the tool opens is kept to show that back leaves the image
        // unchanged.
        int before = shown(editor).getPixel(1, 1);
        Fragment tool = openTool(editor, R.id.bottom_tools_photo_frame_button);
        // Row 1 is a VIP frame, so the banner turns visible.
        tapRow(tool.requireView().findViewById(R.id.photoFramgeRecyclerView), 1);
        assertEquals(View.VISIBLE, editor.mViewBinding.premiumView.getVisibility());

        shadowOf(editor).clearNextStartedActivities();
        tool.requireView().findViewById(R.id.acceptImageView).performClick();
        // The accept tap opens the paywall instead of applying the frame, and the tool stays
        // attached.
        assertTrue(l0_2.t(editor).filterEquals(shadowOf(editor).getNextStartedActivity()));
        assertTrue(tool.isAdded());

        // Back closes the tool, dropping the frame preview and hiding the banner.
        editor.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, shown(editor).getPixel(1, 1));
        assertEquals(View.INVISIBLE, editor.mViewBinding.premiumView.getVisibility());
    }
}
