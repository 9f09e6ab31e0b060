/*
 * Each event packs its arguments into a parcel from L1 and passes it to R2 under a fixed code: 1
 * start, 2 play, 3 end, 4 pause and 5 mute change.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.q9_2;

public final class VideoLifecycleCallbacksProxy extends o9_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        R2(L1(), 3);
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoMuteChanged(boolean muted) {
        Parcel obtainParcel = L1();
        ClassLoader classLoader = q9_2.a;
        // The flag travels as 1 or 0, so the receiver has to read the int back as the boolean.
        obtainParcel.writeInt(muted ? 1 : 0);
        R2(obtainParcel, 5);
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoPause() {
        R2(L1(), 4);
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoPlay() {
        R2(L1(), 2);
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoStart() {
        R2(L1(), 1);
    }
}
