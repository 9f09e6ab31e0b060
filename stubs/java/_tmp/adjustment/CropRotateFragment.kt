// TEMPORARY until adjustment/CropRotateFragment.kt lands: delete this file then. Only what RemovalActivity, BackPressCallback and app/adapters/ControlClickListener touch.
package adjustment

import androidx.fragment.app.Fragment
import listeners.EditingListener

open class CropRotateFragment : Fragment() {
	var editPresenter: EditingListener? = null
	var currentEditType: Int = 0
	var lastEditType: Int = 0
	lateinit var editCropDataArray: Array<List<Int>>
	lateinit var editRotateDataArray: Array<List<Int>>

	fun applyScale(xScale: Float, yScale: Float) {}

	fun syncProgressWithRotation(fromUser: Boolean) {}
}
