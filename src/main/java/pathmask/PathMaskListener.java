package pathmask;

import android.graphics.Bitmap;

import com.tortenia.removalfree.touchview.TouchImageView;

/**
 * Receives the brush stroke events of a TouchImageView: a stroke cancelled, a stroke finished (its
 * mask is the view's drawing cache bitmap), and a magnified snapshot around the finger at window
 * position (x, y).
 */
public interface PathMaskListener {
    void onPathMaskSystemViewDidCancelTouching(TouchImageView pathMaskSystemView);

    void onPathMaskSystemViewDidFinishTouching(TouchImageView pathMaskSystemView);

    /**
     * bitmap arrives already magnified twice. x and y are the view's window location plus the
     * touch point.
     */
    void onPathMaskSystemViewDidGetScaledScreen(TouchImageView pathMaskSystemView, Bitmap bitmap, int x, int y);
}
