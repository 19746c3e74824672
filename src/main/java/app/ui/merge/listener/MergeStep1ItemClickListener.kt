/*
 * Handles a tap on a gallery item in the first merge step. A non-pro user who already has two or
 * more selected videos gets the premium dialog. Otherwise the tapped video's file goes to the
 * activity's ffmpeg runner, unless a conversion is already running.
 */
package app.ui.merge.listener

import android.view.View
import app.gallery.adapter.GalleryAdapter
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1
import java.io.File

class MergeStep1ItemClickListener(private val fragment: FragmentMergeStep1) : GalleryAdapter.OnGalleryItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // isAdding is cleared first so repeat taps are ignored; only the premium branch sets it
        // true again, the other paths leave it false.
        if (fragment.isAdding) {
            fragment.isAdding = false

            // For example, a non-pro user with 2 selected videos is blocked, while one with 1 goes
            // on.
            if (!(fragment.activity as BaseActivityKt).isProUser() && FragmentMergeStep1.selectedVideos.size >= 2) {
                (fragment.activity as BaseActivityKt).showPremiumDialog(true)
                (fragment.activity as BaseActivityKt).premiumDialog.listener = PremiumDialogHandler(fragment)
                fragment.isAdding = true
            } else {
                fragment.selectedPosition = position
                // The position indexes the adapter's filtered list.
                val videoPath = fragment.videoAdapter!!.filteredVideos[position].path
                val selectedFile = File(videoPath)

                if (Ffmpeg_Service_New_kt.converting) {
                    MediaUtils.instance.showAlertDialog(
                        fragment.activity!!, "", fragment.getString(R.string.please_wait_until), true
                    )
                } else {
                    (fragment.activity as BaseActivityKt).executeFfmpeg(selectedFile.path, FolderSelectListener(fragment))
                }
            }
        }
    }
}
