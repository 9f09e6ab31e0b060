package touchimage;

import android.graphics.Bitmap;

import com.tortenia.removalfree.touchview.TouchImageView;

/**
 * The magnifier image: the copied screen area around the finger, shown at twice its size.
 */
public final class ZoomSnapshot {
    private final TouchImageView view;

    public ZoomSnapshot(TouchImageView view) {
        this.view = view;
    }

    public Bitmap magnify(Bitmap copied) {
        // A 100x100 copy becomes 200x200. Filtering smooths the enlarged pixels.
        return Bitmap.createScaledBitmap(copied, copied.getWidth() * 2, copied.getHeight() * 2, true);
    }
}
