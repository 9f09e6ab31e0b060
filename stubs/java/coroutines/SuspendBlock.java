package coroutines;

import continuations.ContinuationHandle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for the base that app/activity/UriBitmapLoader and InpaintResultApplier extend: Kotlin's
 * SuspendLambda with their create(value, ContinuationHandle).
 * Their bodies never suspend, so callers run invokeSuspend directly.
 */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {
    protected SuspendBlock(ContinuationHandle completion) {
        super(2, completion);
    }

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);
}
