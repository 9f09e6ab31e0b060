// TEMPORARY until adjustment/AdjustmentFragment.kt lands: delete this file then. Only what RemovalActivity touches.
package adjustment

import androidx.fragment.app.Fragment
import listeners.EditingListener

open class AdjustmentFragment : Fragment() {
	@JvmField
	var editingListener: EditingListener? = null
}
