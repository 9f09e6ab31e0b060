/*
 * A one-shot coroutine body that sets the RemovalActivity's circular progress bar to 50. invoke
 * builds a fresh instance through create for the given continuation and runs invokeSuspend on it
 * straight away. Nothing suspends, so the work finishes inside invoke, which returns Unit.
 */
package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressFiftyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RemovalActivity activity;

  public ProgressFiftyCoroutine(RemovalActivity removalActivity, Continuation completion) {
    super(2, completion);
    activity = removalActivity;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ProgressFiftyCoroutine boundCoroutine = (ProgressFiftyCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    boundCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new ProgressFiftyCoroutine(activity, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed result carries a failure, before the view is touched.
    ResultKt.throwOnFailure(result);
    activity.getMViewBinding().circularProgressBar.setProgress(50.0F);
    return Unit.INSTANCE;
  }
}
