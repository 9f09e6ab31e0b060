/*
 * Forwards a click, with the activity and the clicked view, to a static handler on
 * RemovalActivity; each listener instance serves one target action.
 */
package app.activity;

import android.view.View;

import com.tortenia.removalfree.activities.RemovalActivity;

/**
 * Routes clicks to one of seven RemovalActivity handlers chosen by mode; any value outside 0 to
 * 5 falls to the last handler.
 */
public final class RemovalClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always forwards to the same handler; 6 and any
     * negative value reach onPremiumClick.
     */
    public final int mode;
    /**
     * Passed to whichever handler is chosen, since the handlers are static and receive the
     * activity explicitly.
     */
    public final RemovalActivity activity;

    public RemovalClickListener(RemovalActivity removalActivity, int mode) {
        this.mode = mode;
        this.activity = removalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.mode) {
            case 0:
                RemovalActivity.onShareClick(this.activity, view);
                return;
            case 1:
                RemovalActivity.onWatermarkClick(this.activity, view);
                return;
            case 2:
                RemovalActivity.onUndoClick(this.activity, view);
                return;
            case 3:
                RemovalActivity.onCloseClick(this.activity, view);
                return;
            case 4:
                RemovalActivity.onAcceptClick(this.activity, view);
                return;
            case 5:
                RemovalActivity.onQuestionClick(this.activity, view);
                return;
            default:
                RemovalActivity.onPremiumClick(this.activity, view);
                return;
        }
    }
}
