/*
 * On click, calls nudgeEnd(false) on the audio cutter fragment and, after it, the static postSetup
 * for that same fragment, so postSetup runs on the state nudgeEnd left.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

public final class AudioCutterClickListener implements View.OnClickListener {
    public final AudioCutterFragment audioCutterFragment;

    public AudioCutterClickListener(AudioCutterFragment audioCutterFragment) {
        this.audioCutterFragment = audioCutterFragment;
    }

    @Override
    public void onClick(View view) {
        audioCutterFragment.nudgeEnd(false);
        AudioCutterFragment.postSetup(audioCutterFragment);
    }
}
