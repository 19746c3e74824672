/*
 * Callbacks from the video range seek bar, matching the audio interface, for the start, move, stop
 * and cancel stages of a range change. Each callback carries the bar, an index and a float value.
 */
package app.timeline.listener;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;

public interface RangeSeekListener {
    void onRangeCancel(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onRangeMove(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onRangeStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onRangeStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}
