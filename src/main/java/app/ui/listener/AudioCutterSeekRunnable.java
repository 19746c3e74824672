/*
 * Brings the audio cutter's player and range bar in line with startTime and endTime. Unless the
 * user is seeking, playback jumps to startTime. Both thumbs are then set as percentages of
 * durationMs, and progress, selection length and time labels are refreshed.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import app.databinding2.AudioCutterBinding;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarViewAudio;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCutterSeekRunnable implements Runnable {
    public final AudioCutterFragment fragment;

       public AudioCutterSeekRunnable(AudioCutterFragment audioCutterFragment){
        fragment = audioCutterFragment;
       }

    @Override
    public final void run() {
        // Skipped while isUserSeeking is true, so during a drag only the bar and the labels are
        // updated.
        if(!fragment.isUserSeeking) {
            MediaPlayer player = fragment.videoview;
            player.seekTo(fragment.startTime);
        }

        float start = fragment.startTime;
        float end = fragment.endTime;
        AudioCutterBinding binding = fragment.mBinding;
        if(binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        RangeSeekBarViewAudio seekBar = binding.rangeSeekBarView;
        // Float division gives a fraction of the whole: startTime 15000 of durationMs 60000 is
        // 0.25, so thumb 0 goes to 25. A zero durationMs yields Infinity or NaN here rather than
        // an exception.
        float startRatio = start / fragment.durationMs;
        float percent = 100;
        seekBar.setThumbValue(0, startRatio * percent);
        binding = fragment.mBinding;
        if(binding == null) {
           Intrinsics.throwNpe();
        }

        binding.rangeSeekBarView.setThumbValue(1, end / fragment.durationMs * percent);
        fragment.showProgress(fragment.startTime);
        // Recomputed from the same values the thumbs just received; endTime 12000 and startTime
        // 4000 give 8000.
        fragment.selectionLength = fragment.endTime - fragment.startTime;
        fragment.updateTimeLabels();
        fragment.updateCurrentTime(fragment.startTime);
    }

}
