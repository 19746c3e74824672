/*
 * Lets the user choose a start and end window inside one video and play only that window.
 * setupViews reads the fragment arguments, sizes the views, wires the buttons and asks the hosting
 * activity to run executeFfmpeg with a VideoCutterPathListener. loadMediaInfo probes the file with
 * FFprobe and calls initPlayer, which registers the fragment as its own progress listener,
 * attaches player and range-bar callbacks, and then runs prepareVideo to set the duration, the
 * video URI, the initial window and the labels. During playback a ProgressHandler loop refreshes
 * the progress bar and the time label and pauses at endPosition. startPosition, endPosition,
 * duration and selectionLength are all milliseconds, and hasError guards every direct call to the
 * video view.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.selsavel.videomp3.R
import app.databinding2.FragmentVideoCutterBinding
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import app.media.util.DialogUtils
import app.media.util.MediaUtils
import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView
import app.timeline.listener.RangeSeekListener
import app.timeline.listener.SeekProgressListener
import app.timeline.handler.TaskScheduler
import app.timeline.handler.ThumbnailScheduler
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut
import app.ui.listener.CutSheetClickListener
import app.ui.listener.CutterForwardLongClickListener
import app.ui.listener.CutterRewindLongClickListener
import app.ui.listener.CutterSeekUpdateRunnable
import app.ui.listener.CutterStartClickListener
import app.ui.listener.VideoCutterBackClickListener
import app.ui.listener.VideoCutterLongClickListener
import app.ui.listener.VideoCutterLongPressListener
import app.ui.listener.VideoCutterNavigateClickListener
import app.ui.listener.VideoCutterPathListener
import app.ui.listener.VideoCutterReverseClickListener
import app.ui.listener.VideoCutterStartClickListener
import app.ui.listener.VideoCutterStopListener
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VideoCutterFragment : BaseFragment(), MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, RangeSeekListener,
    SeekProgressListener {

    private var arguments: Bundle? = null
    lateinit var bottomSheetFragment: BottomSheetFragmentVideoCut
    @JvmField var binding: FragmentVideoCutterBinding? = null
    /**
     * Length of the video in milliseconds. It is first taken from FFprobe and later overwritten
     * with the player's own value in onPrepared.
     */
    @JvmField var duration = 0
    private var fileSize: Long = 0
    /**
     * The same duration cut down to whole seconds, still in milliseconds, so it never exceeds the
     * duration read from the same probe.
     */
    private var maxDurationMs = 0
    private var isReturn = false
    /**
     * When true, the next tap that starts playback first seeks to startPosition. It is set again
     * after playback reaches endPosition or the video completes.
     */
    private var needsSeek = true
    private var gestureDetector: GestureDetector? = null
    /**
     * Once true, the video view is no longer seeked, paused or started. Time labels and the
     * progress bar still update.
     */
    @JvmField var hasError = false
    lateinit var convertPojo: ConvertPojo
    private var inputFile: File? = null
    @JvmField var outputFile: File? = null
    @JvmField var tempFile: File? = null
    @JvmField var extension: String? = null
    @JvmField var baseName: String? = null

    private var videoUri: Uri? = null
    private var listeners: MutableList<SeekProgressListener>? = null
    private var progressHandler: ProgressHandler? = null
    var type = 1
    /**
     * End minus start of the current window. updateTimeLabels shows it, so it must be recomputed
     * before that call.
     */
    @JvmField var selectionLength: Int = 0
    /**
     * The only message code that ProgressHandler posts or removes.
     */
    private val MSG_UPDATE_PROGRESS = 2
    @JvmField val longPressDelay = 15L
    @JvmField val longPressInterval = 15L
    var isVideoValid: Boolean = true
    @JvmField var startEnabled = true
    private var filePath = ""
    @JvmField var startPosition = 0
    @JvmField var endPosition = 0
    private var mediaInformation: MediaInformation? = null

    private val gestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // A confirmed single tap toggles playback. Pausing also removes pending progress
            // messages so the update loop stops with the video.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (!hasError) {
                    if (binding!!.videoview.isPlaying) {
                        binding!!.fabplay.visibility = View.VISIBLE
                        progressHandler!!.removeMessages(MSG_UPDATE_PROGRESS)
                        binding!!.videoview.pause()
                    } else {
                        binding!!.fabplay.visibility = View.GONE

                        // This resumes from the window start instead of the last position, but
                        // only after a fresh setup, the end of the window, or completion.
                        if (needsSeek) {
                            needsSeek = false
                            binding!!.videoview.seekTo(startPosition)
                        }

                        // Queuing one message starts the ProgressHandler loop, which keeps
                        // rescheduling itself while the video plays.
                        progressHandler!!.sendEmptyMessage(MSG_UPDATE_PROGRESS)
                        binding!!.videoview.start()
                    }
                }
                return true
            }
        }

    /**
     * Returning true consumes every touch, so only the gesture detector reacts to the video view.
     * The detector is created in initPlayer before this listener is attached.
     */
    private val touchListener =
        View.OnTouchListener { v, event ->
            gestureDetector!!.onTouchEvent(event)
            true
        }


    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // The seek bar progress is on a 0..100 scale. For example, duration 60000 and progress
        // 25 give 15000 ms.
        var newPosition = (duration * progress / 100L).toInt() // Calculate new position in milliseconds

        // Only user drags are kept inside the window. For example, with a window of 10000 to 20000
        // ms, a drag to 5000 moves the bar back to 10000 and shows that time.
        if (fromUser) {
            if (newPosition < startPosition) {
                updateProgressBar(startPosition)
                newPosition = startPosition
            } else if (newPosition > endPosition) {
                updateProgressBar(endPosition)
                newPosition = endPosition
            }
            updateCurrentTime(newPosition)
        }
    }

    /**
     * Stops the update loop and pauses. It then pushes the current position to the first listener
     * only, which is this fragment, so the bar and label match the paused frame.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        progressHandler!!.removeMessages(MSG_UPDATE_PROGRESS)
        if (!hasError) {
            binding!!.videoview.pause()
            binding!!.fabplay.visibility = View.VISIBLE
        }
        notifyRangeListeners(false)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        progressHandler!!.removeMessages(MSG_UPDATE_PROGRESS)
        // This uses the same 0..100 scale as onProgressChanged. Here the seek target is not
        // clamped to the selection.
        val newPosition = (seekBar.progress * duration / 100L).toInt()
        if (!hasError) {
            binding!!.videoview.pause()
            binding!!.fabplay.visibility = View.VISIBLE
            binding!!.videoview.seekTo(newPosition)
        }
        updateCurrentTime(newPosition)
        notifyRangeListeners(false)
    }
    /**
     * Called from notifyRangeListeners with the player's position. Reaching or passing endPosition
     * pauses playback and arms needsSeek, so the next play starts again at startPosition.
     */
    override fun onProgressChanged2(currentMillis: Int, duration: Int, progress: Float) {
        if (binding!!.videoview == null) {
            return
        }

        if (currentMillis >= endPosition) {
            progressHandler!!.removeMessages(MSG_UPDATE_PROGRESS)
            if (!hasError) {
                binding!!.videoview.pause()
                binding!!.fabplay.visibility = View.VISIBLE
            }
            needsSeek = true
            return
        }

        updateProgressBar(currentMillis)
        updateCurrentTime(currentMillis)
    }

    /**
     * Points the video view at the file and records its size. prepareVideo calls this after
     * initPlayer has already registered the fragment as error listener.
     */
    fun setVideoUri(uri: Uri) {
        videoUri = uri
        loadFileSize()

        try {
            binding!!.videoview.setVideoURI(videoUri)
            binding!!.videoview.requestFocus()
            // This lambda replaces the fragment's onError listener set in initPlayer. From then on
            // any playback error only sets hasError and reports it as handled.
            binding!!.videoview.setOnErrorListener { mp, what, extra ->
                hasError = true
                true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onRangeStart(rangeSeekBarView: RangeSeekBarView?, thumbIndex: Int, value: Float) {}

    // Moves the end of the selection by 100 ms, keeping it at least 1.1 s after the start
    fun moveEndPosition(decrease: Boolean) {
        var end: Int
        if (decrease) {
            end = endPosition
            if (end <= startPosition + 1100) {
                return
            }
            end -= 100
        } else {
            end = endPosition
            // Increasing stops once the end is within 500 ms of the duration. For example, with
            // duration 60000 the end can grow to at most 59600.
            if (end >= duration - 500) {
                return
            }
            end += 100
        }
        endPosition = end
    }

    override fun onSetup() {}

    override fun onRangeMove(rangeSeekBarView: RangeSeekBarView?, thumbIndex: Int, value: Float) {}

    // Moves the start of the selection by 100 ms, keeping it at least 1.1 s before the end
    fun moveStartPosition(decrease: Boolean) {
        val start: Int
        if (decrease) {
            // Decreasing stops once the start is at or below 100 ms. A start of 150 can still step
            // down to 50.
            if (startPosition <= 100) {
                return
            }
            start = startPosition - 100
        } else {
            if (startPosition >= endPosition - 1100) {
                return
            }
            start = startPosition + 100
        }
        startPosition = start
    }

    /**
     * Releasing a thumb stops the progress loop and pauses. The new position itself is applied in
     * onRangeCancel.
     */
    override fun onRangeStop(rangeSeekBarView: RangeSeekBarView?, thumbIndex: Int, value: Float) {
        progressHandler!!.removeMessages(MSG_UPDATE_PROGRESS)
        if (!hasError) {
            binding!!.videoview.pause()
            binding!!.fabplay.visibility = View.VISIBLE
        }
    }

    /**
     * Thumb values arrive as percentages of the duration. Index 0 sets the start and seeks there,
     * and index 1 sets the end. Any other index leaves both unchanged but still refreshes the bar
     * and the labels.
     */
    override fun onRangeCancel(rangeSeekBarView: RangeSeekBarView?, thumbIndex: Int, value: Float) {
        var newPosition: Int

        when (thumbIndex) {
            0 -> {
                // For example, duration 60000 and value 25.5 give 15300 ms. The product is
                // computed in floating point before truncation.
                newPosition = (duration * value / 100L).toInt()
                startPosition = newPosition
                // Update video playback position if not in error state
                if (!hasError) {
                    binding!!.videoview.seekTo(startPosition)
                }
            }
            1 -> {
                newPosition = (duration * value / 100L).toInt()
                endPosition = newPosition
            }
        }

        // Update progress bar to reflect changes
        updateProgressBar(startPosition)
        // Calculate and update selection length and time labels
        selectionLength = endPosition - startPosition
        updateTimeLabels()
        updateCurrentTime(startPosition)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_video_cutter
    }

    /**
     * Reads "isreturn" and "type" from the arguments. A returning screen restores its ConvertPojo
     * from "data", and a new one builds a ConvertPojo around the "path" argument. It then sets up
     * the timeline and views and starts the probe-and-play chain through the activity.
     */
    override fun setupViews() {

        binding = dataBinding as FragmentVideoCutterBinding


        arguments = getArguments()

        if (arguments != null) {

            if (arguments!!.containsKey("isreturn")) {
                isReturn = arguments!!.getBoolean("isreturn")
            }

            if (arguments!!.containsKey("type")) {
                type = arguments!!.getInt("type", 0)
            }
        }

        HomeActivity.serviceType = type
        // Both branches leave filePath and convertPojo.sourceFilePath equal, and later steps such
        // as loadMediaInfo read filePath.
        if (isReturn) {
            if (arguments != null && arguments!!.containsKey("data")) {
                convertPojo = arguments!!.getParcelable<Parcelable>("data")!! as ConvertPojo
            }

            filePath = convertPojo.sourceFilePath!!

        } else {
            convertPojo = ConvertPojo()

            if (arguments != null && arguments!!.containsKey("path")) {
                filePath = arguments!!.getString("path")!!
            }
            convertPojo.sourceFilePath = filePath
        }


        try {
            inputFile = File(filePath)
            val inputCuttedMediaUri = MediaUtils.findMediaUri(filePath)
            binding!!.timeLineView.setVideo(inputCuttedMediaUri!!)


            layoutRangeViews()
            val name = inputFile!!.name
            // The extension keeps its dot, and both split at the last dot. For example,
            // "clip.v2.mp4" gives ".mp4" and "clip.v2". A name without a dot throws here, and the
            // exception is caught below.
            extension = name.substring(name.lastIndexOf("."))
            baseName = name.substring(0, name.lastIndexOf("."))
            convertPojo.renamefileName = baseName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val layoutParams1 = binding!!.rlvideoview.layoutParams as RelativeLayout.LayoutParams
        // The video area is 50% of the screen height on tablets and 45% otherwise. For example, a
        // screenHeight of 2000 gives 1000 or 900 px.
        val height =
            if (isTablet()) screenHeight * 50 else screenHeight * 45
        layoutParams1.height = height / 100
        binding!!.rlvideoview.requestLayout()



        binding!!.imgRight.setOnClickListener(VideoCutterBackClickListener(this))

        binding!!.imgPlay.setOnClickListener(VideoCutterNavigateClickListener(this))

        binding!!.imgCut.setOnClickListener(CutSheetClickListener(this))

        binding!!.imgEnd.setOnClickListener(VideoCutterStartClickListener(this))

        binding!!.imgEnd.setOnLongClickListener(VideoCutterLongPressListener(this))

        binding!!.imgHandleRight.setOnClickListener(VideoCutterReverseClickListener(this))

        binding!!.imgHandleRight.setOnLongClickListener(CutterRewindLongClickListener(this))

        binding!!.imgStart.setOnClickListener(CutterStartClickListener(this))

        binding!!.imgStart.setOnLongClickListener(CutterForwardLongClickListener(this))

        binding!!.imgHandleLeft.setOnClickListener(VideoCutterStopListener(this))

        binding!!.imgHandleLeft.setOnLongClickListener(VideoCutterLongClickListener(this))

        // While the service reports a conversion in progress, only a wait message is shown.
        // executeFfmpeg is not called in that case.
        if (Ffmpeg_Service_New_kt.converting) {
            MediaUtils.instance.showAlertDialog(
                activity!!, "", getString(R.string.please_wait_until),
                true
            )

        } else {
            (activity as BaseActivityKt).executeFfmpeg(
                filePath,
                VideoCutterPathListener(this)
            )
        }

        (activity as BaseActivityKt).loadBannerAd(
            binding!!.handler.adContainer
        )
    }

    /**
     * Reads the file length only while fileSize is still zero, so the second call from
     * prepareVideo does no work. It needs inputFile, which is set in setupViews.
     */
    fun loadFileSize() {
        if (fileSize == 0L) {
            fileSize = inputFile!!.length()
            val sizeInKb = fileSize / 1024
            val limitKb: Long = 1000
            val sizeCompare = sizeInKb.compareTo(limitKb)
        }
    }

    fun loadMediaDuration() {
        this.duration = mediaInformation!!.duration.toInt() // Duration is in milliseconds
        // For example, a probe duration of 60500 ms gives duration 60500 and maxDurationMs 60000.
        maxDurationMs =
            TimeUnit.MILLISECONDS.toSeconds(mediaInformation!!.duration).toInt() * 1000
    }

    /**
     * Returns at once if the fragment has no view. Otherwise it either shows an error dialog whose
     * button goes back, or wires the player, gestures and range bar before preparing the video.
     */
    fun initPlayer() {
        if (view == null) {
            return
        }

        if (mediaInformation?.streams?.size == 2) {
            isVideoValid = true
        }

        if (!isVideoValid) {
            DialogUtils.showConfirmDialog(activity!!,
                getString(R.string.labl_alert),
                getString(R.string.labl_video_error),
                DialogInterface.OnClickListener { dialog, id -> activity!!.onBackPressed() })
        } else {
            // The list holds only this fragment. notifyRangeListeners needs it, so nothing may
            // call that method before this line.
            listeners = ArrayList()
            (listeners as ArrayList).add(this)
            binding!!.rangeSeekBarView.addOnRangeSeekBarListener(this)
            binding!!.videoview.setOnPreparedListener(this)
            binding!!.videoview.setOnCompletionListener(this)
            binding!!.videoview.setOnErrorListener(this)
            gestureDetector = GestureDetector(activity, this.gestureListener)
            binding!!.videoview.setOnTouchListener(this.touchListener)

            progressHandler = ProgressHandler()

            // If setting up the progress bar throws, the fragment is marked as errored and
            // prepareVideo runs anyway. The window and labels are still set, while guarded video
            // view calls are skipped.
            try {
                binding!!.progressbar.progress = 0
                binding!!.progressbar.max = 100
                prepareVideo()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                hasError = true
                prepareVideo()
            }
        }
    }


    /**
     * The order matters: the duration must be loaded before resetRange computes the window from
     * it, and selectionLength must be set by resetRange before updateTimeLabels shows it.
     * Exceptions are printed and end the sequence early.
     */
    fun prepareVideo() {
        try {

            loadMediaDuration()

            val uriString: String = inputFile!!.getPath()
            val `val` = Uri.fromFile(File(uriString))
            setVideoUri(`val`)
            resetRange()
            updateTimeLabels()
            updateCurrentTime(0)
            loadFileSize()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }



    fun updateCurrentTime(newCurrentMs: Int) {
        binding!!.txttimecurrent.setText(
            MediaUtils.instance.formatPlaybackTime(
                newCurrentMs.toLong(),
                true
            )
        )
    }


    /**
     * Does nothing while the duration is zero, which also avoids dividing by zero. When notifyAll
     * is false, only the first listener is called.
     */
    fun notifyRangeListeners(notifyAll: Boolean) {
        if (duration == 0) {
            return
        }

        if (!hasError) {
            val videoView = binding!!.videoview
            // The percentage uses integer division. For example, 15000 ms of 60000 gives 25.0.
            val currentMillis = videoView.currentPosition

            if (notifyAll) {
                // Notify all listeners with current progress and additional info
                for (listener in listeners!!) {
                    listener.onProgressChanged2(
                        currentMillis,
                        duration,
                        (currentMillis * 100 / duration).toFloat()
                    )
                }
            } else {
                // Notify the first listener specifically
                val listener = listeners!![0]
                listener.onProgressChanged2(
                    currentMillis,
                    duration,
                    (currentMillis * 100 / duration).toFloat()
                )
            }
        }
    }

    fun layoutRangeViews() {
        var layoutParams: RelativeLayout.LayoutParams? = null
        layoutParams = binding!!.layout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.rangeseekbarheight)

        // Add margins for API 29 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val horizontalMarginDp = resources.getDimension(R.dimen.dp_50).toInt()
            val verticalMarginDp = resources.getDimension(R.dimen.dp_20).toInt()
            layoutParams.setMargins(horizontalMarginDp, verticalMarginDp, horizontalMarginDp, 0)
        }
        binding!!.layout.requestLayout()

        // The range bar has no margins, while the timeline is inset by the width of the first
        // thumb on both sides.
        val thumbWidth = binding!!.rangeSeekBarView.thumbs!![0].width
        val layoutParams2 = binding!!.rangeSeekBarView.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.setMargins(0, 0, 0, 0)
        binding!!.rangeSeekBarView.layoutParams = layoutParams2
        val layoutParams3 = binding!!.timeLineView.layoutParams as RelativeLayout.LayoutParams
        layoutParams3.setMargins(thumbWidth, 0, thumbWidth, 0)
        binding!!.timeLineView.layoutParams = layoutParams3
    }

    /**
     * Uses the looper of the thread that creates it in initPlayer. Each message refreshes the
     * listeners, and a new one is queued 10 ms later only while the video is still playing, so
     * pausing ends the loop.
     */
    inner class ProgressHandler : Handler() {
        override fun handleMessage(msg: Message) {
            if (binding!!.videoview == null) {
                return
            }
            notifyRangeListeners(true)

            if (binding!!.videoview.isPlaying) {
                sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 10)
            }
        }
    }

    /**
     * Returning false reports the error as not handled. setVideoUri later replaces this listener
     * with a lambda.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Shows the play button and switches to the duration reported by the player.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        binding!!.fabplay.visibility = View.VISIBLE
        duration = binding!!.videoview.getDuration()
        // The seek to the window start waits 300 ms after preparation and is skipped if an error
        // was recorded by then.
        Handler().postDelayed(Runnable {
            if (!hasError) {
                binding!!.videoview.seekTo(startPosition)
            }
        }, 300)
    }

    /**
     * Rewinds to 0 and arms needsSeek, so the next tap jumps to the window start.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        if (!hasError) {
            binding!!.videoview.seekTo(0)
        }
        needsSeek = true
    }

    /**
     * Cancels pending work in both schedulers when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThumbnailScheduler.cancel( "", true)
        TaskScheduler.cancel("")

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Skipped while the duration is zero. For example, 15000 ms of 60000 sets progress to 25 on
     * the 0..100 bar.
     */
    fun updateProgressBar(currentMillis: Int) {
        if (duration > 0) {
            val progress = currentMillis * 100 / duration
            binding!!.progressbar.progress = progress
        }
    }

    /**
     * Centers a window of maxDurationMs inside the video, or uses the whole video if the duration
     * is shorter. Both thumbs, the progress bar, the player position and selectionLength are then
     * brought in line with it.
     */
    fun resetRange() {
        if (duration >= maxDurationMs) {
            // For example, duration 60500 and maxDurationMs 60000 give 250 to 60250 ms. The thumbs
            // are set to 0 and 99 percent by integer division.
            startPosition = duration / 2 - maxDurationMs / 2
            endPosition = duration / 2 + maxDurationMs / 2

            // Thumb positions as percentages of the duration
            val startPct = startPosition * 100 / duration
            val endPct = endPosition * 100 / duration

            binding!!.rangeSeekBarView.setThumbValue(0, startPct)
            binding!!.rangeSeekBarView.setThumbValue(1, endPct)
        } else {
            startPosition = 0
            endPosition = duration
        }

        updateProgressBar(startPosition)

        // Starts playback at the window start. The first tap then plays from here.
        if (!hasError) {
            binding!!.videoview.seekTo(startPosition)
        }

        // This is the length of the selected window.
        selectionLength = endPosition - startPosition

        // Synchronize range seek bar
        binding!!.rangeSeekBarView.initThumbs()
    }

    /**
     * Shows the start, end and length of the window with the same playback-time format as the
     * current-time label.
     */
    fun updateTimeLabels() {
        // Update TextViews with formatted time values
        binding!!.txttimestart.text = MediaUtils.instance.formatPlaybackTime(startPosition.toLong(), true)
        binding!!.txttimeend.text = MediaUtils.instance.formatPlaybackTime(endPosition.toLong(), true)
        binding!!.txtdiff.text = MediaUtils.instance.formatPlaybackTime(selectionLength.toLong(), true)
    }


    companion object {

        /**
         * Posts the runnable to the main looper, so it runs on the UI thread whatever thread calls
         * this.
         */
        @JvmStatic
        fun postSetup(videoEditor: VideoCutterFragment) {
            Handler(Looper.getMainLooper()).post(
                CutterSeekUpdateRunnable(
                    videoEditor
                )
            )
        }

        /**
         * Probes the fragment's filePath with FFprobe and passes the result to initPlayer. If
         * either step throws, the exception is printed and the player setup does not finish.
         */
        @JvmStatic
        fun loadMediaInfo(videoEditor: VideoCutterFragment, path: String?) {
            try {

                videoEditor.mediaInformation = FFprobe.getMediaInformation(videoEditor.filePath)
                videoEditor.initPlayer()

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }


}
