/*
 * Callbacks from the audio range seek bar for the start, move, stop and cancel stages of a range
 * change. Each callback carries the bar, an index and a float value.
 */
package app.timeline.audio.listener;

import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarViewAudio;

public interface AudioRangeSeekListener {
    void onRangeCancel(RangeSeekBarViewAudio rangeSeekBarViewAudio, int index, float value);

    void onRangeMove(RangeSeekBarViewAudio rangeSeekBarViewAudio, int index, float value);

    void onRangeStart(RangeSeekBarViewAudio rangeSeekBarViewAudio, int index, float value);

    void onRangeStop(RangeSeekBarViewAudio rangeSeekBarViewAudio, int index, float value);
}
