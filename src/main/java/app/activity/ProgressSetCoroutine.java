/*
 * A coroutine body that sets the RemovalActivity's circular progress bar to the fixed value passed
 * at construction. invoke creates a copy bound to the given continuation through create, which
 * carries the activity and the value over. It then runs invokeSuspend immediately and returns
 * Unit.
 */
package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RemovalActivity activity;
  public final float progress;

  public ProgressSetCoroutine(RemovalActivity removalActivity, float targetProgress, Continuation completion) {
    super(2, completion);
    activity = removalActivity;
    progress = targetProgress;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ProgressSetCoroutine boundCoroutine = (ProgressSetCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    boundCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new ProgressSetCoroutine(activity, progress, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // No range check is made; the value goes to setProgress exactly as given.
    activity.getMViewBinding().circularProgressBar.setProgress(progress);
    return Unit.INSTANCE;
  }
}
