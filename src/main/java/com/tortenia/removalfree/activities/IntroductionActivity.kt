/*
 * Builds an introductory plan screen and starts purchases from it. onCreate inflates the binding,
 * hides the action bar, attaches four click listeners, fills plan labels from format strings with
 * fixed prices and trial lengths, plays the bundled video and subscribes two observers to the
 * application's billing LiveData. The three SkuDetails fields are never assigned in this class.
 * launchPurchase relies on mBillingClientLifecycle, so it must not run before onCreate has
 * assigned it.
 */
package com.tortenia.removalfree.activities

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.example.subscriptions.SubApp
import com.example.subscriptions.billing.BillingClientLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortenia.removalfree.R
import databinding.ActivityIntroductionBinding
import app.activity.IntroductionClickListener
import app.activity.IntroductionObserver
import app.activity.VideoPreparedListener
import analytics.AnalyticsProvider

class IntroductionActivity : AppCompatActivity() {

	/**
	 * Assigned once in onCreate; any read before that throws UninitializedPropertyAccessException.
	 */
	lateinit var mViewBinding: ActivityIntroductionBinding

	lateinit var mBillingClientLifecycle: BillingClientLifecycle
	@JvmField
	var weeklySkuDetails: SkuDetails? = null
	@JvmField
	var monthlySkuDetails: SkuDetails? = null
	@JvmField
	var selectedSkuDetails: SkuDetails? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		//layout binding
		val inflater = LayoutInflater.from(this)
		// Inflated with no parent and not attached, so the binding's root is handed to
		// setContentView.
		mViewBinding = ActivityIntroductionBinding.inflate(inflater, null, false)
		val view = mViewBinding.root
		setContentView(view)

		//set on support action bar
		val actionBar = supportActionBar
		actionBar?.hide()

		//set button lister
		mViewBinding.closeImageButton.setOnClickListener(IntroductionClickListener(this, 0))
		// The four listeners differ only in the integer passed with the activity.
		mViewBinding.weeklyButton.setOnClickListener(IntroductionClickListener(this, 1))
		mViewBinding.monthlyButton.setOnClickListener(IntroductionClickListener(this, 2))
		mViewBinding.unlimitedButton.setOnClickListener(IntroductionClickListener(this, 3))

		//set texts
		run {
			val itemText = getString(R.string.ISSubscriptionFreeTrialTimeFormat)
			// The resource is a format string; String.format substitutes the value using the
			// default locale.
			val text = String.format(itemText, 3)
			mViewBinding.weeklyTextView.text = text
		}
		run {
			val itemText = getString(R.string.ORIntroductionWeekly)
			// The backslash stops "$4.99" being read as a string template, leaving a literal
			// dollar sign.
			val text = String.format(itemText, "\$4.99")
			mViewBinding.weeklyButton.text = text
		}
		run {
			val itemText = getString(R.string.ISSubscriptionFreeTrialTimeFormat)
			val text = String.format(itemText, 5)
			mViewBinding.monthlyTextView.text = text
		}
		run {
			val itemText = getString(R.string.ORIntroductionMonthly)
			val text = String.format(itemText, "\$8.99")
			mViewBinding.monthlyButton.text = text
		}
		run {
			val itemText = getString(R.string.ORIntroductionLifetime)
			val text = String.format(itemText, "\$8.99")
			mViewBinding.unlimitedButton.text = text
		}

		//set video uri (raw resource id of the video)
		val videoPath = "android.resource://${packageName}/${R.raw.introduction_video}"
		// The resource URI addresses the raw resource by its numeric id, the one generated for it
		// in this build.
		val uri = Uri.parse(videoPath)
		// Registered before setVideoURI starts preparing the video, so the prepared callback has a
		// listener when it fires.
		mViewBinding.videoView.setOnPreparedListener(VideoPreparedListener(0))
		mViewBinding.videoView.setVideoURI(uri)
		mViewBinding.videoView.start()

		//billing
		val application = (this.application) as SubApp
		mBillingClientLifecycle = application.billingClientLifecycle
		// With the activity as LifecycleOwner, updates arrive only while it is at least started,
		// and both observers are removed when it is destroyed.
		mBillingClientLifecycle.skuDetailsLiveData.observe(this, IntroductionObserver(this, 0))
		mBillingClientLifecycle.purchasesLiveData.observe(this, IntroductionObserver(this, 1))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Stays true when the home item is handled here; any other item takes the superclass
		// result.
		var superReturn = true

		when (item.itemId) {
			android.R.id.home -> {
				onBackPressed()
			}
			else -> {
				superReturn = super.onOptionsItemSelected(item)
			}
		}

		return superReturn
	}

	fun launchPurchase(skuDetail: SkuDetails) {
		val billingFlowParams = BillingFlowParams.newBuilder()
			.setSkuDetails(skuDetail)
			.build()
		// OK only means the billing flow was launched; the purchase outcome is not known at this
		// point.
		val billingResult = mBillingClientLifecycle.launchBillingFlow(this, billingFlowParams)
		if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
			val message = billingResult.debugMessage
			// A blank debug message falls back to a localized generic error text.
			val feedback = if (message.isBlank()) getString(R.string.ORIAPErrorDetail)
							else billingResult.debugMessage
			Toast.makeText(this, feedback, Toast.LENGTH_SHORT).show()
		} else {
			// Logged only when the flow launched, with the SKU as the item id.
			val analytics = AnalyticsProvider.getAnalytics()
			analytics.logEvent("introduction_purchase_try", Bundle().apply {
				this.putString(FirebaseAnalytics.Param.ITEM_ID, skuDetail.sku)
			})
		}
	}
}
