/*
 * Handles the crop-and-rotate editor's buttons, with one listener per mode. Modes 0 and 1 switch
 * the fragment's edit type and refresh its panel and adapter. Mode 2 closes the editor and gives
 * the presenter a result built from the active edit type. Any other mode closes the editor and
 * reports a cancel, with the same view state as confirm.
 */
package adjustment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import com.tortenia.removalfree.activities.RemovalActivity

class EditorClickListener(editor: CropRotateFragment, mode: Int) : View.OnClickListener {

    /**
     * Picks the onClick branch: 0 is crop, 1 is rotate, 2 is confirm and any other value is
     * cancel.
     */
    val mode: Int
    val editor: CropRotateFragment

    init {
        this.mode = mode
        this.editor = editor
    }

    override fun onClick(view: View) {
        // edit type 0: crop, 1: rotate
        when (mode) {
            0 -> {
                // The guard skips the panel and adapter refresh when the tapped type is already
                // active, so a repeat tap does nothing.
                if (editor.currentEditType != 0) {
                    editor.currentEditType = 0
                    editor.showEditPanel()
                    editor.updateAdapterData()
                }
            }
            1 -> {
                if (editor.currentEditType != 1) {
                    editor.currentEditType = 1
                    editor.showEditPanel()
                    editor.updateAdapterData()
                }
            }
            2 -> {
                // popBackStack is asynchronous, so the editor's fields and the activity's views
                // can still be read for the rest of this branch.
                editor.activity?.supportFragmentManager?.popBackStack()
                val activity = editor.activity as RemovalActivity
                activity.mViewBinding.imageView.visibility = View.VISIBLE
                activity.mViewBinding.rotateImageView.visibility = View.GONE
                activity.mViewBinding.cropImageView.visibility = View.GONE
                // A crop result is the crop view's cropped image and a rotate result is rendered
                // below; with neither type active, the presenter is told the edit was cancelled.
                if (editor.currentEditType == 0) {
                    editor.editPresenter?.didFinishEditingWithImage(
                        editor.activity,
                        activity.mViewBinding.cropImageView.croppedImage
                    )
                } else if (editor.currentEditType == 1) {
                    editor.editPresenter?.didFinishEditingWithImage(
                        editor.activity,
                        run {
                            val rotateView = (editor.activity as? RemovalActivity)?.mViewBinding?.rotateImageView

                            // Without the rotate view, the unrotated mResultBitmap is delivered as
                            // is.
                            if (rotateView == null) {
                                editor.mResultBitmap
                            } else {

                                // 获取矩形框的坐标和尺寸信息
                                val rectRotatePos = rotateView.getImageNewRect()
                                // Each size is truncated to Int and raised to at least 1, because
                                // Bitmap.createBitmap rejects zero or negative sizes; for example,
                                // a width of 0.6 becomes 0 and then 1.
                                val rotateBmpWidth = rectRotatePos.width().toInt().let {
                                    if (it < 1) 1 else it
                                }
                                val rotateBmpHeight = rectRotatePos.height().toInt().let {
                                    if (it < 1) 1 else it
                                }

                                val rotateBmp = Bitmap.createBitmap(
                                    rotateBmpWidth,
                                    rotateBmpHeight, Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(rotateBmp)
                                // 将Bitmap绘制到Canvas上
                                /**
                                 * drawBitmap（Bitmap bitmap，Rect src，RectF dst，Paint paint）
                                 * 这个方法中，
                                 * src表示的是bitmap对象被剪裁的区域， 当src为空时，bitmap全部被绘制；
                                 * dst表示的是bitmap被绘制的矩形区域。
                                 * 所以通过src和dst，可以实现剪辑或者拉伸的效果。
                                 */

                                val leftRotate =
                                    editor.mResultBitmap.width.shr(1)
                                val topRotate =
                                    editor.mResultBitmap.height.shr(1)

                                // The bitmap is centred in the canvas at its own size: shr(1)
                                // halves its sizes, rounding down, and dst starts at half the
                                // canvas minus that half. For example, a 140x100 canvas and a
                                // 100x60 bitmap give halves of 50 and 30 and a dst of (20, 20,
                                // 120, 80).
                                val bitmapRect = RectF(
                                    rectRotatePos.width() / 2 - leftRotate.toFloat(),
                                    rectRotatePos.height() / 2 - topRotate.toFloat(),
                                    editor.mResultBitmap.width + (rectRotatePos.width() / 2 - leftRotate.toFloat()),
                                    editor.mResultBitmap.height + (rectRotatePos.height() / 2 - topRotate.toFloat())
                                )
                                canvas.save()
                                // Rotating about the canvas centre turns the centred bitmap around
                                // its own middle, and save and restore bracket the rotation.
                                canvas.rotate(
                                    rotateView.getRotateAngle().toFloat(),
                                    rectRotatePos.width() / 2.toFloat(),
                                    rectRotatePos.height() / 2.toFloat()
                                )
                                // The source rect covers the whole bitmap, so all of it is drawn
                                // into bitmapRect under the rotation.
                                canvas.drawBitmap(
                                    editor.mResultBitmap, Rect(
                                        0, 0,
                                        editor.mResultBitmap.width,
                                        editor.mResultBitmap.height
                                    ), bitmapRect,
                                    null
                                )
                                canvas.restore()
                                rotateBmp
                            }
                        }
                    )
                } else {
                    editor.editPresenter?.didCancelEditing(editor.activity)
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 restores the same views as confirm but always
                // reports a cancel.
                editor.activity?.supportFragmentManager?.popBackStack()
                val activity = editor.activity as RemovalActivity
                activity.mViewBinding.imageView.visibility = View.VISIBLE
                activity.mViewBinding.rotateImageView.visibility = View.GONE
                activity.mViewBinding.cropImageView.visibility = View.GONE
                editor.editPresenter?.didCancelEditing(editor.activity)
            }
        }
    }
}
