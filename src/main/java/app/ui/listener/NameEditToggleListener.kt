/*
 * Toggles the file name between a read-only label and an edit field, and shows or hides the soft
 * keyboard to match. It also swaps the edit icon for a tick while editing. The label's visibility
 * is the only state that decides which way a click goes.
 */
package app.ui.listener

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.media.convert.ConverterActivity
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment

class NameEditToggleListener(private val fragment: VideoToAudioFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val b = fragment.binding!!
        if (b.txtName.visibility == 0) {   // View.VISIBLE
            b.imgEdit.setImageResource(R.drawable.ic_action_tick)
            b.txtName.visibility = 4       // View.INVISIBLE
            b.edtName.visibility = 0       // View.VISIBLE
            b.edtName.requestFocus()
            val imm = (fragment.activity as ConverterActivity).getSystemService(
                "input_method"
            ) as InputMethodManager
            // The keyboard request follows requestFocus so that it targets the edit field.
            imm.showSoftInput(b.edtName, 1)
        } else {
            b.imgEdit.setImageResource(R.drawable.ic_action_edit)
            b.txtName.visibility = 0       // View.VISIBLE
            b.edtName.visibility = 4       // View.INVISIBLE
            // Edited text is copied to the label only when editing is closed. Until then, the
            // label keeps its old value.
            b.txtName.text = b.edtName.text.toString()
            val imm = (fragment.activity as ConverterActivity).getSystemService(
                "input_method"
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(b.edtName.windowToken, 0)
        }
    }
}
