package iab;

import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * Stand-in for the legacy in-app billing handler (anjlab's IBillingHandler) as the introduction
 * slideshow implements it: only the finished purchase.
 */
public interface OnPurchaseListener {
    void onProductPurchased(String productId, TransactionDetails details);
}
