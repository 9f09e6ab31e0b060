package app.splitinstall;

import support.InstanceFactory;

/** Stand-in for an R8-merged Dagger factory of Play Core (its products are not bundled). */
public final class NineDependencyFactory implements InstanceFactory {
    public NineDependencyFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
