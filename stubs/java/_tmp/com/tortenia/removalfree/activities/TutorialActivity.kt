// TEMPORARY until com.tortenia.removalfree.activities.TutorialActivity lands (the editor's step): delete this file then.
package com.tortenia.removalfree.activities

open class TutorialActivity : androidx.appcompat.app.AppCompatActivity()
