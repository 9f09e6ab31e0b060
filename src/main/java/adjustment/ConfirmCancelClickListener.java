/*
 * Handles the confirm and cancel buttons of the adjustment screen, and the back-press callback
 * reuses it for cancel. Both paths first pop the fragment back stack. Confirm (action 0) then runs
 * the fragment's AdjustmentProcessor on the original bitmap, stores the output in resultBitmap and
 * hands it to the editing listener. Any other action only reports a cancel. A missing processor or
 * original bitmap raises UninitializedPropertyAccessException after the pop has already been
 * requested.
 */
package adjustment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import app.processing.AdjustmentProcessor;
import listeners.EditingListener;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final int action;
    public final AdjustmentFragment fragment;

    public ConfirmCancelClickListener(AdjustmentFragment adjustmentFragment, int action) {
        this.action = action;
        this.fragment = adjustmentFragment;
    }

    @Override
    public final void onClick(View view) {
        AdjustmentFragment adjustmentFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(adjustmentFragment, "this$0");
                // popBackStack only enqueues the pop, so requireContext below still finds the
                // fragment attached while this handler runs.
                FragmentActivity activity = adjustmentFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                // The nesting order sets which error is raised: a missing processor is reported
                // before a missing original bitmap.
                AdjustmentProcessor adjustmentProcessor = adjustmentFragment.adjustmentHandler;
                if (adjustmentProcessor != null) {
                    Bitmap originBitmap = adjustmentFragment.originBitmap;
                    if (originBitmap != null) {
                        Context context = adjustmentFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // The result is stored on the fragment before the listener is consulted,
                        // so it stays set even when no editing listener is attached.
                        adjustmentFragment.resultBitmap = adjustmentProcessor.process(originBitmap, context);
                        EditingListener editingListener = adjustmentFragment.editingListener;
                        if (editingListener != null) {
                            FragmentActivity activity2 = adjustmentFragment.getActivity();
                            Bitmap resultBitmap = adjustmentFragment.resultBitmap;
                            if (resultBitmap != null) {
                                editingListener.didFinishEditingWithImage(activity2, resultBitmap);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
                            // Unreachable, since the call above always throws; the same holds for
                            // the other throw null statements in this handler.
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mOriginBitmap");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adjustmentHandler");
                throw null;
            // Every action other than 0 cancels, which is why the back-press callback passes 1.
            default:
                Intrinsics.checkNotNullParameter(adjustmentFragment, "this$0");
                FragmentActivity activity3 = adjustmentFragment.getActivity();
                if (activity3 != null) {
                    FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                EditingListener editingListener2 = adjustmentFragment.editingListener;
                if (editingListener2 != null) {
                    editingListener2.didCancelEditing(adjustmentFragment.getActivity());
                    return;
                }
                return;
        }
    }
}
