/*
 * Handles the premium dialog's decline button either through the dialog's listener or, when there
 * is none, through the hosting ConverterActivity's viewModel. If the host is some other activity
 * or there is none, the click does nothing and the dialog stays open.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog;

import app.ads.callback.RewardAdCallback;
import app.media.convert.ConverterActivity;
import app.media.util.MediaUtils;

public final class PremiumDialogDeclineClick implements View.OnClickListener {
    public final PremiumDialog dialog;

    public PremiumDialogDeclineClick(PremiumDialog premiumDialog) {
        this.dialog = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        // This decline button calls onPurchaseClicked before dismissing. With no listener the
        // activity plays the rewarded ad itself (the reward is stored by AdsViewModel).
        if (this.dialog.listener != null) {
            PremiumDialog.PremiumListener premiumListener = this.dialog.listener;
            premiumListener.onPurchaseClicked();
            this.dialog.dismiss();
        } else if (this.dialog.getActivity() instanceof ConverterActivity) {
            final ConverterActivity activity = (ConverterActivity) this.dialog.getActivity();
            // The callback is passed to loadRewardAd before showRewardVideo is called. An
            // unavailable ad then shows the no-ads toast, and closing the ad does nothing here.
            activity.viewModel.loadRewardAd(new RewardAdCallback() {
                @Override
                public void onRewardClosed() {
                }

                @Override
                public void onRewardUnavailable() {
                    MediaUtils.instance.showToast(activity, activity.getString(R.string.labl_no_ads));
                }
            }, activity);
            activity.viewModel.showRewardVideo(activity);
            // Dismissal comes right after showRewardVideo is called, without waiting for the ad to
            // close or fail.
            this.dialog.dismiss();
        }
    }
}
