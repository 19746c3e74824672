package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.view.ui.dialog.PremiumDialog;

public final class PremiumDialogDeclineClick implements View.OnClickListener {
    public final PremiumDialog dialog;

    public PremiumDialogDeclineClick(PremiumDialog premiumDialog) {
        this.dialog = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        // This decline button calls onPurchaseClicked before dismissing. With no listener the
        // click is ignored and the dialog remains.
        if (this.dialog.listener != null) {
            PremiumDialog.PremiumListener premiumListener = this.dialog.listener;
            premiumListener.onPurchaseClicked();
            this.dialog.dismiss();
        }
    }
}
