/*
 * Shows a bottom sheet for one ConvertPojo where the user edits a name and picks either the fast
 * or the stable option before confirming. The host sets video and listener before showing it.
 * onCreateView puts the video's title into the name field and hands every row, radio button and
 * action text to a listener class built with this fragment. The fast option starts selected each
 * time the view is created.
 */
package com.selsavel.videomp3.view.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.ModeDialogBinding
import app.ui.dialog.listeners.VideoCutCallbackClickListener
import app.ui.dialog.listeners.VideoCutCancelClick
import app.ui.dialog.listeners.VideoCutConfirmClick
import app.ui.dialog.listeners.VideoCutFastCheckListener
import app.ui.dialog.listeners.VideoCutFirstClickListener
import app.ui.dialog.listeners.VideoCutSecondClickListener
import app.ui.dialog.listeners.VideoCutTableCheckListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo

class BottomSheetFragmentVideoCut : BottomSheetDialogFragment() {
    /**
     * When null, the name field keeps the text from the layout.
     */
    @JvmField var video: ConvertPojo? = null
    @JvmField var listener: CutListener? = null

    lateinit var binding: ModeDialogBinding
    var rootView: View? = null

    companion object {

        /**
         * Sets the sheet to STATE_EXPANDED when it is shown; the !! throws if the dialog has no
         * design_bottom_sheet view.
         */
        object ExpandOnShowListener : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface?) {
                val bsDialog = dialog as BottomSheetDialog
                val bottomSheet = bsDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onCreateDialog so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    //used for expanding the BottomSheet
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExpandOnShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_videocut, container, false)
        rootView = binding.root

        // Only the title is copied into the editable field.
        video?.let {
            binding.edtname.setText(it.title)
        }
        binding.llradiofast.setOnClickListener(VideoCutFirstClickListener(this))

        binding.llradiostable.setOnClickListener(VideoCutSecondClickListener(this))

        // The check listeners are attached before the default states are set below, so setting
        // isChecked can already trigger them when a state changes.
        binding.radiofast.setOnCheckedChangeListener(VideoCutTableCheckListener(this))

        binding.radiostable.setOnCheckedChangeListener(VideoCutFastCheckListener(this))

        // The choice resets to fast on every view creation, whatever was picked before.
        binding.radiofast.isChecked = true
        binding.radiostable.isChecked = false
        binding.txtcancel.setOnClickListener(VideoCutCallbackClickListener(this))

        binding.txtok.setOnClickListener(VideoCutConfirmClick(this))
        binding.viewhome.setOnClickListener(VideoCutCancelClick(this))

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onCutConfirmed passes the name and a flag that is true for the fast option.
     */
    interface CutListener {
        fun onCutConfirmed(name: String, fast: Boolean)
        fun onCancelClicked()
        fun onConfirmClicked()
    }
}
