package app.single;

import java.util.concurrent.Executor;

import app.observers.CallbackObserver;

/** Stand-in for RxJava's Single.observeOn(...): hands the value or error on through the executor. */
public final class SchedulerSingle<T> extends Single<T> {
    private final Single<T> source;
    private final Executor executor;

    public SchedulerSingle(Single<T> source, Executor executor, int kind) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public void subscribe(CallbackObserver<? super T> observer) {
        source.subscribe(new CallbackObserver<T>(0,
                value -> executor.execute(() -> observer.onSuccess(value)),
                error -> executor.execute(() -> observer.onError(error))));
    }
}
