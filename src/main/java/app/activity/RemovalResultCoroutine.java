package app.activity;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.lang.Result;
import kotlin.Unit;
import result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendLambda;
import app.util2.BillingUtils;

/**
 * Saves the activity's result bitmap off the caller's frame; failures are captured in the returned
 * Result rather than thrown.
 */
public final class RemovalResultCoroutine extends SuspendLambda
  implements Function2<Object, Object, Object> {
  public Object scope;
  public final RemovalActivity activity;

  public RemovalResultCoroutine(RemovalActivity paramRemovalActivity, Continuation paramContinuation) {
    super(paramContinuation);
    activity = paramRemovalActivity;
  }

  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    // Builds a fresh instance bound to the scope and runs it at once with Unit as the resume
    // value.
    return ((RemovalResultCoroutine) create((CoroutineScope) paramObject1, (Continuation) paramObject2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation) {
    RemovalResultCoroutine localCoroutine = new RemovalResultCoroutine(activity, paramContinuation);
    localCoroutine.scope = paramObject;
    return localCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    // A failed resume value is rethrown here before any work starts.
    ResultUtils.throwOnFailure(paramObject);
    RemovalActivity localActivity = activity;
    Object localObject;
    try {
      BillingUtils.saveBitmap(localActivity.getMResultBitmap(), localActivity);
      localObject = Unit.INSTANCE;
    } catch (Throwable localThrowable) {
      localObject = ResultUtils.createFailure(localThrowable);
    }
    return new Result(localObject);
  }
}
