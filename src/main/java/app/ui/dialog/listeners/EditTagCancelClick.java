/*
 * Forwards a tap to the sheet's EditTagListener as onSave, and ignores the tap when no listener is
 * set. It reads none of the input fields and does not close the sheet.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag;

public final class EditTagCancelClick implements View.OnClickListener {
    public final BottomSheetFragmentEditTag sheet;

    public EditTagCancelClick(BottomSheetFragmentEditTag bottomSheetFragmentEditTag) {
        this.sheet = bottomSheetFragmentEditTag;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            BottomSheetFragmentEditTag.EditTagListener editTagListener = this.sheet.listener;
            editTagListener.onSave();
        }
    }
}
