/*
 * Pauses for a fixed delay, then asks the lifecycle's billing client to start a new connection
 * with the given listener.
 */
package app.billing

import com.example.subscriptions.billing.BillingClientLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BillingReconnectCoroutine(
    private val delayMillis: Long,
    private val lifecycle: BillingClientLifecycle,
    private val listener: BillingClientLifecycle
) {
    /**
     * Must run in a coroutine; if it is cancelled during the delay, startConnection is never
     * called.
     */
    suspend fun reconnect() {
        // Wait before starting a new connection
        delay(delayMillis)
        lifecycle.billingClient.startConnection(listener)
        withContext(Dispatchers.Main) {
        }
    }

}
