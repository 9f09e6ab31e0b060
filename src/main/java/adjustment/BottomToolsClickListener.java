/*
 * Routes taps on the bottom tools bar to the fragment's BottomToolsListener, choosing the callback
 * by the action code fixed at construction. Codes 0 and 1 ask to delete an object or a line. Codes
 * 2 through 5 select items 0 through 3, and any other code selects item 4. Each branch reads the
 * listener at tap time, so a listener set or cleared after the click handler is attached is
 * honoured, and a null listener makes the tap do nothing.
 */
package adjustment;

import android.view.View;

import com.tortenia.removalfree.fragment.BottomToolsFragment;

import kotlin.jvm.internal.Intrinsics;
import listeners.BottomToolsListener;

public final class BottomToolsClickListener implements View.OnClickListener {
    public final int action;
    public final BottomToolsFragment fragment;

    /**
     * The action code alone decides what onClick does; the clicked view passed to onClick is never
     * read.
     */
    public BottomToolsClickListener(BottomToolsFragment bottomToolsFragment, int action) {
        this.action = action;
        this.fragment = bottomToolsFragment;
    }

    @Override
    public final void onClick(View view) {
        BottomToolsFragment bottomToolsFragment = this.fragment;
        switch (this.action) {
            // Throws if the fragment is null before any listener is looked up; the same check
            // opens every branch.
            case 0:
                Intrinsics.checkNotNullParameter(bottomToolsFragment, "this$0");
                BottomToolsListener bottomToolsListener = bottomToolsFragment.listener;
                if (bottomToolsListener != null) {
                    bottomToolsListener.bottomToolsDidSelectDeleteObject(bottomToolsFragment);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bottomToolsFragment, "this$0");
                BottomToolsListener bottomToolsListener2 = bottomToolsFragment.listener;
                if (bottomToolsListener2 != null) {
                    bottomToolsListener2.bottomToolsDidSelectDeleteLine(bottomToolsFragment);
                    return;
                }
                return;
            // Item indices are the action code minus 2: for example, action 4 selects index 2 and
            // action 5 selects index 3.
            case 2:
                Intrinsics.checkNotNullParameter(bottomToolsFragment, "this$0");
                BottomToolsListener bottomToolsListener3 = bottomToolsFragment.listener;
                if (bottomToolsListener3 != null) {
                    bottomToolsListener3.bottomToolsDidSelectItemAtIndex(bottomToolsFragment, 0);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(bottomToolsFragment, "this$0");
                BottomToolsListener bottomToolsListener4 = bottomToolsFragment.listener;
                if (bottomToolsListener4 != null) {
                    bottomToolsListener4.bottomToolsDidSelectItemAtIndex(bottomToolsFragment, 1);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(bottomToolsFragment, "this$0");
                BottomToolsListener bottomToolsListener5 = bottomToolsFragment.listener;
                if (bottomToolsListener5 != null) {
                    bottomToolsListener5.bottomToolsDidSelectItemAtIndex(bottomToolsFragment, 2);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(bottomToolsFragment, "this$0");
                BottomToolsListener bottomToolsListener6 = bottomToolsFragment.listener;
                if (bottomToolsListener6 != null) {
                    bottomToolsListener6.bottomToolsDidSelectItemAtIndex(bottomToolsFragment, 3);
                    return;
                }
                return;
            // Catches every code outside 0 to 5, including negative ones, and maps them all to
            // index 4, so an unexpected code still reaches the listener instead of failing.
            default:
                Intrinsics.checkNotNullParameter(bottomToolsFragment, "this$0");
                BottomToolsListener bottomToolsListener7 = bottomToolsFragment.listener;
                if (bottomToolsListener7 != null) {
                    bottomToolsListener7.bottomToolsDidSelectItemAtIndex(bottomToolsFragment, 4);
                    return;
                }
                return;
        }
    }
}
