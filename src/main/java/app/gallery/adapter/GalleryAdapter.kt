/*
 * Shows a grid of video thumbnails and filters it by a case-insensitive match on each video's
 * path. setVideos installs the full list and the displayed list. GalleryFilter builds a new list
 * from the full one for each query, and publishResults makes that list the one read by
 * getItemCount and onBindViewHolder. Each bind makes the card a square a third of the screen wide,
 * loads its thumbnail and attaches a click listener for that position.
 */
package app.gallery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MediaItemBinding
import android.view.LayoutInflater
import app.media.util.ThumbnailLoader
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.VideoPojo
import java.util.Locale

class GalleryAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Full, unfiltered list. GalleryFilter always searches this list and never filteredVideos, so
     * widening a query again finds every video.
     */
    private var videos: ArrayList<VideoPojo> = ArrayList()
    var filteredVideos: ArrayList<VideoPojo> = ArrayList()

    /**
     * Both fields take the same list reference, so until a filter result is published the
     * displayed list is the caller's list itself.
     */
    fun setVideos(videos: ArrayList<VideoPojo>) {
        this.videos = videos
        this.filteredVideos = videos
        notifyDataSetChanged()
    }

    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val spacing =
        screenWidth * 5 / 100
    /**
     * On a 1080 px wide screen each card side is 1080 / 3 = 360 px.
     */
    private val cardSize = screenWidth / 3
    private val filter: GalleryFilter = GalleryFilter()
    @JvmField
    var itemClickListener: OnGalleryItemClickListener? = null
    private var context: Context = context

    class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }


    interface OnGalleryItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return filteredVideos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as GalleryViewHolder
        // The position indexes filteredVideos, so the position given to the click listener refers
        // to the filtered list, not to videos.
        val videoItem = filteredVideos[position]
        val binding = videoHolder.binding as MediaItemBinding?

        val params = binding!!.cardView.layoutParams as RelativeLayout.LayoutParams
        // The cast needs cardView to sit inside a RelativeLayout; any other parent throws
        // ClassCastException.
        params.height = cardSize
        params.width = cardSize


        ThumbnailLoader.loadVideoThumbnail(videoItem.path, binding.imageView)
        // The overlay is fully opaque for videos without audio and fully transparent otherwise, so
        // it keeps its layout space either way.
        binding.rlSelect.alpha = if (filteredVideos[position].noAudio) 1f else 0f


        videoHolder.itemView.id = position
        binding.cardView.setOnClickListener(AdapterItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.row_gallary_grid_join, parent, false)
        return GalleryViewHolder(itemView)
    }

    inner class GalleryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            return try {
                // An empty query is contained in every string, so it keeps all videos. For
                // example, "Clip" becomes "clip" and matches "/sdcard/MyClip.mp4" once that path
                // is lowercased.
                val charString: String = constraint.toString().lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                val filteredList = ArrayList<VideoPojo>(videos.size)
                videos.forEachIndexed { index, videoPojo ->
                    val compString: String = videoPojo.path.toString().lowercase(Locale.getDefault())
                    if (compString.contains(charString)) {
                        filteredList.add(videos[index])
                    }
                }
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                filterResults
            } catch (err: java.lang.Exception) {
                err.printStackTrace()
                FilterResults()
            }
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Filter runs this on the main thread after performFiltering has run on a worker
            // thread.
            filteredVideos = filterResults.values as? ArrayList<VideoPojo> ?: return
            notifyDataSetChanged()
        }
    }
}
