package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Ananas editor's RotateImageView (the library is served by no registry here): shows
 * a bitmap over a given rectangle of the view, turned by rotateAngle about the view's centre and
 * scaled down when the turned picture would not fit.
 */
public class RotateImageView extends View {
    public int rotateAngle;
    public float scale = 1f;
    private Bitmap bitmap;
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private final Matrix matrix = new Matrix();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows bit over imageRect (this view's coordinates). */
    public void addBit(Bitmap bit, RectF imageRect) {
        bitmap = bit;
        srcRect.set(0, 0, bit.getWidth(), bit.getHeight());
        dstRect.set(imageRect);
        invalidate();
    }

    public void rotateImage(int angle) {
        rotateAngle = angle;
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /** The bitmap's own bounds turned by rotateAngle about their centre: the size of the turned picture. */
    public RectF getImageNewRect() {
        RectF rect = new RectF(srcRect);
        matrix.setRotate(rotateAngle, rect.centerX(), rect.centerY());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float centerX = getWidth() / 2f, centerY = getHeight() / 2f;
        RectF turned = new RectF(dstRect);
        matrix.setRotate(rotateAngle, centerX, centerY);
        matrix.mapRect(turned);
        scale = Math.min(1f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        canvas.rotate(rotateAngle, centerX, centerY);
        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        canvas.restore();
    }
}
