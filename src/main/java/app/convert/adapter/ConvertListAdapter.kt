/*
 * Shows a list of conversion rows in a RecyclerView, where each row's format code picks what it
 * shows: waiting text, a progress bar, error text, or size and age for a finished file, plus a
 * thumbnail or album art. Finished rows (format 2) open a popup menu, and every menu choice first
 * rescans the file with MediaScannerConnection, then runs on the UI thread. From there the adapter
 * opens, shares or sets the file, shows an FFprobe-based info dialog, navigates to the converter
 * or cutter screens, renames, or deletes the file. Deletion can go through the content resolver
 * with a user-consent round trip through the activity's result listener. All actions find their
 * row by an adapter position captured when the menu or view was bound, so modelList must not shift
 * between bind and action. mContext is cast to Activity and BaseActivityKt for menus, dialogs,
 * navigation and results, so it has to be such an activity.
 */
package app.convert.adapter

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.StreamInformation
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import com.google.android.material.button.MaterialButton
import com.selsavel.videomp3.Databse.VideoConverterDatabase
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.pojo.VideoPojoConverting
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import app.databinding2.MediaItemBaseBinding
import app.media.util.AppConstants
import app.media.convert.ConverterActivity
import app.media.util.DialogUtils
import app.media.util.MediaUtils
import app.media.util.ThumbnailLoader
import app.video.convert.model.IntHolder
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * mContext serves as a plain Context for resources and the content resolver, and is cast to
 * Activity or BaseActivityKt for popups, dialogs, navigation, runOnUiThread and activity results.
 */
class ConvertListAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "ConvertListAdapter"
    /**
     * When true, rows show the checkbox in place of the second icon. onBindViewHolder reads this
     * flag on each bind, so a change shows only after the rows are rebound, for example through
     * notifyDataSetChanged.
     */
    @JvmField var isDeleteMode = false
    @JvmField var convertPojo: ConvertPojo? = null
    @JvmField var listener: OnItemClickListener? = null
    var screenWidth = 0
    var thumbSize = 0
    /**
     * Set once in init from VideoConverterDatabase.getInstance with mContext.
     */
    @JvmField val database: VideoConverterDatabase
    /**
     * Backing list for every row. Listeners read and remove entries by the position they captured
     * at bind or menu time, so that index has to match this list when they fire.
     */
    @JvmField var modelList = ArrayList<VideoPojoConverting>()
    /**
     * baseName and extension are adapter fields shared by every rename dialog, which sets both
     * afresh from the file's name. extension starts as ".mp3".
     */
    @JvmField var baseName = ""
    @JvmField var extension = ".mp3"

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Integer math on the screen width: a 1080 px screen gives 1080 * 15 / 100 = 162 px for both
     * the width and the height of each thumbnail card.
     */
    init {
        screenWidth = MediaUtils.getScreenWidth(mContext)
        // thumbnails take 15% of the screen width
        thumbSize = screenWidth * 15 / 100
        database = VideoConverterDatabase.getInstance(mContext)
    }

    /**
     * A list page's adapter over the page's own rows; the activity shows the menus and dialogs.
     */
    constructor(context: Context, activity: Activity?, rows: ArrayList<VideoPojoConverting>) : this(activity!!) {
        modelList = rows
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * The id is the position itself, so a row's id changes whenever rows before it are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holders are reused, so each bind resets the icons, visibility, size and listeners before
     * choosing by format. Format 2 shows size and age, 1 shows progress, 0 shows waiting text, and
     * 3 or 5 show error text with the second icon hidden. An exception is printed and skips the
     * rest of the try.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val temp: ConvertViewHolder = holder as ConvertViewHolder
        val pojoFile = modelList[position]
        val mBinding = temp.binding as MediaItemBaseBinding?
        try {
            // Listeners are rebuilt on every bind with the current position, so a recycled holder
            // never keeps the index of the row it showed before.
            mBinding!!.imgSecond.setOnClickListener(StopClickListener(this, position))
            mBinding.imgSecond.visibility = View.VISIBLE
            val target = File(pojoFile.path)
            mBinding.txtName.text = target.name
            mBinding.progressItem.visibility = View.GONE
            mBinding.imgSecond.setImageResource(R.drawable.ic_action_cross)
            // The card is squared to thumbSize on each bind, and requestLayout makes the changed
            // layout params take effect.
            mBinding.cardRoot.layoutParams.height = thumbSize
            mBinding.cardRoot.layoutParams.width = thumbSize
            mBinding.cardRoot.requestLayout()
            if (pojoFile.format == 2) {
                mBinding.imgSecond.setImageResource(R.drawable.ic_action_more)
                val lastModified = target.lastModified()
                val date1 = Calendar.getInstance()
                // Relative age from the file's last-modified time to now, with a minimum
                // resolution of 1000 * 60 = 60,000 ms, which is one minute.
                val convTime: CharSequence? = DateUtils.getRelativeTimeSpanString(lastModified, date1.getTimeInMillis(), 1000 * 60.toLong())
                mBinding.txtSizeBitrate.setText(
                    MediaUtils.formatFileSizeShort(target.length())
                        .toString() + " \u2022 " + convTime
                )
            } else if (pojoFile.format == 1) {
                // A converting row needs its convert object. When it is null, the thrown exception
                // lands in the outer catch, so this bind sets no thumbnail, click listeners or
                // checkbox state.
                if (pojoFile.convert != null) mBinding.progressItem.visibility = View.VISIBLE else throw NullPointerException()
            } else if (pojoFile.format == 0) {
                mBinding.txtSizeBitrate.setText(mContext.getString(R.string.labl_waiting))
            } else if (pojoFile.format == 5 || pojoFile.format == 3) {
                mBinding.imgSecond.visibility = View.GONE
                mBinding.txtSizeBitrate.setText(mContext.getString(R.string.labl_error))
            }
            try {
                // For quality 1 rows, album art comes from HomeActivity.audioListInfo.dates, which
                // maps the row's path to an album id. That id is appended to
                // AppConstants.albumArtUri, and rows with no entry keep whatever image the view
                // already had.
                if (pojoFile.quality == 1) {
                    // audio: album art looked up by the file path
                    if (HomeActivity.audioListInfo != null && pojoFile.convert != null) {
                        if (HomeActivity.audioListInfo!!.dates != null
                            && HomeActivity.audioListInfo!!.dates!!.containsKey(pojoFile.path)
                        ) {
                            val albumId = HomeActivity.audioListInfo!!.dates!![pojoFile.path]!!
                            val albumArtUri = ContentUris.withAppendedId(AppConstants.albumArtUri, albumId.toLong())
                            ThumbnailLoader.loadUriWithListener(albumArtUri, mBinding.imgFirst, R.drawable.defualt_music)
                        }
                    } else if (HomeActivity.audioListInfo!!.dates != null
                        && HomeActivity.audioListInfo!!.dates!!.containsKey(pojoFile.path)
                    ) {
                        val albumId = HomeActivity.audioListInfo!!.dates!![pojoFile.path]!!
                        val albumArtUri = ContentUris.withAppendedId(AppConstants.albumArtUri, albumId.toLong())
                        ThumbnailLoader.loadUriWithPlaceholder(albumArtUri, mBinding.imgFirst, R.drawable.defualt_music)
                    }
                } else if ((pojoFile.format == 0 || pojoFile.format == 1) && pojoFile.convert != null) {
                    ThumbnailLoader.loadThumbnailOrDefault(
                        pojoFile.convert!!.destinationFilePath, mBinding.imgFirst, R.drawable.ic_movie_black_24dp
                    )
                } else if (pojoFile.format == 2) {
                    ThumbnailLoader.loadThumbnailOrDefault(
                        pojoFile.path, mBinding.imgFirst, R.drawable.ic_movie_black_24dp
                    )
                } else {
                    mBinding.imgFirst.setImageResource(R.drawable.ic_movie_black_24dp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.cardThumb.setOnClickListener(ConvertItemClickListener(this, position, pojoFile))
            mBinding.chkBox.setOnClickListener(ToggleClickListener(this, position))
            // Delete mode swaps the second icon for the checkbox. This runs after the format
            // branch, so it overrides the visibility that branch set for imgSecond.
            if (isDeleteMode) {
                mBinding.chkBox.visibility = View.VISIBLE
                mBinding.imgSecond.visibility = View.GONE
            } else {
                mBinding.chkBox.visibility = View.GONE
                mBinding.imgSecond.visibility = View.VISIBLE
            }
            // The checked state comes from the row's done flag on every bind, so it lives in the
            // data and not in the recycled view.
            if (pojoFile.done) {
                mBinding.chkBox.isChecked = true
            } else {
                mBinding.chkBox.isChecked = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each item view gets its position as its id. This sits outside the try, so it runs even
        // when binding fails.
        holder.itemView.setId(position)
    }

    /**
     * Inflates row_item_convert without attaching it, and ConvertViewHolder binds it through data
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_convert, parent, false)
        return ConvertViewHolder(view)
    }

    /**
     * Only format 2 rows get a menu. Quality 0 selects the video menu and any other quality the
     * audio menu. After show, a half-opaque black drawable is added over the window's root view,
     * and OverlayDismissListener removes it when the menu closes.
     */
    fun showPopupMenu(position: Int, view: View?) {
        try {
            val converting = modelList[position]
            val q: Context = mContext
            if (converting.format != 2) return

            // inflate menu
            var popup: PopupMenu? = null
            try {
                popup = PopupMenu(q, view!!)
                val inflater = popup.menuInflater
                if (converting.quality != 0) {
                    //Audio
                    inflater.inflate(R.menu.menu_audio, popup!!.menu)
                } else {
                    //Video
                    inflater.inflate(R.menu.menu_video, popup!!.menu)
                }
                popup.setOnMenuItemClickListener(ItemMenuListener(converting, position))
                popup.show()

                // dim the screen while the popup is shown
                val v: Activity = mContext as Activity
                val decorView = v.getWindow().getDecorView()
                val rootView = decorView.getRootView()
                val viewGroup = rootView as ViewGroup
                try {
                    val dim: Drawable = ColorDrawable(Color.BLACK)
                    // The bounds are taken from the root's size at this moment, so the dim covers
                    // the whole window as it is laid out now.
                    dim.setBounds(0, 0, viewGroup.getWidth(), viewGroup.getHeight())
                    // 255 * 0.5f = 127.5, which truncates to an alpha of 127, about half opacity.
                    dim.alpha = (255 * 0.5f).toInt()
                    val overlay = viewGroup.overlay
                    overlay.add(dim)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // remove the dim when the popup is dismissed
                popup!!.setOnDismissListener(OverlayDismissListener(viewGroup))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On dismiss it clears every drawable on the root view's overlay, not only the dim one added
     * by showPopupMenu.
     */
    class OverlayDismissListener(private val viewGroup: ViewGroup) : PopupMenu.OnDismissListener {
        override fun onDismiss(menu: PopupMenu) {
            viewGroup.overlay.clear()
        }
    }

    /**
     * Keeps the row and its position from when the menu was shown. Some branches read converting,
     * others modelList[position], and both refer to the same row while the list is unchanged.
     */
    inner class ItemMenuListener(private val converting: VideoPojoConverting, private val position: Int) : PopupMenu.OnMenuItemClickListener {
        /**
         * Runs once the media scan of f has finished and posts the chosen action with
         * runOnUiThread, since dialogs, navigation and list changes need the main thread.
         */
        inner class ScanCompletedListener(
            private val itemId: MenuItem,
            val f: File
        ) : MediaScannerConnection.OnScanCompletedListener {
               override fun onScanCompleted(path: String?, uri: Uri?) {
                   val u: Activity = mContext as Activity
                   u.runOnUiThread(object : Runnable {
                       override fun run() {
                           // Dispatches on the menu item's id, and an id that matches no branch
                           // does nothing.
                           when (itemId.itemId) {
                               R.id.actionopenwith ->                                    //open file
                                   MediaUtils.openMedia(
                                       mContext, f.path, converting.quality
                                   )

                               R.id.actionshare ->                                    //share file
                                   MediaUtils.shareMedia(
                                       mContext, f.path, converting.quality
                                   )

                               R.id.actionsetas ->                                    //set as file
                                   MediaUtils.showSetAsDialog(f, mContext)

                               // While Ffmpeg_Service_New_kt.converting is set, only a wait alert
                               // appears. Otherwise the activity's executeFfmpeg runs on f.path,
                               // and InfoResultCallback builds the info dialog when it finishes.
                               R.id.actioninfo ->
                                   try {
                                       if (Ffmpeg_Service_New_kt.converting) {
                                           MediaUtils.showAlertDialog(mContext, "", mContext.getString(R.string.please_wait_until), true)
                                       } else {
                                           (mContext as BaseActivityKt).executeFfmpeg(f.path, InfoResultCallback())
                                       }
                                   } catch (e: Exception) {
                                       e.printStackTrace()
                                   }

                               // Asks for confirmation first. DeleteClickListener does the
                               // deletion and DismissClickListener only closes the dialog.
                               R.id.actiondelete ->                                    //delete file
                                   DialogUtils.showTwoButtonDialog(
                                       mContext,
                                       mContext.getString(R.string.labl_delete_file),
                                       mContext.getString(R.string.labl_delete_confirmation),
                                       DeleteClickListener(),
                                       DismissClickListener
                                   )

                               R.id.actionconvert ->                                    //open the video to audio screen
                               {
                                   // The row's path and type 6 are passed in a Bundle to
                                   // toVideoToAudioFragment through the activity's
                                   // nav_host_fragment controller.
                                   val bundleCut = Bundle()
                                   bundleCut.putString("path", modelList[position].path)
                                   bundleCut.putInt("type", 6)
                                   Navigation.findNavController(
                                       mContext as Activity,
                                       R.id.nav_host_fragment
                                   ).navigate(R.id.toVideoToAudioFragment, bundleCut, null)
                               }

                               R.id.actioncut ->                                    //open the audio cutter
                               {
                                   // Same pattern as the convert branch, but with type 1 and the
                                   // toAudioCutterFragment destination.
                                   val bundleCut1 = Bundle()
                                   bundleCut1.putString("path", modelList[position].path)
                                   bundleCut1.putInt("type", 1)
                                   Navigation.findNavController(
                                       mContext as Activity,
                                       R.id.nav_host_fragment
                                   ).navigate(R.id.toAudioCutterFragment, bundleCut1, null)
                               }

                               R.id.actionrename -> {
                                   // Copies the listener's position into a local, and that one
                                   // value serves both the file lookup and RenameClickListener.
                                   val position = position
                                   try {
                                       val pojoFile = File(modelList[position].path)
                                       val alertDialogBuilder = AlertDialog.Builder(mContext)
                                       val inflater: LayoutInflater =
                                           (mContext as Activity).getLayoutInflater()
                                       val dialogView = inflater.inflate(R.layout.dialog_rename, null)
                                       alertDialogBuilder.setView(dialogView)
                                       val alertDialog = alertDialogBuilder.create()
                                       // baseName starts as the full name and extension as empty.
                                       // With a dot, both split at the last dot, so "a.b.mp3"
                                       // gives baseName "a.b" and extension ".mp3". With no dot,
                                       // substring(0, -1) throws and baseName stays the whole
                                       // name.
                                       baseName = pojoFile.name
                                       extension = ""
                                       try {
                                           baseName = pojoFile.name.substring(0, pojoFile.name.lastIndexOf("."))
                                           extension = pojoFile.name.substring(pojoFile.name.lastIndexOf("."))
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }
                                       val etName = dialogView.findViewById<EditText>(R.id.edtname)!!
                                       val txtCancel = dialogView.findViewById<MaterialButton>(R.id.txtcancel)!!
                                       val txtOk = dialogView.findViewById<MaterialButton>(R.id.txtok)!!
                                       etName.setText(baseName)
                                       // The watcher receives the adapter, the edit field and the
                                       // OK button. The click listener receives the dialog, field,
                                       // file and position, so the actual rename and any list
                                       // update happen in those classes.
                                       etName.addTextChangedListener(RenameTextWatcher(this@ConvertListAdapter, etName, txtOk))
                                       // The fully qualified name picks the package-level
                                       // DismissClickListener that takes the dialog as an
                                       // argument, not the stateless nested object of the same
                                       // name further down.
                                       txtCancel.setOnClickListener(app.convert.adapter.DismissClickListener(alertDialog))
                                       txtOk.setOnClickListener(
                                           RenameClickListener(
                                               this@ConvertListAdapter,
                                               alertDialog,
                                               etName,
                                               pojoFile,
                                               position
                                           )
                                       )
                                       alertDialog.show()
                                   } catch (e: Exception) {
                                       e.printStackTrace()
                                   }
                               }
                           }
                       }

                       // Called when executeFfmpeg finishes, and it hands the work to the UI
                       // thread through FileInfoRunnable.
                       inner class InfoResultCallback : SingleExecuteCallback {
                           override fun apply(returnCode: Int, output: String?) {
                               (mContext as BaseActivityKt).runOnUiThread(FileInfoRunnable(output))
                           }

                           /**
                            * Probes f with FFprobe, picks one matching stream, and fills the audio
                            * or video info layout with file and stream details. Any failure is
                            * printed and no dialog appears.
                            */
                           inner class FileInfoRunnable(private val path: String?) : Runnable {
                               override fun run() {
                                   // Audio and video are told apart the same way as in
                                   // showPopupMenu: quality 0 is video, anything else is audio.
                                   val isAudio: Boolean = modelList[position].quality != 0
                                   val file: File = f
                                   try {
                                       val mediaInformation = FFprobe.getMediaInformation(file.path)
                                       var streamResume: StreamInformation? = null
                                       val streamQueue = mediaInformation.streams
                                       // pick the first matching audio or video stream
                                       if (streamQueue.size == 1) {
                                           streamResume = if (streamQueue[0].type.equals(if (isAudio) "audio" else "video", ignoreCase = true)) {
                                               streamQueue[0]
                                           } else {
                                               null
                                           }
                                       } else if (streamQueue.size > 1) {
                                           streamResume = if (streamQueue[0].type.equals(if (isAudio) "audio" else "video", ignoreCase = true)) {
                                               streamQueue[0]
                                           } else if (streamQueue[1].type.equals(if (isAudio) "audio" else "video", ignoreCase = true)) {
                                               streamQueue[1]
                                           } else {
                                               null
                                           }
                                       }
                                       val iconId: Int = if (isAudio) R.layout.dialog_file_info else R.layout.dialog_file_info_video
                                       val alertDialogBuilder = AlertDialog.Builder(mContext)
                                       val inflater = (mContext as Activity).layoutInflater
                                       val dialogView = inflater.inflate(iconId, null)
                                       alertDialogBuilder.setView(dialogView)
                                       val alertDialog = alertDialogBuilder.create()
                                       val fileName = file.name
                                       val location = file.parent
                                       // For a file of 1234567 bytes, this gives formatFileSize's
                                       // text followed by " (1,234,567 bytes)". Locale.US fixes
                                       // the comma grouping whatever the device locale is.
                                       val size = MediaUtils.formatFileSize(file.length())!! + " (" + NumberFormat.getNumberInstance(Locale.US).format(file.length()) + " bytes)"
                                       // The last-modified time is formatted with the full date
                                       // style in the default locale, without the time of day.
                                       val date: String? = DateFormat.getDateInstance(DateFormat.FULL).format(Date(file.lastModified()))
                                       // The format text starts at the last dot, so "a.b.mp3"
                                       // gives ".mp3". A name without a dot makes substring
                                       // throw, and no dialog is shown.
                                       var fileFormat: String = file.name.substring(file.name.lastIndexOf("."))
                                       if (streamResume != null) {
                                           fileFormat = fileFormat + " (" + streamResume.codec + ")"
                                       }
                                       // The duration comes from FFprobe's media information and
                                       // is formatted by formatPlaybackTime, which is called with
                                       // false.
                                       val duration: String = MediaUtils.formatPlaybackTime(mediaInformation.duration, false)!!
                                       if (isAudio) {
                                           // MediaMetadataRetriever reads tags from the MediaStore
                                           // Uri that findUriByTitle returns for the path. It is
                                           // released before any view is filled.
                                           val extractor = MediaMetadataRetriever()
                                           extractor.setDataSource(mContext, MediaUtils.findUriByTitle(file.path))
                                           // Bitrate, channel layout and sample rate all come from
                                           // the chosen stream. The sample rate gets a " Hz"
                                           // suffix, for example "44100 Hz".
                                           val bitRate = "" + streamResume!!.bitrate
                                           val channels = streamResume.channelLayout
                                           val frequency = streamResume.sampleRate.toString() + " Hz"
                                           val title = extractor.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                                           val trackNo = extractor.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                                           val album = extractor.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                                           val genre = extractor.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE)
                                           extractor.release()
                                           // Each field is written only when its text is
                                           // non-empty, so missing values leave the layout's
                                           // default text in place.
                                           if (!TextUtils.isEmpty(fileName)) (dialogView.findViewById<View>(R.id.txtfilename) as TextView).text = fileName
                                           if (!TextUtils.isEmpty(location)) (dialogView.findViewById<View>(R.id.txtfilelocation) as TextView).text = location
                                           if (!TextUtils.isEmpty(size)) (dialogView.findViewById<View>(R.id.txtfilesize) as TextView).text = size
                                           if (!TextUtils.isEmpty(date)) (dialogView.findViewById<View>(R.id.txtfiledate) as TextView).text = date
                                           if (!TextUtils.isEmpty(fileFormat)) (dialogView.findViewById<View>(R.id.txtfileformate) as TextView).text = fileFormat
                                           if (!TextUtils.isEmpty(duration)) (dialogView.findViewById<View>(R.id.txtfilelength) as TextView).text = duration
                                           if (!TextUtils.isEmpty(bitRate)) (dialogView.findViewById<View>(R.id.txtfilebitrate) as TextView).text = bitRate
                                           if (!TextUtils.isEmpty(channels)) (dialogView.findViewById<View>(R.id.txtfilechannel) as TextView).text = channels
                                           if (!TextUtils.isEmpty(frequency)) (dialogView.findViewById<View>(R.id.txtfilefrequency) as TextView).text = frequency
                                           if (!TextUtils.isEmpty(title)) (dialogView.findViewById<View>(R.id.txtfiletitle) as TextView).text = title
                                           if (!TextUtils.isEmpty(trackNo)) (dialogView.findViewById<View>(R.id.txtfileartist) as TextView).text = trackNo
                                           if (!TextUtils.isEmpty(album)) (dialogView.findViewById<View>(R.id.txtfilealbum) as TextView).text = album
                                           if (!TextUtils.isEmpty(genre)) (dialogView.findViewById<View>(R.id.txtfilegenre) as TextView).text = genre
                                       } else {
                                           // The resolution is built as width "x" height from the
                                           // chosen stream, for example "1920x1080".
                                           val resolution = StringBuilder().append("").append(streamResume!!.width).append("x").append(streamResume.height).toString()
                                           if (!TextUtils.isEmpty(fileName)) (dialogView.findViewById<View>(R.id.txtfilename) as TextView).text = fileName
                                           if (!TextUtils.isEmpty(location)) (dialogView.findViewById<View>(R.id.txtfilelocation) as TextView).text = location
                                           if (!TextUtils.isEmpty(size)) (dialogView.findViewById<View>(R.id.txtfilesize) as TextView).text = size
                                           if (!TextUtils.isEmpty(date)) (dialogView.findViewById<View>(R.id.txtfiledate) as TextView).text = date
                                           if (!TextUtils.isEmpty(fileFormat)) (dialogView.findViewById<View>(R.id.txtfileformate) as TextView).text = fileFormat
                                           if (!TextUtils.isEmpty(duration)) (dialogView.findViewById<View>(R.id.txtfilelength) as TextView).text = duration
                                           if (!TextUtils.isEmpty(resolution)) (dialogView.findViewById<View>(R.id.txtfileresolution) as TextView).text = resolution
                                       }
                                       // The OK button only dismisses the info dialog.
                                       val txtOk = dialogView.findViewById<MaterialButton>(R.id.txtok)!!
                                       txtOk.setOnClickListener(app.convert.adapter.DismissClickListener(alertDialog))
                                       alertDialog.show()
                                   } catch (e: Exception) {
                                       e.printStackTrace()
                                   }
                               }
                           }
                       }

                       // Positive button of the delete confirmation. It deletes f, removes the row
                       // at position and refreshes the whole list.
                       inner class DeleteClickListener : DialogInterface.OnClickListener {
                           /**
                            * Receives the result of the consent request started in onClick and
                            * clears itself from the activity first. On request code 0 with
                            * RESULT_OK, it retries the resolver delete and drops the row only if
                            * at least one entry was deleted.
                            */
                           inner class EmptyActivityResultListener : BaseActivityKt.ActivityResultListener {
                               override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                   (mContext as BaseActivityKt).activityResultListener = null
                                   if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                                       try {
                                           val uri = MediaUtils.findUriByTitle(f.path)
                                           if (uri != null && mContext.contentResolver.delete(uri, null, null) > 0) {
                                               modelList.removeAt(position)
                                               notifyDataSetChanged()
                                           }
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }
                                   }
                               }
                           }

                           /**
                            * ConverterActivity.scopedStorage picks between deleting through the
                            * content resolver and deleting the file directly. Both paths end by
                            * cancelling the dialog.
                            */
                           override fun onClick(dialog: DialogInterface, which: Int) {
                               if (ConverterActivity.scopedStorage) {
                                   // scoped storage: delete through the content resolver
                                   val uri = MediaUtils.findUriByTitle(f.path)
                                   if (uri != null) {
                                       val contentResolver = mContext.contentResolver
                                       try {
                                           // The file is opened read-write before the delete, and
                                           // use closes both the descriptor and the stream even if
                                           // delete throws.
                                           contentResolver.openFileDescriptor(uri, "rw")?.use { pfd ->
                                               FileOutputStream(pfd.fileDescriptor).use { fos ->
                                                   val deleted = contentResolver.delete(uri, null, null)
                                                   // On a successful resolver delete,
                                                   // DocumentsContract.deleteDocument is also tried and
                                                   // its failure ignored. Removing the row depends only
                                                   // on the resolver result.
                                                   if (deleted > 0) {
                                                       try {
                                                           DocumentsContract.deleteDocument(mContext.contentResolver, uri)
                                                       } catch (e: Exception) {
                                                       }
                                                       modelList.removeAt(position)
                                                       notifyDataSetChanged()
                                                   }
                                               }
                                           }
                                       } catch (e: SecurityException) {
                                           // On Android 10 and up, a RecoverableSecurityException
                                           // carries an action the user can confirm. Its
                                           // IntentSender is started with request code 0, the code
                                           // EmptyActivityResultListener checks. The listener is
                                           // installed before the intent starts, so the result
                                           // finds it.
                                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                               // Return a IntentSender to have the user allow the deletion
                                               (mContext as BaseActivityKt).activityResultListener = EmptyActivityResultListener()
                                               val recoverableSecurityException = e as? RecoverableSecurityException
                                                   ?: throw SecurityException()
                                               val intentSender = recoverableSecurityException.userAction.actionIntent.intentSender
                                               intentSender?.let {
                                                   (mContext as BaseActivityKt).startIntentSenderForResult(
                                                       intentSender, 0, null, 0, 0, 0, null
                                                   )
                                               }
                                               recoverableSecurityException.printStackTrace()
                                           } else {
                                               throw SecurityException()
                                           }
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }
                                   }
                               } else {
                                   val deleted = MediaUtils.deleteFile(f)
                                   if (deleted) {
                                       try {
                                           // The deleted path is rescanned so the media store
                                           // updates its entry, with the MIME pattern following
                                           // the row's quality: audio for non-zero, video for
                                           // zero.
                                           if (modelList[position].quality != 0) {
                                               MediaScannerConnection.scanFile(
                                                   mContext, arrayOf(f.path), arrayOf("audio/*"), null
                                               )
                                           } else {
                                               MediaScannerConnection.scanFile(
                                                   mContext, arrayOf(f.path), arrayOf("video/*"), null
                                               )
                                           }

                                           // When this removes the last row, an IntHolder with
                                           // that row's quality is posted to EventBus first, while
                                           // modelList[position] can still be read; after removeAt
                                           // that index no longer exists.
                                           if (modelList.size == 1) {
                                               EventBus.getDefault().post(IntHolder(modelList[position].quality))
                                           }
                                           modelList.removeAt(position)
                                           notifyDataSetChanged()
                                           modelList.size
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }
                                   }
                               }
                               // Closes the confirmation dialog whatever the outcome. When a
                               // consent request was started, the row stays until its result
                               // arrives.
                               dialog.cancel()
                           }
                       }
                   })
               }
        }


        /**
         * Every choice first scans the row's file with no MIME type and acts only when the scan
         * completes. Returning true marks the click as handled, even if starting the scan failed.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            try {
                val f = File(converting.path)
                MediaScannerConnection.scanFile(mContext, arrayOf(f.path), null, ScanCompletedListener(item, f))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }

    /**
     * Negative button of the delete dialog. It holds no state, so a single shared instance serves
     * every dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Binds the inflated row with DataBindingUtil, and onBindViewHolder casts the binding to
     * MediaItemBaseBinding before using it with !!.
     */
    class ConvertViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }

}
