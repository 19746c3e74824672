/*
 * Fills the general file section of the media details screen. Name, path, size and modification
 * time come from the File itself, while creation time and duration come from the FFmpeg probe
 * result. onSetup stores the cast binding that bindMetadata writes to, so onSetup must run first.
 * A missing creation time hides its row, but a duration that is not positive leaves its row as the
 * layout shows it.
 */
package com.selsavel.videomp3.view.ui.fragment.VideoDetailMetadata

import android.text.TextUtils
import android.view.View
import com.arthenica.mobileffmpeg.MediaInformation
import com.selsavel.videomp3.R
import app.databinding2.FileInfoBindingBase
import app.media.util.AppConstants
import app.media.util.MediaUtils
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class OverviewFragment : BaseFragment() {
    override val layoutId: Int get() = R.layout.fragment_vd_overview
    override fun setupViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var mBinding: FileInfoBindingBase? = null
    override fun onSetup() {
        mBinding = dataBinding as FileInfoBindingBase
    }

    fun bindMetadata(model: MediaInformation, inputFile: File) {
        try {
            val mediaUtils = MediaUtils.instance
            mBinding!!.txtname.setText(inputFile.getName())
            val path: String = inputFile.getAbsolutePath()
            mBinding!!.txtpath.setText(path)
            // File.length() returns 0 for a file that does not exist, so the size is formatted
            // from 0 in that case.
            val filesize: String = mediaUtils.formatFileSizeShort(inputFile.length())
            mBinding!!.txtsize.setText("" + filesize)
            val lastModifiedDate: Date = Date(inputFile.lastModified())
            lastModifiedDate.toString()
            val format: String = AppConstants.dateTimeFormat
            var date: String = ""
            // An invalid pattern makes SimpleDateFormat throw. This inner catch leaves date empty,
            // so the creation-time and duration rows are still filled.
            try {
                val sdf: SimpleDateFormat = SimpleDateFormat(format)
                date = sdf.format(lastModifiedDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding!!.txtdate.setText("" + date)

            val tags = model.metadataEntries
            if (tags != null) {
                var creationdate: String = ""
                for (mapEntry: Map.Entry<String, String> in tags) {
                    val key: String = mapEntry.key
                    // The match is case-sensitive, and the last creation_time entry wins.
                    if (mapEntry.key.equals("creation_time")) {
                        creationdate = mapEntry.value
                    }
                }
                if (!TextUtils.isEmpty(creationdate)) {
                    // The tag is parsed with the first pattern and shown with a month name and the
                    // time kept.
                    mBinding!!.txtcreationdate.setText(
                        "" + mediaUtils.convertDateFormat(
                            creationdate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MMM dd,yyyy HH:mm:ss"
                        )
                    )
                } else {
                    mBinding!!.llcreationdate.visibility = (View.GONE)
                }
            } else {
                mBinding!!.llcreationdate.visibility = (View.GONE)
            }
            val duration: String = model.duration.toString() + ""
            val totalduration = model.duration
            // A zero or negative duration leaves txtduration at its layout default instead of
            // hiding the row.
            if (totalduration > 0) {
                mBinding!!.txtduration.setText(mediaUtils.formatElapsedTime(totalduration))
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
