/*
 * Calls onCancel on the dialog's listener and then dismiss, so the listener always runs first.
 * With no listener set, neither call happens.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog;

public final class AdvanceDialogOkClick implements View.OnClickListener {
    public final AdvanceDialog dialog;

    public AdvanceDialogOkClick(AdvanceDialog advanceDialog) {
        this.dialog = advanceDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            AdvanceDialog.Listener listener = this.dialog.listener;
            listener.onCancel();
            this.dialog.dismiss();
        }
    }
}
