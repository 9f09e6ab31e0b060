package app.activity;

import android.media.MediaPlayer;

/**
 * Prepares looping background video for either the introduction screen, mode 0, or the welcome
 * screen, any other mode.
 */
public final class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener {
  public final int mode;

  public VideoPreparedListener(int paramInt) {
    mode = paramInt;
  }

  @Override
  public final void onPrepared(MediaPlayer paramMediaPlayer) {
    switch (mode) {
      case 0: {
        paramMediaPlayer.setLooping(true);
        // Mode 2 crops the video to fill the view instead of fitting inside it.
        paramMediaPlayer.setVideoScalingMode(2);
        return;
      }
      default: {
        paramMediaPlayer.setLooping(true);
        paramMediaPlayer.setVideoScalingMode(2);
        return;
      }
    }
  }
}
