/*
 * A single tap makes one nudgeStart(true) step, the step AudioCutterLongPressListener repeats per
 * tick, then refreshes through the static postSetup.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

public final class AudioCutterPlayListener implements View.OnClickListener {
    public final AudioCutterFragment fragment;

    public AudioCutterPlayListener(AudioCutterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.nudgeStart(true);
        AudioCutterFragment.postSetup(fragment);
    }
}
