/*
 * Mirrors the seek bar's value into the sheet's txtprogress as a percentage; for example, progress
 * 40 shows "40%".
 */
package app.ui.dialog.listeners;

import android.widget.SeekBar;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;

import app.databinding2.ConvertBaseBinding;

public final class AudioCutVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public AudioCutVolumeSeekListener(BottomSheetFragmentAudioCut sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromuser) {
        ConvertBaseBinding convertBaseBinding = this.sheet.binding;
        convertBaseBinding.txtprogress.setText(String.valueOf(progress) + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final BottomSheetFragmentAudioCut sheet;
}
