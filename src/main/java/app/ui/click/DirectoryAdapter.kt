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

/**
 * The context must be an Activity because init casts it to one.
 */
class DirectoryAdapter(private var context: Context) :
    RecyclerView.Adapter<DirectoryAdapter.DirectoryViewHolder>() {
    private var items: MutableList<ConvertItem>
    private var primaryColor: Int
    var screenWidth: Int
    var listener: OnItemClickListener? = null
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
        // This value is replaced at once by the theme colour below.
        primaryColor = R.color.colorPrimary
        primaryColor = MediaUtils.resolveThemeColor(
            context as Activity,
            R.attr.colorPrimary
        )
        screenWidth = MediaUtils.instance!!.getScreenWidth(context)
        var padding = screenWidth * 5 / 100
        items = ArrayList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: MutableList<ConvertItem>) {
        // Keeps the caller's list itself, so later edits to it appear only after another notify.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids equal positions, so they change whenever the list changes.
     */
    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    override fun onBindViewHolder(
        holder: DirectoryViewHolder,
        index: Int
    ) {
        val binding = holder.binding as DeviceItemBinding?
        val item = items[index]
        val background = binding!!.relFolder.background.current as GradientDrawable
        background.setColor(primaryColor)
        // A zero duration marks a file row. Otherwise the duration holds the drawable resource
        // shown as the folder icon.
        if (item.getDuration() == 0) {
            binding.txtType.visibility = View.VISIBLE
            binding.imgFolder.visibility = View.GONE
            binding.txtCount.text = ""
            // Takes at most four characters, so "mpeg4" shows "MPEG" and "mp3" shows "MP3".
            val subText = item.getFormat().uppercase(Locale.getDefault()).substring(
                0,
                item.getFormat().length.coerceAtMost(4)
            )
            binding.txtType.text = subText
            binding.txtTitle.text = "" + item.getTitle()
            binding.txtSubTitle.text = "" + item.getOutputName()
            try {
                val path = item.getOutputFile()!!.absolutePath
                // Extension of the file, taken from the last dot of the path
                val fmt = path.substring(path.lastIndexOf("."))
                // This matches when the extension text appears anywhere in the joined string
                // "[.webm, .mkv, ...]".
                if (videoExtensions.toList().toString().lowercase(Locale.getDefault())
                        .contains(fmt.lowercase(Locale.getDefault()))
                ) {
                    binding.txtType.visibility = View.GONE
                    binding.imgIcon.visibility = View.VISIBLE
                    ThumbnailLoader.loadThumbnailWithPlaceholder(
                        item.getOutputFile()!!.absolutePath,
                        binding.imgIcon,
                        R.drawable.videothumb_asset
                    )
                } else {
                    binding.txtType.visibility = View.VISIBLE
                    binding.imgIcon.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.txtType.visibility = View.GONE
            binding.imgFolder.visibility = View.VISIBLE
            binding.imgIcon.visibility = View.GONE
            binding.imgFolder.setImageResource(item.getDuration())
            binding.txtTitle.text = "" + item.getTitle()
            binding.txtSubTitle.text = "" + item.getOutputName()
            try {
                // Storage roots never show a count.
                if (item.getTitle().equals(
                        "SdCard",
                        ignoreCase = true
                    ) || item.getTitle().equals(
                        "ExternalStorage",
                        ignoreCase = true
                    ) || item.getOutputName().equals(
                        "SystemRoot",
                        ignoreCase = true
                    )
                ) {
                    binding.txtCount.text = ""
                } else if (index > 0 && item.getBitrate() > 0) {
                    binding.txtCount.text = "" + item.getBitrate() + (if (item.getBitrate() == 1) " file" else " files")
                } else binding.txtCount.text = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A new listener is attached on every bind and holds the position at bind time.
        holder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                index
            )
        )
        holder.itemView.id = index
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DirectoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_directory, parent, false)
        return DirectoryViewHolder(v)
    }

    class DirectoryViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding?

        init {
            // bind returns null for a layout without data binding, and onBindViewHolder would then
            // throw on its non-null assertion.
            binding = DataBindingUtil.bind(view)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(
            view: View,
            index: Int
        )
    }
}
