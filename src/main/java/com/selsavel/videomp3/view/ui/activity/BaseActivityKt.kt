package com.selsavel.videomp3.view.ui.activity

import android.os.Bundle
import app.media.convert.ConverterActivity
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog

/**
 * The activity side that the tools call: the premium dialog and billing.
 */
open class BaseActivityKt : ConverterActivity() {

    lateinit var premiumDialog: PremiumDialog

    /**
     * Shows the premium dialog; adButton also offers a rewarded ad when one can be played.
     */
    fun showPremiumDialog(adButton: Boolean) {
        premiumDialog = PremiumDialog()
        val args = Bundle()
        args.putBoolean("adbutton", adButton)
        premiumDialog.arguments = args
        premiumDialog.show(supportFragmentManager, "premium")
    }
}
