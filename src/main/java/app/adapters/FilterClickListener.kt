/*
 * Handles a tap on a frame row of FilterAdapter. It moves the highlighted row and records whether
 * the frame needs a purchase the user lacks. It then builds the framed bitmap (or uses the
 * original for row 0), hands it to the fragment's listener and shows or hides the premium view.
 * generateImage blends the frame resource over the original through a GpuFilter with mix set to
 * 1.0.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import android.view.View
import adjustment.PhotoFrameFragment
import filters.GpuFilter
import app.util2.BillingUtils
import com.google.android.gms.internal.ads.va_2
import com.tortenia.removalfree.activities.RemovalActivity

class FilterClickListener(
    @JvmField val owner: FilterAdapter,
    @JvmField val position: Int,
    @JvmField val isPremiumRequired: Boolean
) : View.OnClickListener {


    override fun onClick(view: View?) {
        owner.apply {
            // The old row is notified before selectedIndex is overwritten. Without that order, the
            // old index would be lost and its highlight would never be redrawn.
            notifyItemChanged(position)
            notifyItemChanged(selectedIndex)
            selectedIndex = position
            val controller = listener as PhotoFrameFragment
            // This is true only for a premium frame when the user has no paid access, and it
            // decides below whether premiumView is visible.
            controller.dataLoaded = isPremiumRequired&&!BillingUtils.hasPaidAccess(controller.requireContext())
            // With no listener set, no bitmap is built and filteredBitmap keeps its previous
            // value.
            controller.listener?.let {  listener ->
                val activity = controller.activity
                val bmp = if (position==0) controller.originalBitmap else generateImage(controller)
                controller.filteredBitmap = bmp
                listener.didProcessEditingWithImage(activity,bmp)
            }
            controller.apply {
                val activity = controller.activity as RemovalActivity
                activity.mViewBinding.premiumView.visibility = if(dataLoaded) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun generateImage(controller: PhotoFrameFragment): Bitmap {
        val frameFilter = GpuFilter(0)
        frameFilter.mix = 1.0f
        frameFilter.setFloat(frameFilter.mixLocation, 1.0f)
        val frameBitmap = BitmapFactory.decodeResource(
            controller.activity?.resources,
            (controller.frames[position].third as Number).toInt()
        )

        // The frame is turned 90 degrees only when the photo is wider than it is tall; a square or
        // tall photo gets the frame as decoded.
        if (controller.originalBitmap.width > controller.originalBitmap.height) {

            val matrix = Matrix()
            matrix.postRotate(90f)
            val rotatedFrameBitmap = Bitmap.createBitmap(frameBitmap, 0, 0, frameBitmap.width, frameBitmap.height, matrix, true)
            frameFilter.setBitmap(rotatedFrameBitmap)
            Log.d("PhotoFrameFragment","Photo frame rotated 90 degree")
        }else {
            frameFilter.setBitmap(frameBitmap)
        }
        val gpuImage = va_2(controller.activity)
        gpuImage.d(controller.originalBitmap)
        gpuImage.c(frameFilter)
        val bitmap: Bitmap = gpuImage.a()
        // The fragment's filteredBitmap is set here and again by onClick with the same bitmap.
        controller.filteredBitmap = bitmap
        return bitmap
    }
}
