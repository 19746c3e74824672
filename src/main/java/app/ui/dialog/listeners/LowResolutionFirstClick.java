/*
 * Forwards a tap to the dialog's listener as onBuyPremium, and does nothing when no listener is
 * set. Nothing here dismisses the dialog.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.LowResolutionDialog;

public final class LowResolutionFirstClick implements View.OnClickListener {
    public final LowResolutionDialog dialog;

    public LowResolutionFirstClick(LowResolutionDialog lowResolutionDialog) {
        this.dialog = lowResolutionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            LowResolutionDialog.Listener listener = this.dialog.listener;
            listener.onBuyPremium();
        }
    }
}
