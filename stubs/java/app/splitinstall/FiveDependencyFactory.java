package app.splitinstall;

import support.InstanceFactory;

/** Stand-in for an R8-merged Dagger factory of Play Core (its products are not bundled). */
public final class FiveDependencyFactory implements InstanceFactory {
    public FiveDependencyFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
