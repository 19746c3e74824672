/*
 * Opens or closes the browse screen's search bar on each click, using the bar's current visibility
 * as the toggle state. Closing it clears the query and hides the keyboard. Opening it focuses the
 * field and shows the keyboard, and when fabPending is set it also clicks the video list's
 * dropdown layout.
 */
package app.ui.listener

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse

class SearchToggleListener(private val browse: FragmentBrowse) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            val b = browse.mbinding!!
            // Toggle search area visibility
            if (b.rlsearch.visibility == 0) {          // View.VISIBLE
                b.rlsearch.visibility = 8              // View.GONE
                // Clearing the field means the next time the bar is opened it starts with an empty
                // query.
                b.edttextsearch.setText("")
                browse.hideKeyboard(b.edttextsearch)
            } else {
                b.rlsearch.visibility = 0              // View.VISIBLE
                b.edttextsearch.requestFocus()
                val imm = browse.activity!!.getSystemService(
                    "input_method"
                ) as InputMethodManager
                imm.showSoftInput(b.edttextsearch, 1)
                if (browse.videoListFragment.fabPending) {
                    browse.videoListFragment.mbinding!!.dropdownLayout.performClick()
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a null binding, is printed and ignored, so the click does
            // nothing further.
            e.printStackTrace()
        }
    }
}
