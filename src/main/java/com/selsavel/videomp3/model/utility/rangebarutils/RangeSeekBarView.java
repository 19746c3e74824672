package com.selsavel.videomp3.model.utility.rangebarutils;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.timeline.listener.RangeSeekListener;

/**
 * Two-thumb range bar laid over the video timeline. Thumb values are percents (0..100) of the
 * video's duration: thumb 0 marks the start, thumb 1 the end.
 *
 * Geometry: each thumb is thumbWidth wide and sits outside the range it marks, so the timeline
 * (inset by one thumb width on each side by the fragments) runs from thumbWidth to
 * width - thumbWidth. Thumb i's left edge is at value / 100 * (width - 2 * thumbWidth)
 * + i * thumbWidth.
 *
 * Listener calls: onRangeMove when the thumbs are placed (layout and initThumbs), onRangeStart
 * when a drag begins, onRangeCancel for every move of a dragged thumb (the fragments take the new
 * start or end from it), onRangeStop when the drag ends.
 */
public class RangeSeekBarView extends TwoThumbRangeBar {

    private final List<RangeSeekListener> listeners = new ArrayList<>();

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnRangeSeekBarListener(RangeSeekListener listener) {
        listeners.add(listener);
    }

    /** Places both thumbs at their values and tells the listeners (onRangeMove) where they are. */
    public void initThumbs() {
        placeAndNotify();
    }

    @Override
    protected void onThumbPlaced(int index) {
        for (RangeSeekListener listener : listeners) {
            listener.onRangeMove(this, index, values[index]);
        }
    }

    @Override
    protected void onDragStart(int index) {
        for (RangeSeekListener listener : listeners) {
            listener.onRangeStart(this, index, values[index]);
        }
    }

    @Override
    protected void onDragMove(int index) {
        for (RangeSeekListener listener : listeners) {
            listener.onRangeCancel(this, index, values[index]);
        }
    }

    @Override
    protected void onDragStop(int index) {
        for (RangeSeekListener listener : listeners) {
            listener.onRangeStop(this, index, values[index]);
        }
    }
}
