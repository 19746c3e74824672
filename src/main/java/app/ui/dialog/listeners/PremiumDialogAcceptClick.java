package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.PremiumDialog;

import app.media.convert.ConverterActivity;

public final class PremiumDialogAcceptClick implements View.OnClickListener {
    public final PremiumDialog dialog;

    public PremiumDialogAcceptClick(PremiumDialog premiumDialog) {
        this.dialog = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        // This accept button calls onWatchAdClicked, then dismisses. Without a listener (the
        // toolbar's premium icon, cover art) the activity starts the purchase itself.
        if (this.dialog.listener != null) {
            PremiumDialog.PremiumListener premiumListener = this.dialog.listener;
            premiumListener.onWatchAdClicked();
            this.dialog.dismiss();
        } else if (this.dialog.getActivity() instanceof ConverterActivity) {
            ((ConverterActivity) this.dialog.getActivity()).launchBilling();
            this.dialog.dismiss();
        }
    }
}
