/*
 * Shows a subscription screen that inflates its layout manually. It looks up fourteen child views
 * by id and throws a NullPointerException naming the first id that is missing. The ScrollView root
 * and those views go into the binding, and the action bar gets an up button and a title. onCreate
 * then wires the subscribe button, fills the trial text and observes the application's billing
 * LiveData. skuDetails is never assigned here and stays null unless set from outside.
 */
package com.tortenia.removalfree.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.android.billingclient.api.SkuDetails
import com.example.subscriptions.SubApp
import com.example.subscriptions.billing.BillingClientLifecycle
import com.tortenia.removalfree.R
import com.tortenia.removalfree.databinding.ActivityRoForceSubscriptionBinding
import app.activity.ForceSubscriptionObserver
import app.activity.ViewClickListener

/**
 * Forced subscription screen offering a single plan; its views are bound by hand into
 * ActivityRoForceSubscriptionBinding in the order of its constructor.
 */
class ROForceSubscriptionActivity : AppCompatActivity() {

	/**
	 * Assigned only after every view lookup succeeds, so a missing view leaves it uninitialized
	 * when onCreate throws.
	 */
	lateinit var mViewBinding: ActivityRoForceSubscriptionBinding

	lateinit var mBillingClientLifecycle: BillingClientLifecycle
	@JvmField
	var skuDetails: SkuDetails? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val inflater = LayoutInflater.from(this)
		// With no parent and attachToRoot false, inflate returns the layout's own root view and
		// does not attach it.
		val view = inflater.inflate(R.layout.activity_ro_force_subscription, null, false)

		// bind the views in order; the first missing one aborts with its resource name
		fun missingView(id: Int) =
			NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

		// findChildViewById searches the view's descendants for the id and returns null when none
		// matches, which the elvis turns into the exception.
		val buttonChangePlan = ViewBindings.findChildViewById<Button>(view, R.id.button_changePlan)
			?: throw missingView(R.id.button_changePlan)
		val buttonPrivacyPolicy = ViewBindings.findChildViewById<Button>(view, R.id.button_privacyPolicy)
			?: throw missingView(R.id.button_privacyPolicy)
		val buttonRestorePurchases = ViewBindings.findChildViewById<Button>(view, R.id.button_restorePurchases)
			?: throw missingView(R.id.button_restorePurchases)
		val buttonSubscribe = ViewBindings.findChildViewById<Button>(view, R.id.button_subscribe)
			?: throw missingView(R.id.button_subscribe)
		val buttonTermsConditions = ViewBindings.findChildViewById<Button>(view, R.id.button_termsConditions)
			?: throw missingView(R.id.button_termsConditions)
		val imageButtonClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.imageButton_close)
			?: throw missingView(R.id.imageButton_close)
		val imageViewLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_logo)
			?: throw missingView(R.id.imageView_logo)
		// Only buttonSubscribe and textViewTrialDescription are used by this class. The other
		// lookups still make creation fail if the layout lacks any of them.
		val linearLayoutBottomButtons = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout_bottomButtons)
			?: throw missingView(R.id.linearLayout_bottomButtons)
		val textViewAiFeatureDescription = ViewBindings.findChildViewById<TextView>(view, R.id.textView_aiFeatureDescription)
			?: throw missingView(R.id.textView_aiFeatureDescription)
		val textViewAutoRenewDescription = ViewBindings.findChildViewById<TextView>(view, R.id.textView_autoRenewDescription)
			?: throw missingView(R.id.textView_autoRenewDescription)
		val textViewMaxUses = ViewBindings.findChildViewById<TextView>(view, R.id.textView_maxUses)
			?: throw missingView(R.id.textView_maxUses)
		val textViewNewFeature = ViewBindings.findChildViewById<TextView>(view, R.id.textView_newFeature)
			?: throw missingView(R.id.textView_newFeature)
		val textViewSmartEraser = ViewBindings.findChildViewById<TextView>(view, R.id.textView_smartEraser)
			?: throw missingView(R.id.textView_smartEraser)
		val textViewTrialDescription = ViewBindings.findChildViewById<TextView>(view, R.id.textView_trialDescription)
			?: throw missingView(R.id.textView_trialDescription)

		// This runs only after all fourteen lookups succeed. It throws ClassCastException if the
		// layout's root is not a ScrollView.
		val root = view as ScrollView
		// Arguments are passed positionally, so their order must match the binding's constructor
		// exactly; swapping two views of the same type would compile but bind them wrongly.
		mViewBinding = ActivityRoForceSubscriptionBinding(root, buttonChangePlan, buttonPrivacyPolicy, buttonRestorePurchases,
			buttonSubscribe, buttonTermsConditions, imageButtonClose, imageViewLogo, linearLayoutBottomButtons,
			textViewAiFeatureDescription, textViewAutoRenewDescription, textViewMaxUses, textViewNewFeature,
			textViewSmartEraser, textViewTrialDescription)
		// The same view the binding holds as its root.
		setContentView(root)

		val actionBar = supportActionBar
		// supportActionBar is null when the theme provides no action bar; the up button and title
		// are then skipped without error.
		if (actionBar != null) {
			// The up button sends android.R.id.home, which onOptionsItemSelected turns into
			// onBackPressed.
			actionBar.setDisplayHomeAsUpEnabled(true)
			actionBar.setTitle(getString(R.string.SubscriptionTitle))
		}

		// ViewClickListener takes the index first and the activity second, the reverse of the
		// observer constructors.
		mViewBinding.buttonSubscribe.setOnClickListener(ViewClickListener(0, this))
		run {
			val text = getString(R.string.ISSubscriptionWeeklyExplain)
			// The escaped dollar sign stays literal, and the price is substituted into the format
			// string under the default locale.
			val trialText = String.format(text, "\$1.99")
			mViewBinding.textViewTrialDescription.text = trialText
		}

		// Throws ClassCastException unless the application class is SubApp.
		val app = application as SubApp
		mBillingClientLifecycle = app.billingClientLifecycle
		// Both observers are bound to this activity's lifecycle and differ only in their integer,
		// 0 for SKU details and 1 for purchases.
		mBillingClientLifecycle.skuDetailsLiveData.observe(this, ForceSubscriptionObserver(this, 0))
		mBillingClientLifecycle.purchasesLiveData.observe(this, ForceSubscriptionObserver(this, 1))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Returns true for the home item after going back; other items return the superclass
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
}
