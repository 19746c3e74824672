/*
 * Sends a click to the selected-video sheet's listener as a merge request; if the sheet has no
 * listener at that moment, the click is dropped without effect.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentSelectedVideo;

public final class SelectedVideoSecondClickListener implements View.OnClickListener {
    public final BottomSheetFragmentSelectedVideo selectedVideoSheet;

    public SelectedVideoSecondClickListener(BottomSheetFragmentSelectedVideo selectedVideoSheet) {
        this.selectedVideoSheet = selectedVideoSheet;
    }

    @Override
    public void onClick(View view) {
        if (selectedVideoSheet.listener != null) selectedVideoSheet.listener.onMergeClicked();
    }
}
