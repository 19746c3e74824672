/*
 * Decides what must happen before HomeFragment.openService runs for a tapped home item. Service
 * index 9 first requires a pro user when the host is a BaseActivityKt; otherwise a premium dialog
 * with a HomePremiumDialogListener takes over. For a locked fragment, an interstitial is shown at
 * most once per 24 hours, tracked by a timestamp in the "videoToMp3Convertor" preferences, and the
 * service opens after the ad is dismissed. Unlocked fragments, recent ads and any exception open
 * the service at once.
 */
package app.ui.listener

import android.content.Context
import android.view.View
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.fragment.HomeFragment
import app.ads.callback.InterstitialAdCallback
import app.media.util.PathPrefs
import app.ads.consent.AdsViewModel
import app.convert.adapter.HomeServiceAdapter
import java.util.Calendar
import java.util.concurrent.TimeUnit

class HomeItemClickListener(val fragment: HomeFragment) :
    HomeServiceAdapter.HomeServiceClickListener {
    override fun onItemClick(v: View, pos: Int) {
        val modelList = fragment.adapter!!.modelList
        val model = modelList[pos]
        val serviceType = model.index

        // Service 9 needs a pro user
        if (serviceType == 9) {
            HomeActivity.serviceType = serviceType
            if (fragment.activity is BaseActivityKt) {
                // A host that is not a BaseActivityKt skips this check and falls through to the
                // normal path.
                if (!(fragment.activity as BaseActivityKt).isProUser) {
                    (fragment.activity as BaseActivityKt).showPremiumDialog(true)
                    (fragment.activity as BaseActivityKt).premiumDialog.listener =
                        HomePremiumDialogListener(fragment, serviceType)
                    // Returning here leaves opening the service to the premium dialog's listener.
                    return
                }
            }
        }
        try {
            if (!fragment.isServiceUnlocked) {
                val uPref = fragment.activity!!.getSharedPreferences(
                    "videoToMp3Convertor",
                    Context.MODE_PRIVATE
                )
                PathPrefs.prefs = uPref
                val prevTime = uPref!!.getLong(
                    "key_sho24_date",
                    0
                )
                val pCal = Calendar.getInstance()
                pCal.timeInMillis = prevTime
                val cal = Calendar.getInstance()
                val currTime = cal.timeInMillis
                val diff = currTime - pCal.timeInMillis
                // toHours truncates. For a timestamp from 10:00 yesterday, this gives 23 hours at
                // 09:59 today, so no ad is shown, and 24 hours at 10:00.
                val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
                // A stored 0 means no ad time has been saved yet, so that tap takes the ad path.
                if (prevTime == 0L || diffHours >= 24) {
                    (fragment.activity as BaseActivityKt).viewModel!!.loadInterstitial(
                        object : InterstitialAdCallback() {
                            override fun onAdDismissed() {
                                // Save interstitial ad show time
                                val pref =
                                    fragment.activity!!.getSharedPreferences(
                                        "videoToMp3Convertor",
                                        Context.MODE_PRIVATE
                                    )
                                PathPrefs.prefs = pref
                                PathPrefs.editor = PathPrefs.prefs!!.edit()
                                // The time is saved only on dismissal, so an ad that is never
                                // dismissed does not start the 24-hour window.
                                PathPrefs.editor!!.putLong(
                                    "key_sho24_date",
                                    Calendar.getInstance().timeInMillis
                                )
                                PathPrefs.editor!!.commit()
                                if (AdsViewModel.interstitial != null) {
                                    AdsViewModel.interstitial!!.load()
                                }
                                if (AdsViewModel.interstitialAd != null) {
                                    AdsViewModel.interstitialAd!!.loadAd()
                                }
                                // Opening comes last, after the timestamp is committed and the ad
                                // objects are reloaded for the next show.
                                fragment.openService(serviceType)
                            }
                        },
                        fragment.activity as BaseActivityKt
                    )
                    (fragment.activity as BaseActivityKt).viewModel!!.showInterstitialAd()
                } else {
                    fragment.openService(serviceType)
                }
            } else {
                fragment.openService(serviceType)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A failure anywhere in the ad path still opens the service, so the tap is not lost.
            fragment.openService(serviceType)
        }
    }
}
