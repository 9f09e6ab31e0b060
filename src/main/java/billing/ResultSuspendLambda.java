package billing;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import result.ResultUtils;

import suspend.SuspendLambda;

/**
 * Coroutine body that does nothing except rethrow a failed result and otherwise finish with Unit.
 */
public final class ResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the given continuation rather than
        // reusing this one.
        ResultSuspendLambda resultSuspendLambda = new ResultSuspendLambda((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    protected ResultSuspendLambda() {
        super(null);
    }

    public ResultSuspendLambda(Continuation continuation) {
        super(continuation);
    }
}
