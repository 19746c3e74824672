/*
 * Shows a row of small square video thumbnails and reports taps to an OnJoinItemClickListener.
 * Each bind stores its position in the row view's id. onClick, which onCreateViewHolder attaches
 * to every row, passes that id on as the tapped position.
 */
package app.gallery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ThumbnailBaseBinding
import android.view.LayoutInflater
import app.media.util.ThumbnailLoader
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model

class JoinHomeAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    private var items = ArrayList<Audio_Video_Info_Model>()
    var listener: OnJoinItemClickListener? = null
    private var context: Context = context
    private val screenWidth = MediaUtils.getScreenWidth(context)
    private val spacing =
        screenWidth * 5 / 100

    /**
     * A sixth of the screen width is used for both sides of each row, for example 1080 / 6 = 180
     * px.
     */
    private val cardSize = screenWidth / 6


    inner class JoinHomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }


    interface OnJoinItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setItems(items: ArrayList<Audio_Video_Info_Model>) {
        this.items = items
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as JoinHomeViewHolder
        val binding = videoHolder.binding as ThumbnailBaseBinding?
        val params =
            binding!!.rootLayout.layoutParams as RecyclerView.LayoutParams
        // The row root must be a direct RecyclerView child so that this cast succeeds.
        // requestLayout then applies the size to recycled rows.
        params.width = cardSize
        params.height = cardSize

        binding.rootLayout.requestLayout()
        try {

            val item = items[position]
            // The placeholder drawable is passed along with the path. Any exception here, such as
            // from the list lookup, is printed, and the row keeps its size.
            ThumbnailLoader.loadThumbnailWithPlaceholder(item.path, binding.imgView, R.drawable.videothumb_asset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        videoHolder.itemView.id = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.row_join_home_horizontal, parent, false)
        val view = JoinHomeViewHolder(itemView)
        itemView.setOnClickListener(this)
        return view
    }

    override fun onClick(view: View) {
        // The position is the one set by the row's last bind, read back from its id. If no
        // listener is set, the tap is ignored.
        listener?.onItemClick(view, view.id)
    }
}
