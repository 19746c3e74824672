/*
 * Applies a format spinner selection to Fragment_Option_Select. It copies the first child view's
 * text into txtvolume and stores the position as formatIndex. It then calls onFormatChanged and
 * refreshViews in that order, and for optionType 1 also updateVideoOptions. While the fragment's
 * service is locked, an entry whose text contains "Pro" goes to onLockedOptionSelected instead,
 * leaving formatIndex and the label unchanged.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selsavel.videomp3.view.ui.fragment.Fragment_Option_Select

class FormatOptionSelectListener(val fragment: Fragment_Option_Select) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            // When unlocked, every selection is applied. When locked, a text match with
            // "Pro" reports a locked option instead of applying it.
            if (!fragment.isServiceUnlocked) {
                val tv = parent.getChildAt(0) as TextView
                // The check uses the shown text, not the position, so renaming the entries changes
                // which ones count as locked.
                if (tv.text.toString().contains("Pro")) {
                    fragment.onLockedOptionSelected(fragment.optionType)
                } else {
                    fragment.binding!!.txtvolume.text =
                        (parent.getChildAt(0) as TextView).text.toString()
                    fragment.formatIndex = position
                    fragment.onFormatChanged()
                    fragment.refreshViews()
                    if (fragment.optionType == 1) {
                        // This call has its own catch, so a failure here is printed while the
                        // label, index and refresh already applied stay in place.
                        try {
                            fragment.updateVideoOptions()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } else {
                fragment.binding!!.txtvolume.text =
                    (parent.getChildAt(0) as TextView).text.toString()
                fragment.formatIndex = position
                fragment.onFormatChanged()
                fragment.refreshViews()
                if (fragment.optionType == 1) {
                    try {
                        fragment.updateVideoOptions()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
