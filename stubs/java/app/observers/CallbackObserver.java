package app.observers;

import java.util.function.Consumer;

/** Stand-in for RxJava's ConsumerSingleObserver: hands the value to onSuccess or the error to onError. */
public final class CallbackObserver<T> {
    private final Consumer<? super T> success;
    private final Consumer<? super Throwable> error;

    public CallbackObserver(int kind, Consumer<? super T> success, Consumer<? super Throwable> error) {
        this.success = success;
        this.error = error;
    }

    public void onSuccess(T value) {
        // Consumer exceptions propagate here; RxJava routes them to RxJavaPlugins.onError.
        success.accept(value);
    }

    public void onError(Throwable throwable) {
        error.accept(throwable);
    }
}
