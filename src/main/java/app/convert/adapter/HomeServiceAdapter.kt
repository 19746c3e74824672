/*
 * Lays out home menu cards whose size is fixed from the screen width at construction. Each card is
 * filled from one Segment in modelList: its title as text, its end value as a colour resource for
 * the icon background, and its start value as the icon drawable. Taps on the card view go to
 * ButtonClickListener, built with the adapter and the position.
 */
package app.convert.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardItemBindingBase
import app.media.util.MediaUtils
import app.result.Segment
import com.selsavel.videomp3.R

class HomeServiceAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var onItemClickListener: HomeServiceAdapter.HomeServiceClickListener? = null
    var screenWidth: Int = 0
    var itemWidth: Int = 0
    var itemHeight: Int = 0
    var modelList = ArrayList<Segment>()

    init {
        screenWidth = MediaUtils.getScreenWidth(context)
        // Example: a screen 1080 px wide gives itemWidth 324 and itemHeight 356, since integer
        // division drops the fraction, and the icon below becomes 129 px square.
        itemWidth = screenWidth * 30 / 100
        itemHeight = screenWidth * 33 / 100
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as HomeServiceViewHolder
        val menuPojo = modelList[position]
        val itemBinding = itemViewHolder.binding as CardItemBindingBase?
        itemBinding!!.containerLayout.layoutParams.height = itemHeight
        itemBinding.containerLayout.layoutParams.width = itemWidth
        itemBinding.containerLayout.requestLayout()

        itemBinding.iconImage.layoutParams.height = itemWidth * 40 / 100
        itemBinding.iconImage.layoutParams.width = itemWidth * 40 / 100
        itemBinding.iconImage.requestLayout()

        try {

            itemBinding.titleText.text = menuPojo.title

            val layerDrawable = itemBinding.iconImage.background
            (layerDrawable as GradientDrawable).setColor(ContextCompat.getColor(context, menuPojo.end))
            // The white filter tints the drawable set on the next line, so every icon shows in
            // white over its coloured background.
            itemBinding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.white))

            itemBinding.iconImage.setImageResource(menuPojo.start)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        itemBinding.cardView.setOnClickListener(ButtonClickListener(this, position))
        itemViewHolder.itemView.id = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_home_service, parent, false))
    }

    class HomeServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    interface HomeServiceClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
