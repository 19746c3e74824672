/*
 * Copies the text of the spinner's first child view into the fragment's txtvbitrate label on each
 * selection. Any failure, such as a null binding or a child that is not a TextView, is printed and
 * ignored.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selsavel.videomp3.view.ui.fragment.Fragment_Option_Select

class BitrateOptionSelectListener(val fragment: Fragment_Option_Select) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            val mTV = parent.getChildAt(0) as TextView
            fragment.binding!!.txtvbitrate.text = mTV.text.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
