package listeners;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Receives an editor tool's outcome: cancelled, a preview image, or the finished image.
 */
public interface EditingListener {
    /**
     * A cancel carries no image, only the reporting activity.
     */
    void didCancelEditing(Activity activity);

    void didProcessEditingWithImage(Activity activity, Bitmap bitmap);

    void didFinishEditingWithImage(Activity activity, Bitmap bitmap);
}
