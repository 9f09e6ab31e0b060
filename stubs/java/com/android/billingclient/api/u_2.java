package com.android.billingclient.api;

import android.os.Bundle;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

import support.InstanceFactory;

/**
 * Stand-in for an R8-merged helper class; here the ads SDK's bundle equality (same keys, equal values)
 * and a Play Core Dagger factory (n), and Kotlin's closeFinally (j, the end of a use block).
 */
public final class u_2 {
    /**
     * Always yields null; a Dagger factory supplies an instance.
     */
    public static final InstanceFactory n = () -> null;

    private u_2() {
    }

    public static void j(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static boolean H(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle ? !H((Bundle) a, (Bundle) b) : !Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
