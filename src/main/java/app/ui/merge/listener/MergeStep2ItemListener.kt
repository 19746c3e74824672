/*
 * Reacts to taps, removals and drags in the second merge step's list. The static
 * FragmentMergeStep2.adapter list and FragmentMergeStep1.selectedVideos are matched by item id.
 * Position 0 is handled apart from the videos, and edits to the selection end with
 * updateParentMerge().
 */
package app.ui.merge.listener

import android.view.View
import app.gallery.adapter.SelectedVideoAdapter
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep2

class MergeStep2ItemListener(private val fragment: FragmentMergeStep2)
    : SelectedVideoAdapter.OnSelectedVideoListener {

    override fun onItemClick(view: View, position: Int) {
        // Any exception, such as a failed cast of the parent fragment or a null binding, is only
        // printed, so the tap is dropped.
        try {
            if (position == 0) {
                (fragment.parentFragment as FragmentMerge).binding!!.pagerView.currentItem = 0
            } else {
                // spanCount holds the tapped index and is read back for the adapter lookup below.
                fragment.spanCount = position

                if (FragmentMergeStep2.adapter == null) {
                    return
                }

                // Items without a path are not sent to the editor.
                if (FragmentMergeStep2.adapter!!.items[fragment.spanCount].path == null) {
                    return
                }

                (fragment.parentFragment as FragmentMerge).setupVideoEditor(FragmentMergeStep2.adapter!!.items[fragment.spanCount].path!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRemoveClick(view: View, position: Int) {
        if (position == 0) return

        // Tìm index cần xóa trong selectedVideo
        val selectedIndex =
            FragmentMergeStep1.selectedVideos.indexOfFirst { it.id == FragmentMergeStep2.adapter!!.items[position].id }

        // Xóa nếu tìm thấy
        if (selectedIndex >= 0) {
            // An item missing from selectedVideos is still removed from the adapter below.
            FragmentMergeStep1.selectedVideos.removeAt(selectedIndex)
        }

        // Xóa khỏi adapter và cập nhật RecyclerView
        FragmentMergeStep2.adapter!!.items.removeAt(position)
        FragmentMergeStep2.adapter!!.notifyItemRemoved(position)
        // Items after the removed one shift down, so they are rebound from that index on.
        FragmentMergeStep2.adapter!!.notifyItemRangeChanged(position, FragmentMergeStep2.adapter!!.items.size)

        // Cập nhật adapter
        (fragment.parentFragment as FragmentMerge).step1!!.selectedAdapter!!.notifyDataSetChanged()

        // Quay lại step 1 nếu danh sách rỗng (ngoại trừ vị trí 0)
        if (FragmentMergeStep2.adapter!!.items.size == 1) {
            (fragment.parentFragment as FragmentMerge).binding!!.pagerView.currentItem = 0
        }

        fragment.updateParentMerge()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Both ids are looked up before removal, then the video is reinserted at the target's
        // index. For example, moving A to C's place in [A,B,C] gives [B,C,A]; the adapter's own
        // list is not reordered here.
        val oldIndex = FragmentMergeStep1.selectedVideos.indexOfFirst { it.id == FragmentMergeStep2.adapter!!.items[fromPosition].id }
        val video = FragmentMergeStep1.selectedVideos[oldIndex]
        val newIndex = FragmentMergeStep1.selectedVideos.indexOfFirst { it.id == FragmentMergeStep2.adapter!!.items[toPosition].id }

        FragmentMergeStep1.selectedVideos.removeAt(oldIndex)
        FragmentMergeStep1.selectedVideos.add(newIndex, video)

        fragment.updateParentMerge()
    }
}
