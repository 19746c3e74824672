package app.ui.listener

import android.view.View
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment

class ConvertingHomeClickListener(val fragment: ConvertingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Reopens the home screen for the selected service; the host activity must be a
        // BaseActivityKt or the cast throws.
        HomeActivity.openScreen(
            fragment.activity!!, 1,
            (fragment.activity as BaseActivityKt).toNightMode(HomeActivity.selectedService)
        )
    }

}
