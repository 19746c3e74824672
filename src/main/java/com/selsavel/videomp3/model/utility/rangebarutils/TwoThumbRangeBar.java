package com.selsavel.videomp3.model.utility.rangebarutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selsavel.videomp3.R;

import java.util.ArrayList;
import java.util.List;

import app.timeline.frame.ThumbnailSlot;

/**
 * The two-thumb range bar that RangeSeekBarView (video) and RangeSeekBarViewAudio share: drawing,
 * dragging and the thumbs' values. Thumb values are percents (0..100): thumb 0 marks the start,
 * thumb 1 the end.
 *
 * Geometry: each thumb is thumbWidth wide and sits outside the range it marks, so the track
 * (inset by one thumb width on each side by the fragments) runs from thumbWidth to
 * width - thumbWidth. Thumb i's left edge is at value / 100 * (width - 2 * thumbWidth)
 * + i * thumbWidth.
 *
 * Each subclass tells its own listeners: when a thumb is placed (layout), when a drag begins, for
 * every move of a dragged thumb and when the drag ends.
 */
public abstract class TwoThumbRangeBar extends View {

    /** Thumb 0 (start) and thumb 1 (end); width is set when the view is built. */
    public final List<ThumbnailSlot> thumbs = new ArrayList<>();

    protected final float[] values = {0f, 100f};
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint edgePaint = new Paint();
    private final int thumbWidth;
    protected float pixelRange = 0f;
    private int activeThumb = -1;
    private float lastX;

    protected TwoThumbRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < 2; i++) {
            ThumbnailSlot thumb = new ThumbnailSlot();
            thumb.index = i;
            thumb.width = thumbWidth;
            thumbs.add(thumb);
        }
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        thumbPaint.setColor(accent);
        edgePaint.setColor(accent);
        shadePaint.setColor(Color.argb(150, 0, 0, 0));
        placeThumbs();
    }

    /**
     * Puts thumb index at value percent without telling the listeners; the caller updates its own
     * times.
     */
    public void setThumbValue(int index, float value) {
        // NaN (from a zero duration) and negatives go to 0.
        values[index] = value >= 0f ? Math.min(value, 100f) : 0f;
        placeThumbs();
        invalidate();
    }

    /** Whole-percent form for callers that compute the percent in integer arithmetic. */
    public void setThumbValue(int index, int value) {
        setThumbValue(index, (float) value);
    }

    /** Places both thumbs at their values and tells the listeners where they are. */
    protected void placeAndNotify() {
        placeThumbs();
        invalidate();
        for (int i = 0; i < thumbs.size(); i++) {
            onThumbPlaced(i);
        }
    }

    protected abstract void onThumbPlaced(int index);

    protected abstract void onDragStart(int index);

    protected abstract void onDragMove(int index);

    protected abstract void onDragStop(int index);

    private void placeThumbs() {
        for (int i = 0; i < thumbs.size(); i++) {
            ThumbnailSlot thumb = thumbs.get(i);
            thumb.leftPos = values[i] / 100f * pixelRange + i * thumbWidth;
            thumb.rightPos = thumb.leftPos + thumbWidth;
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        pixelRange = Math.max(0, width - 2 * thumbWidth);
        for (ThumbnailSlot thumb : thumbs) {
            thumb.height = height;
        }
        placeAndNotify();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ThumbnailSlot start = thumbs.get(0);
        ThumbnailSlot end = thumbs.get(1);
        float height = getHeight();
        // Track outside the selection is shaded; the selection stays clear with an edge line.
        canvas.drawRect(thumbWidth, 0, start.rightPos, height, shadePaint);
        canvas.drawRect(end.leftPos, 0, getWidth() - thumbWidth, height, shadePaint);
        float edge = Math.max(2f, thumbWidth / 4f);
        canvas.drawRect(start.rightPos, 0, end.leftPos, edge, edgePaint);
        canvas.drawRect(start.rightPos, height - edge, end.leftPos, height, edgePaint);
        for (ThumbnailSlot thumb : thumbs) {
            canvas.drawRect(thumb.leftPos, 0, thumb.rightPos, height, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (pixelRange <= 0f) {
                    return false;
                }
                activeThumb = nearestThumb(x);
                // A touch away from both thumbs is left to the view below (the audio cutter's
                // waveform, whose tap plays and pauses).
                if (activeThumb < 0) {
                    return false;
                }
                lastX = x;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                onDragStart(activeThumb);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (activeThumb < 0) {
                    return false;
                }
                moveThumb(activeThumb, thumbs.get(activeThumb).leftPos + x - lastX);
                lastX = x;
                onDragMove(activeThumb);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activeThumb < 0) {
                    return false;
                }
                int index = activeThumb;
                activeThumb = -1;
                onDragStop(index);
                return true;
            default:
                return false;
        }
    }

    // The thumb whose middle is nearest x, or -1 when both are more than a thumb's width away.
    private int nearestThumb(float x) {
        float toStart = Math.abs(x - (thumbs.get(0).leftPos + thumbWidth / 2f));
        float toEnd = Math.abs(x - (thumbs.get(1).leftPos + thumbWidth / 2f));
        if (Math.min(toStart, toEnd) > thumbWidth) {
            return -1;
        }
        return toStart <= toEnd ? 0 : 1;
    }

    // The thumbs may meet but not cross: start stays left of end.
    protected void moveThumb(int index, float leftPos) {
        float min = index == 0 ? 0f : thumbs.get(0).rightPos;
        float max = index == 0 ? thumbs.get(1).leftPos - thumbWidth : getWidth() - thumbWidth;
        ThumbnailSlot thumb = thumbs.get(index);
        thumb.leftPos = Math.max(min, Math.min(leftPos, max));
        thumb.rightPos = thumb.leftPos + thumbWidth;
        values[index] = (thumb.leftPos - index * thumbWidth) / pixelRange * 100f;
        invalidate();
    }
}
