/*
 * Shows the multi-plan subscription page of the introduction. It builds its binding by hand from
 * required child views, animates the purchase button, fills in the plan texts and reveals the
 * close button after a remotely configured delay. Each clickable view gets a
 * SubscriptionOptionClickListener with a fixed index, and that listener reads and writes this
 * fragment's product fields, selectedDetails and binding. The billing lifecycle from the
 * application supplies product-details and purchase LiveData, which SubscriptionObserver instances
 * watch.
 */
package app.intro

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import iab.BillingProcessor
import com.android.billingclient.api.SkuDetails
import com.example.subscriptions.SubApp
import com.example.subscriptions.billing.BillingClientLifecycle
import com.tortenia.removalfree.R
import com.tortenia.removalfree.databinding.IntroductionMultiSubscriptionBinding
import app.emoji.ViewBindingUtils

class IntroductionFragment : Fragment() {

    /**
     * Assigned only in onViewCreated, and reading it before then throws
     * UninitializedPropertyAccessException, so the listeners only work after the view exists.
     */
    lateinit var mViewBinding: IntroductionMultiSubscriptionBinding
    /**
     * Taken from the SubApp application in onViewCreated; the purchase branch of the listener
     * calls launchBillingFlow on it.
     */
    lateinit var mBillingClientLifecycle: BillingClientLifecycle
    /**
     * Fallback the purchase button uses only when selectedDetails is null and the billing service
     * is available.
     */
    var helper: BillingProcessor? = null
    @JvmField
    var yearlySku: SkuDetails? = null
    @JvmField
    var monthlySku: SkuDetails? = null
    @JvmField
    var weeklySku: SkuDetails? = null
    /**
     * The product the purchase button buys; null sends it to the helper fallback instead.
     */
    var selectedDetails: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.introduction_multi_subscription, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = requireView()

        // Looks up a required child view; a missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T {
            val child: T? = ViewBindingUtils.findChildViewById(rootView, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        }

        // All fifteen lookups run before the binding is built, so any missing id stops
        // onViewCreated before mViewBinding is assigned.
        val closeButton: ImageButton = requireChild(R.id.multiIntroductionCloseButton)
        val autoRenewableTextView: TextView = requireChild(R.id.multiSubscriptionAutoRenewableTextView)
        val subscriptionButton: Button = requireChild(R.id.multiSubscriptionButton)
        val detailImageView1: ImageView = requireChild(R.id.multiSubscriptionDetailImageView1)
        val detailImageView2: ImageView = requireChild(R.id.multiSubscriptionDetailImageView2)
        val detailImageView3: ImageView = requireChild(R.id.multiSubscriptionDetailImageView3)
        val detailTextView1: TextView = requireChild(R.id.multiSubscriptionDetailTextView1)
        val detailTextView2: TextView = requireChild(R.id.multiSubscriptionDetailTextView2)
        val detailTextView3: TextView = requireChild(R.id.multiSubscriptionDetailTextView3)
        val subscriptionImageView: ImageView = requireChild(R.id.multiSubscriptionImageView)
        val linearLayout: LinearLayout = requireChild(R.id.multiSubscriptionLinearLayout)
        val linearLayout1: LinearLayout = requireChild(R.id.multiSubscriptionLinearLayout1)
        val linearLayout2: LinearLayout = requireChild(R.id.multiSubscriptionLinearLayout2)
        val linearLayout3: LinearLayout = requireChild(R.id.multiSubscriptionLinearLayout3)
        val subscriptionTextView: TextView = requireChild(R.id.multiSubscriptionTextView)
        // Arguments must follow the binding's constructor order. The root view must be a ConstraintLayout
        // or the cast throws.
        mViewBinding = IntroductionMultiSubscriptionBinding(
            rootView as ConstraintLayout, closeButton, autoRenewableTextView, subscriptionButton,
            detailImageView1, detailImageView2, detailImageView3,
            detailTextView1, detailTextView2, detailTextView3,
            subscriptionImageView, linearLayout, linearLayout1, linearLayout2, linearLayout3,
            subscriptionTextView
        )

        val buttonAnim : Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.introduction_subscription_button_anim)
        mViewBinding.multiSubscriptionButton.startAnimation(buttonAnim)

        // Starts at the weekly product, which card 1 also selects; if weeklySku is still null
        // here, the purchase button takes the helper path until a card with loaded details is
        // tapped.
        selectedDetails = weeklySku

        val closeDelaySeconds =
            ViewBindingUtils.getConfigValue(
                ViewBindingUtils.remoteConfig(),
                "introduction_delay_close_button"
            ).asDouble()
        // The remote value is in seconds, so 2.5 becomes 2500 ms. The multiplication stays in
        // Double before the value is cut to Long.
        val closeDelayMillis = (closeDelaySeconds * 1_000.0f).toLong()

        // The runnable runs on the main thread after the delay. The purchase button may already
        // have made the close button visible.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            mViewBinding.multiIntroductionCloseButton.visibility = View.VISIBLE
        }, closeDelayMillis)

        // Detail 3 holds the weekly text and detail 2 the monthly text. Detail 1 joins the
        // free-trial length, which format(7) puts into its template, with the yearly explanation.
        mViewBinding.multiSubscriptionDetailTextView3.text = getString(R.string.ORIntroductionWeekly).format("$3.99")
        mViewBinding.multiSubscriptionDetailTextView2.text = getString(R.string.ORIntroductionMonthly).format("$8.99")

        val freeTrialTimeValue = getString(R.string.ISSubscriptionFreeTrialTimeFormat).format(7)
        val oneYearExplain = getString(R.string.ISSubscriptionOneYearExplain).format("$34.99")
        mViewBinding.multiSubscriptionDetailTextView1.text = "$freeTrialTimeValue $oneYearExplain"

        // These indexes choose the listener branch: 0 finishes the introduction, 1 to 3 pick
        // weekly, monthly and yearly, and 4 falls to the purchase branch.
        mViewBinding.multiIntroductionCloseButton.setOnClickListener(SubscriptionOptionClickListener(this, INITIAL_INDEX))
        mViewBinding.multiSubscriptionLinearLayout1.setOnClickListener(SubscriptionOptionClickListener(this, 1))
        mViewBinding.multiSubscriptionLinearLayout2.setOnClickListener(SubscriptionOptionClickListener(this, 2))
        mViewBinding.multiSubscriptionLinearLayout3.setOnClickListener(SubscriptionOptionClickListener(this, 3))
        mViewBinding.multiSubscriptionButton.setOnClickListener(SubscriptionOptionClickListener(this, 4))

        // In-App Purchase implementation.
        (requireActivity().application as SubApp).let {
            mBillingClientLifecycle = it.billingClientLifecycle
            // With the activity as lifecycle owner, these observers follow the activity's
            // lifecycle, not the fragment view's. Index 0 handles product details and 1 handles
            // purchases.
            mBillingClientLifecycle.skuDetailsLiveData.observe(requireActivity(), SubscriptionObserver(this, 0))
            mBillingClientLifecycle.purchasesLiveData.observe(requireActivity(), SubscriptionObserver(this, 1))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
