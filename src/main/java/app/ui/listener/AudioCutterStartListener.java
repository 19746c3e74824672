/*
 * A single tap moves the end marker once with nudgeEnd(true), then refreshes the cutter through
 * the static postSetup, taking one step only.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

public final class AudioCutterStartListener implements View.OnClickListener {
    public final AudioCutterFragment fragment;

    public AudioCutterStartListener(AudioCutterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nudgeEnd(true);
        AudioCutterFragment.postSetup(fragment);
    }
}
