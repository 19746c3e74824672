/*
 * Reloads the convert list through the service once MediaScannerConnection reports that a video
 * file has been scanned; the scanned path and URI are not used.
 */
package com.selsavel.videomp3.model.utility.Service

import android.media.MediaScannerConnection
import android.net.Uri

class ScanCompleteVideoListener : MediaScannerConnection.OnScanCompletedListener {
    private val service: Ffmpeg_Service_New_kt

    constructor(service: Ffmpeg_Service_New_kt) {
        this.service = service
    }

    override fun onScanCompleted(p0: String?, p1: Uri?) {
        val tmp = String.format("Scan Complete")
        service.loadConvertList()
    }
}
