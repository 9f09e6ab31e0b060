package app.splitinstall;

import support.InstanceFactory;

/** Stand-in for an R8-merged Dagger factory of Play Core (its products are not bundled). */
public final class DependencyFactory implements InstanceFactory {
    public DependencyFactory(Object a, Object b, Object c, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
