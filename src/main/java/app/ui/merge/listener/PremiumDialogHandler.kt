/*
 * Routes the premium dialog's buttons to the hosting BaseActivityKt. One starts billing; the other
 * loads a rewarded ad and asks for it to be shown.
 */
package app.ui.merge.listener

import app.ads.callback.RewardAdCallback
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1

class PremiumDialogHandler(private val fragment: FragmentMergeStep1) : PremiumDialog.PremiumListener {

    override fun onWatchAdClicked() {
        (fragment.activity as BaseActivityKt).launchBilling()
    }

    override fun onPurchaseClicked() {
        (fragment.activity as BaseActivityKt).viewModel!!.loadRewardAd(object : RewardAdCallback() {
            override fun onRewardUnavailable() {
                MediaUtils.instance.showToast(fragment.activity!!, fragment.getString(R.string.labl_no_ads))
            }

            override fun onRewardClosed() {
                MediaUtils.instance.showToast(fragment.activity!!, fragment.getString(R.string.labl_no_ads))
            }
        }, (fragment.activity as BaseActivityKt))
        (fragment.activity as BaseActivityKt).viewModel!!.showRewardVideo((fragment.activity as BaseActivityKt))
    }

    override fun onDismiss() {
    }
}
