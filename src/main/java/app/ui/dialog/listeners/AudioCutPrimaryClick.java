/*
 * Forwards a tap to the sheet's AudioCutListener as onCancel, and drops the tap when no listener
 * is set. It neither closes the sheet nor touches its convertPojo.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;

public final class AudioCutPrimaryClick implements View.OnClickListener {
    public final BottomSheetFragmentAudioCut sheet;

    public AudioCutPrimaryClick(BottomSheetFragmentAudioCut bottomSheetFragmentAudioCut) {
        this.sheet = bottomSheetFragmentAudioCut;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            BottomSheetFragmentAudioCut.AudioCutListener audioCutListener = this.sheet.listener;
            audioCutListener.onCancel();
        }
    }
}
