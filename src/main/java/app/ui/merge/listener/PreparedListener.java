/*
 * When the player is ready, shows imgThumb, copies the video length into merge.durationMs, and 300
 * ms later seeks to startPos unless isSeeking is set by then. durationMs is the base
 * MergeRangeSeekListener and RangeUpdater use to convert between milliseconds and thumb
 * percentages.
 */
package app.ui.merge.listener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import app.databinding2.HeaderContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final FragmentMerge merge;

    public PreparedListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        HeaderContentBinding binding = this.merge.binding;
        if (binding != null) {
            ImageView imageView = binding.contentBinding.imgThumb;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding!!.videoctter.fabplay");
            imageView.setVisibility(View.VISIBLE);
            FragmentMerge fragmentMerge = this.merge;
            HeaderContentBinding binding2 = fragmentMerge.binding;
            if (binding2 != null) {
                VideoView videoView = binding2.contentBinding.videoView;
                Intrinsics.checkNotNullExpressionValue(videoView, "mBinding!!.videoctter.videoview");
                // VideoView.getDuration gives milliseconds, so a value of 60000 maps a thumb at 25
                // percent to 15000.
                fragmentMerge.durationMs = videoView.getDuration();
                // The Handler uses the looper of the thread running onPrepared; isSeeking and
                // startPos are read when the task fires, so an error reported within the 300 ms
                // cancels the seek.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (!PreparedListener.this.merge.isSeeking) {
                            HeaderContentBinding binding3 = PreparedListener.this.merge.binding;
                            if (binding3 != null) {
                                binding3.contentBinding.videoView.seekTo(
                                        PreparedListener.this.merge.startPos);
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    }
                }, (long) 300);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A null binding at prepare time throws before any field is changed.
        Intrinsics.throwNpe();
        throw null;
    }
}
