package adjustment;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.removalfree.activities.RemovalActivity;

import continuation.CoroutineContinuation;
import coroutines.LaunchScope;
import functions.CoroutineFunction;
import intrinsics.KotlinIntrinsics;
import listeners.EditingListener;
import result.ResultUtils;
import suspendlambda.SuspendingLambda;
import unit.UnitValue;

/**
 * Coroutine body that runs once image processing ends. It restores the activity's UI and passes
 * the preview on to the editing listener.
 */
public final class ProcessImageCoroutine extends SuspendingLambda implements CoroutineFunction {
    public final FilterFragment fragment;
    public final RemovalActivity activity;

    public ProcessImageCoroutine(FilterFragment filterFragment, RemovalActivity removalActivity, CoroutineContinuation continuation) {
        super(continuation);
        this.fragment = filterFragment;
        this.activity = removalActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance, so no state carries over from one launch to the
        // next.
        return ((ProcessImageCoroutine) create((LaunchScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new ProcessImageCoroutine(this.fragment, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the previous step failed, so a failed run never clears the progress UI.
        ResultUtils.throwOnFailure(obj);
        FilterFragment filterFragment = this.fragment;
        // Skipped when the fragment is detached, which also leaves the window flag and progress
        // bar untouched.
        if (filterFragment.isAdded()) {
            // Clears the window flag value 16 so the window takes touches again once work ends.
            this.activity.getWindow().clearFlags(16);
            this.activity.getMViewBinding().progressBar.setIndeterminateMode(false);
            this.activity.getMViewBinding().progressBar.setVisibility(8);
            EditingListener editingListener = filterFragment.listener;
            if (editingListener != null) {
                FragmentActivity activity = filterFragment.getActivity();
                Bitmap bitmap = filterFragment.mPreviewBitmap;
                if (bitmap != null) {
                    // Reports progress with the preview, unlike the finish path, so the editor
                    // keeps running.
                    editingListener.didProcessEditingWithImage(activity, bitmap);
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
                    throw null;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
