package androidx.appcompat.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.InstanceFactory;

/**
 * Stand-in for an R8-merged class (not appcompat); here a Play Core Dagger factory (the int is its kind),
 * and the view binding of the introduction's filter slide (fields x..C in constructor order; the slide
 * uses y, A, B).
 */
public final class x_2 implements InstanceFactory {
    public View y;
    public View A;
    public View B;

    public x_2(ConstraintLayout x, View y, View z, View A, View B, View C, int kind) {
        this.y = y;
        this.A = A;
        this.B = B;
    }

    public x_2(InstanceFactory a, InstanceFactory b, InstanceFactory c, InstanceFactory d, InstanceFactory e, InstanceFactory f, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
