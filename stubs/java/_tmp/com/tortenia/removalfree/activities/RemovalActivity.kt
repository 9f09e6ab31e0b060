// TEMPORARY until the RemovalActivity step lands src/main/java/com/tortenia/removalfree/activities/RemovalActivity.kt: delete this file then.
package com.tortenia.removalfree.activities

open class RemovalActivity : androidx.appcompat.app.AppCompatActivity()
