/*
 * Shows a discounted subscription offer screen with three purchase buttons, price texts that mark
 * the sale price in red and strike through the original price, and a sale countdown driven by a
 * main-thread Handler. The countdown's remaining seconds are read once in onCreate, then ticked
 * once per second by countdownRunnable while the activity is resumed, and stopped in onPause. SKU
 * details and purchases arrive from the application's BillingClientLifecycle through LiveData
 * observers, and launchPurchase starts the billing flow for a chosen SkuDetails. onCreate must run
 * first because it sets mainHandler, mViewBinding and mBillingClientLifecycle, which the other
 * methods read.
 */
package com.tortenia.removalfree.activities

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.example.subscriptions.SubApp
import com.example.subscriptions.billing.BillingClientLifecycle
import com.google.android.gms.internal.play_billing.l0_2
import com.tortenia.removalfree.R
import databinding.ActivityDiscountSubscriptionBinding
import app.activity.DiscountPurchaseClickListener
import app.activity.DiscountSubscriptionObserver

class DiscountSubscriptionActivity : AppCompatActivity() {

    /**
     * Taken from the SubApp application object in onCreate instead of being built here.
     */
    internal lateinit var mBillingClientLifecycle: BillingClientLifecycle

    @JvmField
    var discountWeeklySkuDetails: SkuDetails? = null
    @JvmField
    var discountUnlimitedSkuDetails: SkuDetails? = null
    @JvmField
    var unlimitedSkuDetails: SkuDetails? = null
    @JvmField
    var monthlySkuDetails: SkuDetails? = null
    @JvmField
    var weeklySkuDetails: SkuDetails? = null

    // Variables to manage countdown
    private lateinit var mainHandler: Handler
    private val intervalMillis = 1000L
    private var remainingSeconds: Long = 0
    /**
     * Runs on the main looper, so it may update views directly; it is posted only from onResume
     * and removed in onPause or when the countdown ends.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            // Schedule the next tick; updateCountdown() cancels it once the countdown is over
            mainHandler.postDelayed(this, intervalMillis)
            updateCountdown()
        }
    }

    lateinit var mViewBinding: ActivityDiscountSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityDiscountSubscriptionBinding.inflate(LayoutInflater.from(this)) // By View Binding
        setContentView(mViewBinding.root)

        val actionbar = supportActionBar
        actionbar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(getString(R.string.SubscriptionTitle))
        }

        // Register button click listener
        mViewBinding.weeklyButton.setOnClickListener(DiscountPurchaseClickListener(this, 0))
        mViewBinding.monthlyButton.setOnClickListener(DiscountPurchaseClickListener(this, 1))
        mViewBinding.unlimitedButton.setOnClickListener(DiscountPurchaseClickListener(this, 2))

        mainHandler = Handler(Looper.getMainLooper())
        // Remaining sale time in seconds
        remainingSeconds = (l0_2.n(this).x as Number).toLong()
        // Called here so the timer text is filled at once; it also consumes one second, so a
        // stored value of 3725 shows 01:02:04.
        updateCountdown()

        // 타이틀 및 설명 텍스트
        val weeklyTrialText = getString(R.string.ISSubscriptionFreeTrialTimeFormat).format(3)
        val weeklyPriceText = getString(R.string.ISSubscriptionOneWeekExplain).format("$2.99")
        // The span positions below are found by searching this combined string for the sale price
        // text and for "$4.99".
        val weeklyText = weeklyTrialText + "\n" + weeklyPriceText + " " + (getString(R.string.OROriginPrice) + "$4.99")

        // 문자열 시작 지점 및 길이 계산
        val priceStartIndex = weeklyText.indexOf(weeklyPriceText)
        val strikeStartIndex = weeklyText.indexOf("$4.99") // 원래의 가격 텍스트의 처지를 찾아야 함

        // 문자열에 색상 스타일 적용
        val weeklySpannable = SpannableString(weeklyText)
        val redColor = Color.parseColor("#ff5050") // 내가원하는 색상

        weeklySpannable.setSpan(ForegroundColorSpan(redColor), priceStartIndex, priceStartIndex + weeklyPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The end offset of 5 is the length of "$4.99", so it must change together with that price
        // string.
        weeklySpannable.setSpan(StrikethroughSpan(), strikeStartIndex, strikeStartIndex+5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBinding.weeklyTextView.text = weeklySpannable

        val monthlyTrialText = getString(R.string.ISSubscriptionFreeTrialTimeFormat).format(5)
        val monthlyPriceText = getString(R.string.ISSubscriptionMonthlyExplain).format("$8.99")
        mViewBinding.monthlyTextView.text = "$monthlyTrialText\n$monthlyPriceText"

        val unlimitedPriceText = getString(R.string.ISSubscriptionUnlimitedExplain).format("$69.99")
        mViewBinding.unlimitedTextView.text = unlimitedPriceText

        // Set up the BillingClient.
        mBillingClientLifecycle = (application as SubApp).billingClientLifecycle

        // Observe the SKU details and the purchases.
        mBillingClientLifecycle.skuDetailsLiveData.observe(this, DiscountSubscriptionObserver(this, 0))
        // The index 0 observer is bound to SKU details and index 1 to purchases; passing this
        // activity as owner ties both observations to its lifecycle.
        mBillingClientLifecycle.purchasesLiveData.observe(this, DiscountSubscriptionObserver(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate, and it is handled like the back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stop the countdown timer when activity is not in use
        mainHandler.removeCallbacks(countdownRunnable)
    }

    /**
     * Posts only while time remains, so a finished countdown is not restarted; the posted runnable
     * ticks once at once and then every second.
     */
    override fun onResume() {
        super.onResume()
        // Resume the countdown timer when activity is in use
        if (remainingSeconds > 0) mainHandler.post(countdownRunnable)
    }

    // Function to update the countdown text
    fun updateCountdown() {
        // The pre-decrement means the tick that takes remainingSeconds from 0 to -1 stops the
        // timer without redrawing, so the view keeps 00:00:00.
        if (--remainingSeconds < 0) {
            // Countdown finished, stop the timer
            mainHandler.removeCallbacks(countdownRunnable)
        } else {
            // Hours wrap at 24, so 90000 seconds (25 hours) is shown as 01:00:00.
            val hours = (remainingSeconds / 3600) % 24
            val minutes = (remainingSeconds / 60) % 60
            val seconds = remainingSeconds % 60
            // Set the formatted countdown text on the sale countdown view
            val countdownText = "%02d:%02d:%02d".format(hours, minutes, seconds)
            mViewBinding.saleCountdownView.setCountdownText(countdownText)
        }
    }

    // Starts the purchase flow for the given SKU and shows an error toast if it fails
    fun launchPurchase(sku: SkuDetails) {
        val billingParams = BillingFlowParams.newBuilder()
            .setSkuDetails(sku)
            .build()

        val billingResult = mBillingClientLifecycle.launchBillingFlow(this, billingParams)
        // 0 is the billing OK response code; any other code shows a toast with the debug message,
        // or a generic error string when that message is null or blank.
        if (billingResult.responseCode != 0) {
            Toast.makeText(
                this@DiscountSubscriptionActivity,
                if (billingResult.debugMessage.isNullOrBlank()) getString(R.string.ORIAPErrorDetail) else billingResult.debugMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
