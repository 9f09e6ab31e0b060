package app.dialogs

import android.content.DialogInterface
import app.intro.IntroductionFragment
import app.intro.IntroductionSubscriptionFragment
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity

/**
 * mChooseType selects the action and fixes the expected type of mThat; a mismatched pair fails
 * with ClassCastException when the button is clicked.
 */
class ControlClickListener(val mChooseType: Int, val mThat: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mChooseType) {
            0 -> {
                (mThat as (() -> Unit)?)?.invoke()
                dialog.dismiss()
            }

            1 -> {
                // The host activity must be an IntroducitionWelcomeActivity or the cast throws.
                mThat as IntroductionFragment
                val fragment = mThat
                val introductionWelcomeActivity = fragment.activity as IntroducitionWelcomeActivity
                introductionWelcomeActivity.onDonePressed(fragment)
            }

            2 -> {
                mThat as IntroductionSubscriptionFragment
                val fragment = mThat
                val introductionWelcomeActivity = fragment.activity as IntroducitionWelcomeActivity
                introductionWelcomeActivity.onDonePressed(fragment)
            }

            else -> {
                // Every type other than 0, 1 and 2 lands here, so mThat must be an
                // EditImageActivity.
                mThat as EditImageActivity
                mThat.finish()
            }
        }
    }
}
