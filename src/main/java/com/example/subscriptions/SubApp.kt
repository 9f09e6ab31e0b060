package com.example.subscriptions

import android.app.Application
import androidx.work.Configuration
import com.example.subscriptions.billing.BillingClientLifecycle

/**
 * The application: holds the one billing client lifecycle that every screen observes, and gives
 * WorkManager its configuration when the push service first enqueues work.
 */
class SubApp : Application(), Configuration.Provider {

	/**
	 * Nothing is stored here. Each read goes through getInstance, which returns the same lifecycle
	 * once the first call has created it.
	 */
	val billingClientLifecycle: BillingClientLifecycle
		get() = BillingClientLifecycle.getInstance(this)

	override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
