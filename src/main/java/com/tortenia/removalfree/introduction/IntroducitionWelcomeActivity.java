/*
 * Runs a five-slide onboarding flow on the AppIntro base class and ties it to in-app billing and
 * the Play in-app review API. onCreate asks for review info early, builds and initializes one
 * BillingProcessor, and hands that instance to both subscription slides before adding the slides
 * in a fixed order. A finished purchase comes back through onActivityResult, which checks its
 * signature, caches it, and forwards it to onProductPurchased; that method acknowledges the token
 * and stores a subscription flag. Skip and Done try the review flow and then close the activity,
 * and onDestroy unbinds the billing service before the base teardown.
 */
package com.tortenia.removalfree.introduction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.google.android.play.core.review.ReviewInfo;

import app.activity.SuccessCallback;
import app.intro.IntroductionFilterFragment;
import app.intro.IntroductionFragment;
import app.intro.IntroductionSubscriptionFragment;
import app.intro.ReviewFragment;
import app.intro.ReviewListener;
import app.intro.WelcomeFragment;
import com.google.android.play.core.review.ReviewManager;
import app.splitinstall.SignatureVerifier;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import listeners.ResultListener;

import org.json.JSONObject;

import iab.BillingProcessor;
import iab.BillingServiceConnection;
import iab.OnPurchaseListener;
import iab.PurchaseCache;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.TransactionDetails;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own OnPurchaseListener by passing itself to the BillingProcessor constructor;
 * onActivityResult casts the processor's listener back to this class, so the listener must stay
 * this activity type.
 */
public final class IntroducitionWelcomeActivity extends AppIntro implements OnPurchaseListener {
    public WelcomeFragment welcomeFragment;
    public IntroductionFilterFragment filterFragment;
    public ReviewFragment reviewFragment;
    public IntroductionSubscriptionFragment subscriptionSingleFragment;
    public IntroductionFragment subscriptionMultiFragment;
    public ReviewManager reviewManager;
    /**
     * Nothing in this class assigns reviewInfo, and rateUsWithinApp skips the review entirely
     * while it is null.
     */
    public ReviewInfo reviewInfo;
    public BillingProcessor billingProcessor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        reviewManager = ReviewManagerFactory.create(applicationContext == null ? this : applicationContext);
        Task request = reviewManager.requestReviewFlow();
        // Requests review info at start-up so that it can arrive before the user reaches the end
        // of the slides.
        request.addOnCompleteListener(new ReviewListener(this, 2));

        // Only logs when billing is unavailable; the processor is still created and initialized
        // afterwards.
        boolean isAvailable = BillingProcessor.isServiceAvailable(this);
        if (!isAvailable) {
            Log.d("IntroducitionWelcomeActivity", "Iab service is not available");
        }

        // Created before the slides so that both subscription slides receive this same, already
        // initialized processor.
        billingProcessor = new BillingProcessor(this, this);
        billingProcessor.initialize();

        welcomeFragment = new WelcomeFragment();
        filterFragment = new IntroductionFilterFragment();
        reviewFragment = new ReviewFragment();
        subscriptionSingleFragment = new IntroductionSubscriptionFragment();
        subscriptionSingleFragment.setUiState(billingProcessor);
        subscriptionMultiFragment = new IntroductionFragment();
        subscriptionMultiFragment.setHelper(billingProcessor);

        // The order of addSlide calls sets the page order: welcome, filter, review, single
        // subscription, multi subscription.
        addSlide(welcomeFragment);
        addSlide(filterFragment);
        addSlide(reviewFragment);
        addSlide(subscriptionSingleFragment);
        addSlide(subscriptionMultiFragment);
        showStatusBar(false);
        setImmersiveMode();
        setSkipButtonEnabled(false);
        // With skip and the built-in buttons disabled, advanceSlide is the way shown here to move
        // between pages.
        setButtonsEnabled(false);
    }

    /**
     * Does nothing when details is null. Otherwise it acknowledges the token through the
     * multi-subscription slide, which must already exist from onCreate. It then sets the flag in
     * the private "MyPreferences" file; apply writes to disk asynchronously.
     */
    public final void onProductPurchased(String productId, TransactionDetails details) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Log.d("IntroducitionWelcomeActivity", "anjlab onProductPurchased");

        if (details != null) {
            String token = details.purchaseInfo.purchaseData.purchaseToken;
            subscriptionMultiFragment.getMBillingClientLifecycle().acknowledgePurchase(token);

            SharedPreferences sharedPref = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", true);
            editor.apply();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        BillingProcessor processor = billingProcessor;
        boolean handled = false;
        // result of the billing purchase flow
        if (requestCode == 32459) {
            if (data == null) {
                Log.e("iabv3", "handleActivityResult: data is null!");
            } else {
                // A missing RESPONSE_CODE defaults to 0, so success then depends only on
                // resultCode being -1 (Activity.RESULT_OK).
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                Log.d("iabv3", String.format("resultCode = %d, responseCode = %d", resultCode, responseCode));
                if (resultCode == -1 && responseCode == 0) {
                    String purchaseJson = data.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                    try {
                        // A null or malformed purchase string throws here and ends in the outer
                        // catch, which reports the error.
                        JSONObject purchase = new JSONObject(purchaseJson);
                        String productId = purchase.getString("productId");
                        String licenseKey = processor.licenseKey;
                        boolean verified = false;
                        // Any exception thrown during verification leaves verified false, so the
                        // purchase takes the signature-mismatch branch.
                        try {
                            // a purchase is accepted only with a valid signature for the license key
                            if (!TextUtils.isEmpty(licenseKey) && SignatureVerifier.verifyPurchase(productId, licenseKey, purchaseJson, dataSignature)) {
                                verified = true;
                            }
                        } catch (Exception ignored) {
                        }
                        if (verified) {
                            String lastPurchaseKey = processor.getPreferencesBaseKey() + ".purchase.last.v2_6";
                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) processor.context);
                            String lastPurchaseType;
                            if (preferences != null) {
                                lastPurchaseType = preferences.getString(lastPurchaseKey, null);
                            } else {
                                lastPurchaseType = null;
                            }
                            PurchaseCache cache;
                            // Classes the purchase as "subs" when the saved last type starts with
                            // "subs" or the JSON has autoRenewing. Example: if the saved type is
                            // null and the JSON contains autoRenewing, the result is "subs" and
                            // cachedSubscriptions is used; otherwise cachedProducts is used.
                            if ((!TextUtils.isEmpty(lastPurchaseType) && lastPurchaseType.startsWith("subs") || purchase.has("autoRenewing")
                                    ? "subs" : "inapp").equals("subs")) {
                                cache = processor.cachedSubscriptions;
                            } else {
                                cache = processor.cachedProducts;
                            }
                            // Loading first lets the duplicate check see stored entries. An
                            // existing productId is never overwritten, and flush runs only when an
                            // entry is added.
                            cache.load();
                            HashMap entries = cache.entries;
                            if (!entries.containsKey(productId)) {
                                entries.put(productId, new PurchaseInfo(purchaseJson, dataSignature));
                                cache.flush();
                            }
                            // The listener is notified even when the product was already cached.
                            OnPurchaseListener listener = processor.purchaseListener;
                            if (listener != null) {
                                TransactionDetails details = new TransactionDetails(new PurchaseInfo(purchaseJson, dataSignature));
                                ((IntroducitionWelcomeActivity) listener).onProductPurchased(productId, details);
                            }
                        } else {
                            Log.e("iabv3", "Public key signature doesn't match!");
                            processor.reportError(null);
                        }
                    } catch (Exception e) {
                        Log.e("iabv3", "Error in handleActivityResult", e);
                        processor.reportError(e);
                    }
                    // forget the type of the finished purchase
                    processor.saveString(processor.getPreferencesBaseKey() + ".purchase.last.v2_6", null);
                } else {
                    processor.reportError(null);
                }
                // Once data is non-null the result counts as handled whatever the outcome, so
                // super never sees it.
                handled = true;
            }
        }
        if (!handled)
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        BillingProcessor processor = billingProcessor;
        // release the billing service connection
        if (processor.billingService != null) {
            BillingServiceConnection connection = processor.serviceConnection;
            if (connection != null) {
                try {
                    ((Context) processor.context).unbindService(connection);
                } catch (Exception e) {
                    Log.e("iabv3", "Error in release", e);
                }
                processor.billingService = null;
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Immersive mode is applied again on each resume, not only in onCreate.
        setImmersiveMode();
    }

    @Override
    public final void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // The review flow is started before finish so that it can use this activity.
        rateUsWithinApp();
        finish();
    }

    @Override
    public final void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        rateUsWithinApp();
        finish();
    }

    @Override
    public final void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }


    /**
     * Launches the review only when reviewInfo is set. It attaches success, failure and completion
     * listeners, each of which receives this activity.
     */
    public final void rateUsWithinApp() {
        if (reviewInfo != null) {
            Task flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnSuccessListener(new SuccessCallback(new ResultListener(1, this), 1));
            flow.addOnFailureListener(new ReviewListener(this, 0));
            flow.addOnCompleteListener(new ReviewListener(this, 1));
        }
    }

    public final void advanceSlide() {
        // Moves one page forward through the base class.
        super.goToNextSlide(false);
    }
}
