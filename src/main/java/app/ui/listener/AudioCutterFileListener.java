/*
 * FFmpeg single-execute callback that hands the resulting file path to the audio cutter fragment's
 * probeMediaInfo. The return code is not read, so probing runs for any code; a null path throws
 * NullPointerException instead.
 */
package app.ui.listener;

import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

public final class AudioCutterFileListener implements SingleExecuteCallback {
    public final AudioCutterFragment audioCutterFragment;

    public AudioCutterFileListener(AudioCutterFragment audioCutterFragment) {
        this.audioCutterFragment = audioCutterFragment;
    }

    @Override
    public void apply(int returnCode, String filePath) {
        if (filePath == null) throw new NullPointerException();
        AudioCutterFragment.probeMediaInfo(audioCutterFragment, filePath);
    }
}
