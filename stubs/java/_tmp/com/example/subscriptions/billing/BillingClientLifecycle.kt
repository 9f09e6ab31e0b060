// TEMPORARY until the lead lands com.example.subscriptions.billing.BillingClientLifecycle (main): delete this file then.
package com.example.subscriptions.billing

open class BillingClientLifecycle {
	open fun acknowledgePurchase(token: String) {
	}
}
