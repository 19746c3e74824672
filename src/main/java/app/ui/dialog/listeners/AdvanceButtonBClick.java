/*
 * Forwards a tap to the sheet's listener as onCancel, and does nothing when no listener is set.
 * Nothing here closes the sheet or changes its state.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAdvance;

public final class AdvanceButtonBClick implements View.OnClickListener {
    public final BottomSheetFragmentAdvance sheet;

    public AdvanceButtonBClick(BottomSheetFragmentAdvance sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            BottomSheetFragmentAdvance.Listener listener = this.sheet.listener;
            listener.onCancel();
        }
    }
}
