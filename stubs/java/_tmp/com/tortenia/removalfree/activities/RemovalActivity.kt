// TEMPORARY until the RemovalActivity step lands src/main/java/com/tortenia/removalfree/activities/RemovalActivity.kt: delete this file then.
package com.tortenia.removalfree.activities

open class RemovalActivity : androidx.appcompat.app.AppCompatActivity() {
	companion object {
		/** app/activity/SuccessCallback case 0: the body of a review-flow success lambda. */
		@JvmStatic
		fun onTaskSuccess(function: (Any?) -> Any?, result: Any?) {
			function(result)
		}
	}
}
