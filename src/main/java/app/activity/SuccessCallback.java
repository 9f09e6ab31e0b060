package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import tasks.SuccessListener;

/**
 * Success listener shared by two screens; mode 0 delegates to RemovalActivity, any other id
 * invokes the wrapped function directly with the result.
 */
public final class SuccessCallback implements SuccessListener {
    public final int mode;
    public final Function1 function;

    public SuccessCallback(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                RemovalActivity.onTaskSuccess(this.function, result);
                return;
            default:
                // The wrapped function must be non-null; the check throws before invoke otherwise.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(result);
                return;
        }
    }
}
