package app.single;

import java.util.function.Consumer;

import app.observers.CallbackObserver;

/** Stand-in for RxJava's Single.doOnSubscribe (kind 1) and doFinally (kind 0). */
public final class CallbackSingle<T> extends Single<T> {
    private final Single<T> source;
    private final Consumer<Object> callback;
    private final int kind;

    public CallbackSingle(Single<T> source, Consumer<Object> callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void subscribe(CallbackObserver<? super T> observer) {
        if (kind == 1) {
            // Hands the consumer the observer, where RxJava's doOnSubscribe hands it the
            // Disposable.
            callback.accept(observer);
            source.subscribe(observer);
            return;
        }
        source.subscribe(new CallbackObserver<T>(0, value -> {
            observer.onSuccess(value);
            callback.accept(null);
        }, error -> {
            observer.onError(error);
            callback.accept(null);
        }));
    }
}
