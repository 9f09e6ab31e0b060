// TEMPORARY until src/main/java/com/tortenia/removalfree/activities/ROForceSubscriptionActivity.kt lands: delete this file then.
package com.tortenia.removalfree.activities

open class ROForceSubscriptionActivity : androidx.appcompat.app.AppCompatActivity()
