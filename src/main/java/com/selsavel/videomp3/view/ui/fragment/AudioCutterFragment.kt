/*
 * Lets the user pick a range of an audio file to cut, or in mode 14 a playback speed for it, with
 * a waveform image and a MediaPlayer preview. setupViews reads the fragment arguments and wires
 * the controls. Once probeMediaInfo has filled mediaInformation, generateWaveform starts an FFmpeg
 * job that draws the waveform PNG, checks that the media holds audio, and calls initPlayback,
 * which sizes the selection and prepares the player. startTime, endTime and durationMs, all in
 * milliseconds, are shared by the range bar callbacks, the nudge methods, the tap handler and the
 * progress loop. While playing, ProgressHandler polls every 10 ms through notifyPosition into
 * onProgressChanged2, which pauses once the position reaches endTime.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.selsavel.videomp3.R
import app.databinding2.AudioCutterBinding
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import app.media.convert.ConverterActivity
import app.media.util.AppConstants
import app.media.util.DialogUtils
import app.media.util.MediaUtils
import app.timeline.handler.TaskScheduler
import app.timeline.handler.ThumbnailScheduler
import app.timeline.listener.SeekProgressListener
import app.timeline.audio.listener.AudioRangeSeekListener
import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarViewAudio
import app.ffmpeg.task.CommandTask
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut
import app.ui.listener.AudioCutBottomSheetListener
import app.ui.listener.AudioCutterBackListener
import app.ui.listener.AudioCutterClickListener
import app.ui.listener.AudioCutterConvertSubscriber
import app.ui.listener.AudioCutterFileListener
import app.ui.listener.AudioCutterLongClickListener
import app.ui.listener.AudioCutterLongClickListener2
import app.ui.listener.AudioCutterLongPressListener
import app.ui.listener.AudioCutterLongStopListener
import app.ui.listener.AudioCutterPlayListener
import app.ui.listener.AudioCutterSeekRunnable
import app.ui.listener.AudioCutterStartListener
import app.ui.listener.AudioCutterStopListener
import app.ui.listener.AudioCutterToggleListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Serves as its own MediaPlayer, range-bar, seek-bar and click listener, so every callback below
 * reads and writes the same fields. The player and the binding exist only after setupViews has
 * run.
 */
class AudioCutterFragment : BaseFragment(), MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, AudioRangeSeekListener, SeekProgressListener,
    View.OnClickListener {

    var gestureDetector: GestureDetector? = null
    lateinit var mBinding: AudioCutterBinding
    lateinit var bottomSheetFragment: BottomSheetFragmentAudioCut
    @JvmField var convertPojo: ConvertPojo? = null
    @JvmField val cutStepLength = 15L
    /**
     * Track length in milliseconds. showTrackInfo first copies it from videoDuration, and
     * onPrepared then overwrites it with the player's own duration. While it is 0, showProgress
     * and notifyPosition do nothing, which keeps them from dividing by it.
     */
    @JvmField var durationMs = 0
    var fileSize: Long = 0
    var inputFile: File? = null
    /**
     * True when the next tap-to-play must first seek to startTime. It is set again when playback
     * reaches endTime or the track completes.
     */
    var isFirstPlay = true
    @JvmField var isNormalSpeed = true
    var isPrepared = false
    lateinit var lastSelectedView: View
    var listeners: MutableList<SeekProgressListener>? = null
    var maxCutLength = 0
    var mediaInformation: MediaInformation? = null
    @JvmField val minCutLength = 15L
    @JvmField var outputDuration: Long = 0
    @JvmField var outputFile: File? = null
    @JvmField var outputName: String? = null
    var path = ""
    lateinit var videoview: MediaPlayer
    /**
     * Message code of ProgressHandler's polling loop. Every pause path removes messages with this
     * code to stop the loop.
     */
    val progressMessageWhat = 2
    var progressHandler: AudioCutterFragment.ProgressHandler? = null
    var seekBarHeight = 0
    @JvmField var selectionLength = 0
    /**
     * FFmpeg atempo filter chain chosen in onClick. It keeps its initial value until a speed
     * button other than the preselected s1x is pressed.
     */
    @JvmField var speedFilter = ""
    /**
     * Selection bounds in milliseconds of the track. onRangeStart and initRangeBar keep
     * selectionLength equal to endTime minus startTime.
     */
    @JvmField var startTime = 0
    @JvmField var endTime = 0
    /**
     * Screen mode from the arguments, 6 when absent. With 14, updateModeUi shows the speed
     * controls; with any other value it shows the range cutter.
     */
    @JvmField var type = 1
    /**
     * Duration taken from mediaInformation in generateWaveform. showTrackInfo treats it as
     * milliseconds, and the speed buttons scale it into outputDuration.
     */
    var videoDuration: Long = 0
    lateinit var videoFormate: String
    var videoUri: Uri? = null
    lateinit var appAudioWaveFolder: File
    /**
     * When true, the tap, range, seek-bar and completion handlers skip their MediaPlayer calls. It
     * is set only when initPlayback throws inside generateWaveform.
     */
    @JvmField var isUserSeeking = false
    var isReturn = false
    /**
     * Toggles playback on a confirmed single tap on the waveform image. Taps are ignored until
     * onPrepared, and are consumed without effect while isUserSeeking holds.
     */
    val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            try {
                if (!isPrepared) return false
                if (isUserSeeking) return true
                if (videoview.isPlaying) {
                    mBinding.fabplay.visibility = View.VISIBLE
                    progressHandler!!.removeMessages(progressMessageWhat)
                    videoview.pause()
                } else {
                    mBinding.fabplay.visibility = View.GONE
                    // The first play after load, after reaching endTime or after completion starts
                    // at the selection start, not wherever the player last stopped.
                    if (isFirstPlay) {
                        isFirstPlay = false
                        videoview.seekTo(startTime)
                    }
                    // Starts the 10 ms position loop. onProgressChanged2 pauses playback again
                    // when endTime is reached.
                    progressHandler!!.sendEmptyMessage(progressMessageWhat)
                    videoview.start()
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            return true
        }
    }
    /**
     * Hands every touch on the image to gestureDetector and returns true, so the view does nothing
     * else with the event. gestureDetector is set in generateWaveform just before this listener is
     * attached.
     */
    val touchListener = View.OnTouchListener { v, event ->
        gestureDetector!!.onTouchEvent(
            event
        )
        true
    }

    /**
     * Polling loop. Each message reads the player position through notifyPosition(true) and
     * re-posts itself 10 ms later while the player is still playing, so the loop ends on its own
     * after a pause. It is created in setupViews and runs on that thread's looper.
     */
    inner class ProgressHandler : Handler() {

        override fun handleMessage(msg: Message) {
            try {
                if (videoview == null) return
                this@AudioCutterFragment.notifyPosition(true)
                if (videoview.isPlaying) sendEmptyMessageDelayed(progressMessageWhat, 10L)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override val layoutId: Int get() {
        return R.layout.fragment_audio_cutter
    }

    override fun onSetup() {

    }

    /**
     * Reads the arguments, fills convertPojo, sizes the waveform area and wires every control. If
     * neither "data" (when "isreturn" is true) nor "path" is present, the !! calls throw before
     * the controls are wired.
     */
    override fun setupViews() {
        mBinding = this.dataBinding as AudioCutterBinding
        (activity as BaseActivityKt).loadBannerAd(mBinding.adView.adContainer)
        videoview = MediaPlayer()
        progressHandler = ProgressHandler()
        seekBarHeight = resources.getDimensionPixelOffset(R.dimen.rangeseekbarheightAudio1)
        val bundle = arguments

        isReturn = bundle!!.getBoolean("isreturn")
        // The mode is also copied into HomeActivity.serviceType.
        type = bundle.getInt("type", 6)
        HomeActivity.serviceType = type
        // When returning, the ConvertPojo stored under "data" supplies the path; otherwise a fresh
        // ConvertPojo is built around "path".
        if (isReturn) {
            convertPojo = bundle.getParcelable<ConvertPojo>("data")!!
            path = convertPojo!!.sourceFilePath!!
        } else {
            convertPojo = ConvertPojo()
            path = bundle.getString("path")!!
            convertPojo!!.sourceFilePath = path
        }
        updateModeUi()
        try {
            inputFile = File(path)
            // The format starts at the last dot and the name ends at the last dot: "a.b.mp3"
            // gives ".mp3" and "a.b". A name with no dot makes substring throw, and the catch
            // leaves both unset.
            videoFormate = inputFile!!.name.substring(inputFile!!.name.lastIndexOf("."))
            outputName = inputFile!!.name.substring(0, inputFile!!.name.lastIndexOf("."))
            convertPojo!!.renamefileName = outputName
            convertPojo!!.formate = videoFormate

            mBinding.txtname.text = outputName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var layoutParams: RelativeLayout.LayoutParams = mBinding.rlvideoview.layoutParams as RelativeLayout.LayoutParams

        // On Android 10 and later, the waveform container gets side margins of R.dimen.dp_50.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            layoutParams.setMargins(resources.getDimension(R.dimen.dp_50).toInt(), 0, resources.getDimension(R.dimen.dp_50).toInt(), 0)

        // The first thumb's width is used as horizontal padding on both sides of the waveform
        // image.
        var halfThumbWidth = mBinding.rangeSeekBarView.thumbs!!.get(0).width

        layoutParams.height = seekBarHeight
        mBinding.rlvideoview.requestLayout()

        layoutParams = mBinding.imgview.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = seekBarHeight
        mBinding.imgview.setPadding(halfThumbWidth, 0, halfThumbWidth, 0)
        mBinding.imgview.requestLayout()

        // Toolbar icons are tinted white when ApplicationLoader.initialized is true and black
        // otherwise.
        var col:Int=  ContextCompat.getColor(activity!!, R.color.black)
        if (ApplicationLoader.initialized) {
            col= ContextCompat.getColor(activity!!, R.color.white)
        }

        mBinding.imgback.setColorFilter(col)
        mBinding.imgconvert.setColorFilter(col)
        mBinding.imgdone.setColorFilter(col)
        mBinding.imgback.setOnClickListener(AudioCutterBackListener(this))
        mBinding.imgconvert.setOnClickListener(AudioCutterToggleListener(this))
        mBinding.imgdone.setOnClickListener(AudioCutBottomSheetListener(this))
        mBinding.llminusstart.setOnClickListener(AudioCutterPlayListener(this))
        mBinding.llminusstart.setOnLongClickListener(AudioCutterLongPressListener(this))
        mBinding.llplusstart.setOnClickListener(AudioCutterStopListener(this))
        mBinding.llplusstart.setOnLongClickListener(AudioCutterLongStopListener(this))
        mBinding.llminusend.setOnClickListener(AudioCutterStartListener(this))
        mBinding.llminusend.setOnLongClickListener(AudioCutterLongClickListener2(this))
        mBinding.llplusend.setOnClickListener(AudioCutterClickListener(this))
        mBinding.llplusend.setOnLongClickListener(AudioCutterLongClickListener(this))
        mBinding.f2x.setOnClickListener(this)
        mBinding.f3x.setOnClickListener(this)
        mBinding.f4x.setOnClickListener(this)
        mBinding.s13x.setOnClickListener(this)
        mBinding.s1x.setOnClickListener(this)
        mBinding.s2x.setOnClickListener(this)
        mBinding.s4x.setOnClickListener(this)
        lastSelectedView = mBinding.s1x
        mBinding.s1x.isSelected = true

        // The file is handed to the activity's executeFfmpeg only when Ffmpeg_Service_New_kt is
        // not converting. Otherwise a wait dialog is shown, and nothing in this method starts
        // loading.
        if (Ffmpeg_Service_New_kt.converting) {
            MediaUtils.showAlertDialog(activity!!, "", getString(R.string.please_wait_until), true)
        } else {
            (activity as BaseActivityKt).executeFfmpeg(path, AudioCutterFileListener(this))
        }
    }

    fun updateModeUi() {
        if (type == 14) {
            mBinding.rlslowmotion.visibility = View.VISIBLE
            mBinding.rangeSeekBarView.visibility = View.GONE
            mBinding.rltime.visibility = View.GONE
            mBinding.imgconvert.setImageResource(R.drawable.audio_cut)
            mBinding.toolbartitle.text = getString(R.string.audiochange)
        } else {
            mBinding.rlslowmotion.visibility = View.GONE
            mBinding.rangeSeekBarView.visibility = View.VISIBLE
            mBinding.rltime.visibility = View.VISIBLE
            mBinding.imgconvert.setImageResource(R.drawable.audio)
            mBinding.toolbartitle.text = getString(R.string.audioCutter)
        }
    }

    /**
     * Reads the file length once. A cached 0 counts as not yet read, so an empty file is read
     * again on each call.
     */
    fun loadFileSize() {
        if (fileSize == 0L) fileSize = inputFile!!.length()
    }

    /**
     * value is the thumb position as a percentage of the track. With durationMs 200000 and value
     * 25, thumb 0 sets startTime to 50000 and, unless isUserSeeking, seeks the player there. Thumb
     * 1 only moves endTime. Both cases then refresh the progress bar, labels and current-time text
     * from startTime.
     */
    override fun onRangeStart(rangeSeekBarView: RangeSeekBarViewAudio, thumb: Int, value: Float) {
        var mSeek: Int
        if (thumb == 0) {
            startTime = (durationMs * value / 100L).toInt()
            if (!isUserSeeking) {
               mSeek = startTime
               videoview.seekTo(mSeek)
            }
        } else if (thumb == 1) {
            endTime = (durationMs * value / 100L).toInt()
        }
        showProgress(startTime)
        selectionLength = endTime - startTime
        updateTimeLabels()
        updateCurrentTime(startTime)
    }

    /**
     * Any drag on the range bar stops the polling loop and, unless isUserSeeking, pauses playback
     * and shows the play button.
     */
    override fun onRangeMove(rangeSeekBarView: RangeSeekBarViewAudio, thumb: Int, value: Float) {
        progressHandler!!.removeMessages(progressMessageWhat)
        if (!isUserSeeking) {
            videoview.pause()
            mBinding.fabplay.visibility = View.VISIBLE
        }
    }

    override fun onRangeStop(rangeSeekBarView: RangeSeekBarViewAudio, thumb: Int, value: Float) {

    }

    override fun onRangeCancel(rangeSeekBarView: RangeSeekBarViewAudio, thumb: Int, value: Float) {

    }



    fun updateTimeLabels() {
        mBinding.txttimestart.text = MediaUtils.formatPlaybackTime(startTime.toLong(), true)
        mBinding.txttimeend.text = MediaUtils.formatPlaybackTime(endTime.toLong(), true)
        mBinding.txtdiff.text = MediaUtils.formatPlaybackTime(selectionLength.toLong(), true)
    }

    /**
     * Runs after generateWaveform has set videoDuration. showTrackInfo derives durationMs and
     * maxCutLength, loadVideo prepares the player, and initRangeBar then uses both the durations
     * and the player. Any exception skips the remaining steps and is only printed.
     */
    fun initPlayback() {
        try {
            showTrackInfo()
            // Prefers the content Uri stored for this path in HomeActivity.audioListInfo's
            // thumbnails map, and falls back to a file Uri.
            loadVideo(HomeActivity.audioListInfo?.thumbnails?.get(inputFile!!.path) ?: Uri.fromFile(inputFile))
            initRangeBar()
            updateTimeLabels()
            updateCurrentTime(0)
            loadFileSize()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    fun initRangeBar() {
        // maxCutLength is durationMs rounded down to whole seconds, so this branch is taken
        // whenever durationMs still equals videoDuration. Example: durationMs 200500 gives
        // maxCutLength 200000, startTime 100250 - 100000 = 250 and endTime 200250. In integer math
        // the thumb values are 100*250/200500 = 0 and 100*200250/200500 = 99.
        if (durationMs >= maxCutLength) {
            // Długość całego video jest od dostępnej ramki dłuższa
            // Zainicjuj zaznaczenie na środku, o rozmiarze maxCutLength
            startTime = durationMs / 2 - maxCutLength / 2
            endTime = durationMs / 2 + maxCutLength / 2
            mBinding.rangeSeekBarView.setThumbValue(0, 100 * startTime / durationMs)
            mBinding.rangeSeekBarView.setThumbValue(1, 100 * endTime / durationMs)
        } else {
            // Zaznacz całe video
            startTime = 0
            endTime = durationMs
        }
        showProgress(startTime)
        if (!isUserSeeking) videoview.seekTo(startTime)
        selectionLength = endTime - startTime
        mBinding.rangeSeekBarView.updateThumb(
            mBinding.rangeSeekBarView, 0,
            mBinding.rangeSeekBarView.thumbs.get(0).leftPos.toFloat()
        )
        mBinding.rangeSeekBarView.updateThumb(
            mBinding.rangeSeekBarView, 1,
            mBinding.rangeSeekBarView.thumbs.get(1).leftPos.toFloat()
        )
    }

    fun loadVideo(videoURI: Uri) {
        videoUri = videoURI
        loadFileSize()
        try {
            videoview.setDataSource(activity!!, videoURI)
            videoview.setOnPreparedListener(this@AudioCutterFragment)
            videoview.setOnCompletionListener(this@AudioCutterFragment)
            // prepare() blocks on the calling thread. If it fails, the error is printed and
            // isPrepared stays false, so taps on the image remain ignored.
            videoview.prepare()
            // Swallows playback errors so the player does not report them further
            videoview.setOnErrorListener { _, _, _ -> true }
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
    }

    /**
     * Copies videoDuration into durationMs and derives maxCutLength, then shows the artist and
     * length line. It returns early when the fragment is detached, and that happens after both
     * fields are set.
     */
    fun showTrackInfo() {
        durationMs = videoDuration.toInt()
        // Truncates to whole seconds: 200500 ms becomes 200 s, so maxCutLength is 200000.
        maxCutLength = TimeUnit.MILLISECONDS.toSeconds(videoDuration).toInt() * 1000
        try {
            if (activity == null)
                return
            var artist = ""
            if (HomeActivity.audioListInfo != null) {
                // A path missing from the artists map yields null, whose toString() is the text
                // "null"; the check below treats that like an empty or "unknown" artist. If the
                // map itself is null, the !! throws into the catch and the label is left
                // unchanged.
                artist = HomeActivity.audioListInfo!!.artists!!.get(path).toString()
            }
            if (artist != "null" && !TextUtils.isEmpty(artist) && !artist
                    .lowercase().contains("unknown")
            ) {
                mBinding.txtartist.text =
                        artist + " \u2022 " + MediaUtils.formatSecondsClock(durationMs)
            } else {
                mBinding.txtartist.text =
                        getString(R.string.labl_unknown_artist) + " \u2022 " + MediaUtils.formatSecondsClock(
                                durationMs
                        )
            }
        } catch (e3: Exception) {
            e3.printStackTrace()
        }

    }

    fun updateCurrentTime(currentTime: Int) {
        mBinding.txttimecurrent.text = MediaUtils.formatPlaybackTime(currentTime.toLong(), true)
    }

    /**
     * Integer percentage of the track for the 0..100 progress bar: newTime 50000 of durationMs
     * 200000 gives 25. Does nothing while durationMs is 0.
     */
    fun showProgress(newTime: Int) {
        if (durationMs > 0) {
            val p = (100 * newTime) / durationMs
            mBinding.progressbar.progress = p
        }
    }

    /**
     * Reads progress as thousandths of the track and, for user drags only, clamps the shown time
     * into the selection. Example: durationMs 200000 and progress 100 give 20000. With startTime
     * 50000, the progress bar is redrawn at the start and the label shows 50000.
     */
    override fun onProgressChanged(arg0: SeekBar, progress: Int, fromUser: Boolean) {
        var timeNext = (durationMs * progress / 1000L).toInt()
        if (fromUser) {
            if (timeNext < this.startTime) {
                showProgress(this.startTime)
                timeNext = startTime
            } else if (timeNext > endTime) {
                showProgress(endTime)
                timeNext = endTime
            }
            updateCurrentTime(timeNext)
        }
    }

    /**
     * Called by notifyPosition. Reaching endTime stops the polling loop, pauses unless
     * isUserSeeking, and arms isFirstPlay so the next tap restarts at startTime. Before that point
     * it only moves the progress bar and the time label.
     */
    override fun onProgressChanged2(timeCurrent: Int, timeTotal: Int, progress: Float) {
        val mVideoView = videoview
        if (timeCurrent >= endTime) {
            progressHandler!!.removeMessages(progressMessageWhat)
            if (!isUserSeeking) {
                mVideoView.pause()
                mBinding.fabplay.visibility = View.VISIBLE
            }
            isFirstPlay = true
        } else {
            showProgress(timeCurrent)
            updateCurrentTime(timeCurrent)
        }
    }

    /**
     * Stops the loop and pauses before the drag, then pushes the current position once to the
     * first listener.
     */
    override fun onStartTrackingTouch(arg0: SeekBar) {
        progressHandler!!.removeMessages(progressMessageWhat)
        if (!isUserSeeking) {
            videoview.pause()
            mBinding.fabplay.visibility = View.VISIBLE
        }
        notifyPosition(false)
    }

    override fun onStopTrackingTouch(arg0: SeekBar) {
        progressHandler!!.removeMessages(progressMessageWhat)
        // Uses the same thousandths scale as onProgressChanged, but the result is not clamped to
        // the selection.
        val seekBarPosition = (durationMs * arg0.progress / 1000L).toInt()
        if (!isUserSeeking) {
            videoview.pause()
            mBinding.fabplay.visibility = View.VISIBLE
            videoview.seekTo(seekBarPosition)
        }
        updateCurrentTime(seekBarPosition)
        notifyPosition(false)
    }

    /**
     * Reads the player position and reports it with a percentage; 50000 of 200000 gives 25. The
     * handler loop (fromHandler true) informs every listener, while the seek-bar callbacks inform
     * only entry 0, which generateWaveform sets to this fragment. Nothing happens while durationMs
     * is 0 or isUserSeeking is set. Before listeners exists, the !! throws into the catch.
     */
    fun notifyPosition(fromHandler: Boolean) {
        try {
            if (durationMs == 0) {
                return
            }
            if (!isUserSeeking) {
                val currentPosition = videoview.currentPosition
                if (fromHandler) {
                    val seekProgressListeners: List<SeekProgressListener> = listeners!!
                    for (seekProgressListener in seekProgressListeners) {
                        seekProgressListener.onProgressChanged2(
                            currentPosition,
                            durationMs,
                            (currentPosition * 100 / durationMs).toFloat()
                        )
                    }
                    return
                }
                val seekProgressListeners2 = listeners!!
                seekProgressListeners2[0].onProgressChanged2(
                    currentPosition,
                    durationMs,
                    (currentPosition * 100 / durationMs).toFloat()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Moves endTime by 100 ms, earlier for true and later for false. Earlier is refused once
     * endTime is within 1100 ms of startTime, so the selection stays longer than 1000 ms. Later is
     * refused within 500 ms of durationMs. Example: startTime 1000 and endTime 2200 move to 2100,
     * and the next call returns. Only the field changes here; selectionLength and the labels are
     * not touched.
     */
    fun nudgeEnd(direction: Boolean) {
        var time = this.endTime
        time = if (direction) {
            if (time <= startTime + 1100) {
                return
            } else {
                time - 100
            }
        } else if (time >= durationMs - 500) {
            return
        } else {
            time + 100
        }
        endTime = time
    }

    /**
     * Mirrors nudgeEnd for startTime. True moves it 100 ms earlier unless it is already at or
     * below 100. False moves it 100 ms later unless it is within 1100 ms of endTime. Example:
     * endTime 5000 and startTime 3800 move to 3900, and then 3900 >= 3900 stops further moves.
     */
    fun nudgeStart(direction: Boolean) {
        var time = this.startTime
        time = if (direction) {
            if (time <= 100) {
                return
            } else {
                time - 100
            }
        } else if (time >= endTime - 1100) {
            return
        } else {
            time + 100
        }
        startTime = time
    }

    /**
     * Renders the waveform image, checks mediaInformation and, if it holds audio, finishes setup.
     * It needs mediaInformation to be set first, as probeMediaInfo does. The FFmpeg job runs on
     * the io scheduler while the rest of this method continues on the caller's thread.
     */
    fun generateWaveform() {
        if (activity == null) {
            return
        }
        // Ref.ObjectRef holders let the subscriber receive the same descriptor and output-file
        // slots that are filled here.
        val outputFileDescriptor = Ref.ObjectRef<ParcelFileDescriptor?>()
        outputFileDescriptor.element = null
        appAudioWaveFolder = File(
            MediaUtils.getPicturesDirectory(activity!!) + File.separator + AppConstants.WAVE_DIRECTORY
        )
        if (!appAudioWaveFolder.exists()) {
            appAudioWaveFolder.mkdirs()
        }
        val outputFile = Ref.ObjectRef<File>()
        outputFile.element = File(this.appAudioWaveFolder, "output.png")
        outputFile.element = MediaUtils.getUniqueFile(outputFile.element)!!


        var inputPath = convertPojo!!.sourceFilePath

        val file3 = File(inputPath)
        var uri: Uri? = null
        if (HomeActivity.audioListInfo != null) {
            if (HomeActivity.audioListInfo!!.thumbnails!!.containsKey(file3.path)) {
                uri = HomeActivity.audioListInfo!!.thumbnails!![file3.path]
            }
        }

        // With scoped storage and a known content Uri, FFmpeg reads through a descriptor opened
        // here, given as pipe:<fd>, instead of the file path.
        if (ConverterActivity.scopedStorage && uri != null) {
            outputFileDescriptor.element =
                ApplicationLoader.instance!!.contentResolver.openFileDescriptor(uri, "r")
            inputPath = String.format(Locale.getDefault(), "pipe:%d", outputFileDescriptor.element!!.getFd())
        }
        // showwavespic draws one stereo waveform frame, screenWidth wide and half the range-bar
        // height tall, into outputFile.
        val command = arrayOf(
            *arrayOf(
                "-i",
                inputPath,
                "-filter_complex",
                "aformat=channel_layouts=stereo,showwavespic=s=" + screenWidth + "x" + this.seekBarHeight / 2,
                "-frames:v",
                "1",
                outputFile.element.getPath()
            )
        )

        // The arguments are joined into one string, with a fixed separator after each, which is
        // the form passed to CommandTask here.
        var commandMessage = ""
        for (`object` in command) {
            commandMessage += `object` + "\u2714\ufe0f"
        }

        // The result is delivered on the main thread to AudioCutterConvertSubscriber, together
        // with both holders.
        Observable.fromCallable(CommandTask(commandMessage))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AudioCutterConvertSubscriber(this, outputFile, outputFileDescriptor))

        var shouldProceed = false
        // Only a list with one entry whose type is "audio", or two entries where either is, lets
        // setup continue. Anything else shows an error and leaves the screen.
        if (mediaInformation != null && mediaInformation!!.streams != null) {
            // In both accepted cases the duration comes from the whole mediaInformation, not from
            // the audio stream's own entry.
            if (mediaInformation!!.streams!!.size == 2) {

                val mediaStream = if (mediaInformation!!.streams!![0].type.equals(
                        "audio",
                        true
                    )
                ) {
                    mediaInformation
                } else if (mediaInformation!!.streams!![1].type.equals(
                        "audio",
                        true
                    )
                ) {
                    mediaInformation
                } else {
                    null
                }
                if (mediaStream != null) {
                    shouldProceed = true
                    outputDuration = mediaStream.duration
                    videoDuration = outputDuration
                }
            }
            if (mediaInformation!!.streams!!.size == 1 && mediaInformation!!.streams!![0].type.equals(
                    "audio",
                    true
                )
            ) {
                outputDuration = mediaInformation!!.duration
                videoDuration = outputDuration
                shouldProceed = true
            }
        }

        // Without an accepted audio stream, the user sees an error dialog whose button goes back,
        // and nothing below runs.
        if (!shouldProceed) {
            DialogUtils.showConfirmDialog(activity!!,
                getString(R.string.labl_alert),
                getString(R.string.labl_video_error),
                DialogInterface.OnClickListener { dialog, which ->
                    activity!!.onBackPressed()
                })
            return
        }

        // The playback listener list starts with only this fragment, which notifyPosition's
        // seek-bar path uses as entry 0. The range bar gets this fragment added to its own list,
        // which is created if absent.
        listeners = ArrayList()
        listeners!!.add(this)
        if (mBinding.rangeSeekBarView.listeners == null) {
            mBinding.rangeSeekBarView.listeners = ArrayList()
        }
        mBinding.rangeSeekBarView.listeners!!.add(this)
        gestureDetector = GestureDetector(activity, tapListener)
        mBinding.imgview.setOnTouchListener(touchListener)
        // The bar runs 0..100 to match showProgress. If initPlayback throws here, isUserSeeking is
        // set, so the retry and all later handlers skip their player calls.
        try {
            mBinding.progressbar.progress = 0
            mBinding.progressbar.max = 100
            initPlayback()

        } catch (e: Exception) {
            e.printStackTrace()
            isUserSeeking = true
            initPlayback()
        }
    }

    /**
     * Speed buttons. Pressing the button that is already selected does nothing; any other button
     * takes over the selected state, sets the atempo chain and scales outputDuration from
     * videoDuration. With videoDuration 60000, f2x gives 30000, f3x 20000, f4x 15000, s13x 80000,
     * s1x 60000, s2x 120000 and s4x 240000.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.f2x -> {
                if (lastSelectedView != mBinding.f2x) {
                    mBinding.f2x.isSelected = true
                    lastSelectedView.isSelected = false
                    lastSelectedView = mBinding.f2x
                    speedFilter = "atempo=2.0"
                    outputDuration = videoDuration / 2
                    return
                } else {
                    return
                }
            }
            R.id.f3x -> {
                if (lastSelectedView != mBinding.f3x) {
                    mBinding.f3x.isSelected = true
                    lastSelectedView.isSelected = false
                    lastSelectedView = mBinding.f3x
                    speedFilter =
                            "atempo=2.0,atempo=" + String.format(Locale.US, "%.2f", *arrayOf<Any>(java.lang.Double.valueOf(1.5)))
                    outputDuration = videoDuration / 3
                    return
                } else {
                    return
                }
            }
            R.id.f4x -> {
                if (lastSelectedView != mBinding.f4x) {
                    mBinding.f4x.isSelected = true
                    lastSelectedView.isSelected = false
                    lastSelectedView = mBinding.f4x
                    speedFilter =
                            "atempo=2.0,atempo=" + String.format(Locale.US, "%.2f", *arrayOf<Any>(java.lang.Double.valueOf(2.0)))
                    outputDuration = videoDuration / 4
                    return
                } else {
                    return
                }
            }
            R.id.s13x -> {
                if (lastSelectedView != mBinding.s13x) {
                    mBinding.s13x.isSelected = true
                    lastSelectedView.isSelected = false
                    lastSelectedView = mBinding.s13x
                    speedFilter = "atempo=0.75"
                    outputDuration = ((1.0 / 0.75 * videoDuration).toLong())
                    return
                } else {
                    return
                }
            }
            R.id.s1x -> {
                if (lastSelectedView != mBinding.s1x) {
                    mBinding.s1x.isSelected = true
                    lastSelectedView.isSelected = false
                    lastSelectedView = mBinding.s1x
                    speedFilter = "atempo=1.0"
                    outputDuration = videoDuration
                    return
                } else {
                    return
                }
            }
            R.id.s2x -> {
                if (lastSelectedView != mBinding.s2x) {
                    mBinding.s2x.isSelected = true
                    lastSelectedView.isSelected = false
                    lastSelectedView = mBinding.s2x
                    speedFilter = "atempo=0.5"
                    outputDuration = ((1.0 / 0.5 * videoDuration).toLong())
                    return
                } else {
                    return
                }
            }
            R.id.s4x -> {
                if (lastSelectedView != mBinding.s4x) {
                    mBinding.s4x.isSelected = true
                    lastSelectedView.isSelected = false
                    lastSelectedView = mBinding.s4x
                    speedFilter =
                            "atempo=0.5,atempo=" + String.format(Locale.US, "%.2f", *arrayOf<Any>(java.lang.Double.valueOf(0.5)))
                    // The two 0.5 stages multiply to 0.25, which matches the fourfold
                    // outputDuration.
                    outputDuration = ((1.0 / 0.25 * videoDuration).toLong())
                    return
                } else {
                    return
                }
            }
            else -> return
        }
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // Rewinds so that the next play does not start at the end of the track, and the next play
        // starts again from startTime.
        if (!isUserSeeking) videoview.seekTo(0)
        isFirstPlay = true
    }

    /**
     * Deletes the waveform folder, with the rendered image, only once generateWaveform has set its
     * path, then stops the loop and releases the player. The scheduler cancels and super.onDestroy
     * sit outside the try, so they run even if stop or release throws.
     */
    override fun onDestroy() {
        try {
            if (::appAudioWaveFolder.isInitialized && appAudioWaveFolder.exists()) {
                MediaUtils.deleteRecursively(
                    appAudioWaveFolder
                )
            }
            progressHandler!!.removeMessages(progressMessageWhat)
            if (videoview != null) {
                videoview.stop()
                videoview.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        ThumbnailScheduler.cancel("", true)
        TaskScheduler.cancel("")
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Pauses playback and the polling loop when the fragment leaves the foreground, and shows the
     * play button so the next tap resumes.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (videoview.isPlaying) {
                mBinding.fabplay.visibility = View.VISIBLE
                progressHandler!!.removeMessages(progressMessageWhat)
                videoview.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Enables tap-to-play and replaces durationMs with the player's own duration, which all later
     * percentage and clamp maths use.
     */
    override fun onPrepared(mp: MediaPlayer) {
        isPrepared = true
        mBinding.fabplay.visibility = View.VISIBLE
        durationMs = videoview.duration
    }

    companion object {

        /**
         * Posts AudioCutterSeekRunnable to the main looper, so it runs on the UI thread after the
         * current message, whichever thread calls this.
         */
        @JvmStatic
        fun postSetup(audio: AudioCutterFragment) {
            Handler(Looper.getMainLooper()).post(AudioCutterSeekRunnable(audio))
        }

        /**
         * Probes audio.path synchronously with FFprobe on the calling thread, stores the result
         * for generateWaveform's stream check, and then calls it. A failure in either step is only
         * printed, which leaves the screen without a waveform or a prepared player.
         */
        @JvmStatic
        fun probeMediaInfo(audio: AudioCutterFragment, result: String) {
            try {
                audio.mediaInformation = FFprobe.getMediaInformation(audio.path)
                audio.generateWaveform()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
