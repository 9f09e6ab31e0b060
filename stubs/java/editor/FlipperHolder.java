package editor;

import android.widget.ViewFlipper;

/** Stand-in for an image editor library panel (not served) that pages its views in a ViewFlipper. */
public class FlipperHolder {
    public final ViewFlipper viewFlipper;

    public FlipperHolder(ViewFlipper viewFlipper) {
        this.viewFlipper = viewFlipper;
    }
}
