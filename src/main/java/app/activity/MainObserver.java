/*
 * Serves the main activity as two callbacks: an observer of purchase lists and a completion
 * listener for a string-valued task. For a non-null purchase list, it clears the stored
 * valid-subscription flag if the list is empty, then passes the list to
 * BillingUtils.handlePurchase with the activity's billing client lifecycle. A null list is
 * ignored. The task callback logs either the failure with its exception or the resulting FCM
 * token, formatted through msg_token_fmt.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.util2.BillingUtils;
import com.example.subscriptions.billing.BillingClientLifecycle;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainObserver implements androidx.lifecycle.Observer, OnCompleteListener<String> {
    public final MainActivity activity;

    public MainObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List purchasesList = (List) obj;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (purchasesList != null) {
            SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026ME, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Only an empty list writes the flag here. A non-empty list leaves it unchanged in
            // this method.
            if (purchasesList.isEmpty()) {
                edit.putBoolean("PREFERENCE_HAS_VALID_SUBSCRIPTION", false);
                edit.apply();
            }
            // The billing client must be set before a list arrives. Otherwise this throws an
            // uninitialised-property exception instead of skipping the purchases.
            BillingClientLifecycle billingClientLifecycle = mainActivity.billingClientLifecycle;
            if (billingClientLifecycle != null) {
                BillingUtils.handlePurchase(mainActivity, purchasesList, billingClientLifecycle);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBillingClientLifecycle");
            throw null;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // On failure only a warning is logged, and getResult is never called.
        if (!task.isSuccessful()) {
            Log.w("MainActivity", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String tokenMessage = mainActivity.getString(R.string.msg_token_fmt, (String) task.getResult());
        Intrinsics.checkNotNullExpressionValue(tokenMessage, "getString(R.string.msg_token_fmt, token)");
        Log.d("MainActivity", tokenMessage);
    }
}
