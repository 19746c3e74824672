/*
 * Shows a dialog with a single text field for naming a new folder and reports the result through
 * FolderCreateListener. onCreateDialog inflates the layout and keeps a reference to the field.
 * onClick handles both buttons, reads that field, and forwards either the entered name or a
 * cancel. The caller must set listener before a button is pressed; otherwise each click only
 * dismisses.
 */
package com.selsavel.videomp3.model.utility.getdirectory

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.selsavel.videomp3.R

class Dialog_Add_Folder : DialogFragment(), DialogInterface.OnClickListener {

    private var folderNameEdit: EditText? = null

    var listener: FolderCreateListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(activity!!)
        dialogBuilder.setTitle(resources.getString(R.string.create_folder))
        val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.dialog_create_folder, null)
        dialogBuilder.setView(layout)
        // Stored so onClick can read the text later; onClick assumes this has already run and
        // dereferences it with !!.
        folderNameEdit = layout.findViewById<View>(R.id.edt_folder_name) as TextInputEditText

        dialogBuilder.setNegativeButton(resources.getString(R.string.labl_cancel), this)
        dialogBuilder.setPositiveButton(resources.getString(R.string.labl_ok), this)
        return dialogBuilder.create()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            // An empty name returns early, which skips both the listener and the explicit dismiss
            // call. A name of only spaces counts as non-empty and is passed on unchanged.
            if (folderNameEdit!!.text.toString().length == 0) {
                return
            } else {
                if (listener != null)
                    listener!!.onFolderNameEntered(folderNameEdit!!.text.toString())
            }
        } else if (i == DialogInterface.BUTTON_NEGATIVE) {
            if (listener != null)
                listener!!.onCancel()
        }
        // Reached for either button after the listener, if any, has been told.
        dismiss()
    }


    interface FolderCreateListener {
        fun onFolderNameEntered(folderName: String)

        fun onCancel()
    }

}
