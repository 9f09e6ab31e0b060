/*
 * Marks the main activity as initialized on its first global layout pass. Later layout callbacks
 * find the flag already set and return at once, so this listener only ever moves the flag from
 * false to true.
 */
package app.activity;

import android.view.ViewTreeObserver;

import com.tortenia.removalfree.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public LayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (mainActivity.initialized) {
            return;
        }
        mainActivity.initialized = true;
    }
}
