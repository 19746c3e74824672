/*
 * Calls onConfirm on the dialog's listener and then calls dismiss. Both calls are inside the null
 * check, so with no listener the dialog stays as it is.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog;

public final class AdvanceDialogCancelClick implements View.OnClickListener {
    public final AdvanceDialog dialog;

    public AdvanceDialogCancelClick(AdvanceDialog advanceDialog) {
        this.dialog = advanceDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            AdvanceDialog.Listener listener = this.dialog.listener;
            listener.onConfirm();
            this.dialog.dismiss();
        }
    }
}
