/*
 * Shows an image adjustment panel inside RemovalActivity, where a list of seven adjustments and
 * the activity's shared seek bar drive an AdjustmentProcessor that redraws a downscaled copy of
 * the source image. onCreateView loads the source bitmap, shrinks it to a preview size chosen by
 * device class and builds the adjustment table. onViewCreated connects the list, buttons, seek bar
 * and back handling, then creates the processor. Each seek bar change turns the selected row's
 * progress into a value, renders the preview and passes it to editingListener, and onDestroy gives
 * the seek bar and ad area back to the activity.
 */
package adjustment

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBindings
import app.adapters.AdjustmentAdapter
import app.adapters.AdjustmentSelectionListener
import app.util2.BillingUtils
import bindings.AdjustmentBinding
import listeners.EditingListener
import app.processing.AdjustmentProcessor
import com.tortenia.removalfree.R
import com.tortenia.removalfree.activities.RemovalActivity
import kotlin.math.abs

/**
 * It is passed to the adapter as its selection listener and attached to the activity's seek bar,
 * so both inputs act on this fragment's state.
 */
class AdjustmentFragment : Fragment(), AdjustmentSelectionListener,
    SeekBar.OnSeekBarChangeListener {

    lateinit var binding: AdjustmentBinding

    lateinit var viewManager: LinearLayoutManager
    lateinit var viewAdapter: AdjustmentAdapter

    /**
     * Full-size source image, taken from the activity or decoded from internal storage.
     */
    lateinit var originBitmap: Bitmap
    /**
     * Preview copy that every adjustment is rendered from; it stays the same object as
     * originBitmap when the longest side is under the edit size.
     */
    lateinit var smallBitmap: Bitmap
    /**
     * Row of adjustmentData that seek bar changes apply to; it starts at 0, the brightness row.
     */
    var selectedIndex: Int = 0
    /**
     * Latest output; it starts as originBitmap, and after the first change it holds preview-size
     * processor output.
     */
    lateinit var resultBitmap: Bitmap

    /**
     * Each row holds the selected icon, unselected icon, title, min progress, max progress,
     * default progress, min value, max value and the value at default progress. onProgressChanged
     * reads indices 3 to 8 by position, so the column order must stay fixed.
     */
    lateinit var adjustmentData: Array<List<Any>>
    lateinit var adjustmentPercents: ArrayList<Int>
    lateinit var adjustmentHandler: AdjustmentProcessor

    @JvmField var editingListener: EditingListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The file is decoded only when the host is not RemovalActivity or returns null, and use
        // closes the stream afterwards.
        originBitmap =
            (activity as? RemovalActivity)?.getEditorSourceBitmap() ?: //get bitmap from object
                requireContext().openFileInput("INTERNAL_PASS_BITMAP").use { BitmapFactory.decodeStream(it) }//get bitmap from file
        resultBitmap = originBitmap

        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // weaker devices edit on a smaller preview
        val editSize: Double = if (
            activityManager.isLowRamDevice ||
            Runtime.getRuntime().availableProcessors() < 4 ||
            activityManager.memoryClass < 128
            ) {
            Log.d(tag, "低端机")
            512.0
        } else {
            Log.d(tag, "高端机")
            1024.0
        }

        smallBitmap = originBitmap
        // Scales so the longest side becomes editSize. For a 3000x2000 image and editSize 1024,
        // scale is about 2.93, giving 1024x682 after truncation. Smaller images are never
        // upscaled.
        if (Math.max(
                 smallBitmap.width,
                smallBitmap.height) * 1.0 >= editSize) {
            val scale: Double = Math.max(smallBitmap.width, smallBitmap.height) *
                    1.0 / editSize
            smallBitmap = Bitmap.createScaledBitmap(
                smallBitmap,
                (smallBitmap.width * 1.0 / scale).toInt(),
                (smallBitmap.height * 1.0 / scale).toInt(),
                false
            )
        }

        adjustmentData = arrayOf(
            listOf(
                R.drawable.icon_1_sel, R.drawable.icon_1_unsel,
                getString(R.string.ORAdjustmentBrightness),
                0,100,50,-1.0,1.0,
                0.0
            ),
            listOf(
                R.drawable.icon_2_sel, R.drawable.icon_2_unsel,
                getString(R.string.ORAdjustmentHighlight),
                0,100,0,0.0,1.0,
                0.0
            ),
            listOf(
                R.drawable.icon_3_sel, R.drawable.icon_3_unsel,
                getString(R.string.ORAdjustmentShadow),
                0,100,0,0.0,1.0,
                0.0
            ),
            listOf(
                R.drawable.icon_4_sel, R.drawable.icon_4_unsel,
                getString(R.string.ORAdjustmentContrast),
                0,100,0,0.5,2.0,
                1.0
            ),
            listOf(
                R.drawable.icon_5_sel, R.drawable.icon_5_unsel,
                getString(R.string.ORAdjustmentSharpen),
                0,100,0,0.0,3.0,
                0.0
            ),
            listOf(
                R.drawable.icon_6_sel, R.drawable.icon_6_unsel,
                getString(R.string.ORAdjustmentSaturation),
                0,100,50,0.0,2.0,
                1.0
            ),
            listOf(
                R.drawable.icon_7_sel, R.drawable.icon_7_unsel,
                getString(R.string.ORAdjustmentTemperature),
                0,100,50,4000.0,12000.0,
                5000.0
            )
        )

        // Each row starts at its default progress from column 5, for example 50 for brightness and
        // 0 for contrast.
        adjustmentPercents = ArrayList(arrayOf(
            adjustmentData[0][5].toString().toInt(),
            adjustmentData[1][5].toString().toInt(),
            adjustmentData[2][5].toString().toInt(),
            adjustmentData[3][5].toString().toInt(),
            adjustmentData[4][5].toString().toInt(),
            adjustmentData[5][5].toString().toInt(),
            adjustmentData[6][5].toString().toInt()
        ).toList())

        return inflater.inflate(R.layout.fragment_adjustment, container, false)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * Undoes what onViewCreated did to the activity: the ad area shows again only without paid
     * access, and the seek bar is hidden and detached so later moves no longer reach this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as? RemovalActivity

        if(activity != null) {

            val activityBinding = activity.mViewBinding

            if(BillingUtils.hasPaidAccess(requireContext())) {
                activityBinding.adContainer.visibility =
                    View.INVISIBLE
            } else {
                activityBinding.adContainer.visibility =
                    View.VISIBLE
            }

            activityBinding.adjustmentSeekBar.visibility =
                View.INVISIBLE
            activityBinding.adjustmentSeekBar.setOnSeekBarChangeListener(null)
        }

        editingListener = null
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        // Progress is stored before the early return below, so it is kept even after the fragment
        // is detached.
        adjustmentPercents[selectedIndex] = progress
        val selectedItem = adjustmentData[selectedIndex]

        val minProgress = selectedItem[3].toString().toInt()
        val maxProgress = selectedItem[4].toString().toInt()
        val defaultProgress = selectedItem[5].toString().toInt()
        val minValue = selectedItem[6].toString().toFloat()
        val maxValue = selectedItem[7].toString().toFloat()
        var valueFloat = selectedItem[8].toString().toFloat()

        // interpolate separately below and above the default position
        if(progress != defaultProgress) {
            // Below the default, the value runs linearly from minValue up to the default value;
            // above it, from the default value up to maxValue. Brightness at 25 gives -1 + 25/50 x
            // 1 = -0.5. Temperature at 75 gives 5000 + 25/50 x 7000 = 8500. Rows whose default
            // progress is 0 use only the upper branch, so contrast at 50 gives 1.0 + 0.5 x 1.0 =
            // 1.5.
            if(progress < defaultProgress) {
                valueFloat =
                    minValue + (abs(progress - minProgress) * 1F / abs(defaultProgress - minProgress)) *
                            abs(valueFloat - minValue)
            } else {
                valueFloat += (abs(progress - defaultProgress) * 1F / abs(maxProgress - defaultProgress)) *
                        abs(maxValue - valueFloat)
            }
        }

        // Clamps to the range from minValue to maxValue in case progress falls outside the row's
        // progress range.
        val adjustedValue = Math.max(Math.min(valueFloat, maxValue), minValue)

        // Returns before requireContext, which would throw once the fragment is detached.
        if (!isAdded || context == null) return
        // Cases follow the row order of adjustmentData. Any other index only prints and still
        // renders with unchanged settings.
        when (selectedIndex) {
            0 -> adjustmentHandler.brightness = adjustedValue
            1 -> adjustmentHandler.highlight = adjustedValue
            2 -> adjustmentHandler.shadow = adjustedValue
            3 -> adjustmentHandler.contrast = adjustedValue
            4 -> adjustmentHandler.sharpen = adjustedValue
            5 -> adjustmentHandler.saturation = adjustedValue
            6 -> adjustmentHandler.temperature = adjustedValue
            else -> print("index is not value")
        }
        // Always starts from the unmodified smallBitmap, not the previous resultBitmap, so changes
        // do not stack on earlier output.
        resultBitmap = adjustmentHandler.process(smallBitmap, requireContext())
        editingListener?.didProcessEditingWithImage(activity, resultBitmap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewAdapter = AdjustmentAdapter(adjustmentData, this)
        val rootView = requireView()
        // Each view is looked up by ID, and a missing one throws NullPointerException naming the
        // resource.
        val acceptImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.acceptImageView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.acceptImageView)))
        val closeImageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.closeImageView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.closeImageView)))
        val filtersRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.filtersRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.filtersRecyclerView)))
        val titleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.titleTextView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.titleTextView)))
        rootView as ConstraintLayout
        binding = AdjustmentBinding(acceptImageView, closeImageView, filtersRecyclerView, titleTextView)
        binding.filtersRecyclerView.setHasFixedSize(true)
        binding.filtersRecyclerView.layoutManager = viewManager
        binding.filtersRecyclerView.adapter = viewAdapter
        val itemDecoration =  DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.adjustment_divider)!!)
        binding.filtersRecyclerView.addItemDecoration(itemDecoration)
        // Accept and close share one listener class, told apart by the code 0 or 1.
        binding.acceptImageView.setOnClickListener(ConfirmCancelClickListener(this, 0))
        binding.closeImageView.setOnClickListener(ConfirmCancelClickListener(this, 1))
        binding.titleTextView.text = context?.getString(R.string.ORAdjustment)

        // This is a hard cast, so a host other than RemovalActivity throws here, unlike the safe
        // casts in onCreateView and onDestroy.
        val activity = (activity as RemovalActivity)
        activity.mViewBinding.adContainer.visibility =
            View.INVISIBLE
        val seekBar = activity.mViewBinding.adjustmentSeekBar
        seekBar.visibility = View.VISIBLE
        seekBar.setOnSeekBarChangeListener(this)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback(this, 1))

        val resources = requireActivity().resources
        adjustmentHandler =  AdjustmentProcessor(resources)
    }
}
