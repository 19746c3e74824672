/*
 * Shows a strip of folder preview thumbnails, one row per string in imagePaths, with each row
 * after the first pulled left so that it overlaps its neighbour. When setImagePaths has flagged
 * more items, the last string is shown as text after a plus sign instead of being loaded as a
 * thumbnail. Clicks go through PositionClickListener, which is built with the adapter and the row
 * position.
 */
package app.convert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.media.util.ThumbnailLoader
import app.media.util.MediaUtils
import com.selsavel.videomp3.R

class FolderPreviewAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var onItemClickListener: FolderPreviewAdapter.FolderClickListener? = null
    @JvmField var imagePaths: List<String> = ArrayList<String>()
    var hasMoreItems = false

    init {
        MediaUtils.getScreenWidth(context)
    }

    /**
     * hasMoreItems is on exactly when more than 5 paths arrive.
     */
    fun setImagePaths(imagePaths: List<String>) {
        this.imagePaths = imagePaths
        hasMoreItems = this.imagePaths.size > 5
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return imagePaths.size
    }

    /**
     * Ids are plain positions, so they change whenever setImagePaths supplies a different list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as FolderPreviewViewHolder
        val imgpath = imagePaths.get(position)

        val imgfirstimage = itemViewHolder.itemView.findViewById<ImageView>(R.id.imgfirstimage)!!
        val txtcount = itemViewHolder.itemView.findViewById<TextView>(R.id.txtcount)!!
        try {
            val params = itemViewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            // Items after the first overlap the previous one slightly
            if (position > 0) {
                params.setMargins(-context.resources.getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0)
            } else {
                // Reset explicitly because holders are recycled: a view once bound at a later
                // position would otherwise keep its negative margin when reused for the first row.
                params.setMargins(0, 0, 0, 0)
            }
            // Example: with 7 strings hasMoreItems is true, so rows 0 to 5 show thumbnails and row
            // 6 shows + followed by its own string. With 5 strings, all five rows are thumbnails.
            if (position == imagePaths.size - 1) {
                if (hasMoreItems) {
                    txtcount.visibility = View.VISIBLE
                    imgfirstimage.visibility = View.GONE
                    txtcount.text = "+" + imgpath
                } else {
                    txtcount.visibility = View.GONE
                    imgfirstimage.visibility = View.VISIBLE
                    ThumbnailLoader.loadThumbnailWithPlaceholder(imgpath, imgfirstimage, R.drawable.videothumb_asset)
                }

            } else {
                // Visibility is set in every branch, since a recycled view may last have been the
                // final row with its thumbnail hidden.
                txtcount.visibility = View.GONE
                imgfirstimage.visibility = View.VISIBLE
                ThumbnailLoader.loadThumbnailWithPlaceholder(imgpath, imgfirstimage, R.drawable.videothumb_asset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Attached outside the try, so a row still gets its listener and id when thumbnail loading
        // throws.
        itemViewHolder.itemView.setOnClickListener(PositionClickListener(this, position))
        itemViewHolder.itemView.id = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FolderPreviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_item_folder_inner, parent, false))
    }

    class FolderPreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The result of bind is not stored, so onBindViewHolder finds its views by id instead.
            DataBindingUtil.bind<ViewDataBinding>(view)
        }
    }

    interface FolderClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
