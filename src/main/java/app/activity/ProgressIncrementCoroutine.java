package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Advances the progress bar by 10 but never to or past the limit.
 */
public final class ProgressIncrementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RemovalActivity activity;
  public final float limit;

  public ProgressIncrementCoroutine(RemovalActivity paramRemovalActivity, float paramFloat, Continuation paramContinuation) {
    super(paramContinuation);
    activity = paramRemovalActivity;
    limit = paramFloat;
  }

  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    ProgressIncrementCoroutine localCoroutine = (ProgressIncrementCoroutine) create((CoroutineScope) paramObject1, (Continuation) paramObject2);
    Unit localUnit = Unit.INSTANCE;
    localCoroutine.invokeSuspend(localUnit);
    return localUnit;
  }

  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation) {
    return new ProgressIncrementCoroutine(activity, limit, paramContinuation);
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    ResultUtils.throwOnFailure(paramObject);
    RemovalActivity localActivity = activity;
    float f = localActivity.getMViewBinding().circularProgressBar.getProgress() + 10.0F;
    // Strict comparison: with progress 80 and limit 90 the bar stays at 80, since 90 is not below
    // 90.
    if (f < limit) {
      localActivity.getMViewBinding().circularProgressBar.setProgress(f);
    }
    return Unit.INSTANCE;
  }
}
