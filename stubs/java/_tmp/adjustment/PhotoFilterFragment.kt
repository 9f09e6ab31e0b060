// TEMPORARY until adjustment.PhotoFilterFragment (missing; the filters step) lands: delete this file then. Only what RemovalActivity and app/adapters/ClickHandler touch.
package adjustment

import androidx.fragment.app.Fragment
import listeners.EditingListener

open class PhotoFilterFragment : Fragment() {
	@JvmField
	var listener: EditingListener? = null

	fun applyFilterWithIntensity(isVip: Boolean, fromUser: Boolean, intensity: Float, index: Int) {}

	fun startProcessing(styleIndex: Int, strength: Int, isVip: Boolean, fromUser: Boolean) {}
}
