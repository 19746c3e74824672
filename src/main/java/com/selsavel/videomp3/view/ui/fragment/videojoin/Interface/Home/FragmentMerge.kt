/*
 * Runs a three-step video-join screen and a crop card for trimming one clip. A ViewPager2 with
 * swiping turned off holds the step fragments, and the tab labels and floating button switch
 * between them. setupVideoEditor reads step2's list row and adapter item at step2.spanCount. It
 * wires the VideoView, range seek bar and label listeners, which share startPos, endPos,
 * durationMs and isSeeking with this fragment. While the video plays, PlaybackHandler polls its
 * position for progressListeners. startMerge runs an FFmpeg command built from fileNames on an IO
 * thread, then on the main thread either opens outputFile or closes the card when that file is
 * missing or empty.
 */
package com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home

import android.animation.Animator
import android.annotation.SuppressLint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import com.selsavel.videomp3.R
import app.databinding2.HeaderContentBinding
import app.databinding2.ItemCardBaseBinding
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import app.media.util.AppConstants
import app.media.util.DialogUtils
import app.media.util.FragmentTabAdapter
import app.media.util.MediaUtils
import app.media.util.PathPrefs
import app.timeline.listener.SeekProgressListener
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import app.gallery.adapter.SelectedVideoAdapter
import app.ui.listener.StartedLifecycle
import app.ui.merge.listener.*

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class FragmentMerge : BaseFragment() {
    @JvmField
    var startPos = 0
    @JvmField
    var endPos = 0
    var fileSize: Long = 0
    @JvmField
    val minSeekMs = 15L
    @JvmField
    val maxSeekMs = 15L
    /**
     * Cleared on the first play, so only that play seeks to startPos before starting.
     */
    @JvmField
    var needsInitialSeek = true
    /**
     * The message code the playback loop posts to itself; pausing removes pending messages with
     * this code to stop the loop.
     */
    @JvmField
    val messageUpdateProgress = 2

    private val tag = "MergeActivity"
    lateinit var videoInfo: Audio_Video_Info_Model
    lateinit var binding: HeaderContentBinding
    @JvmField
    var step1: FragmentMergeStep1? = null
    @JvmField
    var step2: FragmentMergeStep2? = null
    @JvmField
    var step3: FragmentMergeStep3? = null

    /**
     * Index read by updateStepTabs; only 0, 1 and 2 select a tab, and any other value leaves all
     * three unselected.
     */
    @JvmField
    var currentStep = 0

    var sideMargin: Int = 0
    var topMargin: Int = 0
    lateinit var inputFile: File
    lateinit var sourceViewPos: IntArray
    var duration: Long = 0
    var inputUri: Uri? = null
    /**
     * The clip length cut down to whole seconds, in ms: 12,345 ms gives 12 s, so 12000.
     */
    var segmentLength: Int = 0
    /**
     * Created in setupVideoEditor; PlaybackHandler dereferences it with !!, so the handler must
     * not run before then.
     */
    var progressListeners: List<SeekProgressListener>? = null


    override val layoutId: Int = R.layout.merge_activity
    override fun setupViews() {
        // Every other method uses binding, so this cast must happen before any of them.
        binding = dataBinding as HeaderContentBinding
    }


    @SuppressLint("ClickableViewAccessibility")
    fun setupVideoEditor(path: String) {
        binding.layoutRoot.visibility = View.VISIBLE
        // Get the position of the clicked item on the screen so we can use it
        // to produce a sweet little reveal animation for the editor.
        val h = step2!!.binding!!.recycleview.findViewHolderForAdapterPosition(step2!!.spanCount)
        // Size the crop card relative to the screen
        val categoryViewHolder = h as SelectedVideoAdapter.SelectedVideoViewHolder
        // On a 2000 x 1080 screen this gives a card 1600 px high and 972 px wide.
        binding.layoutRoot.layoutParams.height = screenHeight * 80 / 100
        binding.layoutRoot.layoutParams.width = screenWidth * 90 / 100
        binding.layoutRoot.requestLayout()
        // Get the starting position on the screen so we can create a cool little animation
        // from the item view to the expanded editor view.
        val dataBinding = categoryViewHolder.binding as ItemCardBaseBinding
        sourceViewPos = IntArray(2)
        dataBinding.root.getLocationInWindow(sourceViewPos)

        // Prepare the layout for our animation
        binding.layoutRoot.scaleX = 0f
        binding.layoutRoot.scaleY = 0f
        binding.layoutRoot.alpha = 1f
        // Moves the start point up and left by one card size, and uses it as both position and
        // pivot for the grow animation.
        sourceViewPos[0] -= dataBinding.cardView.measuredWidth
        sourceViewPos[1] -= dataBinding.cardView.measuredHeight
        binding.layoutRoot.x = sourceViewPos[0].toFloat()
        binding.layoutRoot.y = sourceViewPos[1].toFloat()
        binding.layoutRoot.pivotX = sourceViewPos[0].toFloat()
        binding.layoutRoot.pivotY = sourceViewPos[1].toFloat()
        binding.layoutRoot.requestLayout()
        animateCropCard(true)
        inputFile = File(path)
        // A clip cut here is not in the media scan: its file stands in for the scan's uri.
        val uri = MediaUtils.findMediaUri(inputFile.path)
        binding.contentBinding.timeLineView.setVideo(uri ?: Uri.fromFile(inputFile))
        val params = binding.contentBinding.layoutPlayer.layoutParams as RelativeLayout.LayoutParams
        params.height = resources.getDimensionPixelOffset(R.dimen.rangeseekbarheight)
        binding.contentBinding.layoutPlayer.requestLayout()
        // The first thumb's width becomes the timeline's left and right margins, so the thumbnail
        // strip lines up between the two thumbs.
        val thumbnailSlot = binding.contentBinding.rangeSeekBarView.thumbs[0]
        val thumb = thumbnailSlot.width
        (binding.contentBinding.rangeSeekBarView.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)
        // Assigning the params back makes the view lay out again with the new margins.
        binding.contentBinding.rangeSeekBarView.layoutParams = binding.contentBinding.rangeSeekBarView.layoutParams
        (binding.contentBinding.timeLineView.layoutParams as RelativeLayout.LayoutParams).setMargins(thumb, 0, thumb, 0)
        binding.contentBinding.timeLineView.layoutParams = binding.contentBinding.timeLineView.layoutParams
        binding.contentBinding.progressBar.progress = 0
        binding.contentBinding.progressBar.max = 100



        playHandler = PlaybackHandler()


        binding.contentBinding.txtDuration.setOnClickListener(StartSeekClickListener(this))
        binding.contentBinding.txtDuration.setOnLongClickListener(StartSeekLongClickListener(this))
        binding.contentBinding.txtStart.setOnClickListener(EndSeekClickListener(this))
        binding.contentBinding.txtStart.setOnLongClickListener(EndSeekLongClickListener(this))
        binding.contentBinding.txtCurrent.setOnClickListener(StartTrimClickListener(this))
        binding.contentBinding.txtCurrent.setOnLongClickListener(StartTrimLongClickListener(this))
        binding.contentBinding.txtEnd.setOnClickListener(EndTrimClickListener(this))
        binding.contentBinding.txtEnd.setOnLongClickListener(EndTrimLongClickListener(this))
        progressListeners = ArrayList()
        (progressListeners as ArrayList<SeekProgressListener>).add(RangeProgressListener(this))
        binding.contentBinding.rangeSeekBarView.addOnRangeSeekBarListener(MergeRangeSeekListener(this))


        binding.contentBinding.videoView.setOnPreparedListener(PreparedListener(this))
        binding.contentBinding.videoView.setOnCompletionListener(CompletionListener(this))
        binding.contentBinding.videoView.setOnErrorListener(ErrorListener(this))


        // Built before the touch listener is set, because touchListener calls gestureDetector with
        // !!.
        gestureDetector = GestureDetector(activity!!, tapListener)
        binding.contentBinding.videoView.setOnTouchListener(touchListener)


        val format = SimpleDateFormat(AppConstants.timeFormat)
        // Parsed in GMT so the Date's millis equal the clip length with no zone offset. If parsing
        // fails, duration keeps its earlier value, which is 0 the first time.
        format.timeZone = TimeZone.getTimeZone("GMT")
        try {
            val date = format.parse(FragmentMergeStep2.adapter!!.items[step2!!.spanCount].duration)
            duration = date.time
            println("Duration in milli :: $duration")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        durationMs = duration.toInt()
        val durationSec = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()
        val videoPath = PathPrefs.getVideoPath(activity!!)
        var videoName = inputFile.name
        // The extension runs from the first '.' in the file name; for /sdcard/clip.mp4 it is
        // ".mp4". A name with no '.' has no extension.
        val extn = if (inputFile.name.contains(".")) inputFile.name.substring(inputFile.name.indexOf(".")) else ""
        try {
            // A name with no '.' makes indexOf return -1, so substring throws; the catch keeps the
            // full name.
            videoName = inputFile.name.substring(0, inputFile.name.indexOf("."))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val videoPath1 = "$videoPath/$videoName$extn"

        outputFile = File(videoPath1)
        outputFile = MediaUtils.getUniqueFile(outputFile)!!

        // Worked example for 12,345 ms: segmentLength is 12000, so startPos = 6172 - 6000 = 172,
        // endPos = 6172 + 6000 = 12172. The thumbs go to 172*100/12345 = 1 and 12172*100/12345 =
        // 98 percent.
        segmentLength = durationSec * 1000
        inputUri = Uri.fromFile(inputFile)
        loadFileSize()


        try {
            binding.contentBinding.videoView.setVideoURI(inputUri)
            binding.contentBinding.videoView.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The else branch covers a durationMs below segmentLength; the range is then the whole
            // clip.
            if (durationMs >= segmentLength) {
                startPos = (durationMs / 2 - segmentLength / 2)
                endPos = (durationMs / 2 + segmentLength / 2)
                binding.contentBinding.rangeSeekBarView.setThumbValue(0, startPos * 100 / durationMs)
                binding.contentBinding.rangeSeekBarView.setThumbValue(1, endPos * 100 / durationMs)
            } else {
                startPos = 0
                endPos = durationMs
            }

            updateProgress(startPos)
            // No seek while the user is dragging, so the video doesn't jump under the drag.
            if (!isSeeking) {
                binding.contentBinding.videoView.seekTo(startPos)
            }

            // Set only here; the handle-move methods change startPos and endPos but not this.
            selectedDuration = endPos - startPos

            binding.contentBinding.rangeSeekBarView.initThumbs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateTimeLabels()
        showCurrentTime(0)

        loadFileSize()

        // The codes 0, 1 and 2 tell the shared listener class which view was tapped.
        binding.layoutRight.setOnClickListener(ActionClickListener(0, this))
        // An empty listener makes the card clickable, so taps on it do not fall through to views
        // beneath.
        binding.layoutRoot.setOnClickListener { }
        binding.contentBinding.btnPlay.setOnClickListener(ActionClickListener(1, this))
        binding.contentBinding.btnSave.setOnClickListener(ActionClickListener(2, this))

    }


    @JvmField
    var fileNames: Array<String>? = null

    @JvmField
    var playHandler: PlaybackHandler? = null
    var gestureDetector: GestureDetector? = null

    /**
     * A confirmed single tap toggles play and pause, and is ignored while seeking. Pausing shows
     * the thumbnail and removes pending progress messages. Playing hides the thumbnail and posts
     * one message to start the polling loop.
     */
    val tapListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
            if (!isSeeking) {
                if (binding.contentBinding.videoView.isPlaying) {
                    binding.contentBinding.imgThumb.visibility = View.VISIBLE
                    playHandler!!.removeMessages(messageUpdateProgress)
                    binding.contentBinding.videoView.pause()
                } else {
                    binding.contentBinding.imgThumb.visibility = View.GONE
                    if (needsInitialSeek) {
                        needsInitialSeek = false
                        binding.contentBinding.videoView.seekTo(startPos)
                    }
                    playHandler!!.sendEmptyMessage(messageUpdateProgress)
                    binding.contentBinding.videoView.start()
                }
            }
            return true
        }
    }

    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * creates it, here the one running setupVideoEditor. Each tick passes position, length and
     * percent to every listener: 3000 ms of 12000 gives 25.0.
     */
    inner class PlaybackHandler : Handler() {

        override fun handleMessage(msg: Message) {
            if (durationMs != 0 && !isSeeking) {
                val currentPosition: Int = binding.contentBinding.videoView.currentPosition
                for (progressListener in progressListeners!!) {
                    progressListener.onProgressChanged2(currentPosition, durationMs, currentPosition * 100f / durationMs)
                }
            }

            if (binding.contentBinding.videoView.isPlaying) {
                // Reposts every 10 ms as messageUpdateProgress while the video plays. The loop ends
                // by itself once isPlaying is false.
                sendEmptyMessageDelayed(messageUpdateProgress, 10)
            }
        }
    }

    /**
     * Returns true for every event, so the VideoView's own touch handling never runs; taps reach
     * the video only through the gesture detector.
     */
    val touchListener = View.OnTouchListener { v, event ->
        gestureDetector!!.onTouchEvent(event)
        true
    }

    @JvmField
    var isSeeking = false
    lateinit var outputFile: File

    /**
     * Moves the end handle 100 ms. Left: 1200 ms after a start of 0 becomes 1100, but 1100 stays,
     * since the gap must first exceed 1100. Right: with a 10000 ms clip, 9499 becomes 9599, and
     * 9500 or more stays.
     */
    fun moveEndHandle(isLeft: Boolean) {
        if (isLeft) {
            if (endPos > startPos + 1100) {
                endPos = endPos - 100
            }
        } else if (endPos < durationMs - 500) {
            endPos = endPos + 100
        }
    }

    @JvmField
    var durationMs = 0

    /**
     * The bar is in percent of durationMs: 172 ms of 12345 gives 1. A zero length leaves the bar
     * unchanged rather than dividing by zero.
     */
    fun updateProgress(pos: Int) {
        if (durationMs > 0) {
            binding.contentBinding.progressBar.progress = pos * 100 / durationMs
        }
    }

    /**
     * Moves the start handle 100 ms. Left: only above 100, so it never goes below 1. Right: only
     * while it is more than 1100 ms before endPos.
     */
    fun moveStartHandle(isLeft: Boolean) {
        if (isLeft) {
            if (startPos > 100) {
                startPos = startPos - 100
            }
        } else {
            if (startPos < endPos - 1100) {
                startPos = startPos + 100
            }
        }
    }

    @JvmField
    var selectedDuration = 0
    /**
     * Passes the value straight to formatPlaybackTime as a Long; setupVideoEditor calls it with 0.
     */
    fun showCurrentTime(progressInSec: Int) {
        binding.contentBinding.txtVolume.text = MediaUtils.formatPlaybackTime(progressInSec.toLong(), true)
    }

    /**
     * Showing moves the card to 5% of screen width and 15% of height at full scale; 5% + 90% width
     * + 5% leaves it centred. Hiding shrinks it back to sourceViewPos, so setupVideoEditor must
     * have set that first. When the fade ends, both layouts are set to GONE.
     */
    fun animateCropCard(show: Boolean) {
        if (show) {
            binding.layoutRoot.animate().setDuration(300).x((screenWidth * 5 / 100).toFloat()).y((screenHeight * 15 / 100).toFloat()).scaleY(1f).scaleX(1f)
            binding.layoutRight.visibility = View.VISIBLE
            binding.layoutRight.animate().alpha(1f).setDuration(300).setListener(ShowCropListener())
        } else {
            binding.layoutRoot.animate().setDuration(300).x(sourceViewPos[0].toFloat()).y(sourceViewPos[1].toFloat()).scaleY(0f).scaleX(0f)
            binding.layoutRight.animate().alpha(0f).setDuration(300).setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    binding.layoutRight.visibility = View.GONE
                    binding.layoutRoot.visibility = View.GONE
                }

                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
    }

    /**
     * Exactly two selected videos grow the button, and one or none shrink it; three or more start
     * no animation, so the button keeps its current scale.
     */
    fun updateAddButton() {
        if (FragmentMergeStep1.selectedVideos.size == 2) {
            binding.fabAction.animate().scaleX(1f).scaleY(1f).setDuration(300).interpolator = DecelerateInterpolator()
        } else if (FragmentMergeStep1.selectedVideos.size <= 1) {
            binding.fabAction.animate().scaleX(0f).scaleY(0f).setDuration(300).interpolator = AccelerateInterpolator()
        }
    }

    /**
     * Clears all three tab selections, then selects the one for currentStep and sets the matching
     * step texts.
     */
    fun updateStepTabs() {
        binding.textCounter.isSelected = false
        binding.textStatus.isSelected = false
        binding.textFooter.isSelected = false
        when (currentStep) {
            0 -> {
                binding.textSubtitle.text = getString(R.string.step1)
                binding.textTitle.text = getString(R.string.step1_detail)
                binding.textCounter.isSelected = true
            }
            1 -> {
                binding.textSubtitle.text = getString(R.string.step2)
                binding.textTitle.text = getString(R.string.step2_detail)
                binding.textStatus.isSelected = true
            }
            2 -> {
                binding.textSubtitle.text = getString(R.string.step3)
                binding.textTitle.text = getString(R.string.step3_detail)
                binding.textFooter.isSelected = true
            }
        }
    }

    companion object {

        @JvmStatic
        fun postOnMain(mergeActivity: FragmentMerge) {
            Handler(Looper.getMainLooper()).post(RangeUpdater(mergeActivity))
        }

        @JvmStatic
        fun replaceVideoInfo(mergeActivity: FragmentMerge, videoPopPath: String) {
            try {
                mergeActivity.videoInfo = MediaUtils.parseMediaInfo(videoPopPath)
                mergeActivity.videoInfo.path = mergeActivity.outputFile.path
                mergeActivity.videoInfo.id = FragmentMergeStep2.adapter!!.items[mergeActivity.step2!!.spanCount].id
                // replace the matching video in the selection
                for (i in 0 until FragmentMergeStep1.selectedVideos.size) {
                    if (mergeActivity.videoInfo.id == FragmentMergeStep1.selectedVideos[i].id) {
                        FragmentMergeStep1.selectedVideos.removeAt(i)
                        FragmentMergeStep1.selectedVideos.add(i, mergeActivity.videoInfo)
                        break
                    }
                }
                mergeActivity.step1!!.refreshAdapters()
                mergeActivity.step2!!.resetDeleteMode()
                mergeActivity.step2!!.updateParentMerge()
            } catch (tr: Exception) {
                tr.printStackTrace()
            }

        }

    }

    /**
     * Reads the length once; a zero-length file leaves fileSize at 0, so a later call reads it
     * again.
     */
    fun loadFileSize() {
        if (fileSize == 0L) {
            fileSize = inputFile.length()
        }
    }

    fun updateTimeLabels() {
        val str = getString(R.string.short_seconds)
        binding.contentBinding.txttitlemain.text = MediaUtils.formatPlaybackTime(startPos.toLong(), true)
        binding.contentBinding.txtprogress.text = MediaUtils.formatPlaybackTime(endPos.toLong(), true)
        binding.contentBinding.txtTotal.text = MediaUtils.formatPlaybackTime(selectedDuration.toLong(), true)
    }


    /**
     * The step-1 lists are shared statics, so they are cleared here or the next join would start
     * with this one's videos. A null videoPojos throws, and the catch skips the selection clear.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            FragmentMergeStep1.videoPojos!!.clear()
            FragmentMergeStep1.selectedVideos.clear()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity!! as AppCompatActivity).setSupportActionBar(binding.headerBinding.toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity!! as AppCompatActivity).supportActionBar!!.title = getString(R.string.join)
        binding.headerBinding.toolbar.setNavigationOnClickListener(BackClickListener(this))


        // Each label gets a state color list from white (-0x1) and the theme's colorPrimary, so
        // the selection set in updateStepTabs decides which color shows.
        binding.textCounter.setTextColor(
                MediaUtils.createStateColorList(
                        -0x1,
                        MediaUtils.resolveThemeColor(
                                activity!!, R.attr.colorPrimary
                        )
                )
        )
        binding.textStatus.setTextColor(
                MediaUtils.createStateColorList(
                        -0x1,
                        MediaUtils.resolveThemeColor(
                                activity!!, R.attr.colorPrimary
                        )
                )
        )
        binding.textFooter.setTextColor(
                MediaUtils.createStateColorList(
                        -0x1,
                        MediaUtils.resolveThemeColor(
                                activity!!, R.attr.colorPrimary
                        )
                )
        )

        // Both margins scale with screen width: 1080 px gives 21 px at the sides and 324 px on
        // top.
        sideMargin = screenWidth * 2 / 100
        topMargin = screenWidth * 30 / 100

        (binding.pagerView.layoutParams as RelativeLayout.LayoutParams).setMargins(sideMargin, topMargin, sideMargin, 0)
        binding.pagerView.requestLayout()
        val circularParams = binding.layoutLeft.layoutParams as RelativeLayout.LayoutParams
        circularParams.height = screenHeight * 30 / 100
        val circleRadius = circularParams.height / 2
        val circleMargin = screenHeight * 5 / 100
        binding.layoutLeft.requestLayout()
        val viewPager = binding.pagerView
        step1 = FragmentMergeStep1()
        step2 = FragmentMergeStep2()
        step3 = FragmentMergeStep3()
        val mergeAdapter = FragmentTabAdapter(childFragmentManager, StartedLifecycle())
        mergeAdapter.addFragment(step1!!, "Step1")
        mergeAdapter.addFragment(step2!!, "Step2")
        mergeAdapter.addFragment(step3!!, "Step3")
        viewPager.adapter = mergeAdapter

        // With swiping off, the page changes only from code driven by the step listeners. A limit
        // of 3 keeps all three step fragments alive. The post runs PagerSetupRunnable after the
        // pager is attached.
        viewPager.isUserInputEnabled = false
        viewPager.isSaveEnabled = false
        viewPager.offscreenPageLimit = 3
        viewPager.post(PagerSetupRunnable(this, viewPager))

        updateStepTabs()

        // Codes 0 to 3 tell the shared StepClickListener whether the button or which tab label was
        // tapped.
        binding.fabAction.setOnClickListener(StepClickListener(0, this))
        binding.textCounter.setOnClickListener(StepClickListener(1, this))
        binding.textStatus.setOnClickListener(StepClickListener(2, this))
        binding.textFooter.setOnClickListener(StepClickListener(3, this))


    }

    /**
     * Joins the fileNames tokens and runs FFmpeg on the IO scheduler, showing a wait dialog
     * meanwhile. The callback registered through Config is global to the FFmpeg library, not tied
     * to this call. Whether a merge worked is judged only by outputFile afterwards, not by
     * FFmpeg's return code.
     */
    fun startMerge() {
        try {
            val duration = durationMs
            Config.enableStatisticsCallback(object : StatisticsCallback {

                override fun apply(log: Statistics?) {
                    if (log == null) return
                    if (log.time > 0) {
                        BigDecimal(log.time).multiply(BigDecimal(100)).divide(BigDecimal(duration), 0, BigDecimal.ROUND_HALF_UP).toString()
                    }
                }

            })
            DialogUtils.showProgressDialog(activity!!, getString(R.string.please_wait))


            // An exception while building or running the command yields 3 instead of reaching
            // onError.
            Observable.fromCallable(Callable<Int> {
                return@Callable try {
                    val cmd = StringBuilder()
                    for (i in fileNames!!.indices) {
                        // Each token, the last included, is followed by the same separator, which
                        // execute is also given as its delimiter. Tokens are therefore split only
                        // there, even if they hold spaces.
                        cmd.append(fileNames!![i]).append("\u2714\ufe0f")
                    }
                    FFmpeg.execute(cmd.toString(), "\u2714\ufe0f")
                } catch (e: Exception) {
                    e.printStackTrace()
                    3
                }

            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<Int>() {
                    override fun onNext(result: Int) {
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                        // A missing output, or one of 1 byte or less, counts as failure: the card
                        // closes and the dialog goes away without a result.
                        if (!outputFile.isFile || !outputFile.exists() || outputFile.length() <= 1) {
                            animateCropCard(false)
                            DialogUtils.dismissDialog()
                            return
                        }
                        // Registering the new file with the media scanner makes it visible to
                        // gallery apps.
                        MediaScannerConnection.scanFile(activity!!, arrayOf(outputFile.path), arrayOf("video/*"), null)
                        val file: File = outputFile
                        try {
                            // While Ffmpeg_Service_New_kt.converting is set, the result is not
                            // opened; a wait message is shown instead.
                            if (!Ffmpeg_Service_New_kt.converting) {
                                val path = file.path
                                (activity as BaseActivityKt).openResult(
                                        path,
                                        MergeLoadCallback(this@FragmentMerge)
                                )
                            } else {
                                DialogUtils.dismissDialog()
                                MediaUtils.showAlertDialog(activity!!, "", getString(R.string.please_wait_until), true)
                            }
                        } catch (e: Exception) {
                            DialogUtils.dismissDialog()
                            e.printStackTrace()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
