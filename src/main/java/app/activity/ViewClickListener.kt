package app.activity

import analytics.AnalyticsProvider
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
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
 * mChooseType picks the action and the required type of mThat; anything from 8 upward is treated
 * as a TextEditorFragment.
 */
class ViewClickListener(val mChooseType: Int, val mThat: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mChooseType) {
            0 -> {
                mThat as ROForceSubscriptionActivity
                var success = false
                val skuDetails = mThat.skuDetails
                // Null sku details mean prices have not loaded yet, so no billing flow starts.
                if (skuDetails != null) {
                    // Launch the billing flow
                    val builder = BillingFlowParams.newBuilder()
                    builder.setSkuDetails(skuDetails)
                    val billingResult = mThat.mBillingClientLifecycle.launchBillingFlow(mThat, builder.build())
                    // Any non-OK code is shown to the user, using the generic error text when the
                    // debug message is blank.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        val debugMessage = billingResult.debugMessage
                        Toast.makeText(
                            mThat,
                            if (debugMessage.isBlank()) mThat.getString(R.string.ORIAPErrorDetail) else billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The attempt is logged only when the billing flow launched with OK.
                        val analytics = AnalyticsProvider.getAnalytics()
                        val bundle = Bundle()
                        bundle.putString("item_id", skuDetails.sku)
                        analytics.logEvent("purchase_try", bundle)
                    }
                    // Set even when the launch failed, so the "loading price" toast appears only
                    // when sku details are missing.
                    success = true
                }

                if (!success) {
                    Toast.makeText(mThat, "Loading price info, please wait...", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                mThat as TutorialActivity
                mThat.onBackPressed()
            }

            2 -> {
                mThat as ReviewFragment
                // The first click asks for a rating and arms isReady; only the second click
                // advances the slide.
                if (mThat.isReady) {
                    val introductionWelcomeActivity = mThat.activity as IntroducitionWelcomeActivity
                    introductionWelcomeActivity.advanceSlide()
                } else {
                    mThat.isReady = true
                    val introductionWelcomeActivity =
                        mThat.activity as IntroducitionWelcomeActivity
                    introductionWelcomeActivity.rateUsWithinApp()

                    // Switch the button text to the next step.
                    val reviewFragment = mThat
                    (reviewFragment.binding.A as Button).text = reviewFragment.getString(
                        R.string.ORIntroductionWelcomeNext
                    )
                }
            }

            3 -> {
                mThat as WelcomeFragment
                val introductionWelcomeActivity = mThat.activity as IntroducitionWelcomeActivity
                introductionWelcomeActivity.advanceSlide()
            }

            4 -> {
                mThat as EditImageActivity
                mThat.onBackPressed()
            }

            5 -> {
                mThat as ColorPickerHolder
                val colorPickerAdapter = mThat.pickerAdapter
                val colorListener = colorPickerAdapter.listener
                if (colorListener != null) {
                    // adapterPosition must be a valid index into colors; clicks are ignored when
                    // no listener is set.
                    val selectedColor = colorPickerAdapter.colors[mThat.adapterPosition]
                    colorListener.onColorPicked(selectedColor)
                }
            }

            6 -> {
                mThat as EditorFragment
                mThat.onActionClicked()
            }

            7 -> {
                mThat as FlipperHolder
                mThat.viewFlipper.showPrevious()
            }

            else -> {
                mThat as TextEditorFragment
                // view must be non-null here, because its window token is needed to hide the
                // keyboard.
                mThat.inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
                val text = mThat.editText.text.toString()
                // Empty text is not passed to the listener, but the dialog is dismissed either
                // way.
                if (!TextUtils.isEmpty(text)) {
                    val textEditor = mThat.textEditorListener
                    if (textEditor != null) {
                        textEditor.onDone(text, mThat.colorCode)
                    }
                }
                mThat.dismiss()
            }
        }
    }
}
