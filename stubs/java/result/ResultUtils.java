package result;

/**
 * Stand-in for an R8-merged class: Kotlin's ResultKt.createFailure (static)
 * and, as an instance, the ads SDK's public load callback (success / failure), which callers subclass.
 */
public class ResultUtils {
    public static Object createFailure(Throwable exception) {
        return new core.FailureResult(exception);
    }

    public void success(Object result) {
    }

    public void failure(int errorCode) {
    }
}
