package core;

/** Stand-in for kotlin.Result.Failure: the value result.ResultUtils.createFailure gives for a thrown error. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
