/*
 * Handles playback progress reports: while the reported position i is before endPos it updates the
 * progress display and current time; once i reaches endPos it stops the progress messages, pauses
 * and shows imgThumb unless isSeeking is set, and sets needsInitialSeek. i2 and f are not used.
 */
package app.ui.merge.listener;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;

import app.databinding2.HeaderContentBinding;
import app.timeline.listener.SeekProgressListener;
import kotlin.jvm.internal.Intrinsics;

public final class RangeProgressListener implements SeekProgressListener {
    public final FragmentMerge merge;

    public RangeProgressListener(FragmentMerge merge) {
        this.merge = merge;
    }

    @Override
    public void onProgressChanged2(int i, int i2, float f) {
        // With endPos 15000, a report of 15000 or 15020 takes this branch and gets no progress or
        // time update, while 14990 updates both.
        if (i >= this.merge.endPos) {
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
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // Set whether or not the pause ran, as CompletionListener also does after playback
                // ends.
                this.merge.needsInitialSeek = true;
                return;
            }
            // A null playHandler throws only on this branch.
            Intrinsics.throwNpe();
            throw null;
        }
        this.merge.updateProgress(i);
        this.merge.showCurrentTime(i);
    }
}
