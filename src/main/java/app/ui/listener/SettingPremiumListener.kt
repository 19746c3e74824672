/*
 * Handles the settings screen's premium dialog. The watch-ad choice launches billing on the
 * hosting ConverterActivity. Both choices close the dialog, and dismissal does nothing.
 */
package app.ui.listener

import app.media.convert.ConverterActivity
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog
import com.selsavel.videomp3.view.ui.fragment.SettingFragment

class SettingPremiumListener(val f: SettingFragment) : PremiumDialog.PremiumListener {
    override fun onWatchAdClicked() {
        (f.activity as ConverterActivity).launchBilling()
        f.premiumDialog.dismiss()
    }

    override fun onPurchaseClicked() {
        f.premiumDialog.dismiss()
    }

    override fun onDismiss() {

    }
}
