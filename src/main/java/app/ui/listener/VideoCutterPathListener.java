/*
 * Receives the result of a single mobile-ffmpeg execution and passes its text output to
 * VideoCutterFragment's static loadMediaInfo. The return code is not examined, and a null output
 * throws a NullPointerException before the fragment is touched.
 */
package app.ui.listener;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;
import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCutterPathListener implements SingleExecuteCallback {
    public final VideoCutterFragment fragment;

    public VideoCutterPathListener(VideoCutterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void apply(int returnCode, String messageOutput) {
        VideoCutterFragment videoCutterFragment = fragment;
        if (messageOutput == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            VideoCutterFragment.loadMediaInfo(videoCutterFragment, messageOutput);
        }
    }
}
