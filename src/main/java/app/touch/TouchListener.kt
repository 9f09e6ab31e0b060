/*
 * Handles touches for one of two targets, chosen by the constructor: a dropdown text field, where
 * each finger-up toggles the dropdown through DropdownTouchHelper and stamps the click time, or a
 * TouchImageView. For the image view, the listener feeds its scale and gesture detectors, pans its
 * matrix and records freehand strokes. The view's state (NONE, DRAG, ZOOM, FLING) gates both
 * panning and drawing. The pan step's state changes decide whether a stroke is extended or
 * committed. During a long enough stroke, a window region around the finger is copied into a
 * bitmap by PixelCopy; an ended or interrupted stroke posts a StrokeEndNotifier 200 ms later.
 */
package app.touch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.widget.AutoCompleteTextView
import com.tortenia.removalfree.touchview.TouchImageView
import touchimage.StrokeEndNotifier
import touchimage.PixelCopyListener
import touchimage.TouchState
import touchimage.ZoomSnapshot

/**
 * Touch listener for either a dropdown field (type 0) or a [TouchImageView] (type 1).
 */
class TouchListener : View.OnTouchListener {

    /**
     * 0 selects the dropdown branch in onTouch and any other value selects the image branch; the
     * constructors only set 0 or 1.
     */
    val type: Int
    /**
     * Either a DropdownTouchHelper or a TouchImageView, cast back in onTouch according to type.
     */
    val target: Any
    /**
     * For the image view, a PointF holding the last pan position between events; for the dropdown,
     * the AutoCompleteTextView to toggle.
     */
    val extra: Any

    constructor(touchImageView: TouchImageView) {
        type = 1
        target = touchImageView
        extra = PointF()
    }

    constructor(helper: DropdownTouchHelper, autoCompleteTextView: AutoCompleteTextView) {
        type = 0
        target = helper
        extra = autoCompleteTextView
    }

    /**
     * The dropdown branch always returns false, so the text view still handles the touch itself.
     * The image branch returns false only when the view has no drawable.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    val helper = target as DropdownTouchHelper
                    // A gap outside 0..300 ms clears isPending before the toggle. For example,
                    // taps 150 ms apart keep the true value left by the previous tap, while taps
                    // 500 ms apart start from false; a negative gap also clears it.
                    val interval = System.currentTimeMillis() - helper.lastClickTime
                    if (interval !in 0L..300L) {
                        helper.isPending = false
                    }
                    DropdownTouchHelper.toggleDropdown(helper, extra as AutoCompleteTextView)
                    // Marking pending and stamping the time after the toggle lets the next
                    // finger-up measure its gap from this one.
                    helper.isPending = true
                    helper.lastClickTime = System.currentTimeMillis()
                }
                false
            }

            else -> {
                val touchImageView = target as TouchImageView
                var handled = true
                // With nothing to show, the state is reset and the event is left unhandled; the
                // user's listener is not called in this case.
                if (touchImageView.drawable == null) {
                    TouchImageView.setState(touchImageView, TouchState.NONE)
                    handled = false
                } else {
                    // The scale detector is only fed when zooming is enabled, but the gesture
                    // detector sees every event.
                    if (touchImageView.isZoomEnabled) {
                        touchImageView.scaleDetector.onTouchEvent(event)
                    }
                    touchImageView.gestureDetector.onTouchEvent(event)
                    val current = PointF(event.x, event.y)
                    // The state is read after both detectors have seen the event, so any state
                    // they set is what the checks below use.
                    val currentState = touchImageView.state
                    // The same matrix object is translated below and assigned back to imageMatrix
                    // at the end of the branch.
                    val touchMatrix = touchImageView.touchMatrix

                    // Panning is only handled while idle, dragging or flinging.
                    if (currentState == TouchState.NONE || currentState == TouchState.DRAG || currentState == TouchState.FLING) {
                        when (event.action) {
                            // A new finger-down records the pan origin, stops any running fling
                            // and enters DRAG; the drawing code below then sees DRAG on the
                            // following moves.
                            MotionEvent.ACTION_DOWN -> {
                                (extra as PointF).set(current)
                                val fling = touchImageView.fling
                                if (fling != null) {
                                    // Stop a running fling.
                                    TouchImageView.setState(fling.imageView, TouchState.NONE)
                                    fling.scroller.overScroller.forceFinished(true)
                                }
                                TouchImageView.setState(touchImageView, TouchState.DRAG)
                            }

                            // A delta is zeroed on any axis where the image fits inside the view.
                            // For example, an 800-pixel-wide image in a 1080-pixel view never pans
                            // horizontally.
                            MotionEvent.ACTION_MOVE -> if (touchImageView.state == TouchState.DRAG) {
                                val last = extra as PointF
                                var deltaX = current.x - last.x
                                var deltaY = current.y - last.y
                                if (TouchImageView.getImageWidth(touchImageView) <= touchImageView.viewWidth) {
                                    deltaX = 0f
                                }
                                if (TouchImageView.getImageHeight(touchImageView) <= touchImageView.viewHeight) {
                                    deltaY = 0f
                                }
                                // While the path mask is enabled, neither the matrix nor the
                                // stored last point moves, so the image stays still under a
                                // stroke.
                                if (!touchImageView.mIsPathMaskEnabled) {
                                    touchMatrix.postTranslate(deltaX, deltaY)
                                    touchImageView.fixTranslation()
                                    last.set(current.x, current.y)
                                }
                            }

                            // Returning to NONE on finger-up is what lets the drawing code's
                            // ACTION_UP commit the stroke.
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                                TouchImageView.setState(touchImageView, TouchState.NONE)
                            }
                        }
                    }

                    if (touchImageView.isDrawingEnabled) {
                        val drawState = touchImageView.state

                        // Drawing is possible only for 1-finger touch.
                        if (drawState != TouchState.ZOOM && drawState != TouchState.FLING && event.pointerCount < 2) {
                            val eventX = event.x
                            val eventY = event.y
                            val action = event.action
                            val path = touchImageView.drawPath

                            when (action) {

                                MotionEvent.ACTION_DOWN -> {
                                    touchImageView.startX = eventX
                                    touchImageView.startY = eventY
                                    touchImageView.lastX = eventX
                                    touchImageView.lastY = eventY
                                    // Each stroke restarts the point count, so short taps stay
                                    // below minPoints and are discarded on finger-up.
                                    path.moveTo(eventX, eventY)
                                    touchImageView.pointCount = 0
                                }

                                // Strokes only grow while the pan logic holds DRAG; any other
                                // state posts a StrokeEndNotifier with code 1 instead.
                                MotionEvent.ACTION_MOVE -> if (touchImageView.state == TouchState.DRAG) {
                                    // tempPath is rebuilt on every move as a single straight line
                                    // from the stroke's start to the current point.
                                    val tempPath = touchImageView.tempPath
                                    tempPath.reset()
                                    tempPath.moveTo(touchImageView.startX, touchImageView.startY)
                                    tempPath.lineTo(eventX, eventY)
                                    val lastX = touchImageView.lastX
                                    val lastY = touchImageView.lastY
                                    // The previous point becomes the control point and the
                                    // midpoint becomes the end point, which smooths the curve. For
                                    // example, last (10,10) and current (20,30) curve to (15,20).
                                    path.quadTo(
                                        lastX, lastY,
                                        (eventX + lastX) / 2, (eventY + lastY) / 2
                                    )
                                    touchImageView.lastX = eventX
                                    touchImageView.lastY = eventY
                                    touchImageView.pointCount++
                                    if (touchImageView.pointCount > touchImageView.minPoints) {
                                        val touchX = eventX.toInt()
                                        val touchY = eventY.toInt()
                                        val bitmapWidth = touchImageView.snapshotWidth
                                        val bitmapHeight = touchImageView.snapshotHeight
                                        val snapshot = ZoomSnapshot(touchImageView)
                                        val window = (touchImageView.context as Activity).window

                                        if (window != null) {
                                            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                                            val locationOfViewInWindow = IntArray(2)
                                            touchImageView.getLocationInWindow(locationOfViewInWindow)

                                            try {
                                                // The capture box is centred on the touch and
                                                // clamped inside the view. With a 200-pixel snapshot
                                                // width and a 1000-pixel view, a touch at x=50 gives
                                                // -50, clamped to 0; a touch at x=950 gives 850,
                                                // clamped to 800.
                                                var x = touchX - bitmapWidth / 2
                                                var y = touchY - bitmapHeight / 2
                                                if (x < 0) {
                                                    x = 0
                                                } else if (x > touchImageView.width - bitmapWidth) {
                                                    x = touchImageView.width - bitmapWidth
                                                }
                                                if (y < 0) {
                                                    y = 0
                                                } else if (y > touchImageView.height - bitmapHeight) {
                                                    y = touchImageView.height - bitmapHeight
                                                }

                                                // Make the rectangle to copy picture from the center of the press
                                                val x2 = x + bitmapWidth
                                                val y2 = y + bitmapHeight
                                                // PixelCopy reads from the window, so the
                                                // view-relative box is offset by the view's position
                                                // in the window.
                                                val srcRect = Rect(
                                                    locationOfViewInWindow[0] + x, locationOfViewInWindow[1] + y,
                                                    locationOfViewInWindow[0] + x2, locationOfViewInWindow[1] + y2
                                                )

                                                // The copy is asynchronous. The result reaches
                                                // PixelCopyListener through a Handler on the calling
                                                // thread's looper, along with the bitmap, the view's
                                                // window location and the touch point.
                                                PixelCopy.request(
                                                    window, srcRect, bitmap,
                                                    PixelCopyListener(
                                                        snapshot, bitmap,
                                                        locationOfViewInWindow, touchX, touchY, touchImageView
                                                    ),
                                                    Handler()
                                                )
                                            } catch (e: IllegalArgumentException) {
                                                // An IllegalArgumentException from the request is
                                                // only printed, and the stroke carries on.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } else {
                                    Handler().postDelayed(StrokeEndNotifier(touchImageView, 1), 200L)
                                }

                                MotionEvent.ACTION_UP -> if (touchImageView.state == TouchState.NONE) {
                                    // A stroke with minPoints moves or fewer is discarded. A
                                    // longer one is finished at its last point and drawn onto a
                                    // fresh view-sized cache bitmap, as either the straight
                                    // tempPath or the smoothed path, depending on useTempPath.
                                    if (touchImageView.pointCount <= touchImageView.minPoints) {
                                        touchImageView.resetDrawing()
                                    } else {
                                        path.lineTo(touchImageView.lastX, touchImageView.lastY)
                                        val bitmap = Bitmap.createBitmap(touchImageView.width, touchImageView.height, Bitmap.Config.ARGB_8888)
                                        touchImageView.mDrawingCacheBitmap = bitmap
                                        Canvas(touchImageView.mDrawingCacheBitmap)
                                            .drawPath(if (touchImageView.useTempPath) touchImageView.tempPath else path, touchImageView.paint)
                                        // Code 0 marks a committed stroke; every other notifier
                                        // here uses 1.
                                        Handler().postDelayed(StrokeEndNotifier(touchImageView, 0), 200L)
                                    }
                                } else {
                                    // A finger-up while the state is not NONE drops the stroke
                                    // rather than committing it.
                                    touchImageView.resetDrawing()
                                }

                                MotionEvent.ACTION_CANCEL -> {
                                    Handler().postDelayed(StrokeEndNotifier(touchImageView, 1), 200L)
                                }
                            }
                            // Redraws so the growing or reset path shows at once.
                            touchImageView.invalidate()
                            handled = true
                        } else {
                            // Multi-touch, zoom and fling events are still reported as handled but
                            // end any stroke with code 1.
                            handled = true
                            Handler().postDelayed(StrokeEndNotifier(touchImageView, 1), 200L)
                        }
                    }
                    // Applies the pan translation made above to the displayed image.
                    touchImageView.imageMatrix = touchMatrix
                    // The user's listener gets every event that reaches this point, but its return
                    // value is ignored.
                    touchImageView.userOnTouchListener?.onTouch(v, event)
                }
                handled
            }
        }
    }
}
