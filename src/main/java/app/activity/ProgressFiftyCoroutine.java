package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Sets the activity's progress bar to exactly 50 when run.
 */
public final class ProgressFiftyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RemovalActivity activity;

  public ProgressFiftyCoroutine(RemovalActivity paramRemovalActivity, Continuation paramContinuation) {
    super(paramContinuation);
    activity = paramRemovalActivity;
  }

  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    // The value returned by invokeSuspend is discarded; callers always get Unit.
    ProgressFiftyCoroutine localCoroutine = (ProgressFiftyCoroutine) create((CoroutineScope) paramObject1, (Continuation) paramObject2);
    Unit localUnit = Unit.INSTANCE;
    localCoroutine.invokeSuspend(localUnit);
    return localUnit;
  }

  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation) {
    return new ProgressFiftyCoroutine(activity, paramContinuation);
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    ResultUtils.throwOnFailure(paramObject);
    activity.getMViewBinding().circularProgressBar.setProgress(50.0F);
    return Unit.INSTANCE;
  }
}
