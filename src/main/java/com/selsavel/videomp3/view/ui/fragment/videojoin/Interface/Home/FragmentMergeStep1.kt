/*
 * Runs the first step of video merging: a three-column grid of videos, a folder panel that slides
 * in over it, and a horizontal strip of picked clips. Picking a grid cell leads, through
 * loadVideoModel, to onVideoSelected. That parses the media info, flies a copy of the thumbnail
 * from the cell toward the strip and, when the animation ends, appends the clip to the shared
 * selectedVideos list. The grid shows the shared videoPojos list, which the folder panel refills
 * with every video or with one folder's videos. selectedPosition must index the picked cell in
 * videoPojos before loadVideoModel is called.
 */
package com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home

import android.animation.Animator
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.selsavel.videomp3.R
import app.databinding2.MediaItemBinding
import app.databinding2.ThreeListBindingBase
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model
import com.selsavel.videomp3.model.pojo.VideoPojo
import app.media.util.MediaUtils
import app.media.util.ThumbnailLoader
import app.media.util.ThumbnailTarget
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import app.convert.adapter.FolderAdapter
import app.ui.merge.listener.FolderListLoader
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import app.gallery.adapter.GalleryAdapter
import app.gallery.adapter.JoinHomeAdapter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class FragmentMergeStep1 : BaseFragment() {
    companion object {
        /**
         * Clips picked so far, in the order they were added; shared through the companion and
         * replaced by a fresh list each time setupViews runs.
         */
        @JvmField
        var selectedVideos = ArrayList<Audio_Video_Info_Model>()
        /**
         * Entries the grid shows; selectedPosition indexes it, and a folder pick clears and
         * refills it in place.
         */
        @JvmField
        var videoPojos: ArrayList<VideoPojo>? = null

        /** A picked video's details, as ffmpeg printed them, go to the selection. */
        @JvmStatic
        fun loadVideoModel(fragment: FragmentMergeStep1, output: String) = fragment.onVideoSelected(output)
    }

    lateinit var currentModel: Audio_Video_Info_Model
    /**
     * Maps a folder path to the video paths in it; setupFolderList turns each key into one row of
     * the folder panel.
     */
    @JvmField
    var folderVideoPaths: HashMap<String, List<String>> = HashMap()
    @JvmField
    var gridLayoutManager: GridLayoutManager? =
        null
    /**
     * Must be assigned before setupFolderList runs, which reads its orientation for the row
     * dividers.
     */
    @JvmField
    var folderLayoutManager: LinearLayoutManager? = null
    var selectedLayoutManager: LinearLayoutManager? = null
    @JvmField
    var videoAdapter: GalleryAdapter? = null
    /**
     * True while the folder panel is visible; callers pass it to animateFolderList, so each such
     * call flips the panel.
     */
    var folderListShown = false
    var folderAdapter: FolderAdapter? = null
    @JvmField
    var binding: ThreeListBindingBase? = null
    var selectedAdapter: JoinHomeAdapter? = null
    /**
     * Window coordinates [x, y] of the strip, filled in animateThumbnailToList.
     */
    lateinit var recyclerViewPos: IntArray
    /**
     * Window coordinates [x, y] of the picked grid cell, filled in animateThumbnailToList.
     */
    lateinit var sourceViewPos: IntArray
    var isAdding: Boolean = true
    /**
     * Adapter position in the grid, and index in videoPojos, of the cell being picked; -1 until
     * one is picked.
     */
    var selectedPosition = -1

    // Loads the info of the picked video and animates its thumbnail into the selected list
    fun onVideoSelected(path: String) {
        // The parsed model takes both its thumbnail path and its file path from the grid entry.
        // Any failure, including selectedPosition still being -1, is only logged and nothing is
        // added.
        try {
            currentModel = MediaUtils.parseMediaInfo(path)
            currentModel.thumbnailPath = videoPojos!![selectedPosition].path
            currentModel.path = currentModel.thumbnailPath
            animateThumbnailToList(currentModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when the fly-in animation ends: gives the model a unique id, appends it, scrolls the
     * strip to the new last item and updates the parent's add button.
     */
    fun addSelectedVideo(model: Audio_Video_Info_Model) {
        try {
            isAdding = true
            // The id is the current day, hour, minute and second as digits, so 25 14:30:59 gives
            // 25143059. Its largest value, 31235959, still fits in an Int. The steps find a clip by
            // its id, so a second pick within the same second takes the next id above all taken.
            val id = try {
                val now = Date()
                val format = SimpleDateFormat("ddHHmmss", Locale.US)
                format.format(now).toInt()
            } catch (ex: Exception) {
                ex.printStackTrace()
                Math.random().toInt()
            }
            model.id = if (selectedVideos.any { it.id == id }) selectedVideos.maxOf { it.id } + 1 else id

            selectedVideos.add(model)
            selectedAdapter!!.notifyDataSetChanged()
            binding!!.thirdRecycler.smoothScrollToPosition(selectedVideos.size - 1)
            (parentFragment as FragmentMerge).updateAddButton()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When hide is true, slides the folder panel up by its own height over 300 ms and sets it GONE
     * at the end. A 600 px panel moves to y = -600. Otherwise it makes the panel visible and
     * slides it back to y = 0.
     */
    fun animateFolderList(hide: Boolean) {
        val height = binding!!.firstLayout.height
        if (hide) {
            binding!!.firstLayout.animate().y(-height.toFloat())
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding!!.firstLayout.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
        } else {
            binding!!.firstLayout.visibility = View.VISIBLE
            // The show path sets a listener with empty callbacks because a ViewPropertyAnimator
            // keeps its listener for later animations. Keeping the hide listener would set the
            // panel GONE when this slide ends.
            binding!!.firstLayout.animate().y(0f).setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
        }

        // Recording !hide lets callers toggle by passing folderListShown: while shown, the next
        // call hides.
        folderListShown = !hide
    }

    override fun onSetup() {

    }

    /**
     * Loads the model's thumbnail into the floating image, then moves the overlay from the picked
     * cell toward the strip over 500 ms, shrinking it to half size. The model is only added once
     * the animation ends.
     */
    fun animateThumbnailToList(model: Audio_Video_Info_Model) {
        try {
            val imagePath = model.thumbnailPath
            val view = binding!!.imageView
            if (!TextUtils.isEmpty(imagePath)) {
                Glide.with(view.context)
                    .asBitmap()
                    .load(imagePath)
                    .thumbnail(ThumbnailLoader.thumbnailScale)
                    .into(ThumbnailTarget(null, view, view))
            } else {
                // With no thumbnail path, a bundled placeholder image is shown instead.
                view.setImageResource(R.drawable.videothumb_asset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recyclerViewPos = IntArray(2)
        binding!!.thirdRecycler.getLocationInWindow(recyclerViewPos)
        // Target x is the strip's right edge in window coordinates. Target y is 55 % of the screen
        // width: for a width of 1080, 1080 - 1080 * 45 / 100 = 1080 - 486 = 594.
        val x: Int = recyclerViewPos[0] + binding!!.thirdRecycler.measuredWidth
        val activityWidth = (activity as BaseActivityKt).screenWidth
        val y = activityWidth - activityWidth * 45 / 100

        // The picked cell must currently be laid out in the grid, since the holder is cast without
        // a null check.
        val holder = binding!!.firstRecycler
            .findViewHolderForAdapterPosition(selectedPosition) as GalleryAdapter.GalleryViewHolder

        val viewBinding = holder.binding as MediaItemBinding
        sourceViewPos = IntArray(2)
        viewBinding.root.getLocationInWindow(sourceViewPos)

        val animatingIcon = binding!!.thirdLayout
        animatingIcon.visibility = View.VISIBLE
        animatingIcon.alpha = 1f
        animatingIcon.x = sourceViewPos[0].toFloat()
        animatingIcon.scaleX = 1f
        animatingIcon.scaleY = 1f
        // The overlay starts at the cell's left edge, one cell height above the cell's top: a cell
        // at window y 800 that is 300 high starts at y 500.
        animatingIcon.y = (sourceViewPos[1] - viewBinding.root.measuredHeight).toFloat()
        animatingIcon.requestLayout()
        animatingIcon.animate()
            .setDuration(500)
            .x(x.toFloat())
            .y(y.toFloat())
            .scaleX(0.5f)
            .scaleY(0.5f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {

                    binding!!.thirdLayout.alpha = 0f
                    addSelectedVideo(model)
                    binding!!.thirdLayout.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
    }

    override val layoutId = R.layout.gallery_view_merge

    override fun setupViews() {
        binding = dataBinding as ThreeListBindingBase
        binding!!.linearLayout.visibility = View.VISIBLE
        setupRecyclerViews()
        // A fresh selection list replaces the shared one and the strip adapter is pointed at it,
        // so clips picked before this view was built are dropped.
        selectedVideos = ArrayList()
        selectedAdapter!!.setItems(selectedVideos)
        selectedAdapter!!.listener = object : JoinHomeAdapter.OnJoinItemClickListener {
            // A tap on a strip item removes it. The loop finds the last index whose id matches the
            // tapped clip's id, which is the tapped position when ids are unique.
            override fun onItemClick(view: View, position: Int) {
                var pos = -1
                val video = selectedVideos[position]
                try {
                    for (i in selectedVideos.indices) {
                        val selVideo = selectedVideos[i]
                        if (video.id == selVideo.id) pos = i
                    }
                    if (pos >= 0) selectedVideos.removeAt(pos)
                    selectedAdapter!!.notifyDataSetChanged()
                    (parentFragment as FragmentMerge).updateAddButton()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding!!.thirdLayout.alpha = 0f
        // The overlay is a square whose two sides both come from the screen height: 640 px for a
        // 1920 px screen.
        binding!!.thirdLayout.layoutParams.height = (activity as BaseActivityKt).screenHeight / 3
        binding!!.thirdLayout.layoutParams.width = (activity as BaseActivityKt).screenHeight / 3
        binding!!.thirdLayout.requestLayout()
        val layoutParams = binding!!.secondLayout.layoutParams as RelativeLayout.LayoutParams
        // The folder panel keeps a right margin of 20 % of the screen width, 216 px on a 1080 px
        // screen, plus 5 px on the left and bottom.
        layoutParams.setMargins(5, 0, screenWidth * 20 / 100, 5)
        binding!!.secondLayout.requestLayout()
    }

    /**
     * Gives the grid three columns and the strip a horizontal layout with its adapter.
     * FolderListLoader is posted to the grid, so it runs later on the main thread rather than
     * during setup.
     */
    fun setupRecyclerViews() {
        gridLayoutManager = GridLayoutManager(activity, 3)
        binding!!.firstRecycler.layoutManager = gridLayoutManager

        selectedLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding!!.thirdRecycler.layoutManager = selectedLayoutManager
        selectedAdapter = JoinHomeAdapter(activity!!)
        binding!!.thirdRecycler.adapter = selectedAdapter
        binding!!.firstRecycler.post(FolderListLoader(this))
    }

    fun setupFolderList() {
        // The panel is built only once; later calls do nothing while folderAdapter exists.
        if (folderAdapter == null) {
            val dividerItemDecoration = DividerItemDecoration(
                binding!!.secondRecycler.context,
                folderLayoutManager!!.orientation
            )
            binding!!.secondRecycler.addItemDecoration(dividerItemDecoration)
            folderAdapter = FolderAdapter(activity!!)
            binding!!.secondRecycler.adapter = folderAdapter
            val folders = ArrayList<File?>()
            for ((key) in folderVideoPaths) {
                folders.add(File(key))
            }
            // Folders sort by their last path segment, ignoring case, so "camera" comes before
            // "Downloads". The null entry is inserted only after sorting because the comparator
            // forces both sides non-null.
            Collections.sort(folders) { first, second ->
                first!!.name.compareTo(second!!.name, ignoreCase = true)
            }
            folderAdapter!!.files = folders
            // The first entry stands for all videos
            folders.add(0, null)
            folderAdapter!!.notifyDataSetChanged()

            folderAdapter!!.listener = object : FolderAdapter.FolderClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // A pick closes the open panel. Then videoPojos is emptied and refilled in
                    // place, and the grid is given the refilled list.
                    animateFolderList(folderListShown)
                    videoPojos!!.clear()
                    // Position 0 loads every path in HomeActivity.videoListInfo. Each path must
                    // have an entry in its widths map, which becomes the item's duration.
                    if (position == 0) {
                        for (i in HomeActivity.videoListInfo!!.paths!!.indices) {
                            val video = VideoPojo()
                            val path = HomeActivity.videoListInfo!!.paths!![i]
                            video.path = path
                            video.selected = false
                            video.duration = HomeActivity.videoListInfo!!.widths!!.get(path!!)!!
                            videoPojos!!.add(video)
                        }
                        videoAdapter!!.setVideos(videoPojos!!)
                    } else {
                        // Other positions take the folder at that position in files and load its
                        // paths from folderVideoPaths, with the same widths lookup.
                        val file = folderAdapter!!.files[position]
                        val videoList = folderVideoPaths[file!!.path]
                        for (i in videoList!!.indices) {
                            val video = VideoPojo()
                            val path = videoList[i]
                            video.path = path
                            video.selected = false
                            video.duration = HomeActivity.videoListInfo!!.widths!!.get(path!!)!!
                            videoPojos!!.add(video)
                        }
                        videoAdapter!!.setVideos(videoPojos!!)
                    }
                }
            }
        }
    }


    /**
     * Redraws the grid and strip and updates the parent's add button; does nothing while the grid
     * adapter is still null.
     */
    fun refreshAdapters() {
        if (videoAdapter != null) {
            videoAdapter!!.notifyDataSetChanged()
            if (selectedAdapter != null)
                selectedAdapter!!.notifyDataSetChanged()
            (parentFragment as FragmentMerge).updateAddButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's options menu callbacks are not called.
        setHasOptionsMenu(true)
    }

    /**
     * The search box filters the grid as the user types. Text is first trimmed of every leading
     * and trailing char at or below ' '. A submit only takes focus from the field.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sort, menu)
        val sv = menu.findItem(R.id.search_action).actionView as SearchView
        try {
            sv.queryHint = getString(R.string.search_menu)
            sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    sv.clearFocus()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    try {
                        // Before the grid adapter exists, typing changes nothing.
                        if (videoAdapter == null) return false
                        videoAdapter!!.filter.filter(newText.trim { it <= ' ' })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return false
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuId = item.itemId

        // The filter action toggles the folder panel.
        if (menuId == R.id.action_filter) {
            animateFolderList(folderListShown)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Resuming redraws both lists and the add button so they reflect the current selection.
        refreshAdapters()
    }
}
