/*
 * T3 reads a transaction code, decodes any argument from the data parcel and calls the matching
 * VideoController method a subclass supplies. It then writes writeNoException, followed by any
 * result, into the reply. asInterface goes the other way, giving callers a VideoController for a
 * binder. Booleans travel as ints, 1 for true and 0 for false, while floats and ints are written
 * raw, so the reply layout for each code must stay in step with the calling side.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.q9_2;

public abstract class VideoControllerStub extends p9_2 implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder gives null. A binder whose local interface is already a VideoController is
     * returned as is, and any other binder is wrapped in a new VideoControllerProxy.
     */
    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof VideoController) {
            return (VideoController) queryLocalInterface;
        }
        return new VideoControllerProxy(iBinder);
    }

    @Override
    public final boolean T3(int code, Parcel data, Parcel reply) throws RemoteException {
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        // Starts false, so code 3 sets it only for a nonzero int.
        boolean muted = false;
        // The codes are: 1 pause, 2 play, 3 setMuted, 4 isMuted, 5 getState, 6 getAspectRatio, 7
        // getDuration, 8 setLifecycleCallbacks, 9 getCurrentTime, 10 isCustomControlsEnabled, 11
        // getLifecycleCallbacks, 12 isPlaying, 13 stop. Any other code returns false with the
        // reply untouched.
        switch (code) {
            case 1:
                pause();
                reply.writeNoException();
                return true;
            case 2:
                play();
                reply.writeNoException();
                return true;
            case 3:
                // Any nonzero int means true; for example, 2 mutes and 0 unmutes.
                if (data.readInt() != 0) {
                    muted = true;
                }
                q9_2.b(data);
                setMuted(muted);
                reply.writeNoException();
                return true;
            case 4:
                boolean isMuted = isMuted();
                reply.writeNoException();
                ClassLoader classLoader = q9_2.a;
                // Written as 1 or 0, the same encoding that case 3 reads.
                reply.writeInt(isMuted ? 1 : 0);
                return true;
            case 5:
                int state = getState();
                reply.writeNoException();
                reply.writeInt(state);
                return true;
            case 6:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 7:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 8:
                IBinder readStrongBinder = data.readStrongBinder();
                // A null binder passes null on to setLifecycleCallbacks. A binder from this
                // process that implements the interface is used directly, and any other binder is
                // wrapped in a VideoLifecycleCallbacksProxy.
                if (readStrongBinder == null) {
                    videoLifecycleCallbacks = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                        videoLifecycleCallbacks = (VideoLifecycleCallbacks) queryLocalInterface;
                    } else {
                        videoLifecycleCallbacks = new VideoLifecycleCallbacksProxy(readStrongBinder);
                    }
                }
                q9_2.b(data);
                setLifecycleCallbacks(videoLifecycleCallbacks);
                reply.writeNoException();
                return true;
            case 9:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 10:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                ClassLoader classLoader2 = q9_2.a;
                reply.writeInt(isCustomControlsEnabled ? 1 : 0);
                return true;
            case 11:
                VideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks();
                reply.writeNoException();
                q9_2.e(reply, lifecycleCallbacks);
                return true;
            case 12:
                boolean isPlaying = isPlaying();
                reply.writeNoException();
                ClassLoader classLoader3 = q9_2.a;
                reply.writeInt(isPlaying ? 1 : 0);
                return true;
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
