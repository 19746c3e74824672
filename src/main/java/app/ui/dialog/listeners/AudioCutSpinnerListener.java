/*
 * Calls the sheet's updateFormats on every selection, whatever the position or id. None of the
 * arguments are passed on, so updateFormats has only the sheet to go by. Clearing the selection
 * does nothing.
 */
package app.ui.dialog.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;

public final class AudioCutSpinnerListener implements AdapterView.OnItemSelectedListener {
    public AudioCutSpinnerListener(BottomSheetFragmentAudioCut bottomSheetFragmentAudioCut) {
        this.sheet = bottomSheetFragmentAudioCut;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.sheet.updateFormats();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public final BottomSheetFragmentAudioCut sheet;
}
