package app.ui.listener;

import android.media.MediaPlayer;

// Reports every playback error as handled
public final class IgnoreErrorListener implements MediaPlayer.OnErrorListener {
  @Override
  public boolean onError(MediaPlayer player, int what, int extra) {
    // Returning false would make MediaPlayer call its completion listener.
    return true;
  }
}
