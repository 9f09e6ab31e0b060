// TEMPORARY until adjustment.PhotoFilterFragment (missing; the filters step) lands: delete this file then. Only what RemovalActivity touches.
package adjustment

import androidx.fragment.app.Fragment
import listeners.EditingListener

open class PhotoFilterFragment : Fragment() {
	@JvmField
	var listener: EditingListener? = null
}
