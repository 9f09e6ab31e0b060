/*
 * A two-argument Kotlin suspend lambda whose body does nothing except rethrow a failed Result;
 * otherwise it completes with Unit. create and invoke both build a new instance around the given
 * continuation. invoke then runs the body immediately with Unit, which is never a failure, so
 * invoke always returns Unit.
 */
package billing;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResultSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultSuspendLambda resultSuspendLambda = new ResultSuspendLambda((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Passing Unit means throwOnFailure finds no failure, and the return value of
        // invokeSuspend is discarded.
        resultSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the stored exception if the resumed result is a failure; otherwise the body
        // completes.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    protected ResultSuspendLambda() {
        // The arity 2 matches Function2; this form has no continuation.
        super(2, null);
    }

    public ResultSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }
}
