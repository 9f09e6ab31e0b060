package appset;

/**
 * Holds the completion source that an incoming binder reply completes.
 */
public final class AppSetIdCallbackHolder extends AppSetIdCallbackStub {
    public final tasks.CompletionSource callback;

    public AppSetIdCallbackHolder(tasks.CompletionSource callback) {
        this.callback = callback;
    }
}
