/*
 * Shows a source video with playback controls and builds the conversion request that turns it into
 * an audio file. setupViews reads the fragment arguments and fills convertPojo and videoPath. It
 * then gets stream details either by asking the activity to run an FFmpeg probe, or by parsing
 * JSON already stored in the pojo. setupControls checks those details, sets up the player and the
 * name, format, codec and bitrate inputs, and wires the listeners. prepareConvertPojo later reads
 * those inputs, plus file and duration, fills the pojo and hands it to
 * BaseActivityKt.convertAudio. The EventBus subscribers only receive events between onStart and
 * onStop.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.selsavel.videomp3.R
import app.databinding2.VideoEditorBinding
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import app.video.convert.model.BooleanHolder
import com.selsavel.videomp3.model.utility.event.RewardedEvent
import app.media.util.AppConstants
import app.media.util.DialogUtils
import app.media.util.ThumbnailTarget
import app.media.util.ThumbnailLoader
import app.media.util.MediaUtils
import app.media.convert.ConverterActivity
import app.ui.listener.*
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAdvance
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Most members reach views through binding!!, so they may only run after setupViews has assigned
 * binding and while the view exists.
 */
class VideoToAudioFragment : BaseFragment() {
    @JvmField var binding: VideoEditorBinding? = null
    lateinit var convertPojo: ConvertPojo
    /**
     * Video length in milliseconds, set when the player is prepared; 0 means not known yet, and
     * prepareConvertPojo then looks for another source.
     */
    var duration: Long = 0
    lateinit var bottomSheetAdvance: BottomSheetFragmentAdvance
    var mediaInfo: MediaInformation? = null
    var isPlaying = false
    /**
     * Playback position in milliseconds; it is updated on pause and when a seek drag ends, and it
     * is reapplied when play is pressed.
     */
    var savedPosition = 0
    @JvmField var editTagSheet: BottomSheetFragmentEditTag? = null

    val pickRequestCode = 1006
    /**
     * True when the arguments carry an existing pojo under "data"; this changes the button label,
     * hides the cutter and can skip the probe.
     */
    @JvmField var isReturn = false
    lateinit var file: File
    var arguments2: Bundle? = null


    override fun onSetup() {}
    override val layoutId: Int get() {
        return R.layout.fragment_videotoaudio
    }

    /**
     * FFprobe runs synchronously on the calling thread; if it throws, the error is only printed
     * and setupControls is not reached.
     */
    fun loadMediaInfo(path: String) {
        try {
            mediaInfo = FFprobe.getMediaInformation(path)
            setupControls()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupViews() {
        binding = dataBinding as VideoEditorBinding
        (activity!! as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity!! as AppCompatActivity).supportActionBar!!.title = ""
        binding!!.toolbar.setNavigationOnClickListener {
            activity!!.onBackPressed()
        }
        // The arguments are required; "isreturn" defaults to false and "type" defaults to 6 when
        // absent.
        arguments2 = arguments
        isReturn = arguments2!!.getBoolean("isreturn")
        mediaType = arguments2!!.getInt("type", 6)
        // The static serviceType is copied into convertPojo.type later, in prepareConvertPojo.
        HomeActivity.serviceType = mediaType
        if (isReturn) {
            binding!!.btnConvert.text = getString(R.string.labl_ok)
            // In return mode the source path comes from the pojo; otherwise it comes from the
            // "path" argument and is written into a fresh pojo.
            convertPojo = arguments2!!.getParcelable<ConvertPojo>("data")!!
            videoPath = convertPojo.sourceFilePath!!
        } else {
            convertPojo = ConvertPojo()
            videoPath = arguments2!!.getString("path")!!
            convertPojo.sourceFilePath = videoPath
        }
        if (isReturn) {
            binding!!.imgCutter.visibility = View.GONE
        }
        if (!isReturn) {
            // A probe only starts when no conversion is running; otherwise an alert is shown and
            // this call never reaches setupControls.
            if (!Ffmpeg_Service_New_kt.converting) {
                (activity as BaseActivityKt).executeFfmpeg(videoPath, VideoToAudioPathListener(this))
            } else {
                MediaUtils.showAlertDialog(
                        activity!!, "", getString(R.string.please_wait_until), true
                )
            }
        } else {

            // mediaInformation holds the probe result as a Gson JSON string, so it is rebuilt here
            // without probing again.
            if (convertPojo.mediaInformation != null) {
                val gson = Gson()
                mediaInfo = gson.fromJson(convertPojo.mediaInformation, MediaInformation::class.java)
                setupControls()
            } else {

                if (!Ffmpeg_Service_New_kt.converting) {
                    (activity as BaseActivityKt).executeFfmpeg(videoPath, VideoToAudioSelectListener(this))
                } else {
                    MediaUtils.showAlertDialog(
                            activity!!, "", getString(R.string.please_wait_until), true
                    )
                }
            }
        }

        (activity as BaseActivityKt).loadBannerAd(binding!!.adView.adContainer)
    }

    /**
     * Seeks are applied only when the drag ends; progress is in milliseconds because max is set to
     * the video duration.
     */
    var seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            binding!!.videoView.seekTo(seekBar.progress)
            savedPosition = seekBar.progress
        }
    }
    /**
     * Runs once the VideoView is prepared: it sizes the seek bar, moves to 100 ms, shows the total
     * time, records duration and starts one progress update.
     */
    var preparedListener = MediaPlayer.OnPreparedListener {
        binding!!.seekBar.max = binding!!.videoView.duration
        binding!!.videoView.seekTo(100)
        binding!!.completeTime.text = MediaUtils.formatDurationMillis(binding!!.videoView.duration.toLong())
        binding!!.videoView.postDelayed(progressUpdater, 1000)
        duration = binding!!.videoView.duration.toLong()
    }
    /**
     * Reschedules itself every 1000 ms only while the video plays, so after a pause the chain
     * stops after its next run; pressing play posts it again.
     */
    var progressUpdater: Runnable = object : Runnable {
        override fun run() {
            binding!!.seekBar.progress = binding!!.videoView.currentPosition
            if (binding!!.videoView.isPlaying)
                binding!!.videoView.postDelayed(this, 1000)
            val currentPosition = binding!!.videoView.currentPosition
            binding!!.runningTime.text = MediaUtils.formatDurationMillis(currentPosition.toLong())
        }
    }

    var playPauseListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {

                // Start is followed by a seek to savedPosition. Pause stores the current position,
                // so the next start resumes there.
                R.id.playPauseButton -> if (!isPlaying) {
                    isPlaying = true
                    binding!!.videoView.start()
                    // Playback resumes at savedPosition, which is 0 before the first pause or seek.
                    binding!!.videoView.seekTo(savedPosition)
                    binding!!.playPauseButton.setImageResource(R.drawable.ic_action_pause)
                    binding!!.videoView.postDelayed(progressUpdater, 1000)
                } else {
                    isPlaying = false
                    binding!!.videoView.pause()
                    savedPosition = binding!!.videoView.currentPosition
                    binding!!.playPauseButton.setImageResource(R.drawable.ic_action_play)
                }
            }
        }
    }

    var videoPath: String = ""

    var mediaType = 1

    /**
     * The chosen image comes back through onActivityResult under pickRequestCode.
     */
    fun pickImage() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.type = "image/*"
        startActivityForResult(galleryIntent, pickRequestCode)
    }

    /**
     * Example: with source "clip.mp4" and a blank name field, the title is "clip". The format is
     * ".m4a", or ".mp3" with codec "MP3" under scoped storage. The output is then File(audio dir,
     * "clip.m4a") passed through MediaUtils.getUniqueFile.
     */
    fun prepareConvertPojo() {
        val rootPath = MediaUtils.getDefaultSavePath(activity!!)
        val audioPath = rootPath + File.separator + AppConstants.AUDIO_DIR
        var relativePath = audioPath
        var absolutePath = ""
        var file = File(relativePath)
        // Temp requests go to TEMP_AUDIO_DIR instead of AUDIO_DIR, and only the chosen folder is
        // created.
        if (convertPojo.isTemp) {
            relativePath = rootPath + File.separator + AppConstants.TEMP_AUDIO_DIR
            file = File(relativePath)
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        // this.file is the lateinit set in setupControls. With no dot, lastIndexOf gives -1 and
        // substring throws; the catch then keeps the full name, so "clip" stays "clip".
        var name = this.file.name
        try {
            name = this.file.name.substring(0, this.file.name.lastIndexOf("."))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A non-blank name typed by the user replaces the one taken from the file.
        if (!TextUtils.isEmpty(binding!!.txtName.text.toString().trim())) {
            name = binding!!.txtName.text.toString().trim()
        }
        convertPojo.title = name
        convertPojo.type = HomeActivity.serviceType
        convertPojo.videoaudioType = 1
        convertPojo.status = 0

        // Format position 0 keeps the default extension and codec; any other position takes both
        // the extension and the codec from the two spinners.
        var format = ".m4a"
        if (ConverterActivity.scopedStorage) {
            format = ".mp3"
            convertPojo.codec = "MP3"
        }
        if (binding!!.spnFormat.selectedItemPosition > 0) {
            convertPojo.codec = "" + binding!!.spnFormatCodec.getItemAtPosition(binding!!.spnFormatCodec.selectedItemPosition)
            format = "" + binding!!.spnFormat.getItemAtPosition(binding!!.spnFormat.selectedItemPosition)
        }
        convertPojo.formate = format
        // Bitrate position 0 stores an empty string; any other position stores the spinner text.
        if (binding!!.spnBitrate.selectedItemPosition == 0) convertPojo.bitrate = "" else convertPojo.bitrate = "" + binding!!.spnBitrate.getItemAtPosition(binding!!.spnBitrate.selectedItemPosition)
        // Fallback order for duration: the prepared-player value, then the probe's duration, then
        // the VideoView's duration; an exception leaves it at 0.
        if (duration == 0L) {
            try {
                if (mediaInfo != null && mediaInfo!!.duration != null) duration = mediaInfo!!.duration!!.toLong() else duration = binding!!.videoView.duration.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        convertPojo.totalDuration = duration
        val outputPath = name + format
        var outPutFile = File(relativePath, outputPath)
        // The returned file's name and absolute path are what the pojo records as the rename name
        // and destination.
        outPutFile = MediaUtils.getUniqueFile(outPutFile)
        convertPojo.renamefileName = outPutFile!!.name
        absolutePath = outPutFile.absolutePath
        convertPojo.destinationFilePath = absolutePath

        // By this point the pojo already holds title, type, codec, format, bitrate, total duration
        // and destination path.
        BaseActivityKt.convertAudio(convertPojo)

        // A folder named by the current time in milliseconds under AUDIO_DIR is created on every
        // call, whether or not a cover is added.
        relativePath = AppConstants.AUDIO_DIR + File.separator + System.currentTimeMillis()
        val outputFile = File(rootPath + File.separator + relativePath)
        if (!outputFile.exists()) {
            outputFile.mkdirs()
        }
        // With a cover, the service muxes it into a copy that keeps the output file name but sits
        // in the timestamped folder made above.
        if (convertPojo.addcover) {
            val fileName = File(convertPojo.destinationFilePath!!).name
            var oFile = File(outputFile, fileName)
            oFile = MediaUtils.getUniqueFile(oFile)
            convertPojo.addcoverdestinationFilePath = oFile!!.path
        }
        val json = Gson().toJson(convertPojo)
    }

    /**
     * Codec choices depend on the selected extension: ".mka" gives AAC, MP2 and MP3, ".wav" gives
     * pcm_s32le, and any unlisted extension gives AAC. A new adapter replaces the old one on each
     * call.
     */
    fun populateFormatSpinner() {
        formatList.clear()
        when ("" + binding!!.spnFormat.getItemAtPosition(binding!!.spnFormat.selectedItemPosition)) {
            ".mp3" -> {
                formatList.add("MP3")
            }
            ".wav" -> {
                formatList.add("pcm_s32le")
            }
            ".mka" -> {
                formatList.add("AAC")
                formatList.add("MP2")
                formatList.add("MP3")
            }
            ".mp4", ".wma" -> {
                formatList.add("AAC")
                formatList.add("MP3")
            }
            else -> {
                formatList.add("AAC")
            }
        }
        val Adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, formatList)
        Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding!!.spnFormatCodec.adapter = Adapter
        Adapter.notifyDataSetChanged()
    }

    /**
     * Backing list for the codec spinner; populateFormatSpinner clears and refills it before
     * building the adapter.
     */
    @JvmField var formatList = ArrayList<String>()

    /**
     * Reads the DATA column of the first row for the picked URI; returns null when the query gives
     * no cursor.
     */
    private fun getImagePath(uri: Uri): String? {
        var cursor = activity!!.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
        var filePath: String? = null
        if (cursor != null) {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            cursor.moveToFirst()
            filePath = cursor.getString(column_index)
            cursor.close()
        }
        return filePath
    }

    /**
     * The picked image only matters while the edit-tag sheet is visible. A null path throws at
     * filePath!! and is caught, so the sheet stays unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == pickRequestCode) {
            val selectedImage = data!!.data
            val filePath = getImagePath(selectedImage!!)

            if (editTagSheet != null && editTagSheet!!.isVisible) {
                try {
                    val vPath = filePath!!
                    editTagSheet!!.defaultValue = vPath
                    val ivArt: ImageView = editTagSheet!!.binding!!.iconClear
                    // An empty path restores the placeholder art; otherwise Glide loads the picked
                    // file into the sheet's image view.
                    if (TextUtils.isEmpty(vPath)) {
                        ivArt.setImageResource(R.drawable.videothumb_asset)
                    } else {
                        Glide.with(ivArt.context).asBitmap().load(vPath).thumbnail(ThumbnailLoader.thumbnailScale).into(ThumbnailTarget(null, ivArt, ivArt))
                    }
                    editTagSheet!!.binding!!.layoutEnd.visibility = View.VISIBLE
                    editTagSheet!!.binding!!.buttonCancel.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A true BooleanHolder posted on the bus opens the gallery picker; delivery happens on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventPremimPurchase: BooleanHolder) {
        if (eventPremimPurchase.value) {
            try {
                pickImage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventRewarded: RewardedEvent) {
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The isRegistered check stops a second register call when onStart runs again without a
     * matching onStop.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering before super.onStop means no event reaches the subscribers while the fragment
     * is stopped.
     */
    override fun onStop() {
        try {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Returns at once if the fragment has no view, for example when probe results arrive after the
     * view is gone.
     */
    fun setupControls() {
        if (view == null) return
        // Only media with exactly two streams is accepted
        var isSupportedVideo = false
        if (mediaInfo != null && mediaInfo!!.streams != null) {
            if (mediaInfo!!.streams!!.size == 2) {
                isSupportedVideo = true
            }
        }

        if (!isSupportedVideo) {
            // For unsupported media, the confirm button backs out of the screen and nothing below
            // is wired.
            DialogUtils.showConfirmDialog(
                    activity!!,
                    getString(R.string.labl_alert),
                    getString(R.string.labl_video_error),
                    DialogInterface.OnClickListener { dialog, which -> activity!!.onBackPressed() })
            return
        }

        val params = binding!!.rlVideoView.layoutParams as RelativeLayout.LayoutParams
        val screenHeight = MediaUtils.getScreenHeight(activity!!)
        // The player area is set to 35% of the screen height, for example 700 px on a 2000 px
        // screen.
        val height = (screenHeight * 35 / 100)
        params.height = height
        binding!!.rlVideoView.requestLayout()

        try {
            // file is assigned before the substring that can throw, so prepareConvertPojo can
            // still use it when the name has no extension.
            file = File(videoPath)
            var name = file.name
            name = name.substring(0, name.lastIndexOf("."))
            // A title stored in the pojo from an earlier visit takes priority over the name taken
            // from the file.
            if (!TextUtils.isEmpty(convertPojo.title)) {
                binding!!.edtName.setText(convertPojo.title)
                binding!!.txtName.text = convertPojo.title
            } else {
                binding!!.edtName.setText(name)
                binding!!.txtName.text = name
            }
            binding!!.edtName.setSelection(binding!!.edtName.length())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding!!.spnFormat.onItemSelectedListener = VideoToAudioSpinnerListener(this)
        // The stored extension is matched against format_array to restore the selection; with no
        // match the current selection stays.
        if (!TextUtils.isEmpty(convertPojo.formate)) {
            val spinnerItemArray = resources.getStringArray(R.array.format_array)
            for (i in spinnerItemArray.indices) {
                val item: String = spinnerItemArray[i]
                if (item == convertPojo.formate) {
                    binding!!.spnFormat.setSelection(i)
                    break
                }
            }
        } else binding!!.spnFormat.setSelection(0)
        // Builds the codec list from whichever format is selected right now.
        populateFormatSpinner()

        // Handler() binds to the calling thread's looper, so the runnable runs on this thread
        // about 500 ms later.
        Handler().postDelayed(VideoToAudioSelectRunnable(this), 500)

        // The bitrate selection is restored only when the pojo already holds a non-empty bitrate.
        if (!TextUtils.isEmpty(convertPojo.bitrate)) {
            val spinnerItemArray = resources.getStringArray(R.array.bitrate_array)
            for (i in spinnerItemArray.indices) {
                val item: String = spinnerItemArray[i]
                if (item == convertPojo.bitrate) {
                    binding!!.spnBitrate.setSelection(i)
                    break
                }
            }
        }
        binding!!.imgCutter.setOnClickListener(VideoToAudioClickListener(this))

        binding!!.imgEdit.setOnClickListener(NameEditToggleListener(this))
        binding!!.edtName.setOnEditorActionListener(VideoToAudioEditorActionListener(this))

        binding!!.btnConvert.setOnClickListener(VideoToAudioBackClickListener(this))

        binding!!.rlEditTag.setOnClickListener(EditTagClickListener(this))
        binding!!.rlAdvance.setOnClickListener(ToAudioAdvanceClickListener(this))

        binding!!.playPauseButton.setOnClickListener(playPauseListener)
        binding!!.seekBar.setOnSeekBarChangeListener(seekBarListener)

        // The video is opened through its MediaStore id
        val uri: Uri? = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + HomeActivity.videoListInfo!!.durations!![videoPath]!!)
        // The id is looked up by videoPath in HomeActivity.videoListInfo's durations map and
        // force-unwrapped, so the path must be present there. preparedListener then fires once the
        // player is ready.
        binding!!.videoView.setVideoURI(uri)
        binding!!.videoView.setOnPreparedListener(preparedListener)
    }
}
