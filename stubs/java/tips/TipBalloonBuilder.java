package tips;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.skydoves.balloon.Balloon;

/**
 * Stand-in for Balloon's Builder: the arrow settings the arrow placement reads, and the tip the
 * editor builds (text, alpha, spacing, auto-dismiss), shown as a plain text popup.
 */
public class TipBalloonBuilder {
    public Object arrowSide;
    public Object arrowAlignment;
    public int arrowSize;
    public float arrowRatio;
    public float arrowPosition;

    public final Context context;
    public int tipPosition;
    public int spacing;
    public float alpha = 1f;
    public CharSequence text = "";
    public long autoDismissDuration = -1L;
    public boolean dismissOnClick;
    private int padding;
    private float textSizeSp = 14f;

    public TipBalloonBuilder(Context context) {
        this.context = context;
    }

    /** Wrap-content body (the popup's own size). */
    public void applyDefaultLayout() {
    }

    public void applyDefaultPadding() {
        padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
    }

    public void applyTextStyle() {
        textSizeSp = 15f;
    }

    public Balloon build() {
        TextView body = new TextView(context);
        body.setText(text);
        body.setTextColor(Color.WHITE);
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        body.setBackgroundColor(0xFF303F9F);
        body.setPadding(padding, padding, padding, padding);
        body.setAlpha(alpha);
        PopupWindow window = new PopupWindow(body, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dismissOnClick) {
            body.setOnClickListener(view -> window.dismiss());
        }
        Balloon balloon = new Balloon();
        balloon.C = this;
        balloon.x = window;
        return balloon;
    }
}
