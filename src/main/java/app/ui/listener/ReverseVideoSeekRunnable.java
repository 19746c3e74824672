/*
 * Brings the reverse-video trim screen in line with startMs and endMs. Unless the user is seeking,
 * the video view jumps to startMs. Both range-bar thumbs are then placed as percentages of
 * videoDurationMs, and progress, diffMs and the time texts are refreshed.
 */
package app.ui.listener;

import app.databinding2.TrimLayoutBinding;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseVideoSeekRunnable implements Runnable {
     public final Fragment_Reverse_Video fragment;



      public ReverseVideoSeekRunnable(Fragment_Reverse_Video fragment){
           this.fragment = fragment;
       }


    @Override
    public final void run() {
        if(!fragment.userSeeking) {
            TrimLayoutBinding binding = fragment.mBinding;
            if(binding == null) {
              Intrinsics.throwNpe();
            }

            binding.videoView.seekTo(fragment.startMs);
        }

        float start = fragment.startMs;
        float end = fragment.endMs;
        TrimLayoutBinding binding = fragment.mBinding;
        if(binding == null) {
          Intrinsics.throwNpe();
        }

        RangeSeekBarView seekBar = binding.rangeSeekBar;
        // startMs 30000 of videoDurationMs 120000 gives 0.25, so thumb 0 is set to 25. Because
        // this is float division, a zero duration gives Infinity or NaN rather than an exception.
        float startRatio = start / fragment.videoDurationMs;
        float percent = 100;
        seekBar.setThumbValue(0, startRatio * percent);
        binding = fragment.mBinding;
        if(binding == null) {
          Intrinsics.throwNpe();
        }

        binding.rangeSeekBar.setThumbValue(1, end / fragment.videoDurationMs * percent);
        fragment.updateProgress(fragment.startMs);
        // Taken from the same start and end the thumbs now show; endMs 50000 and startMs 30000
        // give 20000.
        fragment.diffMs = fragment.endMs - fragment.startMs;
        fragment.updateTimeLabels();
        fragment.setCurrentTimeText(fragment.startMs);
    }
}
