package coroutines;

import continuations.ContinuationHandle;

/**
 * Stand-in for Kotlin's SuspendLambda under the name that app/activity/UriBitmapLoader and
 * InpaintResultApplier extend. Their bodies never suspend, so callers run invokeSuspend directly.
 */
public abstract class SuspendBlock implements ContinuationHandle {
    public final ContinuationHandle completion;

    protected SuspendBlock(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);

    public abstract Object invokeSuspend(Object result);
}
