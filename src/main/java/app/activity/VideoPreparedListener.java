/*
 * Once a MediaPlayer is prepared, sets it to loop and to scale its video to fill the view with
 * cropping. The mode picks a branch, and both branches apply these same two settings.
 */
package app.activity;

import android.media.MediaPlayer;

public final class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener {
  public final int mode;

  public VideoPreparedListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    switch (mode) {
      case 0: {
        mediaPlayer.setLooping(true);
        // Cropping scales the video to fill the view instead of fitting inside it.
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        return;
      }
      default: {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        return;
      }
    }
  }
}
