/*
 * Drives a crop and rotate editing panel that sits inside RemovalActivity and works on that
 * activity's image views, seek bar and ad container. It loads a source bitmap once and keeps a
 * working copy that is reset to the source on every tab switch. Crop rows set aspect ratios on the
 * crop view. Rotate rows rebuild the working copy through a Matrix and hand it to the rotate view,
 * placed over the on-screen rectangle of the plain image view's drawable. The rotate seek bar maps
 * progress 0..100 to -180..180 degrees, and syncProgressWithRotation turns an angle back into
 * progress. onCreateView must run before onViewCreated, because the tab setup reads the data
 * arrays filled there.
 */
package adjustment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import app.adapters.EditAdapter
import app.adapters.EditItemListener
import app.util2.BillingUtils
import com.tortenia.removalfree.R
import com.tortenia.removalfree.activities.RemovalActivity
import listeners.EditingListener
import viewbinding.EditorViewBinding
import kotlin.math.abs

/**
 * Acts as both the click listener for the horizontal row adapter and the listener for the
 * activity's rotate seek bar.
 */
class CropRotateFragment : Fragment(), EditItemListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Holds EDIT_TYPE_CROP or EDIT_TYPE_ROTATE; the starting value 0 makes the crop panel the
     * first one shown.
     */
    var currentEditType: Int = 0
    var lastEditType: Int = 0

    /**
     * mOriginBitmap stays untouched, while rotations and flips replace mResultBitmap with new
     * bitmaps built from it.
     */
    lateinit var mOriginBitmap: Bitmap
    lateinit var mResultBitmap: Bitmap
    lateinit var editCropDataArray: Array<List<Int>>
    lateinit var editRotateDataArray: Array<List<Int>>

    var editPresenter: EditingListener? = null

    lateinit var mViewBinding: EditorViewBinding
    private lateinit var viewAdapter: EditAdapter
    private lateinit var viewManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val mainActivity = (activity as? RemovalActivity)
        // If the safe-call chain yields null, for example because the host is not a
        // RemovalActivity, the bitmap is decoded from the app-private file named
        // "INTERNAL_PASS_BITMAP".
        mOriginBitmap = mainActivity?.getEditorSourceBitmap() ?: requireContext().openFileInput("INTERNAL_PASS_BITMAP").use {
            BitmapFactory.decodeStream(it)
        }
        mResultBitmap = mOriginBitmap

        // Each row holds a selected drawable, an unselected drawable and a third value equal to
        // the row's position in the array.
        editCropDataArray =
            arrayOf(
                listOf(R.drawable.clip_free_sel, R.drawable.clip_free_unsel, 0), // freedom
                listOf(R.drawable.clip_11_sel, R.drawable.clip_11_unsel, 1), // 1:1
                listOf(R.drawable.clip_34_sel, R.drawable.clip_34_unsel, 2), // 3:4
                listOf(R.drawable.clip_43_sel, R.drawable.clip_43_unsel, 3), // 4:3
                listOf(R.drawable.clip_916_sel, R.drawable.clip_916_unsel, 4), // 9:16
                listOf(R.drawable.clip_169_sel, R.drawable.clip_169_unsel, 5), // 16:9
            )

        // Both icon slots use the unselected drawable, so a selected rotate row looks the same as
        // the others.
        editRotateDataArray =
            arrayOf(
                listOf(R.drawable.icon_revolve_1_unsel, R.drawable.icon_revolve_1_unsel, 0),
                listOf(R.drawable.icon_revolve_2_unsel, R.drawable.icon_revolve_2_unsel, 1),
                listOf(R.drawable.icon_revolve_3_unsel, R.drawable.icon_revolve_3_unsel, 2),
                listOf(R.drawable.icon_revolve_4_unsel, R.drawable.icon_revolve_4_unsel, 3)
            )
        return inflater.inflate(R.layout.fragment_edit, container, false)
    }

    /**
     * Restores the activity after editing: the ad container is shown only without paid access. The
     * seek bar listener is detached so the activity's seek bar no longer calls back into this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? RemovalActivity)?.let { main ->
            main.mViewBinding.apply {
                if (BillingUtils.hasPaidAccess(requireContext())) {
                    adContainer.visibility = View.INVISIBLE
                } else {
                    adContainer.visibility = View.VISIBLE
                }

                rotateSeekBar.visibility = View.INVISIBLE
                rotateSeekBar.setOnSeekBarChangeListener(null)
            }
        }
        editPresenter = null
    }

    /**
     * Integer math maps progress linearly: 50 gives (50*360)/100-180 = 0, 25 gives -90 and 100
     * gives 180. Because fromUser is ignored, progress set from code rotates the view too.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val rotationAngle: Int = ((progress * 360) / 100) - 180
        val removalActivity: RemovalActivity = activity as RemovalActivity
        removalActivity.mViewBinding.rotateImageView.rotateImage(rotationAngle)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts with no rows; updateAdapterData fills it with the active tab's rows.
        viewManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewAdapter =
            EditAdapter(
                arrayOf(),
                this
            )

        mViewBinding = EditorViewBinding.bind(requireView())

        mViewBinding.editSubToolbarRecyclerView.setHasFixedSize(true)
        mViewBinding.editSubToolbarRecyclerView.layoutManager = viewManager
        mViewBinding.editSubToolbarRecyclerView.adapter = viewAdapter
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.adjustment_divider)!!)
        }
        mViewBinding.editSubToolbarRecyclerView.addItemDecoration(dividerItemDecoration)
        mViewBinding.acceptImageView.setOnClickListener(EditorClickListener(this, 2))
        mViewBinding.closeImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clearUpBeforeRemovePhotoEditFragment()
                    // The crop view is cleared before the shared close handling runs.
                    EditorClickListener(this@CropRotateFragment, 3).onClick(v!!)
                }
            }
        )

        val mainActivity = activity as RemovalActivity

        // Ads stay hidden while editing; onDestroy shows them again.
        mainActivity.mViewBinding.adContainer.visibility = View.INVISIBLE

        mainActivity.mViewBinding.rotateSeekBar.apply {
            // The seek bar stays hidden until the rotate panel shows it.
            visibility = View.INVISIBLE
            setOnSeekBarChangeListener(this@CropRotateFragment)
        }

        // Tying the callback to viewLifecycleOwner removes it once this fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this, mainActivity)
        )

        // The panel and the rows both follow currentEditType, so on first entry they show the crop
        // tab.
        showEditPanel()
        updateAdapterData()

        mViewBinding.photoEditToolbarCrop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onEditTabClicked(EDIT_TYPE_CROP)
            }

        })

        mViewBinding.photoEditToolbarRotate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onEditTabClicked(EDIT_TYPE_ROTATE)
            }

        })

        val preference =
            requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

        // The flag is written before the tip is posted, so the crop tip appears only the first
        // time for this preferences file. Since this runs on the main thread, runOnUiThread runs
        // the runnable at once.
        if (!preference.getBoolean("PREFERENCE_SHOW_TIPS_CLIP", false)) {
            with(preference.edit()) {
                putBoolean("PREFERENCE_SHOW_TIPS_CLIP", true)
                apply()
            }

            activity?.runOnUiThread(TipPostRunnable(this, EDIT_TYPE_CROP))
        }
    }

    /**
     * Flips the working bitmap by negative scaling, for example (-1, 1) mirrors it horizontally.
     * The current free angle is read first because the reset below sets it to 0. Rotating back to
     * it keeps the seek-bar angle across the flip.
     */
    fun applyScale(xScale: Float, yScale: Float) {
        (activity as? RemovalActivity?)?.let { main ->
            main.mViewBinding.apply {
                val angle = rotateImageView.getRotateAngle()
                val matrix = Matrix().apply {
                    setScale(xScale, yScale)
                }

                val newBitmap = Bitmap.createBitmap(
                    mResultBitmap, 0, 0,
                    mResultBitmap.width, mResultBitmap.height, matrix, true
                )
                mResultBitmap = newBitmap
                // Without a drawable in imageView, the method returns after mResultBitmap has
                // already been replaced but before the rotate view is updated.
                val drawableBounds =
                    imageView.drawable?.bounds ?: return

                // Mapping the drawable's bounds through the image matrix gives the rectangle the
                // picture fills on screen. The rotate view draws the new bitmap over that
                // rectangle.
                val intrinsicBounds = RectF(drawableBounds)
                imageView.imageMatrix.mapRect(intrinsicBounds)
                intrinsicBounds.round(drawableBounds)

                rotateImageView.apply {
                    addBit(newBitmap, intrinsicBounds)
                    rotateAngle = 0
                    scale = 1f
                    invalidate()
                }

                rotateImageView.rotateImage(angle)
                rotateImageView.requestLayout()
            }
        }
    }

    override fun onEditSubToolbarItemClicked(index: Int) {
        // In crop mode rows 1..5 fix the crop ratio (1:1, 3:4, 4:3, 9:16, 16:9) on the crop view.
        if (currentEditType == EDIT_TYPE_CROP && index in 1..5) {
            val ratio = listOf(1 to 1, 3 to 4, 4 to 3, 9 to 16, 16 to 9)[index - 1]
            (activity as? RemovalActivity?)?.mViewBinding?.cropImageView?.setAspectRatio(ratio.first, ratio.second)
            return
        }
        // Past the crop check, this runs for every row of the rotate tab and for row 0 of the crop
        // tab.
        when (index) {
            // Row 0 goes back to the source bitmap and frees the crop ratio.
            0 -> {
                mResultBitmap = mOriginBitmap
                (activity as? RemovalActivity?)?.let { main ->
                    main.mViewBinding.apply {
                        cropImageView.setImageBitmap(mResultBitmap)
                        cropImageView.setFixedAspectRatio(false)
                    }
                }
            }

            // Row 1 discards rotations applied to the working copy and shows the source in the
            // rotate view at 0 degrees.
            1 -> {
                mResultBitmap = mOriginBitmap
                (activity as? RemovalActivity?)?.let { main ->
                    main.mViewBinding.apply {
                        // This return leaves onEditSubToolbarItemClicked itself, because let and
                        // apply are inline.
                        val drawableBounds = imageView.drawable?.bounds ?: return

                        val intrinsicBounds = RectF(drawableBounds)
                        val matrix = imageView.imageMatrix
                        matrix?.mapRect(intrinsicBounds)
                        intrinsicBounds.round(drawableBounds)
                        rotateImageView.apply {
                            addBit(mResultBitmap, intrinsicBounds)
                            rotateAngle = 0
                            scale = 1f
                            invalidate()
                        }

                        rotateImageView.rotateImage(0)
                    }
                }
            }

            2 -> {
                // Matrix turns clockwise for positive degrees, so 270 is a quarter turn
                // counterclockwise. Repeated taps keep turning the already turned working copy.
                onRotate(270f)
            }

            3 -> {
                onRotate(90f)
            }

            4 -> {
                applyScale(-1f, 1f)
            }

            5 -> {
                applyScale(1f, -1f)
            }

            else -> Log.e(tag, "IndexOutOfBounds")
        }
    }

    private fun clearUpBeforeRemovePhotoEditFragment() {
        (activity as? RemovalActivity?)?.let { main ->
            main.mViewBinding.apply {
                cropImageView.setImageBitmap(null)

                cropImageView.setFixedAspectRatio(false)
            }
        }
    }

    /**
     * Tapping the tab that is already active does nothing, so the rotation state and selected row
     * are kept.
     */
    private fun onEditTabClicked(type: Int) {
        lastEditType = currentEditType
        currentEditType = type

        if (currentEditType == lastEditType) return

        showEditPanel()
        updateAdapterData()
    }

    /**
     * Both branches set mResultBitmap back to the source, so switching tabs discards rotations and
     * flips made in the working copy.
     */
    fun showEditPanel() {
        if (currentEditType == EDIT_TYPE_CROP) {
            mViewBinding.cropLine.visibility = View.VISIBLE
            mViewBinding.rotateLine.visibility = View.INVISIBLE

            val removalActivity = activity as RemovalActivity
            removalActivity.mViewBinding.apply {
                rotateSeekBar.visibility = View.INVISIBLE
                imageView.visibility = View.INVISIBLE
                rotateImageView.visibility = View.GONE

                cropImageView.visibility = View.VISIBLE
                mResultBitmap = mOriginBitmap
                cropImageView.setImageBitmap(mResultBitmap)
                cropImageView.setFixedAspectRatio(false)
            }
        } else if (currentEditType == EDIT_TYPE_ROTATE) {
            mViewBinding.cropLine.visibility = View.INVISIBLE
            mViewBinding.rotateLine.visibility = View.VISIBLE

            val removalActivity = activity as RemovalActivity
            removalActivity.mViewBinding.apply {
                imageView.visibility = View.INVISIBLE
                rotateImageView.visibility = View.VISIBLE
                cropImageView.visibility = View.GONE

                // Without a drawable in imageView there are no on-screen bounds to map. The
                // method then returns before the rotate view is loaded and before the seek bar and
                // tip are shown.
                val drawableBounds =
                    imageView.drawable?.bounds ?: return

                val intrinsicBounds = RectF(drawableBounds)
                imageView.imageMatrix.mapRect(intrinsicBounds)
                intrinsicBounds.round(drawableBounds)

                mResultBitmap = mOriginBitmap
                rotateImageView.apply {
                    addBit(mResultBitmap, intrinsicBounds)
                    rotateAngle = 0
                    scale = 1f
                    invalidate()
                }

                rotateSeekBar.visibility = View.VISIBLE

                // Progress 50 stands for 0 degrees in onProgressChanged.
                rotateSeekBar.progress = 50

                val preference =
                    requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

                if (!preference.getBoolean("PREFERENCE_SHOW_TIPS_ROTATE", false)) {
                    with(preference.edit()) {
                        putBoolean("PREFERENCE_SHOW_TIPS_ROTATE", true)
                        apply()
                    }

                    activity?.runOnUiThread(TipPostRunnable(this@CropRotateFragment, EDIT_TYPE_ROTATE))
                }
            }
        } else {
            Log.e(tag, "currentEditType is not exist")
        }
    }

    /**
     * After the rows are swapped, selection goes back to the first row and the list is fully
     * redrawn. An unknown type leaves the adapter as it was.
     */
    fun updateAdapterData() {
        when (currentEditType) {
            EDIT_TYPE_CROP -> {
                viewAdapter.items = editCropDataArray
            }

            EDIT_TYPE_ROTATE -> {
                viewAdapter.items = editRotateDataArray
            }

            else -> {
                Log.e(tag, "currentEditType is not exist")
                return
            }
        }

        viewAdapter.selectedIndex = 0
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * Builds a new filtered bitmap turned by the given degrees from the current working copy, so
     * two 90-degree taps give 180. It then reloads the rotate view at angle 0 and realigns the
     * seek bar.
     */
    private fun onRotate(degrees: Float) {
        val removalActivity: RemovalActivity = (activity as RemovalActivity)

        removalActivity.mViewBinding.apply {
            val matrix = Matrix().apply {
                postRotate(degrees % 360)
            }

            mResultBitmap =
                Bitmap.createBitmap(mResultBitmap, 0, 0, mResultBitmap.width, mResultBitmap.height, matrix, true)

            val drawableBounds =
                imageView.drawable?.bounds ?: return

            val intrinsicBounds = RectF(drawableBounds)
            imageView.imageMatrix.mapRect(intrinsicBounds)
            intrinsicBounds.round(drawableBounds)

            rotateImageView.apply {
                addBit(mResultBitmap, intrinsicBounds)
                rotateAngle = 0
                scale = 1f
                invalidate()
            }

            syncProgressWithRotation(true)
            rotateImageView.requestLayout()
        }
    }

    fun syncProgressWithRotation(fromUser: Boolean) {
        val removalActivity: RemovalActivity = (activity as RemovalActivity)

        // Kotlin's % keeps the sign, so the value lies strictly between -360 and 360.
        val rotate = ((removalActivity.mViewBinding.rotateImageView.getRotateAngle() % 360)).toInt()
        if (rotate in -180..180) {
            // Both ends of the bar stand for the same orientation: progress 0 reads back as -180
            // and 100 as 180. fromUser only picks which end is used.
            if (rotate == -180 || rotate == 180) {
                if (!fromUser) removalActivity.mViewBinding.rotateSeekBar.progress = 100
                else removalActivity.mViewBinding.rotateSeekBar.progress = 0

                return
            }

            // The inverse of onProgressChanged: 90 gives (270/360)*100 = 75, and -90 gives 25.
            removalActivity.mViewBinding.rotateSeekBar.progress = (((rotate + 180).toFloat() / 360) * 100).toInt()
        } else if (rotate < -180) {
            // An angle below -180 is matched with its positive equivalent: -270 gives 75, which
            // onProgressChanged reads back as 90.
            removalActivity.mViewBinding.rotateSeekBar.progress = (((abs(rotate)).toFloat() / 360) * 100).toInt()
        } else {
            // An angle above 180 is shifted down by a full turn: 270 gives (90/360)*100 = 25,
            // which reads back as -90.
            removalActivity.mViewBinding.rotateSeekBar.progress = (((rotate - 180).toFloat() / 360) * 100).toInt()
        }
    }

    companion object {
        /**
         * These are the values currentEditType and lastEditType hold for the two tabs.
         */
        private const val EDIT_TYPE_CROP = 0
        private const val EDIT_TYPE_ROTATE = 1
    }
}
