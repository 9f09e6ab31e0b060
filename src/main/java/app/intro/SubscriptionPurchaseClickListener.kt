/*
 * Handles taps on the one-year subscription page. Index 0 buys through the billing lifecycle when
 * one-year details exist and otherwise tries the uiState helper. Any failure shows a toast, and
 * any other index moves the welcome activity to the next slide.
 */
package app.intro

import android.view.View
import android.widget.Toast
import iab.BillingProcessor
import com.android.billingclient.api.BillingFlowParams
import com.tortenia.removalfree.R
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity

/**
 * Click handler for the IntroductionSubscriptionFragment. Index 0 starts
 * the Google Play purchase flow for the one-year product, or the fallback
 * purchase helper when no product details are loaded; any other index
 * advances the welcome activity.
 */
class SubscriptionPurchaseClickListener(
    val owner: IntroductionSubscriptionFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            INITIAL_INDEX -> {
                // The let block ends in an if statement and so yields Unit, never null, which
                // means run executes only when oneYearSkuDetails is null.
                owner.oneYearSkuDetails?.let {
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(it)
                        .build()
                    val result = owner.mBillingClientLifecycle.launchBillingFlow(owner.requireActivity(), billingFlowParams)
                    // A response code of 0 means OK. Any other code shows the debug message, or
                    // the generic error text when that message is blank.
                    if (result.responseCode != 0) {
                        val message =
                            if (result.debugMessage.isBlank()) owner.getString(R.string.ORIAPErrorDetail)
                            else result.debugMessage
                        Toast.makeText(owner.requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                } ?: run {
                    val state = owner.uiState
                    if (state != null && BillingProcessor.isServiceAvailable(owner.requireContext())) {
                        // A true result returns early and skips the toast. A null uiState, an
                        // unavailable service or a false result all reach the long error toast.
                        if (state.launchPurchase(owner.requireActivity())) {
                            return
                        }
                    }
                    Toast.makeText(
                        owner.requireContext(),
                        owner.requireContext().getString(R.string.ORIAPErrorDetail),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                val activity = (owner.activity as IntroducitionWelcomeActivity);
                activity.advanceSlide();
            }
        }
    }

    private companion object {
        private const val INITIAL_INDEX = 0
    }
}
