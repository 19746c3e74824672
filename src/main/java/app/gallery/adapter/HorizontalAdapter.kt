/*
 * Shows a horizontal strip of video thumbnails, each in a row container slightly wider than its
 * square card. setItems replaces the list and redraws everything. Each bind sets both sizes, loads
 * the thumbnail, shows or hides the plus label and stores the position as the row's id.
 */
package app.gallery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PlusCardBindingBase
import android.view.LayoutInflater
import app.media.util.ThumbnailLoader
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model

class HorizontalAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * Can be read from outside, but can only be replaced through setItems, which keeps the
     * caller's list rather than a copy.
     */
    var items = ArrayList<Audio_Video_Info_Model>()
        private set

    private var context: Context = context
    private val screenWidth = MediaUtils.getScreenWidth(context)
    private val spacing =
        screenWidth * 5 / 100

    private val cardSize = screenWidth / 4

    private val height = screenWidth / 4
    /**
     * At 1080 px, height and cardSize are both 270 and spacing is 54, so the container is 324 px
     * wide.
     */
    private val width = height + spacing

    inner class HorizontalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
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
        val videoHolder = holder as HorizontalViewHolder
        val binding = videoHolder.binding as PlusCardBindingBase?
        val params =
            binding!!.containerLayout.layoutParams as RecyclerView.LayoutParams
        // The casts need RecyclerView and RelativeLayout parents. requestLayout applies the new
        // sizes to recycled views that were already laid out.
        params.width = width
        params.height = height
        binding.containerLayout.requestLayout()
        val cardParams = binding.cardView.layoutParams as RelativeLayout.LayoutParams
        cardParams.height = cardSize
        cardParams.width = cardSize
        binding.cardView.requestLayout()
        // A failure while loading the thumbnail is printed and swallowed, so the row still appears
        // at its set size.
        try {
            ThumbnailLoader.loadVideoThumbnail(items[position].path, binding.iconImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With three items, positions 0 and 1 show the plus label and position 2 hides it.
        binding.plusText.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        videoHolder.itemView.id = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.row_horizontal, parent, false)
        val view = HorizontalViewHolder(itemView)
        itemView.setOnClickListener(this)
        return view
    }

    override fun onClick(view: View) {

    }
}
