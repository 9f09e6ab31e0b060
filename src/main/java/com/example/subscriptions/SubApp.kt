package com.example.subscriptions

import android.app.Application
import com.example.subscriptions.billing.BillingClientLifecycle

/**
 * The application: holds the one billing client lifecycle that every screen observes.
 */
class SubApp : Application() {

	val billingClientLifecycle: BillingClientLifecycle
		get() = BillingClientLifecycle.getInstance(this)
}
