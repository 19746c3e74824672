/*
 * Turns range-bar thumb events into positions on the fragment: onRangeCancel converts a thumb's
 * percentage into milliseconds of durationMs and refreshes progress and labels, while onRangeStop
 * halts progress messages and pauses playback. onRangeStart and onRangeMove are empty, so
 * positions change only through onRangeCancel. Player calls are skipped once isSeeking is set.
 */
package app.ui.merge.listener;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import app.databinding2.HeaderContentBinding;
import app.timeline.listener.RangeSeekListener;
import kotlin.jvm.internal.Intrinsics;

public final class MergeRangeSeekListener implements RangeSeekListener {
    public final FragmentMerge merge;

    public MergeRangeSeekListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onRangeStart(RangeSeekBarView rangeSeekBarView, int i, float f) {
    }

    @Override
    public void onRangeCancel(RangeSeekBarView rangeSeekBarView, int i, float f) {
        // Index 0 moves startPos and also seeks the video there, index 1 moves endPos only; f is a
        // percentage, so with durationMs 60000 and f 25 the product 1500000 divided by 100 gives
        // 15000, truncated to int.
        if (i == 0) {
            FragmentMerge fragmentMerge = this.merge;
            fragmentMerge.startPos = (int) ((((float) fragmentMerge.durationMs) * f) / ((float) 100));
            if (!this.merge.isSeeking) {
                HeaderContentBinding binding = this.merge.binding;
                if (binding != null) {
                    binding.contentBinding.videoView.seekTo(this.merge.startPos);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else if (i == 1) {
            FragmentMerge fragmentMerge2 = this.merge;
            fragmentMerge2.endPos = (int) ((((float) fragmentMerge2.durationMs) * f) / ((float) 100));
        }
        // These refreshes run for every index, including ones other than 0 and 1, and always use
        // startPos, so selectedDuration becomes endPos minus startPos, for example 45000 - 15000 =
        // 30000.
        this.merge.updateProgress(this.merge.startPos);
        FragmentMerge fragmentMerge3 = this.merge;
        fragmentMerge3.selectedDuration = fragmentMerge3.endPos - fragmentMerge3.startPos;
        fragmentMerge3.updateTimeLabels();
        this.merge.showCurrentTime(this.merge.startPos);
    }

    @Override
    public void onRangeStop(RangeSeekBarView rangeSeekBarView, int i, float f) {
        // A null playHandler throws before the isSeeking check; removing messageUpdateProgress
        // drops pending progress updates before the pause.
        Handler handler = this.merge.playHandler;
        if (handler != null) {
            handler.removeMessages(this.merge.messageUpdateProgress);
            if (!this.merge.isSeeking) {
                HeaderContentBinding binding = this.merge.binding;
                if (binding != null) {
                    binding.contentBinding.videoView.pause();
                    HeaderContentBinding binding2 = this.merge.binding;
                    if (binding2 != null) {
                        ImageView imageView = binding2.contentBinding.imgThumb;
                        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding!!.videoctter.fabplay");
                        imageView.setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onRangeMove(RangeSeekBarView rangeSeekBarView, int i, float f) {
    }
}
