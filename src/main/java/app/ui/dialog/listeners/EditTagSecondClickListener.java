/*
 * Forwards a click to the edit-tag sheet's listener as a cancel; the listener field is read at
 * click time, so the click is dropped while it is null.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag;

public final class EditTagSecondClickListener implements View.OnClickListener {
    public final BottomSheetFragmentEditTag editTagSheet;

    public EditTagSecondClickListener(BottomSheetFragmentEditTag editTagSheet) {
        this.editTagSheet = editTagSheet;
    }

    @Override
    public void onClick(View view) {
        if (editTagSheet.listener != null) editTagSheet.listener.onCancel();
    }
}
