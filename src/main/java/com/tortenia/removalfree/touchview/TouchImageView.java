/*
 * Shows an image through touchMatrix, fitted and centred whenever the view or the image size
 * changes, with pinch zoom clamped between 1 and MAX_ZOOM and flings stepped by an OverScroller
 * one animation frame at a time. Touches go to an app.touch.TouchListener that the constructor
 * installs with the view itself; setOnTouchListener does not replace it but only stores the
 * caller's listener in userOnTouchListener. Zoom and fling both re-clamp the translation with
 * fixTranslation before applying the matrix. While mIsPathMaskEnabled is set, onDraw paints one
 * stroke path over the image and flings are ignored.
 */
package com.tortenia.removalfree.touchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import app.touch.TouchListener;
import pathmask.PathMaskListener;
import touchimage.TouchState;

/**
 * Zoomable image view (pinch zoom, pan, fling; the image is fitted and centred at zoom 1) that,
 * while the path mask is on, draws the brush stroke instead of panning. Touches go through
 * app.touch.TouchListener; a finished stroke is rendered green into mDrawingCacheBitmap (view
 * size) and reported to the delegate.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * Upper bound of zoom relative to the fitted size; onScale clamps to 1..MAX_ZOOM, so pinching
     * never shrinks the image below its fitted size.
     */
    private static final float MAX_ZOOM = 4f;

    public final Matrix touchMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final Path drawPath = new Path();
    public final Path tempPath = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Read and written by the scale listener, Fling and the static setState; a Fling keeps
     * stepping only while state stays FLING, so any other state stops it on its next frame.
     */
    public TouchState state = TouchState.NONE;
    public Fling fling;
    public OnTouchListener userOnTouchListener;
    public PathMaskListener delegate;
    public Bitmap mDrawingCacheBitmap;
    public boolean mIsPathMaskEnabled;
    public boolean mIsRemoveLine;
    public boolean isZoomEnabled = true;
    public int viewWidth;
    public int viewHeight;
    public float startX;
    public float startY;
    public float lastX;
    public float lastY;
    public int pointCount;
    public final int minPoints = 3;
    public final int snapshotWidth = 100;
    public final int snapshotHeight = 100;
    /**
     * Zoom relative to the fitted scale, reset to 1 by fitImageToView; it is kept apart from the
     * matrix because the matrix scale also holds the fit. Example: fit scale 0.5 at zoom 2 gives a
     * matrix scale of 1.0.
     */
    private float zoom = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        // Semi-transparent green (alpha 160 of 255) stroke with round joins and caps; 50 is the
        // width until setBrushSize changes it.
        paint.setColor(Color.argb(160, 0, 255, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(50f);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        // Goes through super because this class overrides setOnTouchListener to store a listener
        // rather than install it.
        super.setOnTouchListener(new TouchListener(this));
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userOnTouchListener = listener;
    }

    public void setDelegate(PathMaskListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Turning the mask on or off clears any partly drawn stroke but keeps mDrawingCacheBitmap;
     * resetPathMask drops that as well.
     */
    public void setMIsPathMaskEnabled(boolean enabled) {
        mIsPathMaskEnabled = enabled;
        resetDrawing();
    }

    public void setMIsRemoveLine(boolean removeLine) {
        mIsRemoveLine = removeLine;
    }

    public void setBrushSize(float size) {
        paint.setStrokeWidth(size);
    }

    public boolean isDrawingEnabled() {
        return mIsPathMaskEnabled;
    }

    /** Remove line draws the straight segment from the first to the last point. */
    public boolean getUseTempPath() {
        return mIsRemoveLine;
    }

    public Bitmap getMDrawingCacheBitmap() {
        return mDrawingCacheBitmap;
    }

    /**
     * Clears both paths and the point count and redraws, so the next stroke starts from nothing.
     */
    public void resetDrawing() {
        drawPath.reset();
        tempPath.reset();
        pointCount = 0;
        invalidate();
    }

    public void resetPathMask() {
        resetDrawing();
        mDrawingCacheBitmap = null;
    }

    public static void setState(TouchImageView view, TouchState state) {
        view.state = state;
    }

    /**
     * Displayed width in pixels: intrinsic width times the matrix x scale, or 0 with no drawable.
     * Example: 2000 px shown at scale 0.54 is 1080 px wide.
     */
    public static float getImageWidth(TouchImageView view) {
        return view.getDrawable() == null ? 0f : view.getDrawable().getIntrinsicWidth() * view.currentScale();
    }

    public static float getImageHeight(TouchImageView view) {
        return view.getDrawable() == null ? 0f : view.getDrawable().getIntrinsicHeight() * view.currentScale();
    }

    /** The visible part of the image, as fractions (0..1) of its width and height. */
    public RectF getZoomedRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        Matrix inverse = new Matrix();
        // Maps the view's top-left and bottom-right corners back into image pixels through the
        // inverse matrix.
        touchMatrix.invert(inverse);
        float[] corners = {0f, 0f, viewWidth, viewHeight};
        inverse.mapPoints(corners);
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // Clamps to the image bounds before dividing, so margins around a fitted image still give
        // 0..1. Example: view 1080 wide, image 2000 wide fitted at 0.54 with no x offset: corners
        // map to 0 and 2000, so left 0 and right 1.
        return new RectF(clamp(corners[0], width) / width, clamp(corners[1], height) / height,
                clamp(corners[2], width) / width, clamp(corners[3], height) / height);
    }

    /** Keeps the image inside the view: centred along a side that fits, else with no gap at the edges. */
    public void fixTranslation() {
        float[] values = new float[9];
        touchMatrix.getValues(values);
        // Each axis is corrected on its own, from the current translation and the displayed image
        // size.
        float dx = fixTrans(values[Matrix.MTRANS_X], viewWidth, getImageWidth(this));
        float dy = fixTrans(values[Matrix.MTRANS_Y], viewHeight, getImageHeight(this));
        // postTranslate adds the correction, so the translation becomes the one fixTrans aimed
        // for; callers still call setImageMatrix themselves.
        touchMatrix.postTranslate(dx, dy);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable old = getDrawable();
        super.setImageDrawable(drawable);
        // The same picture size (an edited copy of the image) keeps the zoom; another size is fitted anew.
        if (old == null || drawable == null || old.getIntrinsicWidth() != drawable.getIntrinsicWidth()
                || old.getIntrinsicHeight() != drawable.getIntrinsicHeight()) {
            fitImageToView();
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The size is stored before fitting because fitImageToView returns early while either
        // dimension is 0.
        viewWidth = width;
        viewHeight = height;
        fitImageToView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsPathMaskEnabled) {
            // Only one path is drawn, tempPath in remove-line mode and drawPath otherwise, on the
            // view's canvas without the image matrix.
            canvas.drawPath(getUseTempPath() ? tempPath : drawPath, paint);
        }
    }

    private void fitImageToView() {
        Drawable drawable = getDrawable();
        // touchMatrix is checked because the superclass constructor can call setImageDrawable
        // before this class's field initialisers have run.
        if (touchMatrix == null || drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // The smaller ratio makes the whole image fit. Example: 2000×1500 in a 1080×1920 view
        // gives min(0.54, 1.28) = 0.54, a 1080×810 image moved 555 px down to centre it.
        float scale = Math.min(viewWidth / width, viewHeight / height);
        touchMatrix.setScale(scale, scale);
        touchMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
        zoom = 1f;
        setImageMatrix(touchMatrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        touchMatrix.getValues(values);
        // Reads MSCALE_X alone; the scale calls shown here all use equal x and y factors.
        return values[Matrix.MSCALE_X];
    }

    private static float clamp(float value, float max) {
        return Math.max(0f, Math.min(value, max));
    }

    /**
     * Returns the shift to add to trans: content that fits is centred, larger content is pulled
     * back so neither edge leaves a gap. Example: view 1080, content 2160, so min is -1080; trans
     * 100 returns -100, trans -1200 returns 120, trans -500 returns 0.
     */
    private static float fixTrans(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2f - trans;
        }
        float min = viewSize - contentSize;
        return trans < min ? min - trans : trans > 0f ? -trans : 0f;
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            state = TouchState.ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Clamps the accumulated zoom, then scales by the ratio actually allowed, so pinching
            // past a limit adds nothing. Example: zoom 3.5 with factor 1.5 gives newZoom 4 and a
            // matrix scale of 4/3.5 ≈ 1.14.
            float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
            float factor = newZoom / zoom;
            zoom = newZoom;
            // Scales around the fingers' focus point, then re-clamps because scaling about a point
            // can open a gap at an edge.
            touchMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            fixTranslation();
            setImageMatrix(touchMatrix);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            state = TouchState.NONE;
        }
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // While the brush is on the image stays where it is.
            if (!mIsPathMaskEnabled) {
                // Stops the previous fling's scroller before the new one is created.
                if (fling != null) {
                    fling.scroller.overScroller.forceFinished(true);
                }
                // Velocities, in pixels per second, are truncated to int for the scroller.
                fling = new Fling((int) velocityX, (int) velocityY);
                postOnAnimation(fling);
            }
            return true;
        }
    }

    /** Keeps a thrown image moving until the scroller stops or a new touch ends it. */
    public final class Fling implements Runnable {
        public final TouchImageView imageView = TouchImageView.this;
        public final CompatScroller scroller = new CompatScroller(getContext());
        private int currX;
        private int currY;

        Fling(int velocityX, int velocityY) {
            // FLING is what keeps run() stepping; any other state stops it on the next frame.
            state = TouchState.FLING;
            float[] values = new float[9];
            touchMatrix.getValues(values);
            currX = (int) values[Matrix.MTRANS_X];
            currY = (int) values[Matrix.MTRANS_Y];
            // The translation may move between (view size − image size) and 0, widened to include
            // the start so a fling from outside that range is not snapped. Example: view 1080,
            // image 2160, currX -300 gives bounds -1080 to 0.
            int minX = Math.min(currX, (int) (viewWidth - getImageWidth(imageView)));
            int minY = Math.min(currY, (int) (viewHeight - getImageHeight(imageView)));
            scroller.overScroller.fling(currX, currY, velocityX, velocityY, minX, Math.max(currX, 0), minY, Math.max(currY, 0));
        }

        @Override
        public void run() {
            // Ends when state has changed or the scroller has finished; only a FLING state is
            // reset, so a ZOOM begun meanwhile is kept.
            if (state != TouchState.FLING || !scroller.overScroller.computeScrollOffset()) {
                if (state == TouchState.FLING) {
                    state = TouchState.NONE;
                }
                return;
            }
            int x = scroller.overScroller.getCurrX();
            int y = scroller.overScroller.getCurrY();
            // Applies the step since the last frame rather than the absolute position, so
            // translation changes made between frames stay in effect.
            touchMatrix.postTranslate(x - currX, y - currY);
            currX = x;
            currY = y;
            fixTranslation();
            setImageMatrix(touchMatrix);
            // Reposts itself each frame until the check at the top ends it.
            postOnAnimation(this);
        }
    }

    /** The scroller a fling runs on. */
    public static final class CompatScroller {
        public final OverScroller overScroller;

        CompatScroller(Context context) {
            overScroller = new OverScroller(context);
        }
    }
}
