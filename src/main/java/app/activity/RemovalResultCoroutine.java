/*
 * A coroutine body that saves the RemovalActivity's result bitmap through BillingUtils.saveBitmap
 * and reports the outcome as a Result. Unlike the progress coroutines, invoke returns what
 * invokeSuspend produces, so the caller receives that Result.
 */
package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.lang.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util2.BillingUtils;

public final class RemovalResultCoroutine extends SuspendLambda
  implements Function2<Object, Object, Object> {
  /**
   * Set by create to the scope passed in; invokeSuspend does not read it.
   */
  public Object scope;
  public final RemovalActivity activity;

  public RemovalResultCoroutine(RemovalActivity removalActivity, Continuation completion) {
    super(2, completion);
    activity = removalActivity;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((RemovalResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    RemovalResultCoroutine boundCoroutine = new RemovalResultCoroutine(activity, completion);
    boundCoroutine.scope = scope;
    return boundCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    RemovalActivity removalActivity = activity;
    Object outcome;
    // Any Throwable from saving is caught and turned into a failure value by
    // ResultUtils.createFailure, so a failed save does not propagate as an exception. On success
    // the Result wraps Unit.
    try {
      BillingUtils.saveBitmap(removalActivity.getMResultBitmap(), removalActivity);
      outcome = Unit.INSTANCE;
    } catch (Throwable error) {
      outcome = ResultUtils.createFailure(error);
    }
    return new Result(outcome);
  }
}
