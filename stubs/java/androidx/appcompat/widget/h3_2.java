package androidx.appcompat.widget;

import support.InstanceFactory;

/**
 * Stand-in for an R8-merged class (not appcompat): a Dagger factory of Play Core with seven dependencies
 * (its product is not bundled).
 */
public final class h3_2 implements InstanceFactory {
    public h3_2(InstanceFactory a, InstanceFactory b, InstanceFactory c, InstanceFactory d, InstanceFactory e, InstanceFactory f, InstanceFactory g) {
    }

    @Override
    public Object get() {
        // Always null in this stub, unlike a Dagger factory, which gives its product; arguments
        // are ignored.
        return null;
    }
}
