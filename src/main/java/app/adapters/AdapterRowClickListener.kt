/*
 * Handles a tap on a row of one of three adapters and picks the branch from kind. For adjustment
 * rows it marks the row selected and moves the activity's seek bar to that row's stored percent.
 * For edit rows it either sets the crop view's aspect ratio or rotates or rescales the image,
 * depending on the fragment's currentEditType. For filter rows it either restores the main bitmap
 * or runs a FilterTask on BackgroundSchedulers.shared, with results passed through
 * FilterEventHandler callbacks on the main scheduler.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.editoradapters.ImageFilterAdapter
import app.editorfragments.FilterEventHandler
import app.editorfragments.FilterTask
import adjustment.AdjustmentFragment
import adjustment.CropRotateFragment
import app.mainthread.MainScheduler
import app.observers.CallbackObserver
import app.schedulers.BackgroundSchedulers
import app.single.CallableSingle
import app.single.CallbackSingle
import app.single.SchedulerSingle
import com.tortenia.removalfree.activities.RemovalActivity

/**
 * All three fields are fixed at construction, so onClick always uses the position the listener was
 * built with, even if the row later moves.
 */
class AdapterRowClickListener(
    @JvmField val adapter: RecyclerView.Adapter<*>,
    @JvmField val position: Int,
    @JvmField val kind: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        // The kind must match the adapter class: 0 needs AdjustmentAdapter, 1 needs EditAdapter and
        // any other value needs ImageFilterAdapter. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                (adapter as AdjustmentAdapter).apply {
                    // The index is stored before notifyDataSetChanged so that the rebind it
                    // triggers draws the new selection.
                    selectedIndex = position
                    notifyDataSetChanged()
                    val controller = listener as AdjustmentFragment
                    // The fragment's selectedIndex is set before the next line reads
                    // adjustmentPercents with it, so the bar shows the percent of the item
                    // just tapped.
                    controller.selectedIndex=position
                    val activity = controller.activity as RemovalActivity
                    activity.mViewBinding.adjustmentSeekBar.progress =controller.adjustmentPercents[controller.selectedIndex]
                }
            }
            1 -> {
                (adapter as EditAdapter).apply {
                    selectedIndex = position
                    notifyDataSetChanged()
                    val controller = listener as CropRotateFragment
                    val activity = controller.activity as RemovalActivity
                    controller.lastEditType=position
                    // In crop mode, element 2 of the row's data picks the ratio: 0 frees the
                    // aspect ratio, 1 to 5 fix one, and any other value leaves the crop view as it
                    // was.
                    if(controller.currentEditType==0) {
                        when(controller.editCropDataArray[position][2]) {
                            0-> activity.mViewBinding.cropImageView.setFixedAspectRatio(false)
                            1-> activity.mViewBinding.cropImageView.setAspectRatio(1,1)
                            2-> activity.mViewBinding.cropImageView.setAspectRatio(3,4)
                            3-> activity.mViewBinding.cropImageView.setAspectRatio(4,3)
                            4-> activity.mViewBinding.cropImageView.setAspectRatio(9,16)
                            5-> activity.mViewBinding.cropImageView.setAspectRatio(16,9)
                        }
                    }
                    if(controller.currentEditType==1) {
                        // lastEditType was just set to position, so this reads the tapped row's
                        // entry.
                        when(controller.editRotateDataArray[controller.lastEditType][2]) {
                            0-> {
                                val angle=activity.mViewBinding.rotateImageView.rotateAngle
                                // finalAngle is how far the angle lies past the multiple of 90
                                // below it, in 0..89. Turning left subtracts it, so -30 gives 60
                                // and becomes -90, and 30 becomes 0. An angle already on a
                                // multiple, such as 90, gives 0 and turns a full 90 to reach 0.
                                val finalAngle=Math.abs((360 + angle % 360) % 90)
                                activity.mViewBinding.rotateImageView.rotateImage(
                                    angle-(if(finalAngle==0) 90 else finalAngle)
                                )
                                controller.syncProgressWithRotation(true)
                            }
                            1-> {
                                val angle=activity.mViewBinding.rotateImageView.rotateAngle
                                val finalAngle=Math.abs((360 + angle % 360) % 90)
                                activity.mViewBinding.rotateImageView.rotateImage(
                                    angle+(if(finalAngle==0) 90 else 90-finalAngle)
                                )
                                controller.syncProgressWithRotation(false)

                            }
                            2-> {
                                // Codes 2 and 3 pass -1 as the first or the second factor to
                                // applyScale.
                                controller.applyScale(-1f , 1f)
                            }
                            3-> {
                                controller.applyScale(1f , -1f)
                            }
                        }
                    }
                }
            }
            else -> {
                (adapter as ImageFilterAdapter).apply {
                    // Row 0 does no filtering: it puts mainBit back on screen and makes it the
                    // current bitmap.
                    if(position==0){
                        especialFilter.editImageActivity.mainImage.setImageBitmap(especialFilter.editImageActivity.mainBit)
                        especialFilter.currentBitmap=especialFilter.editImageActivity.mainBit
                    }
                    else {
                        especialFilter.apply {
                            // run the filter task and keep its subscription so it can be cleared later
                            val disposableSet = disposables
                            // Clearing before adding leaves only the newest run's observer in the
                            // set, so an earlier, slower run is no longer tracked after another
                            // tap.
                            disposableSet.clear()
                            val selectedFilter = FilterTask(this, position)
                            // The chain is built from the inside out: the task runs on the shared
                            // background scheduler, SchedulerSingle moves delivery to the main
                            // scheduler, and two CallbackSingle layers add handlers 0 and 1. The
                            // observer then carries handlers 2 and 3.
                            val filterSource =
                                CallableSingle(1, selectedFilter).subscribeOn(BackgroundSchedulers.shared)
                            val scheduler = MainScheduler.get()
                            val observed = SchedulerSingle(filterSource, scheduler, 0)
                            val started = CallbackSingle(observed, FilterEventHandler(this, 0), 1)
                            val finished = CallbackSingle(started, FilterEventHandler(this, 1), 0)
                            val observer =
                                CallbackObserver(0, FilterEventHandler(this, 2), FilterEventHandler(this, 3))
                            finished.subscribe(observer)
                            disposableSet.add(observer)
                        }
                    }
                }
            }
        }
    }
}
