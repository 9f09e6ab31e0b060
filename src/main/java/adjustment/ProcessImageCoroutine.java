/*
 * Finishes a photo filter run on the main screen once processing is done. The coroutine has no
 * suspension point, so invokeSuspend runs straight through. It re-enables touches on the activity
 * window, stops and hides the circular progress bar, then passes mResultBitmap to the editing
 * listener through didProcessEditingWithImage, not the finish callback the toolbar uses. Each run
 * gets a fresh instance from create holding the same fragment and activity.
 */
package adjustment;

import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import listeners.EditingListener;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProcessImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoFilterFragment fragment;
    public final RemovalActivity activity;

    public ProcessImageCoroutine(PhotoFilterFragment filterFragment, RemovalActivity removalActivity, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
        this.activity = removalActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the completion continuation and runs it with Unit as
        // the incoming result.
        return ((ProcessImageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is unused; only the captured fragment and activity carry over to the new
        // instance.
        return new ProcessImageCoroutine(this.fragment, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, so nothing below runs after an error.
        ResultKt.throwOnFailure(result);
        PhotoFilterFragment filterFragment = this.fragment;
        // The window, progress bar and listener are used only while the fragment is still added to
        // its activity; otherwise the method just returns Unit.
        if (filterFragment.isAdded()) {
            // Clears FLAG_NOT_TOUCHABLE so the window takes touches again once work ends.
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.activity.getMViewBinding().circularProgressBar.setIndeterminateMode(false);
            this.activity.getMViewBinding().circularProgressBar.setVisibility(View.GONE);
            EditingListener editingListener = filterFragment.listener;
            if (editingListener != null) {
                FragmentActivity activity = filterFragment.getActivity();
                Bitmap bitmap = filterFragment.mResultBitmap;
                if (bitmap != null) {
                    editingListener.didProcessEditingWithImage(activity, bitmap);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
