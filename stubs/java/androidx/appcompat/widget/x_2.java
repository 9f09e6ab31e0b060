package androidx.appcompat.widget;

import support.InstanceFactory;

/** Stand-in for an R8-merged class (not appcompat); here a Play Core Dagger factory (the int is its kind). */
public final class x_2 implements InstanceFactory {
    public x_2(InstanceFactory a, InstanceFactory b, InstanceFactory c, InstanceFactory d, InstanceFactory e, InstanceFactory f, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
