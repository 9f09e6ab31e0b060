package shared;

import support.InstanceFactory;

/** Stand-in for a Dagger factory singleton of Play Core (its product is not bundled). */
public final class SharedFactories {
    public static final InstanceFactory DEFAULT = () -> null;
}
