package app.lang;

import core.FailureResult;

/** Stand-in for a boxed kotlin.Result (its constructor is private): a value or a FailureResult. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return !(value instanceof FailureResult);
    }

    public Throwable exceptionOrNull() {
        return value instanceof FailureResult ? ((FailureResult) value).exception : null;
    }
}
