/*
 * Wraps a static RemovalActivity action in a Runnable, so tips, the result, a network error alert
 * or the post-inpainting reset can be scheduled with the activity captured at construction.
 */
package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

/**
 * Posts one of five RemovalActivity actions chosen by mode; ids other than 0 to 3 all run the
 * last action.
 */
public final class RemovalRunnable implements Runnable {
    public final int mode;
    public final RemovalActivity activity;

    public RemovalRunnable(RemovalActivity removalActivity, int mode) {
        this.mode = mode;
        this.activity = removalActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only one action runs per call; since mode is final, the same instance can run repeatedly
        // and always picks the same action.
        switch (this.mode) {
            case 0:
                RemovalActivity.showWatermarkTip(this.activity);
                return;
            case 1:
                RemovalActivity.showLamaResult(this.activity);
                return;
            case 2:
                RemovalActivity.showNetworkErrorAlert(this.activity);
                return;
            case 3:
                RemovalActivity.resetAfterInpainting(this.activity);
                return;
            default:
                RemovalActivity.showCompareTip(this.activity);
                return;
        }
    }
}
