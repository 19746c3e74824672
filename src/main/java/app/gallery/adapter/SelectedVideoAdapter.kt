/*
 * Shows the chosen videos as square cards after an extra first cell that holds no video. setItems
 * copies the caller's list and inserts a blank model at index 0, so position p shows the caller's
 * item p − 1. Binding switches between that first cell and a thumbnail card and shows remove icons
 * only in edit mode. Taps on those icons reach onRemoveClick.
 */
package app.gallery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCardBaseBinding
import view.callback.ViewHolderCallback
import android.view.LayoutInflater
import app.media.util.ThumbnailLoader
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model

class SelectedVideoAdapter(
    context: Context,
    @JvmField
    val dragStartListener: ViewHolderCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The adapter owns this list, so later changes to the caller's list do not appear here.
     */
    val items = ArrayList<Audio_Video_Info_Model>()
    private var context: Context = context
    @JvmField
    var listener: OnSelectedVideoListener? = null
    /**
     * This is only read while binding, so rows must be rebound, for example with
     * notifyDataSetChanged, before the remove icons change.
     */
    var isEditMode = false
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val spacing =
        screenWidth * 2 / 100
    private val cardSize = screenWidth / 3
    fun setItems(items: ArrayList<Audio_Video_Info_Model>) {
        this.items.clear()
        this.items.addAll(items)
        // Index 0 is a placeholder entry for the "add video" cell
        this.items.add(0, Audio_Video_Info_Model())
        // Passing two videos gives a size of 3: the placeholder at 0 and the videos at 1 and 2.
        notifyDataSetChanged()
    }

    inner class SelectedVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)


        /**
         * adapterPosition is read at tap time, so it follows moves; it is RecyclerView.NO_POSITION
         * (-1) when the holder has no adapter position.
         */
        init {
            (binding as ItemCardBaseBinding?)!!.imgThumb.setOnClickListener { v: View ->
                listener?.onRemoveClick(
                    v,
                    adapterPosition
                )
            }
        }
    }

    interface OnSelectedVideoListener {
        fun onItemClick(view: View, position: Int)
        fun onRemoveClick(view: View, position: Int)
        fun onItemMove(fromPosition: Int, toPosition: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as SelectedVideoViewHolder
        val binding = videoHolder.binding as ItemCardBaseBinding?


        val params = binding!!.cardView.layoutParams as RelativeLayout.LayoutParams
        params.height = cardSize
        params.width = cardSize
        // Both branches set every visibility because a recycled holder may have shown the other
        // kind of cell before.
        if (position == 0) {
            binding.rootLayout.visibility = View.GONE
            binding.txtName.visibility = View.VISIBLE
            binding.imgThumb.visibility = View.GONE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.txtName.visibility = View.GONE
            val item = items[position]


            if (isEditMode) {
                binding.imgThumb.visibility = View.VISIBLE
            } else {
                binding.imgThumb.visibility = View.GONE

            }
            try {
                ThumbnailLoader.loadVideoThumbnail(item.path, binding.imgError)
                // Only real items get this touch listener. An exception while loading or wiring is
                // printed, and the card stays visible.
                binding.imgChecked.setOnTouchListener(HolderTouchListener(this, videoHolder))

            } catch (e: Exception) {

                e.printStackTrace()
            }
        }


        videoHolder.itemView.id = position
        // The row and imgChecked each get a SelectedItemClickListener with this adapter; the two
        // differ only in the first argument.
        videoHolder.itemView.setOnClickListener(SelectedItemClickListener(0, this))
        binding.imgChecked.setOnClickListener(SelectedItemClickListener(1, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.row_selected_video, parent, false)

        return SelectedVideoViewHolder(itemView)
    }
}
