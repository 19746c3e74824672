/*
 * Fills a RecyclerView with ConvertItem rows inflated from row_directory and bound through data
 * binding. setItems swaps in a caller's list and redraws every row. onBindViewHolder chooses the
 * row style from item.duration. Zero means a file row, which shows a short format badge or, for a
 * known video extension, a thumbnail. Any other value is used as a drawable resource for an icon
 * row, which can show a file count taken from bitrate. Every bound row tints its container with
 * the theme's primary color and gets a click handler built from the adapter and its position.
 */
package app.ui.click

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DeviceItemBinding
import app.media.util.MediaUtils
import app.media.util.ThumbnailLoader
import app.model.ConvertItem
import com.selsavel.videomp3.R
import java.util.Locale

class DirectoryAdapter(private var context: Context) :
    RecyclerView.Adapter<DirectoryAdapter.DirectoryViewHolder>() {
    private var items: MutableList<ConvertItem>
    private var primaryColor: Int
    var screenWidth: Int
    @JvmField var listener: OnItemClickListener? = null
    /**
     * Extensions are compared including their leading dot against the text from the path's last
     * dot onward.
     */
    private val videoExtensions = arrayOf(
        ".webm",
        ".mkv",
        ".flv",
        ".vob",
        ".ogv",
        ".ogg",
        ".avi",
        ".mov",
        ".wmv",
        ".yuv",
        ".mp4",
        ".mpg",
        ".m2v",
        ".m4v",
        ".3gp",
        ".3g2",
        ".flv",
        ".f4v",
        "avi"
    )

    init {
        primaryColor = R.color.colorPrimary
        // The context must be an Activity, or this cast throws; the resolved theme color replaces
        // the resource id set just above.
        primaryColor = MediaUtils.resolveThemeColor(
            context as Activity,
            R.attr.colorPrimary
        )
        // This needs MediaUtils.instance to be set already, or the non-null assertion throws
        // during construction.
        screenWidth = MediaUtils.instance!!.getScreenWidth(context)
        var padding = screenWidth * 5 / 100
        items = ArrayList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: MutableList<ConvertItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(index: Int): Long {
        // Ids are plain positions, so the same id points to a different item once the list
        // changes.
        return index.toLong()
    }

    override fun onBindViewHolder(
        holder: DirectoryViewHolder,
        index: Int
    ) {
        val binding = holder.binding as DeviceItemBinding?
        val item = items[index]
        // The container background's current drawable must be a GradientDrawable, or this cast
        // throws before anything in the row is set.
        val background = binding!!.container.background.current as GradientDrawable
        background.setColor(primaryColor)
        if (item.duration == 0) {
            binding.actionView.visibility = View.VISIBLE
            binding.iconView.visibility = View.GONE
            binding.titleView.text = ""
            // The format is uppercased and cut to at most four characters, so "mpeg4" becomes
            // "MPEG" and "mp3" stays "MP3".
            val subText = item.format.uppercase(Locale.getDefault()).substring(
                0,
                item.format.length.coerceAtMost(4)
            )
            binding.actionView.text = subText
            binding.priceView.text = "" + item.title
            binding.subtitleView.text = "" + item.outputName
            try {
                // A null outputFile, or a path with no dot (where the substring start is -1),
                // throws here. The catch below only logs it, leaving the badge shown. For example,
                // "/x/clip.MP4" gives ".MP4", which matches ".mp4".
                val path = item.outputFile!!.absolutePath
                // Extension of the file, taken from the last dot of the path
                val fmt = path.substring(path.lastIndexOf("."))
                // This matches when the extension is one of videoExtensions, whatever its case.
                if (videoExtensions.any { it.lowercase(Locale.getDefault()) == fmt.lowercase(Locale.getDefault()) }
                ) {
                    binding.actionView.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    ThumbnailLoader.loadThumbnailWithPlaceholder(
                        item.outputFile!!.absolutePath,
                        binding.imageView,
                        R.drawable.videothumb_asset
                    )
                } else {
                    binding.actionView.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.actionView.visibility = View.GONE
            binding.iconView.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            // For these rows, duration holds a drawable resource id, not a length.
            binding.iconView.setImageResource(item.duration)
            binding.priceView.text = "" + item.title
            binding.subtitleView.text = "" + item.outputName
            try {
                // Storage-root rows never show a count, whatever their bitrate.
                if (item.title.equals(
                        "SdCard",
                        ignoreCase = true
                    ) || item.title.equals(
                        "ExternalStorage",
                        ignoreCase = true
                    ) || item.outputName.equals(
                        "SystemRoot",
                        ignoreCase = true
                    )
                ) {
                    binding.titleView.text = ""
                } else if (index > 0 && item.bitrate > 0) {
                    binding.titleView.text = "" + item.bitrate + (if (item.bitrate == 1) " file" else " files")
                } else binding.titleView.text = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A new listener is made on every bind, and it captures the position as it was at bind
        // time.
        holder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                index
            )
        )
        // The row's view id is set to its position, so ids repeat across different adapters.
        holder.itemView.id = index
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DirectoryViewHolder {
        // Passing false leaves attaching the row to the RecyclerView itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_directory, parent, false)
        return DirectoryViewHolder(v)
    }

    class DirectoryViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding?

        init {
            // bind returns null when the layout is not a data-binding layout, and onBindViewHolder
            // then fails on its non-null assertion.
            binding = DataBindingUtil.bind(view)
        }
    }

    /**
     * Callers set the public listener field to an implementation of this interface.
     */
    interface OnItemClickListener {
        fun onItemClick(
            view: View,
            index: Int
        )
    }
}
