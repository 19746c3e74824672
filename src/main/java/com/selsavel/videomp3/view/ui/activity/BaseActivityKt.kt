package com.selsavel.videomp3.view.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ffmpeg.task.ProbeTask
import app.media.convert.ConverterActivity
import app.media.util.DialogUtils
import app.result.ExecResult
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog

/**
 * The activity side that the tools call: the premium dialog and billing.
 */
open class BaseActivityKt : ConverterActivity() {

    lateinit var premiumDialog: PremiumDialog

    /** Gets the result of what a screen started for a result (e.g. the user's leave to delete a file). */
    var activityResultListener: ActivityResultListener? = null

    interface ActivityResultListener {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultListener?.onResult(requestCode, resultCode, data)
    }

    /**
     * Reads a media file's details with ffmpeg off the main thread and hands ffmpeg's return code
     * and output to the callback on the main thread.
     */
    fun executeFfmpeg(path: String, callback: SingleExecuteCallback) {
        Observable.fromCallable(ProbeTask(path))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> callback.apply((result as ExecResult).exitCode, result.output) }
    }

    /** A file a screen made itself: its wait dialog closes and the file's details go to the callback as executeFfmpeg's. */
    fun openResult(path: String, callback: SingleExecuteCallback) {
        DialogUtils.dismissDialog()
        executeFfmpeg(path, callback)
    }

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
