/*
 * Shows a list of audio files and narrows it by a text query. The adapter keeps two lists:
 * allAudios is the full set passed to setAudioList, and displayedAudios holds the rows that are
 * actually bound. AudioFilter always searches allAudios and replaces only displayedAudios. Each
 * row reads a file path from the item's title and checks that file on disk. It then looks up an
 * artist name in HomeActivity's album map and loads a cover image by id.
 */
package app.convert.adapter

import android.content.ContentUris
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CheckableCardBindingBase
import app.media.util.AppConstants
import app.media.util.ThumbnailLoader
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.AudioPojo
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import java.io.File

class AudioListAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    @JvmField var onItemClickListener: AudioListAdapter.OnItemClickListener? = null
    /**
     * Full list as last given to setAudioList; the filter reads from it and never replaces it.
     */
    var allAudios: List<AudioPojo> = ArrayList<AudioPojo>()
    /**
     * Starts as the same list object as allAudios, and publishResults swaps it for a filtered
     * copy.
     */
    var displayedAudios: List<AudioPojo> = ArrayList<AudioPojo>()
    @JvmField val audioFilter = AudioFilter()
    @JvmField var showCheckbox = true
    var screenWidth: Int = 0
    var itemWidth: Int = 0

    init {
        screenWidth = MediaUtils.getScreenWidth(context)
        val padding = screenWidth * 5 / 100
    }

    /**
     * Drops any earlier filter result, since both fields point to the given list until filtering
     * runs again.
     */
    fun setAudioList(allAudios: List<AudioPojo>) {
        this.allAudios = allAudios
        this.displayedAudios = allAudios
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return audioFilter
    }

    override fun getItemCount(): Int {
        return displayedAudios.size
    }

    /**
     * Ids follow the position in displayedAudios, so a row's id changes whenever filtering drops
     * rows before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val audioViewHolder = holder as AudioViewHolder
        val audioPojo = displayedAudios[position]
        val audioBinding = audioViewHolder.binding as CheckableCardBindingBase?
        val checkImage = audioBinding!!.checkBox
        checkImage.isChecked = audioPojo.checked
        try {
            val path = audioPojo.title
            val duration = audioPojo.position
            val file = File(path)
            // A path that is not a regular, non-empty file gets blank text and the default icon in
            // the else branch below.
            if (file.isFile && file.exists() && file.length() > 0) {
                val title = HomeActivity.audioListInfo!!.albums!![path]
                // An empty artist, or any name containing unknown in any letter case, shows the
                // localized unknown-artist label, joined to the formatted duration by a middle
                // dot.
                if (TextUtils.isEmpty(title) || title!!.lowercase().contains("unknown")) {
                    audioBinding.subtitleText.text = (context.getString(R.string.labl_unknown_artist) + " " + "\u00b7" + " " + MediaUtils.formatSecondsClock(duration))
                } else {
                    audioBinding.subtitleText.text = (title + " " + "\u00b7" + " " + MediaUtils.formatSecondsClock(duration))
                }
                audioBinding.titleText.text = file.name
                try {
                    // The item's duration field serves as the media id appended to the album art
                    // URI.
                    val audioId = audioPojo.duration
                    val audioCoverUri = ContentUris.withAppendedId(AppConstants.albumArtUri, audioId)
                    val message = "AudioCoverImgUri = $audioCoverUri"
                    val audioCoverPath = MediaUtils.getAlbumArtPath(context, audioId)
                    val audioImage = audioBinding.iconImage
                    // A failure here is caught by the inner try, so the title and subtitle set
                    // above stay on screen.
                    ThumbnailLoader.loadUriWithListener(audioCoverUri, audioImage, R.drawable.defualt_music)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                audioBinding.titleText.text = ""
                audioBinding.subtitleText.text = ""
                audioBinding.iconImage.setImageResource(R.drawable.defualt_music)
            }
            audioViewHolder.itemView.setOnClickListener(ItemClickListener(this, position))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set outside the try, so every row gets its position as view id even when binding above
        // threw.
        audioViewHolder.itemView.id = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioListAdapter.AudioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_item_audio, parent, false))
    }

    class AudioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class AudioFilter : Filter() {
        /**
         * Matches by lowercase substring on title, so an empty query keeps every item. For
         * example, the query Mix keeps /a/mix1.mp3 and /b/Remix.mp3. An exception returns
         * FilterResults with null values.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            try {
                val filterString = constraint.toString().lowercase()
                val results = FilterResults()
                val dataLength = allAudios.size

                val filteredList = ArrayList<AudioPojo>(dataLength)
                var videoName: String
                for (i in 0 until dataLength) {
                    videoName = allAudios[i].title.toString().lowercase()
                    if (videoName.contains(filterString))
                        filteredList.add(allAudios[i])
                }
                results.values = filteredList
                results.count = filteredList.size
                return results
            } catch (e: Exception) {
                e.printStackTrace()
                return FilterResults()
            }

        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Null values, from the catch in performFiltering, make the as? cast give null, so the
            // method returns and the current rows stay.
            displayedAudios = results.values as? java.util.ArrayList<AudioPojo> ?: return
            notifyDataSetChanged()

        }
    }
}
