/*
 * Holds the drawing state that ShapedDrawable instances share through Android's ConstantState
 * mechanism: shape, shadow, radius, tint lists and mode, padding, scale, alpha, translation,
 * rotation, insets, mirroring and paint style. newDrawable passes this state to a new
 * ShapedDrawable. The copy constructor makes a separate state whose fields can be reassigned
 * without touching the source.
 */
package imageedit;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShapeConstantState extends Drawable.ConstantState {
    public ShapeModel shape;
    public overlay.ElevationOverlay shadow;
    public float radius;
    public ColorStateList tintList = null;
    public ColorStateList iconTintList = null;
    public ColorStateList backgroundTintList = null;
    public ColorStateList strokeTintList = null;
    /**
     * The defaults give an untransformed, fully opaque drawable: SRC_IN tinting, scale 1, alpha
     * 255, no offset or rotation, zero insets and FILL_AND_STROKE painting.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float rotation = 0.0f;
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;
    public boolean mirrored = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public ShapeConstantState(ShapeModel shapeModel) {
        this.shape = shapeModel;
        // The radius is left at 0, and the tint lists and padding stay null until they are set.
        this.shadow = null;
    }

    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        // Object fields are copied by reference, so the shape, shadow and color lists are shared
        // with the source; only padding gets its own Rect.
        this.shape = shapeConstantState.shape;
        this.shadow = shapeConstantState.shadow;
        this.radius = shapeConstantState.radius;
        this.tintList = shapeConstantState.tintList;
        this.iconTintList = shapeConstantState.iconTintList;
        this.tintMode = shapeConstantState.tintMode;
        this.strokeTintList = shapeConstantState.strokeTintList;
        this.alpha = shapeConstantState.alpha;
        this.scaleX = shapeConstantState.scaleX;
        this.insetRight = shapeConstantState.insetRight;
        this.insetLeft = shapeConstantState.insetLeft;
        this.mirrored = shapeConstantState.mirrored;
        this.scaleY = shapeConstantState.scaleY;
        this.translationX = shapeConstantState.translationX;
        this.translationY = shapeConstantState.translationY;
        this.rotation = shapeConstantState.rotation;
        this.insetTop = shapeConstantState.insetTop;
        this.insetBottom = shapeConstantState.insetBottom;
        this.backgroundTintList = shapeConstantState.backgroundTintList;
        this.paintStyle = shapeConstantState.paintStyle;
        if (shapeConstantState.padding != null) {
            this.padding = new Rect(shapeConstantState.padding);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Returning 0 reports that this state depends on no configuration changes.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        ShapedDrawable shapedDrawable = new ShapedDrawable(this);
        // The drawable receives this state object and is flagged as created from state.
        shapedDrawable.createdFromState = true;
        return shapedDrawable;
    }
}
