package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag;

import app.databinding2.DialogInputBinding;

/**
 * Clicking the bound view opens the spinnerUnit spinner by performing a click on it.
 */
public final class EditTagClickForward implements View.OnClickListener {

    public EditTagClickForward(BottomSheetFragmentEditTag sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        DialogInputBinding dialogInputBinding = this.sheet.binding;
        dialogInputBinding.spinnerUnit.performClick();
    }

    public final BottomSheetFragmentEditTag sheet;
}
