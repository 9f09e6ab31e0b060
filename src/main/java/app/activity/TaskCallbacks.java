/*
 * Gathers RemovalActivity's task and reactive callbacks in one class: completion and failure are
 * forwarded to static RemovalActivity handlers, and the mapper turns a bitmap into a ResultState.
 */
package app.activity;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.tortenia.removalfree.activities.RemovalActivity;

import common.ImageJob;
import common.MaskJob;
import paint.PaintJob;
import reactive.ValueConsumer;
import reactive.ValueMapper;
import state.ResultState;
import tasks.CompleteListener;
import tasks.FailureListener;

/**
 * One stateless callback type implementing four listener interfaces; mode only changes behaviour
 * in applyColorFilter (the consumer's accept).
 */
public final class TaskCallbacks implements CompleteListener, FailureListener, ValueMapper, ValueConsumer {
    public final int mode;

    public TaskCallbacks(int mode) {
        this.mode = mode;
    }

    @Override // reactive.ValueConsumer
    public final void applyColorFilter(Object value) {
        switch (this.mode) {
            case 2:
                int imageInit = ImageJob.CLASS_INIT;
                return;
            case 3:
                int maskInit = MaskJob.CLASS_INIT;
                return;
            default:
                int paintInit = PaintJob.CLASS_INIT;
                return;
        }
    }

    @Override // reactive.ValueMapper
    public final Object createSaturationFilter(Object value) {
        // A null input becomes a state built with 0 and an error object wrapping a Throwable with
        // the paint error message; any other bitmap becomes a state built with 2 that carries the
        // bitmap itself.
        Bitmap bitmap = (Bitmap) value;
        if (bitmap == null) {
            Throwable error = new Throwable("Error occurred while applying paint");
            return new ResultState(0, new com.android.billingclient.api.o_2(7, error));
        }
        return new ResultState(2, bitmap);
    }

    @Override // tasks.CompleteListener
    public final void onComplete(Task task) {
        // Completion and failure ignore mode and pass their argument straight through.
        RemovalActivity.onTaskComplete(task);
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exception) {
        RemovalActivity.onTaskFailure(exception);
    }
}
