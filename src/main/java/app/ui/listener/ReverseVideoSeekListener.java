/*
 * Range-bar listener for the reverse-video trim; start and move events are ignored. Stopping a
 * drag cancels pending seek messages and, if the user is not seeking, pauses playback and shows
 * imgLeft. onRangeCancel turns a thumb's percentage into milliseconds for startMs (index 0, also
 * seeking the video) or endMs (index 1), then recomputes diffMs and refreshes the progress and
 * time labels.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;

import app.timeline.listener.RangeSeekListener;

public final class ReverseVideoSeekListener implements RangeSeekListener {
    public final Fragment_Reverse_Video reverseVideoFragment;

    public ReverseVideoSeekListener(Fragment_Reverse_Video reverseVideoFragment) {
        this.reverseVideoFragment = reverseVideoFragment;
    }

    @Override
    public void onRangeStart(RangeSeekBarView RangeSeekBarView, int index, float value) {
    }

    @Override
    public void onRangeMove(RangeSeekBarView RangeSeekBarView, int index, float value) {
    }

    @Override
    public void onRangeStop(RangeSeekBarView RangeSeekBarView, int index, float value) {
        // Only messages with seekMessageWhat are removed from playbackHandler, so a queued one
        // cannot act after the drag stops.
        reverseVideoFragment.playbackHandler.removeMessages(reverseVideoFragment.seekMessageWhat);
        if (!reverseVideoFragment.userSeeking) {
            reverseVideoFragment.mBinding.videoView.pause();
            reverseVideoFragment.mBinding.imgLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRangeCancel(RangeSeekBarView RangeSeekBarView, int index, float value) {
        int seekValue;
        // value is a percentage of the video duration
        switch (index) {
            case 0:
                // Example: 60000 ms at value 25.0 gives 60000 * 25 / 100 = 15000 ms; value is a
                // float, so the product is float before the cast truncates it.
                seekValue = (int) (reverseVideoFragment.videoDurationMs * value / 100L);
                reverseVideoFragment.startMs = seekValue;
                if (!reverseVideoFragment.userSeeking)
                    reverseVideoFragment.mBinding.videoView.seekTo(seekValue);
                break;

            case 1:
                reverseVideoFragment.endMs = (int) (reverseVideoFragment.videoDurationMs * value / 100L);
                break;
        }

        // Any other index changes neither bound, yet progress, diffMs and labels are still
        // refreshed from the current values.
        reverseVideoFragment.updateProgress(reverseVideoFragment.startMs);
        reverseVideoFragment.diffMs = reverseVideoFragment.endMs - reverseVideoFragment.startMs;
        reverseVideoFragment.updateTimeLabels();
        reverseVideoFragment.setCurrentTimeText(reverseVideoFragment.startMs);
    }
}
