/*
 * Shared singleton supplier whose get() first calls t8_2.x.a(), then casts v8_2.j.b() to Boolean
 * and returns its boolean value.
 */
package app.sku;

import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.v8_2;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static final BooleanFlagSupplier instance = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        t8_2.x.a();
        return ((Boolean)v8_2.j.b()).booleanValue();
    }
}
