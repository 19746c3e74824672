/*
 * Runs when the user confirms a conversion on the confirm fragment. It loads the
 * "videoToMp3Convertor" preferences, hands them to PathPrefs and reads the "donotshow" flag; if
 * that flag is false, it also checks on API 23+ whether the app is exempt from battery
 * optimisation. Whatever the outcome of these checks, each click ends in exactly one call to
 * startConversion.
 */
package app.ui.listener

import android.os.Build
import android.os.PowerManager
import android.view.View
import app.media.util.PathPrefs
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.fragment.Fragment_Convert_Confirm

class BatteryCheckClickListener(
    private val confirmFragment: Fragment_Convert_Confirm
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Read the "do not show again" preference
        val prefs = confirmFragment.activity!!.getSharedPreferences(
            "videoToMp3Convertor", 0
        )
        PathPrefs.prefs = prefs
        val doNotShowAgain = prefs!!.getBoolean("donotshow", false)

        if (!doNotShowAgain) {
            // Check whether battery optimisation applies to this app
            val pm = ApplicationLoader.instance!!.applicationContext.getSystemService(
                "power"
            ) as PowerManager
            val packageName = ApplicationLoader.instance!!.applicationContext.packageName
            // isIgnoringBatteryOptimizations exists only from API 23, so the version test must
            // come first; the short-circuit && keeps the call from running on older devices.
            if (Build.VERSION.SDK_INT >= 23
                && !pm.isIgnoringBatteryOptimizations(packageName)
            ) {
                confirmFragment.startConversion()
                return
            }
        }

        confirmFragment.startConversion()
    }
}
