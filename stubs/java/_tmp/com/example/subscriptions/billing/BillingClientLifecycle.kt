// TEMPORARY until the lead lands com.example.subscriptions.billing.BillingClientLifecycle (main): delete this file then.
package com.example.subscriptions.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

open class BillingClientLifecycle : BillingClientStateListener {
	lateinit var billingClient: BillingClient

	open fun acknowledgePurchase(token: String) {
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
	}

	override fun onBillingServiceDisconnected() {
	}
}
