package app.splitinstall;

import support.InstanceFactory;

/** Stand-in for an R8-merged Dagger factory of Play Core (its products are not bundled). */
public final class ContextScopedFactory implements InstanceFactory {
    public ContextScopedFactory(Object a, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
