package app.ui.listener;

import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoToAudioPathListener implements f.c.a.j.b {
    public final VideoToAudioFragment fragment;

    public VideoToAudioPathListener(VideoToAudioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the output text to setMediaInfo. returnCode is not read, and a null messageOutput
     * throws NullPointerException.
     */
    @Override
    public void a(int returnCode, String messageOutput) {
        VideoToAudioFragment videoToAudioFragment = fragment;
        if (messageOutput == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            VideoToAudioFragment.setMediaInfo(videoToAudioFragment, messageOutput);
        }
    }
}
