/*
 * Recomputes the video list's selection on any click. The model items whose done flag is set are
 * collected and sent, with the whole list, to the parent ListFileFragment; the view and position
 * are ignored.
 */
package app.list.callback

import android.view.View
import app.convert.adapter.ConvertListAdapter
import com.selsavel.videomp3.model.pojo.VideoPojoConverting
import com.selsavel.videomp3.view.ui.fragment.ListFileFragment
import com.selsavel.videomp3.view.ui.fragment.ListFragments.MyVideoListFragment

class VideoItemClickListener(private val fragment: MyVideoListFragment) : ConvertListAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        try {
            val mDone = ArrayList<VideoPojoConverting>()

            for (i in 0 until fragment.convertListAdapter!!.modelList.size) {
                if (fragment.convertListAdapter!!.modelList[i].done)
                    mDone.add(fragment.convertListAdapter!!.modelList[i])
            }

            (fragment.parentFragment as ListFileFragment).updateSelectedInfo(mDone, fragment.convertListAdapter!!.modelList)
        } catch (e: Exception) {
            // A missing adapter, hit through the !! calls, or a parent other than ListFileFragment
            // lands here and is only printed.
            e.printStackTrace()

        }

    }
}
