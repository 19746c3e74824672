package app.ui.listener;

import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCutterPathListener implements f.c.a.j.b {
    public final VideoCutterFragment fragment;

    public VideoCutterPathListener(VideoCutterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the output text to loadMediaInfo. returnCode is not read, and a null messageOutput
     * throws NullPointerException.
     */
    @Override
    public void a(int returnCode, String messageOutput) {
        VideoCutterFragment videoCutterFragment = fragment;
        if (messageOutput == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            VideoCutterFragment.loadMediaInfo(videoCutterFragment, messageOutput);
        }
    }
}
