/*
 * Watches a compound button and, each time that button becomes checked, clears the sheet's
 * radiofast button; a change to unchecked leaves radiofast as it is.
 */
package app.ui.dialog.listeners;

import android.widget.CompoundButton;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;

public final class VideoCutFastCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomSheetFragmentVideoCut videoCutSheet;

    public VideoCutFastCheckListener(BottomSheetFragmentVideoCut videoCutSheet) {
        this.videoCutSheet = videoCutSheet;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) videoCutSheet.binding.radiofast.setChecked(false);
    }
}
