/*
 * Fills a media details screen with facts about the video stream of a file, taken from a
 * mobile-ffmpeg MediaInformation result. onSetup stores the fragment's data binding in the binding
 * field, and bindMetadata then writes into it, so onSetup has to run before any call to
 * bindMetadata. For each value, bindMetadata sets the text of its row when the value is present
 * and non-empty, and hides the whole row otherwise. Container tags are read from the model's
 * metadata entries, while codec, size, bitrate, frame rate, encoder and handler name come from the
 * chosen stream.
 */
package com.selsavel.videomp3.view.ui.fragment.VideoDetailMetadata

import android.text.TextUtils
import android.view.View
import com.selsavel.videomp3.R
import app.databinding2.MediaInfoBaseBinding
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import com.arthenica.mobileffmpeg.MediaInformation
import com.arthenica.mobileffmpeg.StreamInformation
import java.io.File

class VideoMetadataFragment: BaseFragment() {
    @JvmField
    var binding: MediaInfoBaseBinding? = null

    /**
     * Returns without touching any view when no video stream is found, so every row keeps its
     * layout state in that case. For example, streams [audio, video] pick streams[1], and [video,
     * audio] pick streams[0].
     */
    fun bindMetadata(model: MediaInformation, inputFile: File) {
        try {
            // Only the first two streams are checked; the first video stream wins.
            var current: StreamInformation? = null
            // With exactly one stream, that stream is used only if its type is "video" in any
            // letter case.
            if (model.streams.size == 1) {
                if (model.streams[0].type.equals("video", ignoreCase = true) == false) {
                    return
                }
                current = model.streams[0]
            } else {
                // An empty stream list reaches this branch and returns here.
                if (model.streams.size <= 1) {
                    return
                }
                if (model.streams[0].type.equals("video", ignoreCase = true)) {
                    current = model.streams[0]
                } else if (model.streams[1].type.equals(
                        "video",
                        ignoreCase = true
                    )
                ) {
                    current = model.streams[1]
                }
            }
            // Null when neither of the first two streams is video; [audio, subtitle, video] ends
            // here.
            if (current == null) {
                return
            }
            // The codec is shown as given, for example "h264"; appending "" adds nothing to the
            // text.
            if (!TextUtils.isEmpty(current.codec)) {
                run {
                    run {
                        val sb = StringBuilder()
                        sb.append("")
                        sb.append(current.codec)
                        binding!!.txtVideoCodec.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llcodec.visibility = View.GONE
            }
            // Both values are needed; if either is null the whole row is hidden. With width = 1920 and
            // height = 1080 the text is "1920x1080".
            if((current.height != null)&& (current.width != null)){
                run {

                    run {
                        val sb = StringBuilder()
                        val width = current.width
                        val height = current.height
                        sb.append(width)
                        sb.append("x")
                        sb.append(height)
                        binding!!.txtResolution.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llres.visibility = View.GONE
            }
            // The bitrate is appended as is with the suffix, so a value of 1500 gives "1500 kb/s";
            // no unit conversion is done.
            if(current.bitrate != null) {
                run {
                    run {
                        val sb = StringBuilder()
                        val bitrate = current.bitrate
                        sb.append(bitrate).append(" kb/s")
                        binding!!.txtBitrate.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llbitrate.visibility = View.GONE
            }
            // The average frame rate string is shown unchanged with " fps" added.
            if(!TextUtils.isEmpty(current.averageFrameRate)) {
                run {
                    run {
                        val sb = StringBuilder()
                        val frameRate = current.averageFrameRate
                        sb.append(frameRate)
                            .append(" fps")
                        binding!!.txtFrameRate.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llframe.visibility = View.GONE
            }
            // These start as empty strings, so a tag that is missing leaves its row hidden below.
            // tvSize receives major_brand, tvSpeed minor_version and tvTime compatible_brands.
            var tvSize: String? = ""
            var tvSpeed: String? = ""
            var tvTime: String? = ""
            // A null entry list leaves all three strings empty, which hides the major, minor and
            // compatible rows. If a key occurs twice, the later entry wins.
            val formatTags = model.metadataEntries
            if (formatTags != null) {
                for (entry in formatTags) {
                    val key = entry.key
                    if (entry.key == "major_brand") {
                        tvSize = entry.value
                    }
                    if (entry.key == "minor_version") {
                        tvSpeed = entry.value
                    }
                    if (entry.key == "compatible_brands") {
                        tvTime = entry.value
                    }
                }
            }

            if(!TextUtils.isEmpty(tvSize)) {
                run {
                    run {
                        val sb = StringBuilder()
                        sb.append("")
                        sb.append(tvSize)
                        binding!!.txtmajorbrand.setText(sb.toString())
                    }

                }
            } else {
                binding!!.llmajor.visibility = View.GONE
            }
            if(!TextUtils.isEmpty(tvSpeed)) {
                run {
                    run {
                        val sb = StringBuilder()
                        sb.append("")
                        sb.append(tvSpeed)
                        binding!!.txtminorversion.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llminor.visibility = View.GONE
            }
            if(!TextUtils.isEmpty(tvTime)){
                run {
                    run {
                        val sb = StringBuilder()
                        sb.append("")
                        sb.append(tvTime)
                        binding!!.txtcompatiblebrands.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llcompitible.visibility = View.GONE
            }
            // fullCodec fills the encoder row.
            if(!TextUtils.isEmpty(current.fullCodec)){
                run {
                    run {
                        val sb = StringBuilder()
                        val encoder = current.fullCodec
                        sb.append("")
                        sb.append(encoder)
                        binding!!.txtencoder.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llencoder.visibility = View.GONE
            }
            // handler_name is read from the stream's own tags, not the container's, and is shown
            // in the comment row.
            var handlerName: String? = ""
            val currentTags = current.metadataEntries
            if (currentTags != null) {
                for (entry2 in currentTags) {
                    val key2 = entry2.key
                    if (entry2.key == "handler_name") {
                        handlerName = entry2.value
                    }
                }
            }
            if(!TextUtils.isEmpty(handlerName)) {
                run {
                    run {
                        val sb = StringBuilder()
                        sb.append("")
                        sb.append(handlerName)
                        binding!!.txtcomment.setText(sb.toString())
                    }
                }
            } else {
                binding!!.llcomment.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * No view setup is done here; the views are filled only by bindMetadata.
     */
    override fun setupViews() {
    }

    /**
     * Layout inflated for this fragment.
     */
    override val layoutId: Int get() {
        return R.layout.fragment_vd_vinfo
    }

    override fun onSetup() {
        // The as cast throws ClassCastException if dataBinding is not a MediaInfoBaseBinding.
        binding = dataBinding as MediaInfoBaseBinding
    }

    /**
     * Only delegates, and binding keeps its reference after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
