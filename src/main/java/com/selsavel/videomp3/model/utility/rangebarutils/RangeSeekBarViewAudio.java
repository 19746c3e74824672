package com.selsavel.videomp3.model.utility.rangebarutils;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.timeline.audio.listener.AudioRangeSeekListener;

/**
 * Two-thumb range bar laid over the audio waveform. Thumb values are percents (0..100) of the
 * track's duration: thumb 0 marks the start, thumb 1 the end.
 *
 * Geometry: each thumb is thumbWidth wide and sits outside the range it marks, so the waveform
 * (padded by one thumb width on each side by the fragment) runs from thumbWidth to
 * width - thumbWidth. Thumb i's left edge is at value / 100 * (width - 2 * thumbWidth)
 * + i * thumbWidth.
 *
 * Listener calls: onRangeCancel when the thumbs are placed (layout and updateThumb), onRangeMove
 * when a drag begins (the fragment pauses there), onRangeStart for every move of a dragged thumb
 * (the fragment takes the new start or end from it), onRangeStop when the drag ends.
 */
public class RangeSeekBarViewAudio extends TwoThumbRangeBar {

    /** Registered listeners; callers add to it directly. */
    public List<AudioRangeSeekListener> listeners = new ArrayList<>();

    public RangeSeekBarViewAudio(Context context) {
        this(context, null);
    }

    public RangeSeekBarViewAudio(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarViewAudio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes thumb index's left edge in pixels (once the view has a width; before that the value
     * set by setThumbValue stands) and tells the listeners of view (onRangeCancel) its value.
     */
    public void updateThumb(RangeSeekBarViewAudio view, int index, float leftPos) {
        if (pixelRange > 0f) {
            moveThumb(index, leftPos);
        }
        for (AudioRangeSeekListener listener : listeners) {
            listener.onRangeCancel(view, index, values[index]);
        }
    }

    @Override
    protected void onThumbPlaced(int index) {
        for (AudioRangeSeekListener listener : listeners) {
            listener.onRangeCancel(this, index, values[index]);
        }
    }

    @Override
    protected void onDragStart(int index) {
        for (AudioRangeSeekListener listener : listeners) {
            listener.onRangeMove(this, index, values[index]);
        }
    }

    @Override
    protected void onDragMove(int index) {
        for (AudioRangeSeekListener listener : listeners) {
            listener.onRangeStart(this, index, values[index]);
        }
    }

    @Override
    protected void onDragStop(int index) {
        for (AudioRangeSeekListener listener : listeners) {
            listener.onRangeStop(this, index, values[index]);
        }
    }
}
