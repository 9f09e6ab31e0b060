/*
 * Receives the result of an asynchronous PixelCopy request. Only when the copy succeeded and the
 * view has a delegate does it pass the doubled copy and the finger's window position to that
 * delegate. A failed copy is dropped without any report.
 */
package touchimage;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.tortenia.removalfree.touchview.TouchImageView;

/**
 * Hands a finished screen copy around the finger to the view's delegate as the magnifier image,
 * with the finger's position in window coordinates.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * Turns the copied bitmap into the enlarged image once the copy finishes.
     */
    private final ZoomSnapshot snapshot;
    private final Bitmap bitmap;
    /**
     * The view's offset in its window, x at index 0 and y at index 1. Adding the view-relative
     * touch gives window coordinates: offset (0, 120) and touch (50, 40) report (50, 160).
     */
    private final int[] locationInWindow;
    private final int touchX;
    private final int touchY;
    private final TouchImageView view;

    public PixelCopyListener(ZoomSnapshot snapshot, Bitmap bitmap, int[] locationInWindow, int touchX, int touchY, TouchImageView view) {
        this.snapshot = snapshot;
        this.bitmap = bitmap;
        this.locationInWindow = locationInWindow;
        this.touchX = touchX;
        this.touchY = touchY;
        this.view = view;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        // The delegate is read when the copy finishes, so if it was cleared in the meantime
        // nothing is reported.
        if (copyResult == PixelCopy.SUCCESS && view.delegate != null) {
            view.delegate.onPathMaskSystemViewDidGetScaledScreen(view, snapshot.magnify(bitmap),
                    locationInWindow[0] + touchX, locationInWindow[1] + touchY);
        }
    }
}
