/*
 * Handles any playback error of the reverse-video player by setting the fragment's userSeeking
 * flag, which ReverseVideoCompletionListener checks before rewinding. Returning true marks the
 * error as handled, so MediaPlayer does not also call the completion listener.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

public final class ReverseVideoErrorListener implements MediaPlayer.OnErrorListener {
    public final Fragment_Reverse_Video video;

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.video.userSeeking = true;
        return true;
    }

    public ReverseVideoErrorListener(Fragment_Reverse_Video fragment_Reverse_Video) {
        this.video = fragment_Reverse_Video;
    }
}
