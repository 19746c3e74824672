/*
 * Tracks playback progress on the reverse-video trim screen and stops playback at the end of the
 * selected range. Each progress tick either advances the fragment's progress display and time
 * text, or, once progress reaches endMs, takes the stop path. The stop path drops queued seek
 * messages, pauses the video and shows the play image unless the user is dragging, and flags that
 * the next play must seek first.
 */
package app.ui.listener;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.databinding2.TrimLayoutBinding;
import app.timeline.listener.SeekProgressListener;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackProgressListener implements SeekProgressListener {
    public final Fragment_Reverse_Video video;

    public PlaybackProgressListener(Fragment_Reverse_Video video) {
        this.video = video;
    }

    @Override
    public void onProgressChanged2(int progress, int max, float outOf_time) {
        TrimLayoutBinding binding = video.mBinding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Ticks that arrive after the video view is gone are dropped.
        if (binding.videoView == null) return;
        // For example, with endMs at 5000, a tick at 4990 only updates the display, while a tick
        // at 5000 or later takes the stop path.
        if (progress >= video.endMs) {
            Handler playbackHandler = video.playbackHandler;
            if (playbackHandler == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Messages queued with seekMessageWhat are removed, so none of them is handled after
            // the stop.
            playbackHandler.removeMessages(video.seekMessageWhat);
            Fragment_Reverse_Video videoReverseVideo = this.video;
            // While the user is seeking, the video and the play image are left as they are.
            if (!videoReverseVideo.userSeeking) {
                TrimLayoutBinding binding1 = videoReverseVideo.mBinding;
                if (binding1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                binding1.videoView.pause();
                TrimLayoutBinding binding2 = video.mBinding;
                if (binding2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ImageView imageView11222 = binding2.imgLeft;
                Intrinsics.checkExpressionValueIsNotNull(imageView11222, "mBinding!!.fabplay");
                imageView11222.setVisibility(View.VISIBLE);
            }

            // This flag is set on both stop paths, including while the user is seeking.
            video.needsInitialSeek = true;
        } else {
            video.updateProgress(progress);
            video.setCurrentTimeText(progress);
        }
    }
}
