package suspend;

import kotlin.coroutines.Continuation;

/** Stand-in: Kotlin's SuspendLambda for a two-argument lambda, with the one-argument constructor the tree calls. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(Continuation completion) {
        super(2, completion);
    }
}
