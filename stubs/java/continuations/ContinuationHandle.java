package continuations;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under the name that coroutines.SuspendBlock's bodies use. */
public interface ContinuationHandle extends Continuation<Object> {
}
