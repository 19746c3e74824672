package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag;

import app.databinding2.DialogInputBinding;

public final class EditTagFocusForward implements View.OnFocusChangeListener {

    public EditTagFocusForward(BottomSheetFragmentEditTag sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        // Only gaining focus opens spinnerUnit, and losing focus does nothing. Because focus is not
        // moved here, it fires again only after focus leaves and returns.
        if (focus) {
            DialogInputBinding dialogInputBinding = this.sheet.binding;
            dialogInputBinding.spinnerUnit.performClick();
        }
    }

    public final BottomSheetFragmentEditTag sheet;
}
