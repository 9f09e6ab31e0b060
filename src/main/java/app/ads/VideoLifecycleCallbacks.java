/*
 * Declares the five video events a controller reports: start, play, pause, end and mute changes.
 */
package app.ads;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd();

    void onVideoMuteChanged(boolean muted);

    void onVideoPause();

    void onVideoPlay();

    void onVideoStart();
}
