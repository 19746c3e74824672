/*
 * Forwards a tap to the sheet's CutListener as onCancelClicked, and ignores the tap when no
 * listener is set. The sheet stays open.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;

public final class VideoCutCancelClick implements View.OnClickListener {
    public final BottomSheetFragmentVideoCut sheet;

    public VideoCutCancelClick(BottomSheetFragmentVideoCut sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        if (sheet.listener != null) {
            BottomSheetFragmentVideoCut.CutListener cutListener = sheet.listener;
            cutListener.onCancelClicked();
        }
    }
}
