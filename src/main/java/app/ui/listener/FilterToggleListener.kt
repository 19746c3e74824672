/*
 * Opens or closes the fragment's folder filter panel when its floating button is tapped.
 * fabPending tells which way to go. When it is true, the tap hides the panel, restores the
 * button's primary tint, white icon and elevation, and turns dimming off. When it is false, the
 * tap shows the panel at a fixed offset, makes the button white with a grey cross, and dims the
 * screen. The flag is flipped only at the end, so both if blocks read its value from before the
 * tap.
 */
package app.ui.listener

import android.content.res.ColorStateList
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.databinding.ViewIds
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse
import com.selsavel.videomp3.view.ui.fragment.VideoListFragment

class FilterToggleListener constructor(val f: VideoListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding2 = f.mbinding
        if (f.fabPending) {
            val activity = f.activity!!
            binding2!!.fabFilter.backgroundTintList = ColorStateList.valueOf(MediaUtils.resolveThemeColor(activity, com.mopub.mobileads.R.attr.colorPrimary))
            binding2.fabFilter.setColorFilter(ContextCompat.getColor(activity, R.color.white))
            // The button's elevation reuses the fragment's item spacing value.
            binding2.fabFilter.elevation = f.itemSpacing.toFloat()
            binding2.fabFilter.requestLayout()

            binding2.folderListLayout.visibility = View.GONE
        } else {
            binding2!!.folderListLayout.visibility = View.VISIBLE
            // Scale and position are reset on every opening, so the panel always appears full size
            // at the dp_5, dp_10 offset.
            binding2.folderListLayout.scaleX = 1f
            binding2.folderListLayout.scaleY = 1f
            binding2.folderListLayout.x = f.resources.getDimension(R.dimen.dp_5)
            binding2.folderListLayout.y = f.resources.getDimension(R.dimen.dp_10)

            val activity = f.activity!!
            binding2.fabFilter.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white))
            binding2.fabFilter.setColorFilter(ContextCompat.getColor(activity, R.color.grey_dark))
            binding2.fabFilter.elevation = 0f
            binding2.fabFilter.requestLayout()
        }

        if (f.fabPending) {
            binding2!!.fabFilter.setImageResource(R.drawable.ic_filter_list_black_24dp)
            f.setDimmed(false)
        } else {
            binding2!!.fabFilter.setImageResource(R.drawable.ic_action_cross)

            // rldimmed is made visible before setDimmed(true) is called.
            if (f.rldimmed.visibility == View.GONE) {
                f.rldimmed.visibility = View.VISIBLE
            }

            f.setDimmed(true)

            // This cast throws if the parent fragment is not a FragmentBrowse. Filter mode starts
            // only while the parent's count text is visible.
            val fb = f.parentFragment as FragmentBrowse
            if (fb.mbinding!!.txtcount.visibility == View.VISIBLE) {
                f.setFilterMode()
            }
        }
        f.fabPending = !f.fabPending
    }
}
