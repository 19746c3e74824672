package app.ui.listener

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selsavel.videomp3.view.ui.fragment.Fragment_Option_Select

class OptionSpinnerListener(
    private val select: Fragment_Option_Select
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Failures such as a null binding or a non-TextView child are printed and ignored.
        try {
            if (select.isServiceUnlocked) {
                // Pro user — any selection is allowed
                val selected = (parent.getChildAt(0) as TextView).text.toString()
                select.binding!!.txtfreqthree.text = selected
                select.selectedIndex = position
            } else {
                // Free user — revert to previous if they picked a Pro option
                val selected = (parent.getChildAt(0) as TextView).text.toString()
                // Free users can't keep an option whose text contains "Pro". The spinner returns
                // to the last accepted index, and the premium prompt opens.
                if (selected.contains("Pro")) {
                    select.binding!!.spnonethree.setSelection(select.selectedIndex)
                    select.showOptionPrompt(select.selectedOption)
                } else {
                    select.binding!!.txtfreqthree.text = selected
                    select.selectedIndex = position
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) { /* no-op */ }
}
