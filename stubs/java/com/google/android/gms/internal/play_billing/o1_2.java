package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: the Kotlin string helpers that the project's Java files call under this name
 * (String.format over the first n arguments, and concatenation).
 */
public final class o1_2 {
    private o1_2() {
    }

    /** {@code format.format(*args)} over the first {@code count} arguments. */
    public static String i(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static String t(String first, String second, String third) {
        return first + second + third;
    }

    public static String f(String first, String second) {
        return first + second;
    }
}
