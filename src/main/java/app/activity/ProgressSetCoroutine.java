package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Sets the activity's progress bar to the stored value, with no bounds check.
 */
public final class ProgressSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RemovalActivity activity;
  public final float progress;

  public ProgressSetCoroutine(RemovalActivity paramRemovalActivity, float paramFloat, Continuation paramContinuation) {
    super(paramContinuation);
    activity = paramRemovalActivity;
    progress = paramFloat;
  }

  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    // Creates a bound copy and runs it immediately; the result is always Unit.
    ProgressSetCoroutine localCoroutine = (ProgressSetCoroutine) create((CoroutineScope) paramObject1, (Continuation) paramObject2);
    Unit localUnit = Unit.INSTANCE;
    localCoroutine.invokeSuspend(localUnit);
    return localUnit;
  }

  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation) {
    return new ProgressSetCoroutine(activity, progress, paramContinuation);
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    ResultUtils.throwOnFailure(paramObject);
    activity.getMViewBinding().circularProgressBar.setProgress(progress);
    return Unit.INSTANCE;
  }
}
