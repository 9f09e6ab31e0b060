package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for an obfuscated ads SDK binder interface (only used as a type). */
public interface cg extends IInterface {
}
