package app.single;

import app.observers.CallbackObserver;

/** Stand-in for RxJava's Single (the parts the Ananas filter job uses): one value or one error, handed to an observer. */
public abstract class Single<T> {
    public abstract void subscribe(CallbackObserver<? super T> observer);
}
