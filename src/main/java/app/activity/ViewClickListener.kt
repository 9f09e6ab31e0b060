/*
 * Routes a button click to an action chosen by kind. The actions are starting a subscription
 * purchase, going back, advancing the introduction, picking a color, running an editor action,
 * flipping a view back, or finishing text entry. One class serves all these screens, so each
 * branch casts target to the type its kind expects. A mismatched pair throws ClassCastException on
 * click. The listener keeps no state of its own; anything carried between clicks, such as isReady,
 * lives on the target.
 */
package app.activity

import analytics.AnalyticsProvider
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.intro.ReviewFragment
import app.intro.WelcomeFragment
import colorpicker.ColorPickerHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.tortenia.removalfree.R
import com.tortenia.removalfree.activities.ROForceSubscriptionActivity
import com.tortenia.removalfree.activities.TutorialActivity
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity
import editor.EditorFragment
import editor.FlipperHolder
import editor.TextEditorFragment
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity

/**
 * kind picks the action and the required type of target; anything from 8 upward is treated
 * as a TextEditorFragment.
 */
class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Negative kinds also fall through to the else branch, together with every kind above 7.
        when (kind) {
            0 -> {
                target as ROForceSubscriptionActivity
                var success = false
                val skuDetails = target.skuDetails
                // A null skuDetails leaves success false, so the only feedback is the loading
                // toast at the end.
                if (skuDetails != null) {
                    // Launch the billing flow
                    val builder = BillingFlowParams.newBuilder()
                    builder.setSkuDetails(skuDetails)
                    val billingResult = target.mBillingClientLifecycle.launchBillingFlow(target, builder.build())
                    // A response other than OK shows the billing debug message, or a generic error
                    // text when that message is blank. Only an OK launch logs purchase_try with
                    // the sku as item_id.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        val debugMessage = billingResult.debugMessage
                        Toast.makeText(
                            target,
                            if (debugMessage.isBlank()) target.getString(R.string.ORIAPErrorDetail) else billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val analytics = AnalyticsProvider.getAnalytics()
                        val bundle = Bundle()
                        bundle.putString("item_id", skuDetails.sku)
                        analytics.logEvent("purchase_try", bundle)
                    }
                    // success is set whether or not the launch returned OK, so a failed launch
                    // shows its own error toast but never the loading toast.
                    success = true
                }

                if (!success) {
                    Toast.makeText(target, "Loading price info, please wait...", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                target as TutorialActivity
                target.onBackPressed()
            }

            2 -> {
                target as ReviewFragment
                // The first click asks for a rating and arms isReady; only the second click
                // advances the slide.
                if (target.isReady) {
                    val introductionWelcomeActivity = target.activity as IntroducitionWelcomeActivity
                    introductionWelcomeActivity.advanceSlide()
                } else {
                    target.isReady = true
                    val introductionWelcomeActivity =
                        target.activity as IntroducitionWelcomeActivity
                    introductionWelcomeActivity.rateUsWithinApp()

                    // Switch the button text to the next step.
                    val reviewFragment = target
                    // The button keeps this same listener, so the next click finds isReady true
                    // and takes the advance branch.
                    reviewFragment.binding.filterApplyButton.text = reviewFragment.getString(
                        R.string.ORIntroductionWelcomeNext
                    )
                }
            }

            3 -> {
                target as WelcomeFragment
                val introductionWelcomeActivity = target.activity as IntroducitionWelcomeActivity
                introductionWelcomeActivity.advanceSlide()
            }

            4 -> {
                target as EditImageActivity
                target.onBackPressed()
            }

            5 -> {
                target as ColorPickerHolder
                val colorPickerAdapter = target.pickerAdapter
                val colorListener = colorPickerAdapter.listener
                // Without a listener the click does nothing; otherwise the color at the holder's
                // current adapter position is passed on, e.g. position 3 reports colors[3].
                if (colorListener != null) {
                    val selectedColor = colorPickerAdapter.colors[target.adapterPosition]
                    colorListener.onColorPicked(selectedColor)
                }
            }

            6 -> {
                target as EditorFragment
                target.onActionClicked()
            }

            7 -> {
                target as FlipperHolder
                // showPrevious steps the flipper back one child; from the first child it wraps to
                // the last.
                target.viewFlipper.showPrevious()
            }

            else -> {
                target as TextEditorFragment
                // The keyboard is hidden using the clicked view's window token, so view must be
                // non-null for this kind.
                target.inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
                val text = target.editText.text.toString()
                // Empty text skips the callback, but dismiss below still runs, so the editor
                // closes either way.
                if (!TextUtils.isEmpty(text)) {
                    val textEditor = target.textEditorListener
                    if (textEditor != null) {
                        // The entered text is reported together with the fragment's current
                        // colorCode.
                        textEditor.onDone(text, target.colorCode)
                    }
                }
                target.dismiss()
            }
        }
    }
}
