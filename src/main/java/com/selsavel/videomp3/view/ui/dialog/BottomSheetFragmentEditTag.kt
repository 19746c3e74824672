/*
 * Shows an expanded bottom sheet for editing a file's tags: title, artist, album, genre and cover
 * art. The caller sets convertPojo, fileExtension and listener before showing it. onCreateView
 * copies the pojo's tag fields into the inputs and selects the matching genre. It then wires the
 * buttons to listener classes that receive this fragment, and uses inline lambdas for the cover
 * actions.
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
import app.databinding2.DialogInputBinding
import app.ui.dialog.listeners.EditTagCancelClick
import app.ui.dialog.listeners.EditTagClickForward
import app.ui.dialog.listeners.EditTagFirstClickListener
import app.ui.dialog.listeners.EditTagFocusForward
import app.ui.dialog.listeners.EditTagGenreListener
import app.ui.dialog.listeners.EditTagSecondClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo

class BottomSheetFragmentEditTag : BottomSheetDialogFragment() {

    var rootView: View? = null
    @JvmField var binding: DialogInputBinding? = null
    @JvmField var listener: EditTagListener? = null
    @JvmField var convertPojo: ConvertPojo? = null
    var defaultValue = ""

    /**
     * Checked with endsWith, so a full file name or path ending in .mp3 also qualifies, not only
     * the bare extension.
     */
    @JvmField var fileExtension: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener(EditTagExpandOnShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_edittag, container, false)

        rootView = binding!!.root

        convertPojo?.also { pojo ->
            if (fileExtension?.endsWith(".mp3") == true) binding!!.layoutStart.visibility = View.VISIBLE
            binding!!.inputMax.setText(pojo.tagTitle)
            binding!!.inputEnd.setText(pojo.tagArtist)
            binding!!.inputStart.setText(pojo.tagalbum)

            // With no key listener, inputMin cannot be typed into; taps and focus changes go to
            // the two handlers set below instead.
            binding!!.inputMin.keyListener = null

            binding!!.inputMin.setOnClickListener(EditTagClickForward(this))

            binding!!.inputMin.onFocusChangeListener = EditTagFocusForward(this)


            // Attached before the genre selection below is made.
            binding!!.spinnerUnit.onItemSelectedListener = EditTagGenreListener(this)

            // The genre is matched exactly against genre_array. A null, empty or unmatched genre
            // leaves the spinner at its default position.
            if (!pojo.taggenre.isNullOrEmpty()) {
                val array = resources.getStringArray(R.array.genre_array)
                for (i in array.indices) {
                    if (array[i] == pojo.taggenre) {
                        binding!!.spinnerUnit.setSelection(i)
                        break
                    }
                }
            }
        }

        // Each handler gets this fragment so it can reach binding, convertPojo and listener.
        binding!!.textLabel.setOnClickListener(EditTagCancelClick(this))

        binding!!.buttonApply.setOnClickListener(EditTagFirstClickListener(this))

        binding!!.layoutFooter.setOnClickListener(EditTagSecondClickListener(this))


        // Add and edit do nothing without a listener; delete hides the cover and offers add again.
        // None of them dismisses the sheet.
        binding!!.buttonCancel.setOnClickListener { listener?.onPickArtwork() }
        binding!!.buttonReset.setOnClickListener { listener?.onCoverRemove() }
        // Only swaps which views are visible; the pojo's cover data and the listener are left
        // untouched.
        binding!!.buttonConfirm.setOnClickListener { binding!!.layoutEnd.visibility = View.GONE; binding!!.buttonCancel.visibility = View.VISIBLE }


        return rootView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    /**
     * Same expand-on-show behaviour as the audio cut sheet, defined again as its own object here.
     */
    private object EditTagExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val parentLayout = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bBSheet = BottomSheetBehavior.from(parentLayout!!)
            bBSheet.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    interface EditTagListener {
        fun onSave()
        fun onPickArtwork()
        fun onCoverClick()
        fun onCoverRemove()
        fun onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
