package app.intro

import android.view.View
import android.widget.Toast
import iab.BillingProcessor
import com.android.billingclient.api.BillingFlowParams
import com.tortenia.removalfree.R
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity

/**
 * Click handler for the IntroductionFragment. Index 0 finishes the
 * introduction, indexes 1 to 3 select a subscription card and highlight
 * its radio button, and any other index starts the Google Play purchase
 * flow for the currently selected product.
 */
class SubscriptionOptionClickListener(
    val owner: IntroductionFragment,
    val option: Int,
) : View.OnClickListener {

    /**
     * option is the fixed option index: 0 close control, 1 to 3 plan cards, anything
     * else the purchase button.
     */
    override fun onClick(view: View) {
        when (option) {
            INITIAL_INDEX -> {
                (owner.activity as IntroducitionWelcomeActivity).onDonePressed(owner)
            }

            // Each card branch sets the selection and leaves exactly one of the three detail images
            // showing the selected icon: 1 marks image 1, 2 marks image 2, 3 marks image 3.
            1 -> {
                owner.selectedDetails = owner.weeklySku
                val binding = owner.mViewBinding
                binding.multiSubscriptionDetailImageView1.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_sel))
                binding.multiSubscriptionDetailImageView2.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_unsel))
                binding.multiSubscriptionDetailImageView3.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_unsel))
            }

            2 -> {
                owner.selectedDetails = owner.monthlySku
                val binding = owner.mViewBinding
                binding.multiSubscriptionDetailImageView1.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_unsel))
                binding.multiSubscriptionDetailImageView2.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_sel))
                binding.multiSubscriptionDetailImageView3.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_unsel))
            }

            3 -> {
                owner.selectedDetails = owner.yearlySku
                val binding = owner.mViewBinding
                binding.multiSubscriptionDetailImageView1.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_unsel))
                binding.multiSubscriptionDetailImageView2.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_unsel))
                binding.multiSubscriptionDetailImageView3.setImageDrawable(owner.requireContext().getDrawable(R.drawable.icon_radio_sel))
            }

            else -> {
                owner.mViewBinding.multiIntroductionCloseButton.visibility = View.VISIBLE
                // By this point the close button is already visible, whatever the purchase outcome. The property
                // is copied to a local because a mutable property cannot be smart cast to
                // non-null.
                val tempDetails = owner.selectedDetails
                if (tempDetails != null) {
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(tempDetails)
                        .build()
                    val result = owner.mBillingClientLifecycle.launchBillingFlow(owner.requireActivity(), billingFlowParams)
                    // 0 is the Play Billing OK code; any other result shows a toast.
                    if (result.responseCode != 0) {
                        // A blank debug message falls back to the generic purchase error text.
                        val message =
                            if (result.debugMessage.isBlank()) owner.getString(R.string.ORIAPErrorDetail)
                            else result.debugMessage
                        Toast.makeText(owner.requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // No product details are selected yet, so the purchase goes through helper
                    // instead.
                    val helper = owner.helper
                    if (helper != null && BillingProcessor.isServiceAvailable(owner.requireContext())) {
                        // A successful launch returns early so no error toast appears.
                        if (helper.launchPurchase(owner.requireActivity())) {
                            return
                        }
                    }
                    // Reached when helper is null, the service is unavailable, or launchPurchase
                    // returns false.
                    Toast.makeText(
                        owner.requireContext(),
                        owner.requireContext().getString(R.string.ORIAPErrorDetail),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private companion object {
        private const val INITIAL_INDEX = 0
    }
}
