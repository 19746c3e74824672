/*
 * When the reverse-video preview finishes playing, rewinds the video view to 0 ms and sets the
 * fragment's needsInitialSeek flag. While userSeeking is set, a completion leaves both the
 * position and the flag unchanged.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import app.databinding2.TrimLayoutBinding;

import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Fragment_Reverse_Video video;

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!this.video.userSeeking) {
            TrimLayoutBinding binding = this.video.mBinding;
            if (binding != null) {
                binding.videoView.seekTo(0);
                this.video.needsInitialSeek = true;
            } else {
                // A binding that is null at completion throws from the Kotlin helper.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public ReverseVideoCompletionListener(Fragment_Reverse_Video fragment_Reverse_Video) {
        this.video = fragment_Reverse_Video;
    }
}
