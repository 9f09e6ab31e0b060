/*
 * Builds a colour-filter list and a style list once from the editor's source bitmap. It shows
 * whichever list currentFilterType selects and turns each pick into a new mResultBitmap, which
 * goes to listener.didProcessEditingWithImage as a preview. A filter pick always starts from
 * mOriginBitmap, so successive picks replace each other rather than stacking. updateFilterToolbar
 * and updateRecyclerView redraw the tab underline and swap the adapter for the current type;
 * onViewCreated calls both once. The arrays, the model interface and the bitmaps are set in
 * onCreateView, so the other methods need that call to have run first.
 */
package adjustment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterAdapter
import app.adapters.FilterIntensityListener
import app.adapters.FilterSelectionListener
import app.util2.BillingUtils
import com.google.android.gms.internal.ads.va_2
import com.tortenia.removalfree.R
import com.tortenia.removalfree.activities.RemovalActivity
import filters.GpuFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.EditingListener
import org.tensorflow.contrib.android.TensorFlowInferenceInterface

/**
 * Filter screen over the editor's image: colour filters (lookup tables, type 0) and styles (style
 * transfer, type 1), each previewed through the listener. Accept, cancel and the two type tabs are
 * ToolbarClickListener's; a VIP item for an unpaid user sets mUseFallbackLoading, which sends accept
 * to the paywall.
 */
class PhotoFilterFragment : Fragment(), FilterSelectionListener, FilterIntensityListener {

	/**
	 * Type 0 selects the colour-filter tab and is the starting value of currentFilterType.
	 */
	companion object {
		const val ORIGINAL_FILTER_TYPE = 0
	}

	@JvmField
	var listener: EditingListener? = null
	/**
	 * Set in onCreateView and never replaced, so every filter pick works from the same unedited
	 * source.
	 */
	lateinit var mOriginBitmap: Bitmap
	/**
	 * Starts as the very same object as mOriginBitmap, so accepting before any pick yields the
	 * source unchanged.
	 */
	lateinit var mResultBitmap: Bitmap
	/**
	 * Loaded again each time onCreateView runs, from the stylize_quantized.pb model in the app's
	 * assets.
	 */
	var inferenceInterface: TensorFlowInferenceInterface? = null
	@JvmField
	var currentFilterType = ORIGINAL_FILTER_TYPE
	@JvmField
	var mUseFallbackLoading = false

	// Row 0 of both lists is the original; filters #5-#8 and styles #14-#26 are VIP.
	private lateinit var filterItems: Array<Triple<Pair<String, Boolean>, Bitmap, Int>>
	/**
	 * Style rows carry no resource id, unlike filter rows, which hold their lookup-table drawable
	 * as the third item.
	 */
	private lateinit var styleItems: Array<Pair<Pair<String, Boolean>, Bitmap>>

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Throws if the host activity is not a RemovalActivity.
		mOriginBitmap = (requireActivity() as RemovalActivity).getEditorSourceBitmap()
		mResultBitmap = mOriginBitmap
		// Scales so the longer side becomes 256 and keeps the aspect ratio with integer division.
		// For example, 4000x3000 gives side 4000 and a 256x192 thumbnail. Images whose longer side
		// is 256 or less are reused as they are. All rows share this one thumbnail bitmap.
		val side = maxOf(mOriginBitmap.width, mOriginBitmap.height)
		val thumb = if (side <= 256) mOriginBitmap else
			Bitmap.createScaledBitmap(mOriginBitmap, mOriginBitmap.width * 256 / side, mOriginBitmap.height * 256 / side, true)
		// Slot 0 holds 0 in place of a drawable, which lines the array up with the Original row.
		// Row i then uses luts[i].
		val luts = intArrayOf(0, R.drawable.filter_lut_1, R.drawable.filter_lut_2, R.drawable.filter_lut_3, R.drawable.filter_lut_4,
			R.drawable.filter_lut_5, R.drawable.filter_lut_6, R.drawable.filter_lut_7, R.drawable.filter_lut_8)
		filterItems = Array(luts.size) { Triple(Pair(if (it == 0) getString(R.string.OROrigin) else "#$it", it > 4), thumb, luts[it]) }
		// 27 rows, so the style indices run 0..26, with row 0 as the original.
		styleItems = Array(27) { Pair(Pair(if (it == 0) getString(R.string.OROrigin) else "#$it", it > 13), thumb) }
		inferenceInterface = TensorFlowInferenceInterface(requireContext().assets, "file:///android_asset/stylize_quantized.pb")
		return inflater.inflate(R.layout.fragment_photo_filter, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A horizontal list, one row per filter or style thumbnail.
		view.findViewById<RecyclerView>(R.id.filtersRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		// The four toolbar views share ToolbarClickListener and are told apart by the codes 0 to
		// 3.
		view.findViewById<View>(R.id.acceptImageView).setOnClickListener(ToolbarClickListener(this, 0))
		view.findViewById<View>(R.id.closeImageView).setOnClickListener(ToolbarClickListener(this, 1))
		view.findViewById<View>(R.id.filterTypeFiltersTextView).setOnClickListener(ToolbarClickListener(this, 2))
		view.findViewById<View>(R.id.filterTypeStylesTextView).setOnClickListener(ToolbarClickListener(this, 3))
		// Bound to viewLifecycleOwner, so the callback goes away with the view. Back reuses code
		// 1, so it behaves exactly like the close button.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() = ToolbarClickListener(this@PhotoFilterFragment, 1).onClick(null)
		})
		updateFilterToolbar()
		updateRecyclerView()
	}

	fun updateFilterToolbar() {
		// Exactly one underline is visible for type 0 or 1. Any other value hides both.
		requireView().findViewById<View>(R.id.filterTypeFiltersLine).visibility = if (currentFilterType == 0) View.VISIBLE else View.INVISIBLE
		requireView().findViewById<View>(R.id.filterTypeStylesLine).visibility = if (currentFilterType == 1) View.VISIBLE else View.INVISIBLE
	}

	fun updateRecyclerView() {
		// A new adapter is built on every call from the arrays made in onCreateView, so switching
		// tabs rebuilds the list.
		requireView().findViewById<RecyclerView>(R.id.filtersRecyclerView).adapter =
			if (currentFilterType == 0) FilterAdapter(filterItems, this) else FilterAdapter(styleItems, this)
	}

	/** Runs row index's lookup table (none for the original) over the full image at the given intensity. */
	fun applyFilterWithIntensity(isVip: Boolean, fromUser: Boolean, intensity: Float, index: Int) {
		// Worked out again on every pick: a free row, or a VIP row for a paying user, clears the
		// flag and hides the premium view.
		mUseFallbackLoading = isVip && !BillingUtils.hasPaidAccess(requireContext())
		val filter = GpuFilter(1)
		// The intensity goes into the filter's mixLocation uniform before the lookup table is
		// attached.
		filter.setFloat(filter.mixLocation, intensity)
		filter.setBitmap(BitmapFactory.decodeResource(resources, filterItems[index].third))
		// The filter is applied to mOriginBitmap rather than to the previous result.
		mResultBitmap = va_2(requireContext()).run { d(mOriginBitmap); c(filter); a() }
		// With no listener attached, the result is kept but nothing is previewed.
		listener?.didProcessEditingWithImage(activity, mResultBitmap)
		showPremium()
	}

	/** Style styleIndex (0..25; below 0 the original) at strength percent, worked out off the main thread. */
	fun startProcessing(styleIndex: Int, strength: Int, isVip: Boolean, fromUser: Boolean) {
		// The premium view is updated before any work starts, even when the pick is the original.
		mUseFallbackLoading = isVip && !BillingUtils.hasPaidAccess(requireContext())
		showPremium()
		val activity = requireActivity() as RemovalActivity
		// A negative index skips the model and reports the source bitmap itself as the result.
		if (styleIndex < 0) {
			mResultBitmap = mOriginBitmap
			listener?.didProcessEditingWithImage(activity, mResultBitmap)
			return
		}
		// ProcessImageCoroutine gives touches back and hides the progress when the style is done.
		activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
		activity.mViewBinding.circularProgressBar.visibility = View.VISIBLE
		activity.mViewBinding.circularProgressBar.indeterminateMode = true
		// Runs on Dispatchers.Default so the model stays off the main thread. lifecycleScope
		// cancels the job if the fragment is destroyed.
		lifecycleScope.launch(Dispatchers.Default) { StyleTransferRunner(strength, styleIndex, this@PhotoFilterFragment, activity).run() }
	}

	/**
	 * INVISIBLE rather than GONE, so the premium view keeps its place in the layout. Throws if the
	 * fragment is no longer attached to a RemovalActivity.
	 */
	private fun showPremium() {
		(activity as RemovalActivity).mViewBinding.premiumView.visibility = if (mUseFallbackLoading) View.VISIBLE else View.INVISIBLE
	}
}
