package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Stand-in for gms-tasks' continueWith/continueWithTask runner (continuation, result; relays the returned task). */
public class ContinuationRunner implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public Continuation continuation;
    public CompletableTask result;

    public void onSuccess(Object value) {
        result.complete(value);
    }

    public void onFailure(Exception error) {
        result.fail(error);
    }

    public void onCanceled() {
        result.cancel();
    }
}
