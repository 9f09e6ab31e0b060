package app.splitinstall;

import support.InstanceFactory;

/** Stand-in for an R8-merged Dagger factory of Play Core (its products are not bundled). */
public final class AdManagerProxy implements InstanceFactory {
    public AdManagerProxy(Object a, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
