/*
 * Builds a strip of square thumbnails for a TimeLineView and hands it to the main thread. It works
 * out how many bar-height squares fit across widthPx and samples that many frames evenly over the
 * video duration. It then posts a TimelineFrameUpdater with the frames, and the view's retriever
 * is released in the finally block whether or not extraction succeeded.
 */
package app.timeline;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LongSparseArray;

import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

import app.timeline.handler.ThumbnailScheduler.BaseTimelineTask;
import app.timeline.handler.TaskScheduler;

public class FrameExtractTask extends BaseTimelineTask {
    public final TimeLineView view;
    public final int widthPx;

    public FrameExtractTask(TimeLineView view, String token, long time, String name, int width) {
        super(token, time, name);
        this.view = view;
        this.widthPx = width;
    }

    @Override
    public void extractFrames() {
        try {
            LongSparseArray<Bitmap> frames = new LongSparseArray<>();
            // Duration metadata is in milliseconds; getFrameAtTime expects microseconds.
            long videoLengthInUs = Integer.parseInt(this.view.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
            int width = this.view.barHeight;
            int height = this.view.barHeight;
            // Example: widthPx 1000 and barHeight 120 give ceil(8.33) = 9 thumbnails. A 90 s video
            // (90,000,000 µs) then gives a 10,000,000 µs interval, so frames are taken at 0, 10 s,
            // and so on up to 80 s.
            int numThumbnails = (int) Math.ceil(((float) this.widthPx) / ((float) width));
            long interval = videoLengthInUs / ((long) numThumbnails);
            for (int i = 0; i < numThumbnails; i++) {
                try {
                    frames.put((long) i, Bitmap.createScaledBitmap(this.view.retriever.getFrameAtTime(((long) i) * interval, MediaMetadataRetriever.OPTION_CLOSEST), width, height, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TaskScheduler.post("", new TimelineFrameUpdater(this.view, frames), 0L);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        } finally {
            try {
                this.view.retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
