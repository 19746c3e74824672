/*
 * Handles the video list's premium dialog. The watch-ad choice launches billing through the
 * hosting ConverterActivity. The purchase choice closes the dialog and runs the activity view
 * model's reward ad flow, which can end with the fragment starting a conversion. Dismissal does
 * nothing.
 */
package app.ui.listener

import android.content.Context
import app.ads.callback.RewardAdCallback
import app.media.convert.ConverterActivity
import app.media.util.MediaUtils
import app.media.util.PathPrefs
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog
import com.selsavel.videomp3.view.ui.fragment.VideoListFragment

class VideoListPremiumListener(val f: VideoListFragment) : PremiumDialog.PremiumListener {
    override fun onWatchAdClicked() {
        (f.activity as ConverterActivity).launchBilling()
        f.premiumDialog.dismiss()
    }

    override fun onPurchaseClicked() {
        f.premiumDialog.dismiss()

        // Loads a reward ad and then asks for it to be shown. Conversion starts only from
        // onRewardClosed. A missing activity or view model throws here and is caught, so the failure
        // is only logged.
        try {
            val baseActivity = f.activity as ConverterActivity

            if (baseActivity.viewModel != null) {
                // The callback runs after this method has returned, so it checks f.activity again
                // when the ad closes, since the fragment may be detached by then.
                baseActivity.viewModel!!.loadRewardAd(object : RewardAdCallback() {
                    override fun onRewardClosed() {
                        try {
                            if (f.activity != null) {
                                // PathPrefs.prefs is a shared field, and it is reassigned here
                                // from the activity's private preferences file.
                                PathPrefs.prefs = f.activity!!.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
                                PathPrefs.prefs!!.getBoolean("rewarded_chk", false)
                                if (true)
                                {
                                    f.startConversion()
                                }
                            } else {
                                // This throw lands in the catch just below, so a detached fragment
                                // only logs and no conversion starts.
                                throw NullPointerException()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onRewardUnavailable() {
                        // Tells the user with a toast when no reward ad is available.
                        MediaUtils.instance.showToast(f.activity!!, f.getString(R.string.labl_no_ads))
                    }

                }, f.activity as ConverterActivity)

                (f.activity as ConverterActivity).viewModel!!.showRewardVideo(f.activity as ConverterActivity)
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss() {

    }
}
