/*
 * Reacts to the premium dialog opened from HomeFragment for the item index itemType. The watch-ad
 * callback starts billing on the host BaseActivityKt. The purchase callback loads a rewarded video
 * and then asks to show it; the service opens once that video is closed, and a toast reports when
 * no reward is available. Dismissing the dialog does nothing.
 */
package app.ui.listener

import android.content.Context
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog
import com.selsavel.videomp3.view.ui.fragment.HomeFragment
import app.ads.callback.RewardAdCallback
import app.media.util.MediaUtils
import app.media.util.PathPrefs

class HomePremiumDialogListener(val fragment: HomeFragment, val itemType: Int) :
    PremiumDialog.PremiumListener {
    // UnLock Service through Premium access
    override fun onWatchAdClicked() {
        (fragment.activity as BaseActivityKt).launchBilling()
    }

    // UnLock Service through Rewarded Video
    override fun onPurchaseClicked() {
        (fragment.activity as BaseActivityKt).viewModel!!.loadRewardAd(
            object :
                RewardAdCallback() {
                // No service opens on this path, so the user stays on the home list.
                override fun onRewardUnavailable() {
                    MediaUtils.instance.showToast(
                        fragment.activity!!,
                        fragment.getString(R.string.labl_no_ads)
                    )
                }

                // Runs when the rewarded video closes. The service opens on every close, and
                // failures from openService are printed and ignored.
                override fun onRewardClosed() {
                    val uPref = fragment.activity!!.getSharedPreferences(
                        "videoToMp3Convertor",
                        Context.MODE_PRIVATE
                    )
                    PathPrefs.prefs = uPref
                    uPref!!.getBoolean(
                        "rewarded_chk",
                        false
                    )
                    try {
                        fragment.openService(
                            itemType
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            },
            fragment.activity as BaseActivityKt
        )
        (fragment.activity as BaseActivityKt).viewModel!!.showRewardVideo(
            fragment.activity as BaseActivityKt
        )
    }

    override fun onDismiss() {}

}
