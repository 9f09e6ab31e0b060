/*
 * A coroutine body that advances the RemovalActivity's circular progress bar by 10, but only while
 * the new value stays below the limit given at construction. invoke makes a copy through create,
 * which carries the activity and the limit over, then runs invokeSuspend at once and returns Unit.
 */
package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressIncrementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RemovalActivity activity;
  public final float limit;

  public ProgressIncrementCoroutine(RemovalActivity removalActivity, float progressLimit, Continuation completion) {
    super(2, completion);
    activity = removalActivity;
    limit = progressLimit;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ProgressIncrementCoroutine boundCoroutine = (ProgressIncrementCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    boundCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new ProgressIncrementCoroutine(activity, limit, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    RemovalActivity removalActivity = activity;
    float nextProgress = removalActivity.getMViewBinding().circularProgressBar.getProgress() + 10.0F;
    // The comparison is strict. At progress 40 with limit 50, the next value 50 is not below the
    // limit, so the bar stays at 40. At progress 30 it moves to 40.
    if (nextProgress < limit) {
      removalActivity.getMViewBinding().circularProgressBar.setProgress(nextProgress);
    }
    return Unit.INSTANCE;
  }
}
