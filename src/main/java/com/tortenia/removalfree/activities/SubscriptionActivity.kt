/*
 * Shows a subscription screen with three plan buttons and fixed trial lengths and prices, and
 * observes purchase and SKU-detail LiveData from the application's BillingClientLifecycle through
 * SubscriptionObserver instances. launchPurchase starts the billing flow for a chosen SkuDetails.
 * On a non-OK response it shows a toast; otherwise it logs an analytics event.
 */
package com.tortenia.removalfree.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Toast

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.example.subscriptions.SubApp
import com.example.subscriptions.billing.BillingClientLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortenia.removalfree.R

import base.BaseActivity

import app.activity.SubscriptionClickListener
import app.activity.SubscriptionObserver

import databinding.ActivitySubscriptionBinding

import analytics.AnalyticsProvider

class SubscriptionActivity : BaseActivity() {
    lateinit var viewBinding: ActivitySubscriptionBinding
    @JvmField
    var weeklySkuDetails: SkuDetails? = null
    @JvmField
    var yearlySkuDetails: SkuDetails? = null
    @JvmField
    var selectedSkuDetails: SkuDetails? = null
    lateinit var billingClientLifecycle: BillingClientLifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySubscriptionBinding.inflate(LayoutInflater.from(this))
        val view = viewBinding.root
        setContentView(view)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(getString(R.string.SubscriptionTitle))
        }
        // One listener class serves all three buttons, and the integer tells them apart.
        viewBinding.weeklyButton.setOnClickListener(SubscriptionClickListener(this, 0))
        viewBinding.yearlyButton.setOnClickListener(SubscriptionClickListener(this, 1))
        viewBinding.unlimitedButton.setOnClickListener(SubscriptionClickListener(this, 2))
        // The trial days and prices are literals inserted into the format strings, not values read
        // from SkuDetails.
        viewBinding.weeklyTextView.text = getString(R.string.ISSubscriptionFreeTrialTimeFormat).format(3) + "\n" + getString(R.string.ISSubscriptionOneWeekExplain).format("$4.99")
        viewBinding.yearlyTextView.text = getString(R.string.ISSubscriptionFreeTrialTimeFormat).format(7) + '\n' + getString(R.string.ISSubscriptionYearlyExplain).format("$59.99")
        viewBinding.unlimitedTextView.text = getString(R.string.ISSubscriptionUnlimitedExplain).format("$89.99")
        // The cast throws ClassCastException if the application object is not a SubApp.
        billingClientLifecycle = (application as SubApp).billingClientLifecycle
        // Passing this as the LifecycleOwner stops both observers when the activity is destroyed.
        billingClientLifecycle.purchasesLiveData.observe(this, SubscriptionObserver(this, 1))
        billingClientLifecycle.skuDetailsLiveData.observe(this, SubscriptionObserver(this, 0))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun launchPurchase(selectedSkuDetails: SkuDetails) {
        val billingResult = billingClientLifecycle.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(selectedSkuDetails).build())
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            // Falls back to a generic error string when the billing debug message is null or
            // empty.
            Toast.makeText(this, if (billingResult.debugMessage.isNullOrEmpty()) getString(R.string.ORIAPErrorDetail) else billingResult.debugMessage, Toast.LENGTH_SHORT).show()
        } else {
            val analytics: FirebaseAnalytics = AnalyticsProvider.getAnalytics()
            // The event is logged once the flow launches with OK, before any purchase completes.
            analytics.logEvent("purchase_try", Bundle().apply {
                this.putString("item_id", selectedSkuDetails.sku)
            })
        }
    }
}
