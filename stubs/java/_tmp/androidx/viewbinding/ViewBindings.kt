// TEMPORARY until androidx.viewbinding.ViewBindings (the subs helper's stub, same body) lands: delete this file then.
package androidx.viewbinding

import android.view.View
import android.view.ViewGroup

object ViewBindings {
	/** The first view with the id under one of rootView's children, or null. */
	@JvmStatic
	fun <T : View> findChildViewById(rootView: View, id: Int): T? {
		if (rootView !is ViewGroup) return null
		for (i in 0 until rootView.childCount) {
			val view = rootView.getChildAt(i).findViewById<T>(id)
			if (view != null) return view
		}
		return null
	}
}
