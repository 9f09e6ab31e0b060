package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.q9_2;

/** Stand-in for the ads SDK's IVideoController proxy: the codes VideoControllerStub answers. */
public final class VideoControllerProxy extends o9_2 implements VideoController {
    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    private Parcel call(int code) throws RemoteException {
        return L2(L1(), code);
    }

    private float readFloat(int code) throws RemoteException {
        Parcel reply = call(code);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    private int readInt(int code) throws RemoteException {
        Parcel reply = call(code);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public void pause() throws RemoteException {
        call(1).recycle();
    }

    @Override
    public void play() throws RemoteException {
        call(2).recycle();
    }

    @Override
    public void setMuted(boolean muted) throws RemoteException {
        Parcel data = L1();
        data.writeInt(muted ? 1 : 0);
        L2(data, 3).recycle();
    }

    @Override
    public boolean isMuted() throws RemoteException {
        return readInt(4) != 0;
    }

    @Override
    public int getState() throws RemoteException {
        return readInt(5);
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        return readFloat(6);
    }

    @Override
    public float getDuration() throws RemoteException {
        return readFloat(7);
    }

    @Override
    public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = L1();
        q9_2.e(data, callbacks);
        R2(data, 8);
    }

    @Override
    public float getCurrentTime() throws RemoteException {
        return readFloat(9);
    }

    @Override
    public boolean isCustomControlsEnabled() throws RemoteException {
        return readInt(10) != 0;
    }

    @Override
    public VideoLifecycleCallbacks getLifecycleCallbacks() throws RemoteException {
        Parcel reply = call(11);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public boolean isPlaying() throws RemoteException {
        return readInt(12) != 0;
    }

    @Override
    public void stop() throws RemoteException {
        call(13).recycle();
    }
}
