/*
 * Shows the videos picked in step one in a three-column grid whose items can be dragged to
 * reorder, and derives merge settings from them. setupViews builds the grid, the adapter and the
 * drag helper, then loads FragmentMergeStep1.selectedVideos; bindViewHolder, the callback handed
 * to the adapter, starts a drag for the given holder. prepareVideoList copies that same list,
 * parses each clip's resolution and duration, sorts by width and publishes outputSize, firstItem
 * and totalDurationMs in the companion object. The delete menu item toggles the adapter's edit
 * mode, and resetDeleteMode reloads the list and switches edit mode off.
 */
package com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.touch.ReorderTouchCallback
import app.gallery.adapter.SelectedVideoAdapter
import view.callback.ViewHolderCallback
import app.ui.merge.listener.MergeStep2ItemListener
import com.selsavel.videomp3.R
import app.databinding2.ListBinding
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.TimeZone

class FragmentMergeStep2 : BaseFragment(), ViewHolderCallback {
    lateinit var binding: ListBinding
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var itemTouchHelper: ItemTouchHelper

    var spanCount = 1
    private var deleteMenuItem: MenuItem? = null

    /**
     * Working copy for prepareVideoList, so sorting never reorders the step-one list; the items
     * themselves are the same objects, so width, height and durationMs are written onto them too.
     */
    private val selectedVideos = arrayListOf<Audio_Video_Info_Model>()


    override val layoutId: Int get() {
        return R.layout.activity_join_videoselected
    }

    override fun setupViews() {
        binding = dataBinding as ListBinding
        layoutManager = GridLayoutManager(activity, 3)
        binding.recycleview.layoutManager = layoutManager

        adapter = SelectedVideoAdapter(activity!!, this)
        val callback: ItemTouchHelper.Callback = ReorderTouchCallback(adapter!!)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recycleview)

        binding.recycleview.adapter = adapter


        adapter!!.setItems(FragmentMergeStep1.selectedVideos)
        adapter!!.listener = MergeStep2ItemListener(this)

    }

    /**
     * Edit mode and the icon are only reset once the menu has been used, since deleteMenuItem
     * stays null until then; any exception is printed and swallowed.
     */
    fun resetDeleteMode() {
        try {
            adapter!!.setItems(FragmentMergeStep1.selectedVideos)
            deleteMenuItem?.let {
                adapter!!.isEditMode = false
                it.icon = ContextCompat.getDrawable(activity!!, R.drawable.ic_delete_forever_black_24dp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not guarded by a try, so the cast throws if the parent is not a FragmentMerge.
     */
    fun updateParentMerge() {
        prepareVideoList()
        (parentFragment as FragmentMerge).updateAddButton()

    }

    fun prepareVideoList() {
        //create the output video size

        try {
            // Reset first so that if parsing fails later, outputSize keeps the default and
            // firstItem stays null; totalDurationMs may hold a partial sum.
            outputSize = "540x320"
            firstItem = null
            totalDurationMs = 0
            selectedVideos.clear()
            selectedVideos.addAll(FragmentMergeStep1.selectedVideos)


            //convert hhmmss  to millisecond and trim for getting outputsize

            for (i in selectedVideos.indices) {
                val size = selectedVideos[i].resolution!!
                // "1920 x 1080" gives w "1920 " and h " 1080", trimmed to 1920 and 1080; a value
                // without "x" makes substring throw, and the outer catch abandons the whole list.
                val w = size.substring(0, size.indexOf("x"))
                val h = size.substring(size.indexOf("x") + 1)
                val outputWidth = w.trim { it <= ' ' }.toInt()
                val outputHeight = h.trim { it <= ' ' }.toInt()
                selectedVideos[i].width = outputWidth
                selectedVideos[i].height = outputHeight

                // Parsed in GMT so the Date's epoch time equals the clip length; ffmpeg prints
                // hundredths, so a 0 is added: "00:01:30.25" gives 90250 ms. A local zone would
                // shift it by the zone offset.
                val sdf = SimpleDateFormat("HH:mm:ss.S")
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                try {
                    // A ParseException skips only this clip, leaving its durationMs unchanged and
                    // out of the total.
                    val dt = sdf.parse(selectedVideos[i].duration + "0")
                    val sinceMidnight = dt.time
                    selectedVideos[i].durationMs = sinceMidnight
                    totalDurationMs += sinceMidnight
                    println("Duration in milli :: $sinceMidnight")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }

            // Collections.sort is stable, so clips of equal width keep their step-one order; the
            // narrowest clip ends up first.
            Collections.sort(selectedVideos, TrackOrderComparator())

            selectedVideos[0].resolution



            // With an empty list this index throws, which the outer catch handles, leaving
            // outputSize and firstItem at their reset values.
            outputSize = selectedVideos[0].resolution!!.trim() + ""

            firstItem = selectedVideos[0]
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)

    }

    override fun onSetup() {

    }

    // Orders videos by ascending width
    class TrackOrderComparator : Comparator<Audio_Video_Info_Model> {

        override fun compare(lhs: Audio_Video_Info_Model, rhs: Audio_Video_Info_Model): Int {

            return if (lhs.width!! < rhs.width!!) -1 else if (lhs.width!! == rhs.width!!) 0 else 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the delete action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_delete, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onDestroyView() {
        // The adapter is shared through the companion object, so it is only cleared if this view
        // still holds it.
        if (binding.recycleview.adapter === adapter) adapter = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Kept so resetDeleteMode can later restore this item's icon.
        deleteMenuItem = menuItem
        when (menuItem.itemId) {
            R.id.action_delete -> {
                adapter!!.isEditMode = !adapter!!.isEditMode
                // Every item is redrawn in the new mode; the icon shows a tick while editing and
                // the delete icon otherwise.
                adapter!!.notifyDataSetChanged()
                menuItem.icon = ContextCompat.getDrawable(activity!!, if (adapter!!.isEditMode) R.drawable.ic_action_tick else R.drawable.ic_delete_forever_black_24dp)
            }

        }
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        @JvmField
        var adapter: SelectedVideoAdapter? = null

        @JvmField
        var outputSize: String = "540x320"

        @JvmField
        var firstItem: Audio_Video_Info_Model? = null

        @JvmField
        var totalDurationMs: Long = 0
    }

}
