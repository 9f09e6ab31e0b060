package com.bumptech.glide;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Stand-in for an R8-merged helper class (not Glide): gms Preconditions (k = checkNotEmpty,
 * o = checkNotNull, r = checkState) and the
 * dynamite module loader (m0(context).b(className) = instantiate; no remote module is bundled here).
 */
public final class d_2 {
    private d_2() {
    }

    public static String k(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static Object o(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void r(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static d_2 m0(Context context) {
        return new d_2();
    }

    /**
     * Always returns null; the real loader instantiates or throws.
     */
    public IBinder b(String className) {
        return null;
    }
}
