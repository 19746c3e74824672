/*
 * Forwards a tap to the sheet's listener as onConfirm, and ignores the tap when no listener is
 * set. The listener is read on every click, and nothing here closes the sheet.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAdvance;

public final class AdvanceButtonAClick implements View.OnClickListener {
    public final BottomSheetFragmentAdvance sheet;

    public AdvanceButtonAClick(BottomSheetFragmentAdvance bottomSheetFragmentAdvance) {
        this.sheet = bottomSheetFragmentAdvance;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            BottomSheetFragmentAdvance.Listener listener = this.sheet.listener;
            listener.onConfirm();
        }
    }
}
