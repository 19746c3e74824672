package app.ui.listener

import android.view.View
import app.media.convert.ConverterActivity
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment

/**
 * Opens home with 0 and the night-mode value that the ConverterActivity host derives from
 * HomeActivity.mode.
 */
class HomeNavigationListener(private val fragment: ConvertingFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        HomeActivity.start(
            fragment.activity!!,
            0,
            (fragment.activity as ConverterActivity).toNightMode(HomeActivity.mode)
        )
    }
}
