/*
 * Watches a compound button and, each time that button becomes checked, clears the sheet's
 * radiostable button; a change to unchecked leaves radiostable as it is.
 */
package app.ui.dialog.listeners;

import android.widget.CompoundButton;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;

public final class VideoCutTableCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomSheetFragmentVideoCut videoCutSheet;

    public VideoCutTableCheckListener(BottomSheetFragmentVideoCut videoCutSheet) {
        this.videoCutSheet = videoCutSheet;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) videoCutSheet.binding.radiostable.setChecked(false);
    }
}
