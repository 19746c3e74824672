/*
 * Draws a strip of video thumbnails side by side from the left edge, at the height of the standard
 * range bar. The video comes in through setVideo. When the view's width changes, onSizeChanged
 * opens a MediaMetadataRetriever on that Uri and schedules a FrameExtractTask on
 * ThumbnailScheduler, passing this view and the new width. onDraw paints whatever bitmaps are in
 * frames and draws nothing while that field is null.
 */
package com.selsavel.videomp3.model.utility.rangebarutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import com.selsavel.videomp3.R;

import app.timeline.FrameExtractTask;
import app.timeline.handler.ThumbnailScheduler;

public class TimeLineView extends View {

    /**
     * Stays null until something assigns it, and onDraw skips all drawing until then.
     */
    public LongSparseArray<Bitmap> frames = null;
    /**
     * A new retriever replaces this one on every width change, and it is opened on videoUri.
     */
    public MediaMetadataRetriever retriever;
    public Uri videoUri;
    /**
     * Height in pixels from the rangeseekbarheight dimension, which onMeasure uses as the wanted
     * content height.
     */
    public int barHeight;


    public TimeLineView(Context context) {
        super(context);
        barHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.rangeseekbarheight);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.rangeseekbarheight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frames != null) {
            canvas.save();
            int xTimeline = 0;
            // Draws the extracted frames side by side
            for (int i = 0; i < frames.size(); i++) {
                // LongSparseArray.get looks up a key, not a position, so bitmaps must be stored
                // under keys 0 to size()-1. A missing key returns null, which is skipped without
                // moving x.
                Bitmap frame = frames.get(i);
                if (frame != null) {
                    canvas.drawBitmap(frame, xTimeline, 0, null);
                    // x moves by each bitmap's own width, so three 60 px frames land at x 0, 60
                    // and 120. Anything past the view's width is clipped.
                    xTimeline += frame.getWidth();
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int requestedWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        // With barHeight 40 and 4 px top and bottom padding this asks for 48. resolveSizeAndState
        // keeps 48 under AT_MOST if it fits and takes the spec size under EXACTLY.
        final int requestedHeight = barHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(requestedWidth, widthMeasureSpec, 1), resolveSizeAndState(requestedHeight, heightMeasureSpec, 1));
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Only a width change starts a new extraction; a change in height alone keeps the current
        // frames.
        if (width != oldWidth) {
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(getContext(), videoUri);
                // Extracts the frames for the new width in the background
                ThumbnailScheduler.schedule(new FrameExtractTask(this, "", 0L, "", width));
            } catch (Exception e) {
                // If setDataSource or scheduling throws, the exception is printed and no
                // extraction task is queued.
                e.printStackTrace();
            }
        }
    }

    /**
     * Set this before the view is first laid out, since onSizeChanged reads videoUri as soon as
     * the width becomes known.
     */
    public void setVideo(Uri videoUri) {
        this.videoUri = videoUri;
    }

}
