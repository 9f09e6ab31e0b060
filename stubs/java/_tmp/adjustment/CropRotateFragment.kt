// TEMPORARY until adjustment/CropRotateFragment.kt lands: delete this file then. Only what RemovalActivity touches.
package adjustment

import androidx.fragment.app.Fragment
import listeners.EditingListener

open class CropRotateFragment : Fragment() {
	@JvmField
	var editPresenter: EditingListener? = null
}
