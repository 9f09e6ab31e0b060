package q4;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for gms ObjectWrapper (obfuscated): wraps an object to pass it as a binder. */
public final class b_2 extends IObjectWrapper.Stub {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
