package app.intro

import android.view.View
import com.tortenia.removalfree.R
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity

/**
 * Click handler for the IntroductionFilterFragment.
 *
 * Index 0 toggles the preview between the before and after images and
 * dims the tapped view while the after image is shown. Any other index
 * advances the welcome activity to its next page.
 */
class IntroductionClickListener(
    val owner: IntroductionFilterFragment,
    val index: Int,
) : View.OnClickListener {

    /**
     * index is the fixed index given at construction, so each view gets its own
     * listener instance.
     */
    override fun onClick(view: View) {
        when (index) {
            INITIAL_INDEX -> {
                val binding = owner.binding
                // showsAfterImage true means the after image is showing; each tap flips it and swaps image
                // and opacity together.
                if (owner.showsAfterImage) {
                    owner.showsAfterImage = false
                    binding.filterImageView.setImageResource(R.drawable.filter_before)
                    view.alpha = 1.0f
                } else {
                    owner.showsAfterImage = true
                    binding.filterImageView.setImageResource(R.drawable.filter_after)
                    view.alpha = 0.75f
                }
            }

            else -> {
                // Requires the fragment to be attached to IntroducitionWelcomeActivity, otherwise
                // the cast throws.
                val activity =
                    (owner.activity as IntroducitionWelcomeActivity);
                activity.advanceSlide();
            }
        }
    }

    private companion object {
        private const val INITIAL_INDEX = 0
    }
}
