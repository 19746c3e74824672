/*
 * Switches the cutter fragment between type 14 and type 6 on each click, then refreshes its mode
 * UI; any type other than 14, not only 6, becomes 14.
 */
package app.ui.listener;

import android.view.View;

import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;

public final class AudioCutterToggleListener implements View.OnClickListener {

    public final AudioCutterFragment cutterFragment;

    public AudioCutterToggleListener(AudioCutterFragment fragment) {

        cutterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AudioCutterFragment fragment = this.cutterFragment;
        if (fragment.type == 14) {
            fragment.type = 6;
        } else {
            fragment.type = 14;
        }

        fragment.updateModeUi();
    }
}
