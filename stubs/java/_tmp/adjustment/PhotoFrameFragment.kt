// TEMPORARY until adjustment/PhotoFrameFragment.java lands: delete this file then. Only what RemovalActivity touches.
package adjustment

import androidx.fragment.app.Fragment
import listeners.EditingListener

open class PhotoFrameFragment : Fragment() {
	@JvmField
	var listener: EditingListener? = null
}
