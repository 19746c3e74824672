/*
 * Handles media player errors on the video detail screen in two stages, using the fragment's
 * isReady flag. The first error sets the flag and clicks the floating button, and any error after
 * that backs out through the host activity.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import androidx.activity.ComponentActivity;

import app.databinding2.VideoPlayerActivityBinding;
import com.selsavel.videomp3.view.ui.fragment.VideoDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoDetailFragment fragment;

    public VideoErrorListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(MediaPlayer player, int results, int extra) {
        final VideoDetailFragment videoDetailFragment = this.fragment;
        if (videoDetailFragment.isReady) {
            ComponentActivity hostActivity1 = fragment.hostActivity;
            if (hostActivity1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            hostActivity1.onBackPressed();
            // Returning true marks the error as handled, so the player does not go on to call its
            // completion listener.
            return true;

        } else {
            videoDetailFragment.isReady = true;
            VideoPlayerActivityBinding binding = videoDetailFragment.binding;
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            binding.myFab.performClick();
            return true;
        }
    }
}
