package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated ads SDK binder interface, a kind of wk (only used as a type). */
public interface tk extends wk {
}
