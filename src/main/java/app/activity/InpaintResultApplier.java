/*
 * Applies a finished inpainting patch to RemovalActivity as a suspend block. invoke builds a fresh
 * copy through create and runs invokeSuspend. That method pastes the patch bitmap into the
 * activity's result bitmap at the target rectangle, records a history snapshot, and updates the
 * undo button, the compare button and the first-time tips.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.ResultKt;
import continuations.ContinuationHandle;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;

public final class InpaintResultApplier extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Rect targetRect;
    public final RemovalActivity activity;

    public InpaintResultApplier(RemovalActivity removalActivity, Bitmap bitmap, Rect rect, ContinuationHandle continuation) {
        super(continuation);
        this.activity = removalActivity;
        this.bitmap = bitmap;
        this.targetRect = rect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InpaintResultApplier) create(obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendBlock
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new InpaintResultApplier(this.activity, this.bitmap, this.targetRect, continuation);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        RemovalActivity removalActivity = this.activity;
        // Below STARTED the activity is not visible, so the patch is dropped and no view or bitmap
        // is touched.
        if (!removalActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return Unit.INSTANCE;
        }
        removalActivity.enableUIAfterInpainting();
        Canvas canvas = new Canvas(removalActivity.getMResultBitmap());
        Bitmap bitmap = this.bitmap;
        // The source rectangle spans the whole patch, so the patch is scaled into targetRect; a
        // 256 by 256 patch drawn into a 512 by 512 rectangle is doubled in each direction.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), this.targetRect, (Paint) null);
        // The snapshot is pushed after drawing so that it already contains the patch.
        removalActivity.pushHistorySnapshot(removalActivity.getMResultBitmap());
        removalActivity.getMViewBinding().brushSizeView.getUndoButton().setBackground(removalActivity.getDrawable(R.drawable.btn_back_sel));
        // Reveals the compare button once a first edit exists.
        removalActivity.getMViewBinding().compareButton.setVisibility(View.VISIBLE);
        removalActivity.initFirstTimeTips();
        return Unit.INSTANCE;
    }
}
