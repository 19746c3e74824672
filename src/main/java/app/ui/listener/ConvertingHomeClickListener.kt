package app.ui.listener

import android.view.View
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment

class ConvertingHomeClickListener(val fragment: ConvertingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The conversion goes on in the service; My files opens on the output's page (0 video,
        // 1 audio).
        HomeActivity.navigateTo(
            fragment.activity!!, 1,
            fragment.convertPojo.videoaudioType
        )
    }

}
