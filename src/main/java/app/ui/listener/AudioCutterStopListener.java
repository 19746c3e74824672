/*
 * A single tap makes one nudgeStart(false) step, the step AudioCutterLongStopListener repeats per
 * tick, then refreshes through the static postSetup.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

public final class AudioCutterStopListener implements View.OnClickListener {
    public final AudioCutterFragment fragment;

    public AudioCutterStopListener(AudioCutterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nudgeStart(false);
        AudioCutterFragment.postSetup(fragment);
    }
}
