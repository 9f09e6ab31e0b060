/*
 * Shows an introductory subscription screen. onCreateView inflates the layout, and onViewCreated
 * binds it, animates the subscribe button, fills the detail text, wires both buttons and starts
 * observing the application's billing client. SKU details and purchases go to IntroductionObserver
 * instances created with this fragment and codes 0 and 1. oneWeekSkuDetails, oneYearSkuDetails and
 * uiState are public fields that this class never assigns.
 */
package app.intro

import android.os.Bundle
import android.support.v4.media.SubscriptionBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.android.billingclient.api.SkuDetails
import com.example.subscriptions.SubApp
import com.example.subscriptions.billing.BillingClientLifecycle
import com.tortenia.removalfree.R
import iab.BillingProcessor

/**
 * A fragment that displays a subscription screen.
 */
class IntroductionSubscriptionFragment : Fragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: SubscriptionBinding
    /**
     * Taken from the application object, which must be a SubApp or the cast in onViewCreated
     * throws ClassCastException.
     */
    lateinit var mBillingClientLifecycle: BillingClientLifecycle
    @JvmField
    var oneWeekSkuDetails: SkuDetails? = null
    @JvmField
    var oneYearSkuDetails: SkuDetails? = null
    var uiState: BillingProcessor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.introduction_subscription, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding uses requireView(), so it has to happen here, after onCreateView has returned
        // the inflated layout.
        mViewBinding = SubscriptionBinding.bind(requireView())
        mViewBinding.run {
            val subscriptionAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.introduction_subscription_button_anim)
            subscriptionButton.startAnimation(subscriptionAnim)

            subscriptionDetailTextView.text = "${String.format(getString(R.string.ISSubscriptionFreeTrialTimeFormat),3)} ${String.format(getString(R.string.ISSubscriptionOneWeekExplain), "\$3.99")}"
            subscriptionDetailTextView.text = "${String.format(getString(R.string.ISSubscriptionFreeTrialTimeFormat),7)} ${String.format(getString(R.string.ISSubscriptionOneYearExplain), "\$34.99")}"

            // The subscribe button always delegates to SubscriptionPurchaseClickListener with code
            // 0; the other button uses code 1.
            subscriptionButton.setOnClickListener {
                SubscriptionPurchaseClickListener(this@IntroductionSubscriptionFragment, 0).onClick(it)
            }
        }

// Get the billing client lifecycle from the application.
        mBillingClientLifecycle = (requireActivity().application as SubApp).billingClientLifecycle


// Keep the latest SKU details.
        mBillingClientLifecycle.skuDetailsLiveData.observe(requireActivity(), IntroductionObserver(this, 0))


        // Both observers use the activity as lifecycle owner rather than the fragment's view, so
        // they stay registered until the activity is destroyed.
        mBillingClientLifecycle.purchasesLiveData.observe(requireActivity(), IntroductionObserver(this, 1))

        mViewBinding.viewAllPlansButton.setOnClickListener {
            // The layout is looked up in the activity, not in this fragment's view, so it must
            // exist in the activity's hierarchy; a null result would throw on the isGone check.
            val introductionImageScrollViewLayout = requireActivity().findViewById<View>(R.id.introductionImageScrollViewLayout)
            // Only the first tap reveals the layout and relabels the button; once it is visible,
            // later taps move on to the next slide.
            if (introductionImageScrollViewLayout.isGone) {
                introductionImageScrollViewLayout.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in))
                introductionImageScrollViewLayout.visibility = View.VISIBLE
                mViewBinding.viewAllPlansButton.text = getString(R.string.start)
            } else SubscriptionPurchaseClickListener(this, 1).onClick(it)
        }
    }

}
