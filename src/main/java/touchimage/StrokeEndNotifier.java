package touchimage;

import com.tortenia.removalfree.touchview.TouchImageView;

/**
 * Runs after a stroke ends: mode 0 reports the finished stroke, mode 1 drops it and reports the
 * cancel.
 */
public final class StrokeEndNotifier implements Runnable {
    private final TouchImageView view;
    private final int mode;

    public StrokeEndNotifier(TouchImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The stroke is cleared before the cancel callback, so the delegate already sees it gone.
        // A finished stroke is kept for the delegate to read.
        if (mode != 0) {
            view.resetDrawing();
        }
        // The reset above still happens with no delegate.
        if (view.delegate == null) {
            return;
        }
        if (mode == 0) {
            view.delegate.onPathMaskSystemViewDidFinishTouching(view);
        } else {
            view.delegate.onPathMaskSystemViewDidCancelTouching(view);
        }
    }
}
