package com.selsavel.videomp3.view.ui.fragment.VideoDetailMetadata

import android.text.TextUtils
import android.view.View
import com.selsavel.videomp3.R
import com.selsavel.videomp3.databinding.FragmentVdAinfoBinding
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import f.c.a.d
import f.c.a.i_2
import java.io.File

/**
 * Fills the audio rows of the detail screen from one stream of the model, hiding each row whose
 * value is missing.
 */
class AudioMetadataFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_vd_ainfo
    override fun setupViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var mBinding: FragmentVdAinfoBinding? = null
    override fun initBinding() {
        mBinding = getDataBinding() as FragmentVdAinfoBinding
    }

    /**
     * Needs initBinding to have run first. Any exception is only printed, so rows set before it
     * stay set and the rest keep their layout state.
     */
    fun bindMetadata(model: d, inputFile: File) {

        try {
            // Only the first two streams are checked for an audio stream
            val audioStream: i_2?
            if (model.d.size == 1) {
                if (model.d.get(0).a.equals("audio", ignoreCase = true)) {
                    audioStream = model.d.get(0)
                } else {

                    audioStream = null
                }
            } else {
                if (model.d.size > 1) {
                    if (model.d.get(0).a.equals("audio", ignoreCase = true)) {
                        audioStream = model.d.get(0)
                    } else if (model.d.get(1).a.equals("audio", ignoreCase = true)) {
                        audioStream = model.d.get(1)
                    } else {
                        audioStream = null
                    }
                } else {
                    // An empty stream list leaves every row untouched rather than hidden.
                    audioStream = null
                }
            }

            // Without an audio stream no row is hidden; the layout defaults stay visible.
            if (audioStream != null) {
                if (!TextUtils.isEmpty(audioStream.b)) {
                    mBinding!!.txtAudioCodec.setText("" + audioStream.b)
                } else {
                    mBinding!!.llcodec.visibility = (View.GONE)
                }
                // A value of 44100 is shown as "44100 Hz"; only null hides the row, so zero is
                // still shown.
                if (audioStream.g != null) {
                    mBinding!!.txtAudioSampleRate.setText("" + audioStream.g + " Hz")
                } else {
                    mBinding!!.llsrate.visibility = (View.GONE)
                }
                if (audioStream.f != null) {
                    mBinding!!.txtAudioBitrate.setText("" + audioStream.f + " kb/s")
                } else {
                    mBinding!!.llbrate.visibility = (View.GONE)
                }
                if (!TextUtils.isEmpty(audioStream.i)) {
                    mBinding!!.txtAudioChannel.setText("" + audioStream.i)
                } else {
                    mBinding!!.llchannel.visibility = (View.GONE)
                }
                if (!TextUtils.isEmpty(audioStream.h)) {
                    mBinding!!.txtAudioSampleFormat.setText("" + audioStream.h)
                } else {
                    mBinding!!.llsformat.visibility = (View.GONE)
                }
                if (!TextUtils.isEmpty(audioStream.c)) {
                    mBinding!!.txtencoder.setText("" + audioStream.c)
                } else {
                    mBinding!!.llencoder.visibility = (View.GONE)
                }
                val tags = audioStream.a()
                if (tags != null) {
                    // The handler_name tag is shown as the comment
                    var comment: String = ""
                    // The key match is case-sensitive, and the loop does not stop at the first
                    // match.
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
                    // A stream with no tags hides the comment row the same way an empty
                    // handler_name does.
                    mBinding!!.llcomment.visibility = (View.GONE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
