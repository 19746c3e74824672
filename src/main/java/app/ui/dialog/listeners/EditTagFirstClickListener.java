/*
 * Forwards a click on its view to the edit-tag sheet's listener as a cover click, and does nothing
 * while that sheet has no listener set.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag;

public final class EditTagFirstClickListener implements View.OnClickListener {
    public final BottomSheetFragmentEditTag editTagSheet;

    public EditTagFirstClickListener(BottomSheetFragmentEditTag editTagSheet) {
        this.editTagSheet = editTagSheet;
    }

    @Override
    public void onClick(View view) {
        if (editTagSheet.listener != null) editTagSheet.listener.onCoverClick();
    }
}
