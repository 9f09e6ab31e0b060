/*
 * Declares the remote video control surface. It has four queries for aspect ratio, current time,
 * duration and state, plus three boolean queries. It also has the playback commands pause, play
 * and stop, a mute setter, and a getter and setter for the lifecycle callbacks.
 * VideoControllerStub gives each method its transaction code.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    VideoLifecycleCallbacks getLifecycleCallbacks() throws RemoteException;

    int getState() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void setLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks);

    void setMuted(boolean muted) throws RemoteException;

    void stop() throws RemoteException;
}
