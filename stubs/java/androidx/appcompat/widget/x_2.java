package androidx.appcompat.widget;

import support.InstanceFactory;

/**
 * Stand-in for an R8-merged class (not appcompat): a Dagger factory of Play Core (the int is its kind;
 * its product is not bundled).
 */
public final class x_2 implements InstanceFactory {
    public x_2(InstanceFactory a, InstanceFactory b, InstanceFactory c, InstanceFactory d, InstanceFactory e, InstanceFactory f, int kind) {
    }

    @Override
    public Object get() {
        // Always null in this stub, unlike a Dagger factory, which gives its product; arguments
        // are ignored.
        return null;
    }
}
