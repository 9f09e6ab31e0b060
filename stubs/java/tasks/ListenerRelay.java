package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Stand-in for gms-tasks' listener completion (delegate lock/continuation, listener; relays a returned task). */
public class ListenerRelay implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public Object delegate;
    public Object listener;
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
