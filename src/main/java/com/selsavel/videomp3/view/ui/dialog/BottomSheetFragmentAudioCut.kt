/*
 * Builds an expanded bottom sheet for an audio cut or audio change: output name, container format,
 * and a codec list that depends on that format. Before showing it, the caller sets mode,
 * convertPojo and listener. onCreateView picks the title and volume row from mode, preloads name
 * and format from convertPojo, then fills the codec spinner through updateFormats. User actions go
 * to separate listener classes that receive this fragment, so binding, formatList and the fields
 * stay public for them to read.
 */
package com.selsavel.videomp3.view.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.ConvertBaseBinding
import app.ui.dialog.listeners.AudioCutPrimaryClick
import app.ui.dialog.listeners.AudioCutSaveClick
import app.ui.dialog.listeners.AudioCutSecondaryClick
import app.ui.dialog.listeners.AudioCutSpinnerListener
import app.ui.dialog.listeners.AudioCutVolumeSeekListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo

class BottomSheetFragmentAudioCut : BottomSheetDialogFragment() {
    var rootView: View? = null
    @JvmField var binding: ConvertBaseBinding? = null

    @JvmField var listener: AudioCutListener? = null
    @JvmField var convertPojo: ConvertPojo? = null

    /**
     * Any value other than 14 gives the audio cut title with the volume row shown; 1 is the
     * default.
     */
    @JvmField var mode = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExpandOnShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_audiocut, container, false)

        rootView = binding!!.root
        // mode 14 is the audio change variant, which hides the volume row
        if (mode == 14) {
            binding!!.txttitlemain.text = getString(R.string.audiochange)
            binding!!.llvolme.visibility = View.GONE
        } else {
            binding!!.txttitlemain.text = getString(R.string.labl_audio_cut)
            binding!!.llvolme.visibility = View.VISIBLE
        }

        convertPojo?.also { pojo ->
            binding!!.edtname.setText(pojo.renamefileName)

            // The format is matched by exact string against format_array. If formate equals the
            // third entry, position 2 is selected; with no match, the spinner keeps its current
            // selection.
            if (!pojo.formate.isNullOrEmpty()) {
                val array = resources.getStringArray(R.array.format_array)
                for (i in array.indices) {
                    if (array[i] == pojo.formate) {
                        binding!!.spnformat.setSelection(i)
                        break
                    }
                }
            } else {
                binding!!.spnformat.setSelection(0)
            }

            // Called here so the codec spinner agrees with the preloaded format. When convertPojo
            // is null this call is skipped and the codec spinner keeps whatever the layout gives
            // it.
            updateFormats()

        }

        // Each handler is given this fragment so it can reach binding, convertPojo and listener.
        binding!!.spnformat.onItemSelectedListener = AudioCutSpinnerListener(this)

        binding!!.txtcancel.setOnClickListener(AudioCutSecondaryClick(this))

        binding!!.txtok.setOnClickListener(AudioCutSaveClick(this))

        binding!!.viewhome.setOnClickListener(AudioCutPrimaryClick(this))

        binding!!.seekbarvolume.setOnSeekBarChangeListener(AudioCutVolumeSeekListener(this))


        return rootView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Backing list for the codec spinner; it is cleared and refilled on every updateFormats call.
     */
    val formatList = ArrayList<String?>()


    fun updateFormats() {
        formatList.clear()

        // Prefixing "" turns a null item into the text "null", which falls to the else branch and
        // yields AAC. For example, ".mka" yields AAC, MP2, MP3 in that order, and ".mp3" yields
        // only MP3.
        when ("" + binding!!.spnformat.getItemAtPosition(binding!!.spnformat.selectedItemPosition)) {
            ".mp4" -> {
                formatList.add("AAC")
                formatList.add("MP3")
            }
            ".m4a" -> {
                formatList.add("AAC")
            }
            ".mka" -> {
                formatList.add("AAC")
                formatList.add("MP2")
                formatList.add("MP3")
            }

            ".wma" -> {
                formatList.add("AAC")
                formatList.add("MP3")
            }
            ".asf" -> {
                formatList.add("AAC")
            }

            ".mp3" ->{ formatList.add("MP3")}

            ".wav" -> formatList.add("pcm_s32le")


            else -> {
                formatList.add("AAC")
            }
        }

        // A new adapter is built on each call, so the codec spinner starts again from the first
        // entry of the new list. activity!! throws if the fragment is no longer attached.
        val adapter = ArrayAdapter(activity!!, R.layout.row_spinner_text, formatList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding!!.spnformatcodec.adapter = adapter
        adapter.notifyDataSetChanged()

    }


    /**
     * Opens the sheet fully when shown rather than at its collapsed peek height. It depends on the
     * Material design_bottom_sheet view being found in the dialog.
     */
    private object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val parentLayout = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bBSheet = BottomSheetBehavior.from(parentLayout!!)
            bBSheet.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    /**
     * Host callbacks; only onSave carries data, the edited pojo.
     */
    interface AudioCutListener {
        fun onSave(pojo: ConvertPojo)

        fun onAudioCut()

        fun onCancel()


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
