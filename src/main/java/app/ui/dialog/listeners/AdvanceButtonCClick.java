/*
 * Forwards a tap to the sheet's listener as onReset, and ignores the tap when no listener is set.
 * The listener is read on each click, so one assigned later still receives the tap.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAdvance;

public final class AdvanceButtonCClick implements View.OnClickListener {
    public final BottomSheetFragmentAdvance sheet;

    public AdvanceButtonCClick(BottomSheetFragmentAdvance bottomSheetFragmentAdvance) {
        this.sheet = bottomSheetFragmentAdvance;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet.listener != null) {
            BottomSheetFragmentAdvance.Listener listener = this.sheet.listener;
            listener.onReset();
        }
    }
}
