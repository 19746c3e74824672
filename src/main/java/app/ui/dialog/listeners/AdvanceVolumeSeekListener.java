/*
 * Shows the volume seek bar's value in the sheet's valueText as a percentage; for example,
 * progress 75 becomes "75%".
 */
package app.ui.dialog.listeners;

import android.widget.SeekBar;

import app.databinding2.AudioEditBindingBase;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAdvance;

public final class AdvanceVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public AdvanceVolumeSeekListener(BottomSheetFragmentAdvance sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromuser) {
        AudioEditBindingBase binding = this.sheet.binding;
        binding.valueText.setText(String.valueOf(progress) + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final BottomSheetFragmentAdvance sheet;
}
