package app.ui.listener

import android.view.View
import app.media.convert.ConverterActivity
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment

/**
 * Opens home with 0; the page (the output's media type) only matters for My files.
 */
class HomeNavigationListener(private val fragment: ConvertingFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        HomeActivity.navigateTo(
            fragment.activity!!,
            0,
            fragment.convertPojo.videoaudioType
        )
    }
}
