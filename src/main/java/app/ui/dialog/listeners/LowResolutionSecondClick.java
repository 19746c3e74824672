/*
 * Forwards a tap to the dialog's listener as onCancel, and ignores the tap when no listener is
 * set. Nothing here dismisses the dialog.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.LowResolutionDialog;

public final class LowResolutionSecondClick implements View.OnClickListener {
    public final LowResolutionDialog dialog;

    public LowResolutionSecondClick(LowResolutionDialog lowResolutionDialog) {
        this.dialog = lowResolutionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            LowResolutionDialog.Listener listener = this.dialog.listener;
            listener.onCancel();
        }
    }
}
