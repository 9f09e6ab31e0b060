/*
 * Draws nothing and only keeps the shared state, unlike Material's MaterialShapeDrawable, which
 * paints its shape.
 */
package imageedit;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Stand-in for Material's MaterialShapeDrawable (built from its shared state). */
public class ShapedDrawable extends Drawable {
    public final ShapeConstantState state;
    public boolean createdFromState;

    public ShapedDrawable(ShapeConstantState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
