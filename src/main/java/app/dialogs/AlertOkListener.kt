package app.dialogs

import android.content.DialogInterface
import app.intro.IntroductionFragment
import app.intro.IntroductionSubscriptionFragment
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity

/**
 * OK-button listener of the app's alerts: kind 0 runs the alert's callback and dismisses it, 1 and 2
 * end the introduction from its subscription pages, any other kind finishes the image editor.
 * kind selects the action and fixes the expected type of target; a mismatched pair fails
 * with ClassCastException when the button is clicked.
 */
class AlertOkListener(val kind: Int, val target: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                (target as (() -> Unit)?)?.invoke()
                // Dismiss runs after the callback, so the dialog stays up while the callback runs.
                dialog.dismiss()
            }

            1 -> {
                // The host activity must be an IntroducitionWelcomeActivity or the cast throws.
                target as IntroductionFragment
                // After the cast above, fragment is already an IntroductionFragment.
                val fragment = target
                val introductionWelcomeActivity = fragment.activity as IntroducitionWelcomeActivity
                introductionWelcomeActivity.onDonePressed(fragment)
            }

            2 -> {
                target as IntroductionSubscriptionFragment
                val fragment = target
                val introductionWelcomeActivity = fragment.activity as IntroducitionWelcomeActivity
                introductionWelcomeActivity.onDonePressed(fragment)
            }

            else -> {
                // Every type other than 0, 1 and 2 lands here, so target must be an
                // EditImageActivity.
                target as EditImageActivity
                // Finishing the editor closes it without saving anything here.
                target.finish()
            }
        }
    }
}
