/*
 * Passes the output path from a single FFmpeg execution to the video detail fragment's player
 * setup; the result code is ignored.
 */
package app.ui.listener;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;
import com.selsavel.videomp3.view.ui.fragment.VideoDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailCallback implements SingleExecuteCallback {
    public final VideoDetailFragment fragment;

    public VideoDetailCallback(VideoDetailFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void apply(int results, String path) {
        VideoDetailFragment fragment2 = this.fragment;
        // A null path throws here instead of starting the player.
        if (path == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        fragment2.initPlayer(path);
    }

}
