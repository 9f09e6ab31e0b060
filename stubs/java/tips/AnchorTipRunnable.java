package tips;

import android.view.View;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

/** Stand-in for Balloon's show-at-anchor runnable: mode 0 shows the tip above the anchor, 1 below it. */
public final class AnchorTipRunnable implements Runnable {
    private final View anchor;
    private final Balloon balloon;
    private final int mode;

    public AnchorTipRunnable(View anchor, Balloon balloon, int mode) {
        this.anchor = anchor;
        this.balloon = balloon;
        this.mode = mode;
    }

    @Override
    public void run() {
        PopupWindow window = balloon.x;
        if (!anchor.isAttachedToWindow() || window.isShowing()) {
            return;
        }
        View body = window.getContentView();
        body.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int spacing = balloon.C.spacing;
        int y = mode == 0 ? -(anchor.getHeight() + body.getMeasuredHeight() + spacing) : spacing;
        window.showAsDropDown(anchor, 0, y);
        if (balloon.C.autoDismissDuration > 0) {
            anchor.postDelayed(window::dismiss, balloon.C.autoDismissDuration);
        }
    }
}
