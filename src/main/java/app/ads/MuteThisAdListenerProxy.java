/*
 * Binds the given IBinder to the IMuteThisAdListener descriptor, passing 0 to the superclass.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.o9_2;

public final class MuteThisAdListenerProxy extends o9_2 implements IMuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
    }
}
