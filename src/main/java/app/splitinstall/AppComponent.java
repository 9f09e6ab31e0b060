/*
 * Builds a graph of factories from a context source, each wrapped by CachingProvider.of, and
 * exposes the last one through get(). Factories receive earlier providers as constructor
 * arguments, so each provider has to exist before anything that takes it. Two empty AppComponent
 * instances stand in for providers that can only be built later. They are passed into factories
 * first and bound afterwards, which lets parts of the graph refer to one another. The final entry
 * point is a kind-0 ProviderFactory, so get() yields a StyleTransferState.
 */
package app.splitinstall;

import androidx.appcompat.widget.h3_2;

import shared.SharedFactories;

import support.CachingProvider;
import support.InstanceFactory;
import support.InstanceProvider;

public final class AppComponent implements InstanceFactory {
    /**
     * Null until set; get() throws IllegalStateException while it is null. It is public and
     * mutable so the graph-building constructor can bind the placeholder instances after they have
     * been handed out.
     */
    public InstanceFactory appProvider;

    /**
     * Creates an unbound placeholder, used as a forward reference until its appProvider is
     * assigned.
     */
    public AppComponent() {
    }

    /**
     * The order of the statements below is the dependency order, apart from the two placeholders.
     * Resolving either placeholder through get() before it is bound throws IllegalStateException.
     */
    public AppComponent(androidx.emoji2.text.m_2 source) {
        ContextHolder contextHolder = new ContextHolder(source);
        InstanceFactory scopedProvider = CachingProvider.of(new ContextScopedFactory(contextHolder, 0));
        InstanceFactory delegatingProvider = CachingProvider.of(new DelegatingFactory(contextHolder, scopedProvider, 0));
        InstanceFactory verifierProvider = CachingProvider.of(SignatureVerifier.FACTORY);
        InstanceFactory secondDelegatingProvider = CachingProvider.of(new DelegatingFactory(delegatingProvider, scopedProvider, 1));
        InstanceFactory dependencyProvider = CachingProvider.of(new DependencyFactory(contextHolder, verifierProvider, secondDelegatingProvider, 0));
        InstanceFactory proxyProvider = CachingProvider.of(new AdManagerProxy(contextHolder, 3));
        // Both delegates get their provider assigned further down, once it can be built.
        AppComponent firstDelegate = new AppComponent();
        InstanceFactory billingProvider = CachingProvider.of(com.android.billingclient.api.u_2.n);
        // For ProviderFactory the last argument selects the branch in get(). Here 1 gives a
        // StyleTransferEngine, and the 0 used at the end gives a StyleTransferState.
        InstanceFactory providerFactory = CachingProvider.of(new ProviderFactory(delegatingProvider, firstDelegate, verifierProvider, billingProvider, 1));
        AppComponent secondDelegate = new AppComponent();
        InstanceFactory fiveDependencyProvider = CachingProvider.of(new FiveDependencyFactory(delegatingProvider, firstDelegate, secondDelegate, verifierProvider, secondDelegatingProvider, 0));
        InstanceFactory adProxyProvider = CachingProvider.of(new AdManagerProxy(delegatingProvider, 1));
        InstanceFactory requestBodyProvider = CachingProvider.of(new RequestBody(delegatingProvider, 1));
        InstanceFactory widgetProvider = CachingProvider.of(new androidx.appcompat.widget.x_2(delegatingProvider, firstDelegate, providerFactory, billingProvider, verifierProvider, secondDelegatingProvider, 3));
        InstanceFactory delegateBackedProvider = CachingProvider.of(new DelegatingFactory(delegatingProvider, firstDelegate, 2));
        InstanceFactory secondFiveDependencyProvider = CachingProvider.of(new FiveDependencyFactory(delegatingProvider, firstDelegate, providerFactory, billingProvider, verifierProvider, 1));
        InstanceFactory delegateRequestBodyProvider = CachingProvider.of(new RequestBody(firstDelegate, 0));
        InstanceFactory secondDependencyProvider = CachingProvider.of(new DependencyFactory(providerFactory, delegatingProvider, delegateRequestBodyProvider, 1));
        InstanceFactory aggregateProvider = CachingProvider.of(new NineDependencyFactory(providerFactory, firstDelegate, fiveDependencyProvider, adProxyProvider, requestBodyProvider, widgetProvider, delegateBackedProvider, secondFiveDependencyProvider, secondDependencyProvider, 1));
        InstanceFactory sharedProvider = CachingProvider.of(SharedFactories.DEFAULT);
        InstanceFactory glideProvider = CachingProvider.of(com.bumptech.glide.c_2.p);
        InstanceFactory rootAggregateProvider = CachingProvider.of(new NineDependencyFactory(contextHolder, providerFactory, aggregateProvider, firstDelegate, verifierProvider, sharedProvider, billingProvider, glideProvider, secondDelegatingProvider, 0));
        // Each placeholder may be bound only once; a second binding throws.
        if (secondDelegate.appProvider != null) {
            throw new IllegalStateException();
        }
        // rootAggregateProvider already holds firstDelegate, which is still unbound at this point,
        // so nothing may resolve it during construction.
        secondDelegate.appProvider = rootAggregateProvider;
        // secondDelegate is bound by now, so this factory receives a placeholder that already
        // resolves.
        InstanceFactory widgetStateProvider = CachingProvider.of(new h3_2(proxyProvider, secondDelegate, verifierProvider, contextHolder, scopedProvider, billingProvider, secondDelegatingProvider));
        InstanceFactory thirdDependencyProvider = CachingProvider.of(new DependencyFactory(contextHolder, dependencyProvider, widgetStateProvider, 2));
        if (firstDelegate.appProvider != null) {
            throw new IllegalStateException();
        }
        // After this binding, every provider that was given firstDelegate earlier can resolve
        // through it.
        firstDelegate.appProvider = thirdDependencyProvider;
        InstanceFactory secondScopedProvider = CachingProvider.of(new ContextScopedFactory(contextHolder, 1));
        InstanceFactory engineAggregateProvider = CachingProvider.of(new NineDependencyFactory(delegatingProvider, firstDelegate, secondDelegate, secondScopedProvider, providerFactory, verifierProvider, sharedProvider, billingProvider, secondDelegatingProvider, 2));
        CachingProvider.of(new DelegatingFactory(engineAggregateProvider, contextHolder, 3));
        InstanceFactory contextProxyProvider = CachingProvider.of(new AdManagerProxy(contextHolder, 0));
        // The component's own entry point combines the context holder, the delegating provider,
        // the engine aggregate and a context-backed AdManagerProxy.
        this.appProvider = CachingProvider.of(new ProviderFactory(contextHolder, delegatingProvider, engineAggregateProvider, contextProxyProvider, 0));
    }

    /**
     * Reads the field once into a local and delegates to it. On an unbound placeholder it throws
     * IllegalStateException instead of returning null.
     */
    @Override
    public final Object get() {
        InstanceProvider provider = this.appProvider;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
