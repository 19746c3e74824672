/*
 * Drives a screen where the user picks a time span of a local video with a range seek bar and
 * plays it back in a VideoView. setupViews reads the "path" argument, wires the views and click
 * handlers, and asks the host activity to run ffmpeg on the input. applyMediaInfo runs FFprobe and
 * hands the result to loadVideo, which centres the selection and seeks the player. startMs, endMs,
 * diffMs and videoDurationMs are shared: the marker-adjust methods and loadVideo write them, and
 * updateTimeLabels shows them. While the video plays, PlaybackHandler polls the position every 10
 * ms and passes it to each entry in listeners, so setupViews must run before any message reaches
 * the handler.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.selsavel.videomp3.R
import app.databinding2.TrimLayoutBinding
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import app.media.util.MediaUtils
import app.media.convert.ConverterActivity
import app.ui.listener.*
import app.timeline.frame.ThumbnailSlot
import app.timeline.handler.TaskScheduler
import app.timeline.handler.ThumbnailScheduler
import app.timeline.listener.SeekProgressListener
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog
import java.io.File
import java.util.concurrent.TimeUnit

class Fragment_Reverse_Video : BaseFragment() {
    @JvmField
    var mBinding: TrimLayoutBinding? = null
    /**
     * When true, the first tap that starts playback seeks to startMs; that tap then clears the
     * flag.
     */
    @JvmField
    var needsInitialSeek = true
    @JvmField
    var adEnabled = false
    @JvmField
    var playbackHandler: PlaybackHandler? = null
    /**
     * Message code for PlaybackHandler polling: a tap that starts playback sends it, and a tap
     * that pauses removes it.
     */
    @JvmField
    val seekMessageWhat = 2
    var gestureDetector: GestureDetector? = null
    var inputPath = ""
    var videoUri: Uri? = null
    var fileSize: Long = 0
    lateinit var inputFile: File
    @JvmField
    var mediaInformation: MediaInformation? = null
    /**
     * While true, taps don't toggle playback, polling reports no progress, and loadVideo doesn't
     * seek.
     */
    @JvmField
    var userSeeking = false
    @JvmField
    val minSegmentMs = 15L
    @JvmField
    val maxSegmentMs = 15L
    @JvmField
    var startMs = 0
    @JvmField
    var endMs = 0

    @JvmField
    var videoDurationMs = 0

    @JvmField
    var diffMs = 0

    /**
     * Video length rounded down to whole seconds, in milliseconds; loadVideo sets it and centres
     * the selection on this length.
     */
    var selectedDurationMs = 0

    @JvmField
    var encodePreset = "ultrafast"

    @JvmField
    var commadArrayList = ArrayList<String>()


    var timeLabels = arrayListOf<CharSequence>()


    override val layoutId: Int
        get() {
            return R.layout.fragment_reverse_video
        }

    /**
     * Cancels thumbnail and task-scheduler work queued by this screen, so none of it runs after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThumbnailScheduler.cancel("", true)
        TaskScheduler.cancel("")
    }

    override fun onSetup() {

    }


    @JvmField
    var convertPojo: ConvertPojo? = null
    /**
     * Requires a "path" string in the arguments; the !! on arguments throws if none are set.
     */
    override fun setupViews() {

        mBinding = this.dataBinding as TrimLayoutBinding
        (activity!! as AppCompatActivity).setSupportActionBar(mBinding!!.toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mBinding!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity!!.onBackPressed()
            }
        })
        val bundle: Bundle = this.arguments!!
        val path = bundle.getString("path", "")
        this.inputPath = path
        this.inputFile = File(this.inputPath)
        // If a conversion is already running, only an alert is shown, so the handler, listeners
        // and gesture detector stay null and just the final banner load runs.
        if (Ffmpeg_Service_New_kt.converting) {
            MediaUtils.showAlertDialog(
                activity!!,
                "",
                getString(R.string.please_wait_until),
                true
            )
        } else {
            (activity as BaseActivityKt).executeFfmpeg(
                inputPath,
                ReverseVideoPickListener(this)
            )
            if (ApplicationLoader.initialized) {
                (activity as ConverterActivity).loadBannerAd(mBinding!!.root)
            }
            // Panel height depends on premium status, e.g. a 2000 px screen gives 1000 px when
            // premiumInfo is null and 1100 px otherwise.
            if ((activity as BaseActivityKt).premiumInfo == null) {
                this.mBinding!!.layoutTimeEnd.layoutParams.height = this.screenHeight * 50 / 100
                this.mBinding!!.layoutTimeEnd.requestLayout()
            } else {
                this.mBinding!!.layoutTimeEnd.layoutParams.height = this.screenHeight * 55 / 100
                this.mBinding!!.layoutTimeEnd.requestLayout()
            }
            try {
                // A null URI fails at the !! and is caught here, so the screen still opens without
                // a timeline video.
                val uri = MediaUtils.findMediaUri(inputPath)
                mBinding!!.timeLine.setVideo(uri!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (mBinding!!.layoutFrame.layoutParams as RelativeLayout.LayoutParams).height =
                this.resources.getDimensionPixelOffset(R.dimen.rangeseekbarheight)
            mBinding!!.layoutFrame.requestLayout()
            // The first thumb's width sets the timeline margins below, so thumbnails begin where
            // the thumb's inner edge sits.
            val thumbnailSlot = mBinding!!.rangeSeekBar.thumbs[0] as ThumbnailSlot
            val thumbnailSlotWidth = thumbnailSlot.width
            (mBinding!!.rangeSeekBar.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)
            // Assigning the params back makes the new margins take effect.
            mBinding!!.rangeSeekBar.layoutParams = mBinding!!.rangeSeekBar.layoutParams
            // Align the timeline with the inner edges of the seek bar thumbs
            (mBinding!!.timeLine.layoutParams as RelativeLayout.LayoutParams).setMargins(
                thumbnailSlotWidth,
                0,
                thumbnailSlotWidth,
                0
            )
            mBinding!!.timeLine.layoutParams = mBinding!!.timeLine.layoutParams
            this.playbackHandler = PlaybackHandler()
            mBinding!!.imgRight.setOnClickListener(ReverseVideoConvertListener(this))
            mBinding!!.imgPlay.setOnClickListener(ReverseVideoAdvanceListener(this))
            mBinding!!.imgFrameEnd.setOnClickListener(ReverseVideoRefreshListener(this))
            mBinding!!.imgFrameEnd.setOnLongClickListener(ReverseVideoLongPressListener(this))
            mBinding!!.imgThumbEnd.setOnClickListener(ReverseVideoStopListener(this))
            mBinding!!.imgThumbEnd.setOnLongClickListener(ReverseVideoLongStopListener(this))
            mBinding!!.imgFrameStart.setOnClickListener(ReverseVideoStartListener(this))
            mBinding!!.imgFrameStart.setOnLongClickListener(ReverseVideoLongClickListener(this))
            mBinding!!.imgThumbStart.setOnClickListener(ReverseVideoClickListener(this))
            mBinding!!.imgThumbStart.setOnLongClickListener(ReverseLongPressListener(this))
            // PlaybackHandler walks this list on every poll, so it must be set before playback
            // starts.
            val arrayList = arrayListOf<SeekProgressListener>()
            this.listeners = arrayList
            arrayList.add(PlaybackProgressListener(this))
            mBinding!!.rangeSeekBar.addOnRangeSeekBarListener(ReverseVideoSeekListener(this))
            mBinding!!.videoView.setOnPreparedListener(ReverseVideoPreparedListener(this))
            mBinding!!.videoView.setOnCompletionListener(ReverseVideoCompletionListener(this))
            mBinding!!.videoView.setOnErrorListener(ReverseVideoErrorListener(this))
            this.gestureDetector = GestureDetector(activity!!, gestureListener)
            mBinding!!.videoView.setOnTouchListener(touchListener)
        }
        (activity!! as BaseActivityKt).loadBannerAd(mBinding!!.mViewModel.adLayout)

    }


    /**
     * Returns true for every event so the VideoView keeps getting the whole gesture and the
     * detector sees each down and up.
     */
    val touchListener = View.OnTouchListener { _, motionEvent ->
        gestureDetector!!.onTouchEvent(motionEvent)
        true
    }

    val gestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // Toggles play and pause; pausing also removes pending poll messages so the progress
            // stops updating.
            override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
                if (!userSeeking) {
                    if (mBinding!!.videoView.isPlaying()) {
                        mBinding!!.imgLeft.visibility = View.VISIBLE
                        playbackHandler!!.removeMessages(seekMessageWhat)
                        mBinding!!.videoView.pause()
                    } else {
                        mBinding!!.imgLeft.visibility = View.GONE
                        if (this@Fragment_Reverse_Video.needsInitialSeek) {
                            this@Fragment_Reverse_Video.needsInitialSeek = false
                            this@Fragment_Reverse_Video.mBinding!!.videoView.seekTo(startMs)
                        }
                        playbackHandler!!.sendEmptyMessage(seekMessageWhat)
                        this@Fragment_Reverse_Video.mBinding!!.videoView.start()
                    }
                }
                return true
            }
        }

    lateinit var adcanceDialog: AdvanceDialog

    var listeners: List<SeekProgressListener>? = null

    /**
     * Sets the progress bar as a percentage, e.g. 3000 ms of 12000 ms gives 25; the duration check
     * avoids dividing by zero before loadVideo runs.
     */
    fun updateProgress(positionMs: Int) {
        if (this.videoDurationMs > 0) {
            val progressPerMille = positionMs * 1000L / this.videoDurationMs
            this.mBinding!!.progressBar.setProgress((positionMs * 100) / this.videoDurationMs)
        }
    }

    /**
     * Moves the start 100 ms back (true) while it is above 100, or 100 ms forward (false) while it
     * stays over 1100 ms before endMs. For example, start 5000 and end 6200 become start 5100,
     * then stop. Only the field changes; labels and the seek bar are left as they are.
     */
    fun adjustStartMarker(adjustStart: Boolean) {
        if (adjustStart) {
            if (this.startMs > 100) {
                this.startMs -= 100
            } else {
                return
            }
        } else if (this.startMs < this.endMs - 1100) {
            this.startMs += 100
        } else {
            return
        }
    }

    /**
     * Shrinks the end by 100 ms (true) while it is more than 1100 ms past startMs, or extends it
     * (false) while it is under duration minus 500. With a 10000 ms video, 9400 becomes 9500 and
     * then stops.
     */
    fun adjustEndMarker(endMarker: Boolean) {
        if (endMarker) {
            if (this.endMs > this.startMs + 1100) {
                this.endMs -= 100
            } else {
                return
            }
        } else if (this.endMs < this.videoDurationMs - 500) {
            this.endMs += 100
        } else {
            return
        }
    }

    @SuppressLint("SetTextI18n")

    fun setCurrentTimeText(timeMs: Int) {
        mBinding!!.textTimeStart.text = MediaUtils.formatPlaybackTime(timeMs.toLong(), true)
    }


    /**
     * Reads and caches the input file's byte length only while the cached value is still zero.
     */
    fun updateFileSize() {
        if (this.fileSize == 0L) {
            val size = this.inputFile.length()
            this.fileSize = size
            val sizeKb = size / 1024
            if (sizeKb > 1000) {
                sizeKb / 1024
            }
        }
    }

    /**
     * Needs mediaInformation set first, which applyMediaInfo does. For a 12345 ms video,
     * selectedDurationMs is 12000, so the selection runs from 172 to 12172 ms. The thumbs then get
     * 172*100/12345 = 1 and 12172*100/12345 = 98 percent.
     */
    fun loadVideo() {
        this.videoDurationMs = this.mediaInformation!!.duration.toInt()
        this.selectedDurationMs =
            (TimeUnit.MILLISECONDS.toSeconds(this.mediaInformation!!.duration).toInt() * 1000)
        val uri = Uri.fromFile(this.inputFile)
        this.videoUri = uri
        updateFileSize()
        try {
            // Errors from setting the URI are printed and loading goes on, so the range values are
            // still set.
            this.mBinding!!.videoView.setVideoURI(this.videoUri)
            this.mBinding!!.videoView.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (this.videoDurationMs >= this.selectedDurationMs) {
                val duration = this.videoDurationMs
                val start = (duration / 2) - (this.selectedDurationMs / 2)
                this.startMs = start
                this.endMs = (duration / 2) + (this.selectedDurationMs / 2)
                mBinding!!.rangeSeekBar.setThumbValue(
                    0,
                    (start * 100) / this.videoDurationMs
                )
                mBinding!!.rangeSeekBar.setThumbValue(
                    1,
                    (this.endMs * 100) / this.videoDurationMs
                )
            } else {
                this.startMs = 0
                this.endMs = this.videoDurationMs
            }
            updateProgress(this.startMs)
            if (!this.userSeeking) {
                mBinding!!.videoView.seekTo(this.startMs)
            }
            // The label shows the selected span.
            this.diffMs = this.endMs - this.startMs
            mBinding!!.rangeSeekBar.initThumbs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Labels are refreshed outside the try block, so they show whatever start and end were
        // reached if the block failed.
        updateTimeLabels()
        // Resets the current-time text to zero for a freshly loaded video.
        setCurrentTimeText(0)

        // A second call only re-reads the file if the first one left the size at zero.
        updateFileSize()
    }

    /**
     * Shows startMs in textTimeEnd, endMs in textDiff and diffMs in textTimeCurrent, so callers
     * must update diffMs first when they change the markers.
     */
    public fun updateTimeLabels() {

        mBinding!!.textTimeEnd.text = MediaUtils.formatPlaybackTime(
            this.startMs.toLong(),
            true
        )

        mBinding!!.textDiff.text = MediaUtils.formatPlaybackTime(
            this.endMs.toLong(),
            true
        )
        mBinding!!.textTimeCurrent.text = MediaUtils.formatPlaybackTime(
            this.diffMs.toLong(),
            true
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the
     * thread that runs setupViews.
     */
    inner class PlaybackHandler : Handler() {
        /**
         * Each message reports the position to every listener along with a whole-number
         * percentage, e.g. 4500 of 9000 ms gives 50.0. It then posts itself again after 10 ms,
         * only while the video is still playing, so polling ends by itself after a pause or
         * completion.
         */
        override fun handleMessage(msg: Message) {
            val video = mBinding!!.videoView ?: return
            if (videoDurationMs != 0 && !userSeeking) {
                val currentPos = video.getCurrentPosition()
                for (listener in listeners!!) {
                    listener.onProgressChanged2(
                        currentPos,
                        videoDurationMs,
                        ((currentPos * 100) / videoDurationMs).toFloat()
                    )
                }
            }

            if (mBinding!!.videoView.isPlaying) {
                sendEmptyMessageDelayed(
                    seekMessageWhat,
                    10L
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun postProgressUpdate(fragment: Fragment_Reverse_Video) {
            // Posts the runnable to the main looper, so this can be called from any thread.
            Handler(Looper.getMainLooper()).post(ReverseVideoSeekRunnable(fragment))
        }

        @JvmStatic
        fun applyMediaInfo(fragment: Fragment_Reverse_Video, mediaInfo: String?) {
            try {
                fragment.mediaInformation = FFprobe.getMediaInformation(mediaInfo)
                fragment.mBinding!!.progressBar.setProgress(0)
                fragment.mBinding!!.progressBar.setMax(100)
                fragment.loadVideo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
