/*
 * Handles Play Billing purchase-query responses for a BillingClientLifecycle. When the response
 * code is 0, the Billing library's OK code, it passes the returned purchase list to
 * processPurchases; otherwise it logs the debug message. The kind set at construction changes only
 * the log text: 0 reports subscriptions, and any other value reports in-app purchases.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.example.subscriptions.billing.BillingClientLifecycle;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import threading.MainThreadChecker;

public final class ControlClickListener implements PurchasesResponseListener {
    public final int kind;
    public final BillingClientLifecycle lifecycle;

    public ControlClickListener(BillingClientLifecycle billingClientLifecycle, int kind) {
        this.kind = kind;
        this.lifecycle = billingClientLifecycle;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        // Both branches process purchases in the same way; they differ only in the error text they
        // log.
        int i = this.kind;
        BillingClientLifecycle billingClientLifecycle = this.lifecycle;
        switch (i) {
            case 0:
                MainThreadChecker mainThreadChecker = BillingClientLifecycle.Companion;
                // The lifecycle, the result and the list are each null-checked and throw before
                // the response code is read.
                Intrinsics.checkNotNullParameter(billingClientLifecycle, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
                // On any non-zero code the list is ignored, even if it is not empty, and only the
                // error is logged.
                if (billingResult.getResponseCode() == 0) {
                    billingClientLifecycle.processPurchases(purchasesList);
                    return;
                } else {
                    Log.e("BillingLifecycle", "Error querying subscriptions: " + billingResult.getDebugMessage());
                    return;
                }
            default:
                MainThreadChecker mainThreadChecker2 = BillingClientLifecycle.Companion;
                Intrinsics.checkNotNullParameter(billingClientLifecycle, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
                // Same handling as the subscription branch, with the in-app purchases label.
                if (billingResult.getResponseCode() == 0) {
                    billingClientLifecycle.processPurchases(purchasesList);
                    return;
                } else {
                    Log.e("BillingLifecycle", "Error querying in-app purchases: " + billingResult.getDebugMessage());
                    return;
                }
        }
    }
}
