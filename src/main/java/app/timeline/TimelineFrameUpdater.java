/*
 * Posted to the main thread by FrameExtractTask. It replaces the view's frames with the newly
 * extracted set and requests a redraw.
 */
package app.timeline;

import android.graphics.Bitmap;
import android.util.LongSparseArray;

import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

public class TimelineFrameUpdater implements Runnable {
    public final LongSparseArray<Bitmap> frames;
    public final TimeLineView view;

    public TimelineFrameUpdater(TimeLineView view, LongSparseArray<Bitmap> frames) {
        this.view = view;
        this.frames = frames;
    }

    @Override
    public void run() {
        this.view.frames = this.frames;
        this.view.invalidate();
    }
}
