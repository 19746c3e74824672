package com.selsavel.videomp3.view.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ffmpeg.task.ProbeTask
import app.media.convert.ConverterActivity
import app.media.util.DialogUtils
import app.media.util.MediaUtils
import app.media.util.PathPrefs
import app.result.ExecResult
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog
import java.io.File
import java.util.LinkedList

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

    /**
     * The conversion jobs' ffmpeg commands, written into commandString as the service reads them:
     * arguments joined by ",,".
     */
    companion object {
        /**
         * Audio of sourceFilePath into destinationFilePath with the chosen codec, bitrate, sample
         * rate, channels, volume (a percentage; 0, never set, and 100 leave it) and tags. Unset
         * choices keep ffmpeg's defaults for the output's extension.
         */
        @JvmStatic
        fun convertAudio(pojo: ConvertPojo) {
            val args = arrayListOf("-y", "-i", pojo.sourceFilePath!!, "-vn")
            when (pojo.codec) {
                null, "" -> {}
                "MP3" -> args += listOf("-c:a", "libmp3lame")
                "AAC", "MP2" -> args += listOf("-c:a", pojo.codec!!.lowercase())
                else -> args += listOf("-c:a", pojo.codec!!)
            }
            if (!pojo.bitrate.isNullOrEmpty()) args += listOf("-b:a", pojo.bitrate!!)
            if (!pojo.advancefrequency.isNullOrEmpty()) args += listOf("-ar", pojo.advancefrequency!!)
            if (!pojo.advancechannel.isNullOrEmpty()) args += listOf("-ac", pojo.advancechannel!!)
            if (pojo.advancevolume > 0 && pojo.advancevolume != 100f) args += listOf("-af", "volume=" + pojo.advancevolume / 100)
            for ((key, value) in listOf("title" to pojo.tagTitle, "artist" to pojo.tagArtist, "album" to pojo.tagalbum, "genre" to pojo.taggenre)) {
                if (!value.isNullOrEmpty()) args += listOf("-metadata", "$key=$value")
            }
            args += pojo.destinationFilePath!!
            pojo.commandString = MediaUtils.joinArray(args.toTypedArray())
        }

        /**
         * sourceFilePath into a new file in the video folder named after title, in the chosen
         * format (formate, ".mp4" when none was chosen), with ffmpeg's codecs for that format.
         */
        @JvmStatic
        fun convertVideo(pojo: ConvertPojo) {
            val folder = File(PathPrefs.getVideoPath(ApplicationLoader.instance))
            if (!folder.exists()) folder.mkdirs()
            val output = MediaUtils.getUniqueFile(File(folder, pojo.title + (pojo.formate ?: ".mp4")))
            pojo.destinationFilePath = output.absolutePath
            pojo.commandString = MediaUtils.joinArray(arrayOf("-y", "-i", pojo.sourceFilePath!!, output.absolutePath))
        }

        /** One job that joins the queued audio files, in queue order, into one .m4a in the audio folder. */
        @JvmStatic
        fun mergeAudio(queue: LinkedList<ConvertPojo>): ConvertPojo {
            val folder = File(PathPrefs.getAudioPath(ApplicationLoader.instance))
            if (!folder.exists()) folder.mkdirs()
            val output = MediaUtils.getUniqueFile(File(folder, "MyMergeAudio.m4a"))
            val args = arrayListOf("-y")
            var streams = ""
            for (i in queue.indices) {
                args += listOf("-i", queue[i].sourceFilePath!!)
                streams += "[$i:a]"
            }
            args += listOf("-filter_complex", streams + "concat=n=" + queue.size + ":v=0:a=1[a]", "-map", "[a]", output.absolutePath)
            val pojo = ConvertPojo()
            pojo.type = 13
            pojo.videoaudioType = 1
            pojo.sourceFilePath = queue[0].sourceFilePath
            pojo.destinationFilePath = output.absolutePath
            pojo.title = output.nameWithoutExtension
            pojo.renamefileName = output.name
            pojo.totalDuration = queue.sumOf { it.totalDuration }
            pojo.commandString = MediaUtils.joinArray(args.toTypedArray())
            return pojo
        }
    }
}
