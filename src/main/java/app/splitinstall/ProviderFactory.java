/*
 * Builds one of two objects from four injected providers, choosing between them by the kind fixed
 * at construction. Each get() call creates a new object; any reuse comes only from the
 * CachingProvider that wraps this factory.
 */
package app.splitinstall;

import support.CachingProvider;
import support.InstanceFactory;
import support.InstanceProvider;

public final class ProviderFactory implements InstanceFactory {
    public final int kind;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider firstProvider;

    /**
     * The factories are stored as plain InstanceProvider references and are not resolved until
     * get() runs.
     */
    public ProviderFactory(InstanceFactory firstFactory, InstanceFactory secondFactory, InstanceFactory thirdFactory, InstanceFactory fourthFactory, int kind) {
        this.kind = kind;
        this.firstProvider = firstFactory;
        this.secondProvider = secondFactory;
        this.thirdProvider = thirdFactory;
        this.fourthProvider = fourthFactory;
    }

    @Override
    public final Object get() {
        InstanceProvider third = this.thirdProvider;
        InstanceProvider second = this.secondProvider;
        InstanceProvider first = this.firstProvider;
        // Only kind 0 is treated specially; every other value, such as the 1 used in AppComponent,
        // takes the default branch.
        switch (this.kind) {
            case 0:
                // The first provider must actually be a ContextHolder, because it is cast and read
                // directly rather than resolved. The second, third and fourth providers must
                // produce Headers, a SettingsProvider and a ResourceProvider.
                return new StyleTransferState(((ContextHolder) first).getContext(), (Headers) second.get(), (SettingsProvider) third.get(), (ResourceProvider) this.fourthProvider.get());
            default:
                // The second provider is not resolved here. It is passed to
                // SignatureVerifier.create and wrapped in a new CachingProvider, so resolution
                // happens later inside the engine.
                return new StyleTransferEngine((Headers) first.get(), new CachingProvider(SignatureVerifier.create(second)), (ImageCache) third.get());
        }
    }
}
