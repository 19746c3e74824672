/*
 * Brings the cutter screen in line with the fragment's startPosition and endPosition: seeks the
 * video to the start, places both range-bar thumbs, recomputes selectionLength and refreshes the
 * progress and time displays. It reads and writes only the fragment's public fields, so those must
 * hold matching values before it runs.
 */
package app.ui.listener;

import app.databinding2.FragmentVideoCutterBinding;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

public final class CutterSeekUpdateRunnable implements Runnable {
    public final VideoCutterFragment fragment;

    @Override
    public final void run() {
        if (!this.fragment.hasError) {
            FragmentVideoCutterBinding binding = this.fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }

            // The seek is skipped when hasError is set, but the thumbs and labels below are still
            // updated.
            binding.videoview.seekTo(this.fragment.startPosition);
        }

        float cutStartTime = (float)this.fragment.startPosition;
        float cutEndTime = (float)this.fragment.endPosition;
        FragmentVideoCutterBinding binding1 = this.fragment.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        RangeSeekBarView rangeSeekBar = binding1.rangeSeekBarView;
        // Marker positions are given in percent of the whole duration.
        float percent = (float)100 * (cutStartTime / (float)this.fragment.duration);
        rangeSeekBar.setThumbValue(0, percent);
        binding1 = this.fragment.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        percent = (float)100 * (cutEndTime / (float)this.fragment.duration);
        binding1.rangeSeekBarView.setThumbValue(1, percent);
        VideoCutterFragment cutterFragment = this.fragment;
        cutterFragment.updateProgressBar(this.fragment.startPosition);
        // selectionLength is set before updateTimeLabels and updateCurrentTime run; end 90000 and
        // start 30000 give 60000.
        this.fragment.selectionLength = this.fragment.endPosition - this.fragment.startPosition;
        cutterFragment = this.fragment;
        cutterFragment.updateTimeLabels();
        cutterFragment = this.fragment;
        cutterFragment.updateCurrentTime(this.fragment.startPosition);
    }

    public CutterSeekUpdateRunnable(VideoCutterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
