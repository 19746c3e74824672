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
public class RangeSeekBarViewAudio extends View {

    /** Thumb 0 (start) and thumb 1 (end); width is set when the view is built. */
    public final List<ThumbnailSlot> thumbs = new ArrayList<>();

    /** Registered listeners; callers add to it directly. */
    public List<AudioRangeSeekListener> listeners = new ArrayList<>();

    private final float[] values = {0f, 100f};
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint edgePaint = new Paint();
    private final int thumbWidth;
    private float pixelRange = 0f;
    private int activeThumb = -1;
    private float lastX;

    public RangeSeekBarViewAudio(Context context) {
        this(context, null);
    }

    public RangeSeekBarViewAudio(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarViewAudio(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * Takes thumb index's left edge in pixels (once the view has a width; before that the value
     * set by setThumbValue stands) and tells the listeners of view (onRangeCancel) its value.
     */
    public void updateThumb(RangeSeekBarViewAudio view, int index, float leftPos) {
        if (pixelRange > 0f) {
            moveThumb(index, leftPos);
        }
        notifyPlaced(view, index);
    }

    private void notifyPlaced(RangeSeekBarViewAudio view, int index) {
        for (AudioRangeSeekListener listener : listeners) {
            listener.onRangeCancel(view, index, values[index]);
        }
    }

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
        placeThumbs();
        invalidate();
        for (int i = 0; i < thumbs.size(); i++) {
            notifyPlaced(this, i);
        }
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
                lastX = x;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                for (AudioRangeSeekListener listener : listeners) {
                    listener.onRangeMove(this, activeThumb, values[activeThumb]);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (activeThumb < 0) {
                    return false;
                }
                moveThumb(activeThumb, thumbs.get(activeThumb).leftPos + x - lastX);
                lastX = x;
                for (AudioRangeSeekListener listener : listeners) {
                    listener.onRangeStart(this, activeThumb, values[activeThumb]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activeThumb < 0) {
                    return false;
                }
                int index = activeThumb;
                activeThumb = -1;
                for (AudioRangeSeekListener listener : listeners) {
                    listener.onRangeStop(this, index, values[index]);
                }
                return true;
            default:
                return false;
        }
    }

    private int nearestThumb(float x) {
        float toStart = Math.abs(x - (thumbs.get(0).leftPos + thumbWidth / 2f));
        float toEnd = Math.abs(x - (thumbs.get(1).leftPos + thumbWidth / 2f));
        return toStart <= toEnd ? 0 : 1;
    }

    // The thumbs may meet but not cross: start stays left of end.
    private void moveThumb(int index, float leftPos) {
        float min = index == 0 ? 0f : thumbs.get(0).rightPos;
        float max = index == 0 ? thumbs.get(1).leftPos - thumbWidth : getWidth() - thumbWidth;
        ThumbnailSlot thumb = thumbs.get(index);
        thumb.leftPos = Math.max(min, Math.min(leftPos, max));
        thumb.rightPos = thumb.leftPos + thumbWidth;
        values[index] = (thumb.leftPos - index * thumbWidth) / pixelRange * 100f;
        invalidate();
    }
}
