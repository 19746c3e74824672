/*
 * Shows videos as a grid of fixed-size cards through data binding, and supports filtering by path
 * text and a multi-select mode. setVideoList replaces both the full list and the displayed list.
 * The filter then narrows only the displayed list, which every bind and click reads by position.
 * Each bind attaches a new RowClickListener that reads this adapter's selection flags, counters
 * and animation duration. Card size is derived once from the screen width at construction.
 */
package app.convert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseCheckableCardBinding
import app.media.util.MediaUtils
import app.media.util.ThumbnailLoader
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.VideoPojo
import java.io.File

class VideoAdapter(context: Context) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>(), Filterable {

    var context: Context = context
    @JvmField val videoFilter = VideoFilter()

    @JvmField var itemClickListener: ItemClickListener? = null
    /**
     * This class never changes selectedCount. RowClickListener compares it with maxSelectCount
     * before it allows another selection.
     */
    var selectedCount = 0
    var isSelectionMode = false
    var clickEnabled = true
    var maxSelectCount = 10
    var videos: List<VideoPojo> = ArrayList()
    @JvmField var filteredVideos: List<VideoPojo> = ArrayList()
    /**
     * Duration in milliseconds of the card scale animation in RowClickListener.
     */
    var animDuration = 150

    init {
        context.contentResolver
    }

    var screenWidth: Int = MediaUtils.instance.getScreenWidth(context)
    /**
     * Integer math: for a screen width of 1080, spacing is 54.
     */
    var spacing: Int = screenWidth * 5 / 100

    fun setVideoList(list: List<VideoPojo>) {
        this.videos = list
        // Both fields point to the same list until a filter result replaces filteredVideos, so
        // this also clears any active filter.
        this.filteredVideos = list
        notifyDataSetChanged()
    }

    inner class VideoFilter : Filter() {
        /**
         * Keeps videos whose lowercased path contains the lowercased constraint, so an empty
         * constraint keeps every video. It always scans the full videos list, not the current
         * filtered one.
         */
        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
            try {
                val filter = constraint.toString().lowercase()
                val results = Filter.FilterResults()

                val filtered: List<VideoPojo> = videos
                val N = filtered.size
                val nlist = ArrayList<VideoPojo>(N)

                for (i in 0 until N) {
                    if (filtered[i].path.toString().lowercase().contains(filter)) {
                        nlist.add(filtered[i])
                    }
                }

                results.values = nlist
                results.count = nlist.size

                return results

            } catch (e: Exception) {
                e.printStackTrace()
                // These empty results have null values, so publishResults returns without touching
                // the displayed list.
                return Filter.FilterResults()
            }

        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            // The safe cast gives null for anything that is not an ArrayList, and then the method
            // returns early.
            filteredVideos = results.values as? ArrayList<VideoPojo> ?: return
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return videoFilter
    }

    override fun getItemCount(): Int {
        return filteredVideos.size
    }

    override fun getItemId(i: Int): Long {
        // The item id is the position, so a given video's id changes when filtering moves it.
        return i.toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_item_video, viewGroup, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: VideoViewHolder, position: Int) {
        val video = filteredVideos[position]

        // If the binding is null, binding!! below throws into the catch, which logs it. The row
        // then gets only its id.
        val binding = viewHolder.binding as BaseCheckableCardBinding?

        try {
            val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            // For width 1080 and spacing 54, each card is 360 wide and 414 tall.
            layoutParams.height = screenWidth / 3 + spacing
            layoutParams.width = screenWidth / 3
            viewHolder.itemView.requestLayout()
            val duration = video.duration

            // nameText gets the duration as a clock string, and sizeText below gets the file name.
            binding!!.nameText.text = MediaUtils.instance.formatSecondsClock(duration)

            val file = File(video.path)
            // The name and thumbnail are set only for an existing, non-empty file. Otherwise those
            // views are cleared.
            if (file.isFile && file.exists() && file.length() > 0) {
                binding.sizeText.text = file.name

                ThumbnailLoader.loadVideoThumbnail(file.absolutePath, binding.moreButton)
            } else {
                binding.sizeText.text = ""
                binding.moreButton.setImageDrawable(null)
            }

            // A new listener on each bind captures the current position and binding for this row.
            binding.cardView.setOnClickListener(RowClickListener(this, video, binding, position))
            binding.firstImage.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
            binding.firstImage.isSelected = filteredVideos[position].selected

            // 0.75 matches the shrink target of the selection animation, so a rebound row keeps
            // its selected look.
            val scale = if (filteredVideos[position].selected) 0.75f else 1f
            binding.cardView.scaleX = if (filteredVideos[position].selected) 0.75f else 1f
            binding.cardView.scaleY = scale

            // Videos without audio never show the selection mark, even in selection mode. This
            // overrides the visibility set above.
            if (video.noAudio) {
                binding.firstImage.visibility = View.GONE
                // editButton is visible only for videos without audio.
                binding.editButton.visibility = View.VISIBLE
            } else {
                if (isSelectionMode) {
                    binding.firstImage.visibility = View.VISIBLE
                }
                binding.editButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs even after a failed bind, so the item view id always equals its position.
        viewHolder.itemView.id = position
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is looked up once per holder and reused on every bind.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
    }
}
