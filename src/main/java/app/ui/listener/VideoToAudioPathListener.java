/*
 * Receives a mobile-ffmpeg execution result and reloads media info for the fragment's
 * getVideoPath. The output text only gates the call: null throws a NullPointerException, while any
 * other value, with any return code, triggers the same reload.
 */
package app.ui.listener;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoToAudioPathListener implements SingleExecuteCallback {
    public final VideoToAudioFragment fragment;

    public VideoToAudioPathListener(VideoToAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void apply(int returnCode, String messageOutput) {
        VideoToAudioFragment videoToAudioFragment = fragment;
        if (messageOutput == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            videoToAudioFragment.loadMediaInfo(videoToAudioFragment.getVideoPath());
        }
    }
}
