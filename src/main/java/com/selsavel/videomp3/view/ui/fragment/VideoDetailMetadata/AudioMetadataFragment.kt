/*
 * Fills the audio section of a media details screen from an FFmpeg probe result. onSetup casts the
 * fragment's data binding to VideoInfoBindingBase and keeps it in mBinding, which bindMetadata
 * then writes to, so onSetup must run before bindMetadata. bindMetadata picks one audio stream,
 * copies each property it has into a text view, and hides the row of any property that is missing.
 * Any exception is printed, and the binding stops wherever it had got to.
 */
package com.selsavel.videomp3.view.ui.fragment.VideoDetailMetadata

import android.text.TextUtils
import android.view.View
import com.selsavel.videomp3.R
import app.databinding2.VideoInfoBindingBase
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import com.arthenica.mobileffmpeg.MediaInformation
import com.arthenica.mobileffmpeg.StreamInformation
import java.io.File

class AudioMetadataFragment : BaseFragment() {
    override val layoutId: Int get() = R.layout.fragment_vd_ainfo
    override fun setupViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var mBinding: VideoInfoBindingBase? = null
    override fun onSetup() {
        mBinding = dataBinding as VideoInfoBindingBase
    }

    fun bindMetadata(model: MediaInformation, inputFile: File) {

        try {
            // Only the first two streams are checked for an audio stream
            val audioStream: StreamInformation?
            if (model.streams.size == 1) {
                // The stream type is compared without regard to case, so "Audio" and "AUDIO" both
                // match.
                if (model.streams.get(0).type.equals("audio", ignoreCase = true)) {
                    audioStream = model.streams.get(0)
                } else {

                    audioStream = null
                }
            } else {
                if (model.streams.size > 1) {
                    // With a video stream at index 0 and audio at index 1, this picks index 1.
                    // Audio at index 2 or later is never found, so audioStream stays null.
                    if (model.streams.get(0).type.equals("audio", ignoreCase = true)) {
                        audioStream = model.streams.get(0)
                    } else if (model.streams.get(1).type.equals("audio", ignoreCase = true)) {
                        audioStream = model.streams.get(1)
                    } else {
                        audioStream = null
                    }
                } else {
                    audioStream = null
                }
            }

            // When no audio stream is found, nothing is written or hidden, so every row keeps what
            // the layout shows by default.
            if (audioStream != null) {
                if (!TextUtils.isEmpty(audioStream.codec)) {
                    // Prefixing "" turns the value into a String for setText.
                    mBinding!!.txtAudioCodec.setText("" + audioStream.codec)
                } else {
                    mBinding!!.llcodec.visibility = (View.GONE)
                }
                if (audioStream.sampleRate != null) {
                    // The Hz suffix is added to the number as reported, so a rate of 44100 shows
                    // as "44100 Hz".
                    mBinding!!.txtAudioSampleRate.setText("" + audioStream.sampleRate + " Hz")
                } else {
                    mBinding!!.llsrate.visibility = (View.GONE)
                }
                if (audioStream.bitrate != null) {
                    // The kb/s suffix is added to the value as returned, with no scaling applied.
                    mBinding!!.txtAudioBitrate.setText("" + audioStream.bitrate + " kb/s")
                } else {
                    mBinding!!.llbrate.visibility = (View.GONE)
                }
                if (!TextUtils.isEmpty(audioStream.channelLayout)) {
                    mBinding!!.txtAudioChannel.setText("" + audioStream.channelLayout)
                } else {
                    mBinding!!.llchannel.visibility = (View.GONE)
                }
                if (!TextUtils.isEmpty(audioStream.sampleFormat)) {
                    mBinding!!.txtAudioSampleFormat.setText("" + audioStream.sampleFormat)
                } else {
                    mBinding!!.llsformat.visibility = (View.GONE)
                }
                if (!TextUtils.isEmpty(audioStream.fullCodec)) {
                    mBinding!!.txtencoder.setText("" + audioStream.fullCodec)
                } else {
                    mBinding!!.llencoder.visibility = (View.GONE)
                }
                val tags = audioStream.metadataEntries
                if (tags != null) {
                    // The handler_name tag is shown as the comment
                    var comment: String = ""
                    // The key match is case-sensitive, and the loop does not break, so if the key
                    // appears twice the last value wins.
                    for (mapEntry: Map.Entry<String, String> in tags) {
                        val key: String = mapEntry.key
                        if (mapEntry.key.equals("handler_name")) {
                            comment = mapEntry.value
                        }
                    }
                    if (!TextUtils.isEmpty(comment)) {
                        mBinding!!.txtcomment.setText("" + comment)
                    } else {
                        mBinding!!.llcomment.visibility = (View.GONE)
                    }
                } else {
                    // A stream with no metadata map hides the comment row, the same as a stream
                    // whose tag is empty.
                    mBinding!!.llcomment.visibility = (View.GONE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
