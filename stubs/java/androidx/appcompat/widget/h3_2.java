package androidx.appcompat.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.InstanceFactory;

/**
 * Stand-in for an R8-merged class (not appcompat); here a Play Core Dagger factory of seven dependencies,
 * and the view binding of the introduction's welcome and review slides (fields x..D in constructor order;
 * the slides use z, A, B, D).
 */
public final class h3_2 implements InstanceFactory {
    public View z;
    public View A;
    public View B;
    public View D;

    public h3_2(ConstraintLayout x, View y, View z, View A, View B, View C, View D) {
        this.z = z;
        this.A = A;
        this.B = B;
        this.D = D;
    }

    public h3_2(InstanceFactory a, InstanceFactory b, InstanceFactory c, InstanceFactory d, InstanceFactory e, InstanceFactory f, InstanceFactory g) {
    }

    @Override
    public Object get() {
        return null;
    }
}
