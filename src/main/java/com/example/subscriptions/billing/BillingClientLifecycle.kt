/*
 * There is one instance per process, made by getInstance, which also starts the connection. When
 * setup succeeds, it queries subscription and in-app product details and the user's purchases. The
 * detail answers merge into skuDetailsLiveData, and purchases reach purchasesLiveData through
 * processPurchases. A lost connection hands reconnecting to BillingReconnectCoroutine. Values are
 * published with postValue, which may be called from any thread, so the billing callbacks can
 * publish wherever they run.
 */
package com.example.subscriptions.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.billing.BillingReconnectCoroutine
import billing.ControlClickListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import threading.MainThreadChecker

/**
 * Holds the Play Billing client for the whole app: connects, queries the products the screens
 * sell and the user's purchases, and publishes both as LiveData.
 */
class BillingClientLifecycle private constructor(private val app: Application) : PurchasesUpdatedListener,
	BillingClientStateListener, SkuDetailsResponseListener {

	/** Purchases of the user, from the purchase queries and from each finished purchase flow. */
	val purchasesLiveData = MutableLiveData<List<Purchase>>()

	/** Product details keyed by product id. */
	val skuDetailsLiveData = MutableLiveData<Map<String, SkuDetails>>()

	/**
	 * Assigned only in create, so any use before getInstance has finished create throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var billingClient: BillingClient

	/**
	 * setListener(this) routes purchase-flow results to onPurchasesUpdated. enablePendingPurchases
	 * is required by the billing library before build.
	 */
	private fun create() {
		billingClient = BillingClient.newBuilder(app)
			.setListener(this)
			.enablePendingPurchases()
			.build()
		if (!billingClient.isReady) {
			// startConnection reports back to onBillingSetupFinished or
			// onBillingServiceDisconnected on this instance.
			billingClient.startConnection(this)
		}
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
		Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
		// Queries are sent only after a successful setup. A failed setup just logs and sends
		// nothing.
		if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
			querySkuDetails(BillingClient.SkuType.SUBS, SUBSCRIPTION_SKUS)
			querySkuDetails(BillingClient.SkuType.INAPP, INAPP_SKUS)
			queryPurchases()
		}
	}

	override fun onBillingServiceDisconnected() {
		Log.d(TAG, "onBillingServiceDisconnected")
		// Runs on a new Default-dispatcher scope that is not tied to any lifecycle. It passes
		// RECONNECT_DELAY_MILLIS (1000) and this instance in both listener roles.
		CoroutineScope(Dispatchers.Default).launch {
			BillingReconnectCoroutine(RECONNECT_DELAY_MILLIS, this@BillingClientLifecycle, this@BillingClientLifecycle).reconnect()
		}
	}

	private fun querySkuDetails(skuType: String, skus: List<String>) {
		val params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build()
		// This object is also the response listener, so both product types end in
		// onSkuDetailsResponse.
		billingClient.querySkuDetailsAsync(params, this)
	}

	override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
		// An error or a null list leaves the published map unchanged.
		if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
			Log.e(TAG, "onSkuDetailsResponse: ${billingResult.responseCode} ${billingResult.debugMessage}")
			return
		}
		//subscriptions and in-app products arrive in two answers: keep both in one map
		val details = HashMap(skuDetailsLiveData.value ?: emptyMap())
		for (skuDetails in skuDetailsList) {
			// If the subscription answer arrives first and the in-app answer then adds its
			// entries, the map ends up holding both sets. A repeated id keeps the later details.
			details[skuDetails.sku] = skuDetails
		}
		skuDetailsLiveData.postValue(details)
	}

	fun queryPurchases() {
		// Subscriptions and in-app purchases are queried separately, each with a
		// ControlClickListener built with this instance and a different number.
		billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, ControlClickListener(this, 0))
		billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, ControlClickListener(this, 1))
	}

	override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
		Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
		// A cancelled or failed flow, or a null list, publishes nothing.
		if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
			processPurchases(purchases)
		}
	}

	fun processPurchases(purchasesList: List<Purchase>) {
		// Replaces the whole published list, so observers see only the purchases passed in this
		// call, not a merge with earlier ones.
		purchasesLiveData.postValue(purchasesList)
	}

	fun acknowledgePurchase(purchaseToken: String) {
		val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
		// The result is only logged; nothing retries on failure.
		billingClient.acknowledgePurchase(params) { billingResult ->
			Log.d(TAG, "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
		}
	}

	fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
		return billingClient.launchBillingFlow(activity, params)
	}

	companion object : MainThreadChecker {
		private const val TAG = "BillingLifecycle"
		private const val RECONNECT_DELAY_MILLIS = 1000L

		private val SUBSCRIPTION_SKUS = listOf(
			"com.tortenia.removalfree.subscription.weekly",
			"com.tortenia.removalfree.subscription.weekly2",
			"com.tortenia.removalfree.subscription.monthly",
			"removalfree.subscription.yearly",
			"com.tortenia.removalfree.discount.weekly",
			"com.tortenia.removalfree.introduction.weekly",
			"com.tortenia.removalfree.introduction.yearly",
			"removalfree.introduction.monthly",
			"removalfree.introduction.weekly2",
			"removalfree.rooffer.weekly"
		)
		private val INAPP_SKUS = listOf(
			"com.tortenia.removalfree.unlimitedaccess",
			"com.tortenia.removalfree.discount.unlimitedaccess"
		)

		@Volatile
		private var INSTANCE: BillingClientLifecycle? = null

		fun getInstance(app: Application): BillingClientLifecycle =
			INSTANCE ?: synchronized(this) {
				// The second check, inside the lock, keeps two racing callers from each building a
				// client, so create runs once per process.
				INSTANCE ?: BillingClientLifecycle(app).also {
					INSTANCE = it
					it.create()
				}
			}
	}
}
