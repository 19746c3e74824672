package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.PremiumDialog;

public final class PremiumDialogAcceptClick implements View.OnClickListener {
    public final PremiumDialog dialog;

    public PremiumDialogAcceptClick(PremiumDialog premiumDialog) {
        this.dialog = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        // This accept button calls onWatchAdClicked, then dismisses. Without a listener the dialog
        // stays open.
        if (this.dialog.listener != null) {
            PremiumDialog.PremiumListener premiumListener = this.dialog.listener;
            premiumListener.onWatchAdClicked();
            this.dialog.dismiss();
        }
    }
}
