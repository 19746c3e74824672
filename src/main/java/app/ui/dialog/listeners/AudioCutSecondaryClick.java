/*
 * Forwards a tap to the sheet's AudioCutListener as onAudioCut, and drops the tap when no listener
 * is set. It passes no data, and the sheet stays open.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;

public final class AudioCutSecondaryClick implements View.OnClickListener {
    public final BottomSheetFragmentAudioCut sheet;

    public AudioCutSecondaryClick(BottomSheetFragmentAudioCut bottomSheetFragmentAudioCut) {
        this.sheet = bottomSheetFragmentAudioCut;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            BottomSheetFragmentAudioCut.AudioCutListener audioCutListener = this.sheet.listener;
            audioCutListener.onAudioCut();
        }
    }
}
