package app.single;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.observers.CallbackObserver;

/** Stand-in for RxJava's Single.fromCallable(...).subscribeOn(...): runs the callable on the executor. */
public final class CallableSingle<T> extends Single<T> {
    private final Callable<T> callable;
    private Executor executor = Runnable::run;

    public CallableSingle(int kind, Callable<T> callable) {
        this.callable = callable;
    }

    public CallableSingle<T> subscribeOn(Executor executor) {
        this.executor = executor;
        return this;
    }

    @Override
    public void subscribe(CallbackObserver<? super T> observer) {
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                observer.onError(e);
                return;
            }
            // A null from the callable reaches onSuccess here, while RxJava's fromCallable sends a
            // NullPointerException to onError.
            observer.onSuccess(value);
        });
    }
}
