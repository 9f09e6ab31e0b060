package support;

/** Stand-in for Dagger's DoubleCheck: builds the value once through its provider and keeps it. */
public final class CachingProvider implements InstanceFactory {
    private static final Object UNSET = new Object();
    private InstanceProvider provider;
    private volatile Object instance = UNSET;

    public CachingProvider(InstanceProvider provider) {
        this.provider = provider;
    }

    public static InstanceFactory of(InstanceFactory provider) {
        return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (instance == UNSET) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
