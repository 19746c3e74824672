/*
 * Builds the video page's list from converted items and plain files once the conversion query
 * finishes. It follows the audio observer but returns early when there are no views or no
 * activity. onNext stores each emitted ConvertPojo list on the fragment; onError prints the error
 * and falls into onComplete. onComplete sorts both sources, merges them into the fragment's
 * convertingVideos and attaches a new adapter and click listener.
 */
package app.list.callback

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.convert.adapter.ConvertListAdapter
import app.media.util.FileSortComparator
import app.media.util.SortOrder
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.pojo.VideoPojoConverting
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.fragment.ListFragments.MyVideoListFragment
import io.reactivex.observers.DisposableObserver
import java.util.Collections

class VideoListObserver(private val fragment: MyVideoListFragment) : DisposableObserver<List<ConvertPojo>>() {

    /**
     * Only the last emission is kept; earlier ones are overwritten.
     */
    override fun onNext(result: List<ConvertPojo>) {
        fragment.convertPojos = result
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        onComplete()
    }

    override fun onComplete() {

        fragment.convertPojos.size

        // Without the page's views or an activity, nothing is sorted or built.
        if (fragment.mBinding == null || fragment.activity == null) return

        try {
            if (fragment.files.size > 0)
                Collections.sort(fragment.files, FileSortComparator(SortOrder(false)))
            // Sorting in place needs a mutable convertPojos; a failure here is printed by the
            // catch, and no list is built.
            Collections.sort(fragment.convertPojos, VideoConvertPojoComparator)
            val size2 = fragment.convertPojos.size

            for (i in 0 until size2) {
                val convertingVideo = VideoPojoConverting()
                convertingVideo.path = fragment.convertPojos[i].destinationFilePath
                convertingVideo.format = fragment.convertPojos[i].status
                convertingVideo.convert = fragment.convertPojos[i]
                convertingVideo.quality = 0
                // Each insert goes to the front, so the comparator's order is reversed: sorted A,
                // B, C become C, B, A, all ahead of entries already present.
                fragment.convertingVideos.add(0, convertingVideo)
            }
            // Files are handled after the converted items were inserted, so the duplicate check
            // below sees every converted path.
            val size = fragment.files.size

            for (i in 0 until size) {
                // Files already listed through a converted item are not added twice
                val path = fragment.files[i].path
                var contains = false
                // Compares against converted entries and already added plain entries alike, so
                // duplicate file paths collapse into one row.
                for (item in fragment.convertingVideos) {
                    if (item.path.equals(path)) {
                        contains = true
                        break
                    }
                }
                if (!contains) {
                    val convertingVideo = VideoPojoConverting()
                    // Plain files carry format 2, no ConvertPojo and quality 0, where the audio
                    // page uses quality 1.
                    convertingVideo.format = 2
                    convertingVideo.path = fragment.files[i].path
                    convertingVideo.convert = null
                    convertingVideo.quality = 0
                    fragment.convertingVideos.add(convertingVideo)
                }
            }

            // The one-argument constructor gives a vertical list, matching the audio page's
            // explicit setting.
            fragment.mLayoutManager = LinearLayoutManager(fragment.activity)
            fragment.mBinding!!.recyclerView.layoutManager = fragment.mLayoutManager
            fragment.convertListAdapter = ConvertListAdapter(fragment.activity!!)
            // The fragment attaches the adapter itself unless the activity holds a purchase
            if ((fragment.activity as BaseActivityKt).premiumInfo == null) {
                fragment.setUpAds(fragment.mBinding!!.recyclerView, fragment.convertListAdapter!!)
            } else {
                fragment.mBinding!!.recyclerView.adapter = fragment.convertListAdapter
            }
            fragment.convertListAdapter!!.listener = VideoItemClickListener(fragment)
            val adapter = fragment.convertListAdapter!!
            adapter.modelList = fragment.convertingVideos
            adapter.notifyDataSetChanged()

            // Empty state animation
            if (fragment.convertingVideos.size == 0) {
                fragment.mBinding!!.animationView.visibility = View.VISIBLE
                fragment.mBinding!!.animationView.setAnimation("no_data.json")
                fragment.mBinding!!.animationView.speed = 1.5f
                fragment.mBinding!!.animationView.playAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
