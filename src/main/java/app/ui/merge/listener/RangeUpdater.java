/*
 * Moves the player and the range bar to the fragment's current startPos and endPos: seeks unless
 * isSeeking is set, converts both positions to percentages of durationMs for thumbs 0 and 1, then
 * refreshes progress, selectedDuration, time labels and current time from startPos.
 */
package app.ui.merge.listener;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import app.databinding2.HeaderContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RangeUpdater implements Runnable {
    public final FragmentMerge merge;

    public RangeUpdater(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public final void run() {
        if (!this.merge.isSeeking) {
            HeaderContentBinding binding = this.merge.binding;
            if (binding != null) {
                binding.contentBinding.videoView.seekTo(this.merge.startPos);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The inverse of MergeRangeSeekListener's conversion: with durationMs 60000, startPos
        // 15000 and endPos 45000 give thumb values 25 and 75. The division is in float, so a
        // durationMs of 0 yields NaN or infinity instead of an exception.
        float startPos = (float) this.merge.startPos;
        float endPos = (float) this.merge.endPos;
        HeaderContentBinding binding3 = this.merge.binding;
        if (binding3 != null) {
            RangeSeekBarView rangeSeekBarView = binding3.contentBinding.rangeSeekBarView;
            rangeSeekBarView.setThumbValue(0, (startPos / ((float) this.merge.durationMs)) * ((float) 100));
            HeaderContentBinding binding4 = this.merge.binding;
            if (binding4 != null) {
                binding4.contentBinding.rangeSeekBarView.setThumbValue(1, (endPos / ((float) this.merge.durationMs)) * ((float) 100));
                this.merge.updateProgress(this.merge.startPos);
                FragmentMerge fragmentMerge = this.merge;
                // Here 45000 - 15000 = 30000; it is assigned before updateTimeLabels runs.
                fragmentMerge.selectedDuration = fragmentMerge.endPos - fragmentMerge.startPos;
                this.merge.updateTimeLabels();
                this.merge.showCurrentTime(this.merge.startPos);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
