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
import com.selsavel.videomp3.databinding.MergeActivityBinding
import com.selsavel.videomp3.databinding.RowSelectedVideoBinding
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
import com.selsavel.videomp3.view.ui.fragment.videojoin.Adapter.Selected_Video_Adapter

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
    var startPos = 0
    var endPos = 0
    var fileSize: Long = 0
    val minSeekMs = 15L
    val maxSeekMs = 15L
    var needsInitialSeek = true
    val messageUpdateProgress = 2

    private val tag = "MergeActivity"
    lateinit var videoInfo: Audio_Video_Info_Model
    lateinit var binding: MergeActivityBinding
    var step1: FragmentMergeStep1? = null
    var step2: FragmentMergeStep2? = null
    var step3: FragmentMergeStep3? = null

    var currentStep = 0

    var sideMargin: Int = 0
    var topMargin: Int = 0
    lateinit var inputFile: File
    lateinit var sourceViewPos: IntArray
    var duration: Long = 0
    var inputUri: Uri? = null
    var segmentLength: Int = 0
    var progressListeners: List<SeekProgressListener>? = null


    override fun getLayoutId(): Int = R.layout.merge_activity
    override fun initBinding() {
        binding = bindingOrNull as MergeActivityBinding
    }


    @SuppressLint("ClickableViewAccessibility")
    fun setupVideoEditor(path: String) {
        binding.cardCrop.visibility = View.VISIBLE
        // Get the position of the clicked item on the screen so we can use it
        // to produce a sweet little reveal animation for the editor.
        val h = step2!!.binding!!.recycleView.findViewHolderForAdapterPosition(step2!!.spanCount)
        // Size the crop card relative to the screen
        val categoryViewHolder = h as Selected_Video_Adapter.BindingHolder
        // The card covers 90% of the width and 80% of the height. With the 5% and 15% offsets in
        // animateCropCard it is centred across and ends 5% above the bottom. On 1080x1920 it is
        // 972x1536 at (54, 288).
        binding.cardCrop.layoutParams.height = screenHeight * 80 / 100
        binding.cardCrop.layoutParams.width = screenWidth * 90 / 100
        binding.cardCrop.requestLayout()
        // Get the starting position on the screen so we can create a cool little animation
        // from the item view to the expanded editor view.
        val dataBinding = categoryViewHolder.binding as RowSelectedVideoBinding
        sourceViewPos = IntArray(2)
        dataBinding.root.getLocationInWindow(sourceViewPos)

        // Prepare the layout for our animation
        binding.cardCrop.scaleX = 0f
        binding.cardCrop.scaleY = 0f
        binding.cardCrop.alpha = 1f
        // Shift the start point up and left by the row card's measured size. The pivot uses the
        // same window coordinates so the card grows out of that point.
        sourceViewPos[0] -= dataBinding.cardView.measuredWidth
        sourceViewPos[1] -= dataBinding.cardView.measuredHeight
        binding.cardCrop.x = sourceViewPos[0].toFloat()
        binding.cardCrop.y = sourceViewPos[1].toFloat()
        binding.cardCrop.pivotX = sourceViewPos[0].toFloat()
        binding.cardCrop.pivotY = sourceViewPos[1].toFloat()
        binding.cardCrop.requestLayout()
        animateCropCard(true)
        inputFile = File(path)
        val uri = MediaUtils.findMediaUri(inputFile.path)
        binding.videoctter.timeLineView.setVideo(uri!!)
        val params = binding.videoctter.layout.layoutParams as RelativeLayout.LayoutParams
        params.height = resources.getDimensionPixelOffset(R.dimen.rangeseekbarheight)
        binding.videoctter.layout.requestLayout()
        val thumbnailSlot = binding.videoctter.rangeSeekBarView.thumbs[0]
        val thumb = thumbnailSlot.width
        (binding.videoctter.rangeSeekBarView.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)
        binding.videoctter.rangeSeekBarView.layoutParams = binding.videoctter.rangeSeekBarView.layoutParams
        (binding.videoctter.timeLineView.layoutParams as RelativeLayout.LayoutParams).setMargins(thumb, 0, thumb, 0)
        binding.videoctter.timeLineView.layoutParams = binding.videoctter.timeLineView.layoutParams
        binding.videoctter.progressbar.progress = 0
        binding.videoctter.progressbar.max = 100



        playHandler = PlaybackHandler()


        binding.videoctter.btnStartSeek.setOnClickListener(StartSeekClickListener(this))
        binding.videoctter.btnStartSeek.setOnLongClickListener(StartSeekLongClickListener(this))
        binding.videoctter.btnEndSeek.setOnClickListener(EndSeekClickListener(this))
        binding.videoctter.btnEndSeek.setOnLongClickListener(EndSeekLongClickListener(this))
        binding.videoctter.btnStartTrim.setOnClickListener(StartTrimClickListener(this))
        binding.videoctter.btnStartTrim.setOnLongClickListener(StartTrimLongClickListener(this))
        binding.videoctter.btnEndTrim.setOnClickListener(EndTrimClickListener(this))
        binding.videoctter.btnEndTrim.setOnLongClickListener(EndTrimLongClickListener(this))
        progressListeners = ArrayList()
        (progressListeners as ArrayList<SeekProgressListener>).add(RangeProgressListener(this))
        binding.videoctter.rangeSeekBarView.addListener(RangeSeekListener(this))


        binding.videoctter.videoview.setOnPreparedListener(PreparedListener(this))
        binding.videoctter.videoview.setOnCompletionListener(CompletionListener(this))
        binding.videoctter.videoview.setOnErrorListener(ErrorListener(this))


        gestureDetector = GestureDetector(activity!!, tapListener)
        binding.videoctter.videoview.setOnTouchListener(touchListener)


        val format = SimpleDateFormat(AppConstants.timeFormat)
        // Parsing in GMT makes a time-of-day string come out as its plain length in milliseconds;
        // the device zone would shift it by its offset. If parsing fails, duration keeps its
        // earlier value.
        format.timeZone = TimeZone.getTimeZone("GMT")
        try {
            val date = format.parse(FragmentMergeStep1.selectedVideos[step2!!.spanCount].duration)
            duration = date.time
            println("Duration in milli :: $duration")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        durationMs = duration.toInt()
        val durationSec = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()
        val videoPath = PathPrefs.getVideoPath(activity!!)
        var videoName = inputFile.name
        // The extension runs from the first '.' in the absolute path; for /sdcard/clip.mp4 it is
        // ".mp4".
        val extn = inputFile.absolutePath.substring(inputFile.absolutePath.indexOf("."))
        try {
            // Keep the name up to the first '.', so clip.final.mp4 gives clip. On failure the full
            // name is kept.
            videoName = inputFile.name.substring(0, inputFile.name.indexOf("."))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val videoPath1 = "$videoPath/$videoName$extn"

        outputFile = File(videoPath1)
        // The !! throws if getUniqueFile returns null.
        outputFile = MediaUtils.getUniqueFile(outputFile)!!

        segmentLength = durationSec * 1000
        inputUri = Uri.parse(inputFile.path)
        loadFileSize()


        try {
            binding.videoctter.videoview.setVideoURI(inputUri)
            binding.videoctter.videoview.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // When durationMs is 0 the comparison still holds and the percentage division throws.
            // The catch then skips the seek, selectedDuration and the reset.
            if (durationMs >= segmentLength) {
                // segmentLength is the duration cut down to whole seconds, so this branch runs
                // whenever durationMs is positive and centres a range of that length. For 12345
                // ms, segmentLength is 12000, startPos 172, endPos 12172, and the thumbs get 1 and
                // 98 percent.
                startPos = (durationMs / 2 - segmentLength / 2)
                endPos = (durationMs / 2 + segmentLength / 2)
                binding.videoctter.rangeSeekBarView.setThumbValue(0, startPos * 100 / durationMs)
                binding.videoctter.rangeSeekBarView.setThumbValue(1, endPos * 100 / durationMs)
            } else {
                startPos = 0
                endPos = durationMs
            }

            updateProgress(startPos)
            if (!isSeeking) {
                binding.videoctter.videoview.seekTo(startPos)
            }

            selectedDuration = durationMs

            binding.videoctter.rangeSeekBarView.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateTimeLabels()
        showCurrentTime(0)

        loadFileSize()

        binding.rldimed.setOnClickListener(ActionClickListener(0, this))
        binding.cardCrop.setOnClickListener { }
        binding.videoctter.btnClose.setOnClickListener(ActionClickListener(1, this))
        binding.videoctter.btnDone.setOnClickListener(ActionClickListener(2, this))

    }


    var fileNames: Array<String>? = null

    var playHandler: PlaybackHandler? = null
    var gestureDetector: GestureDetector? = null

    val tapListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
            if (!isSeeking) {
                if (binding.videoctter.videoview.isPlaying) {
                    binding.videoctter.imgPlay.visibility = View.VISIBLE
                    // Pausing drops pending progress messages of this what.
                    playHandler!!.removeMessages(messageUpdateProgress)
                    binding.videoctter.videoview.pause()
                } else {
                    binding.videoctter.imgPlay.visibility = View.GONE
                    // Only the first play after setup seeks to startPos. Later plays resume where
                    // playback paused.
                    if (needsInitialSeek) {
                        needsInitialSeek = false
                        binding.videoctter.videoview.seekTo(startPos)
                    }
                    playHandler!!.sendEmptyMessage(messageUpdateProgress)
                    binding.videoctter.videoview.start()
                }
            }
            return true
        }
    }

    inner class PlaybackHandler : Handler() {

        override fun handleMessage(msg: Message) {
            // The guard keeps the percentage division off a zero duration and leaves the listeners
            // alone while seeking.
            if (durationMs != 0 && !isSeeking) {
                val currentPosition: Int = binding.videoctter.videoview.currentPosition
                for (progressListener in progressListeners!!) {
                    progressListener.onProgressChanged2(currentPosition, durationMs, currentPosition * 100 / durationMs)
                }
            }

            if (binding.videoctter.videoview.isPlaying) {
                // Reposts every 10 ms as what 0 while the video plays. The loop ends by itself
                // once isPlaying is false.
                sendEmptyMessageDelayed(0, 10)
            }
        }
    }

    /**
     * Every touch goes to the gesture detector and is consumed, so a single tap toggles play and
     * pause.
     */
    val touchListener = View.OnTouchListener { v, event ->
        gestureDetector!!.onTouchEvent(event)
        true
    }

    var isSeeking = false
    lateinit var outputFile: File

    fun moveEndHandle(isLeft: Boolean) {
        if (isLeft) {
            // Start and end move in 100 ms steps, and both handle methods keep the end more than
            // 1000 ms after the start. The end also stays below durationMs - 400.
            if (endPos > startPos + 1100) {
                endPos = endPos - 100
            }
        } else if (endPos < durationMs - 500) {
            endPos = endPos + 100
        }
    }

    var durationMs = 0

    fun updateProgress(pos: Int) {
        if (durationMs > 0) {
            binding.videoctter.progressbar.progress = pos * 100 / durationMs
        }
    }

    fun moveStartHandle(isLeft: Boolean) {
        if (isLeft) {
            // Stepping left stops once startPos is 100 or less, so it never goes below 0.
            if (startPos > 100) {
                startPos = startPos - 100
            }
        } else {
            if (startPos < endPos - 1100) {
                startPos = startPos + 100
            }
        }
    }

    var selectedDuration = 0
    fun showCurrentTime(progressInSec: Int) {
        binding.videoctter.txttimecurrent.text = MediaUtils.formatPlaybackTime(progressInSec.toLong(), true)
    }

    fun animateCropCard(show: Boolean) {
        if (show) {
            binding.cardCrop.animate().setDuration(300).x((screenWidth * 5 / 100).toFloat()).y((screenHeight * 15 / 100).toFloat()).scaleY(1f).scaleX(1f)
            binding.rldimed.visibility = View.VISIBLE
            binding.rldimed.animate().alpha(1f).setDuration(300).setListener(ShowCropListener())
        } else {
            binding.cardCrop.animate().setDuration(300).x(sourceViewPos[0].toFloat()).y(sourceViewPos[1].toFloat()).scaleY(0f).scaleX(0f)
            binding.rldimed.animate().alpha(0f).setDuration(300).setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {}
                // The views are hidden only after the fade ends, so the shrink stays visible.
                override fun onAnimationEnd(animator: Animator) {
                    binding.rldimed.visibility = View.GONE
                    binding.cardCrop.visibility = View.GONE
                }

                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
    }

    fun updateAddButton() {
        if (FragmentMergeStep1.selectedVideos.size == 2) {
            // Exactly two selected videos show the button and one or none hide it. With three or
            // more, its current scale is left as it is.
            binding.fabAction.animate().scaleX(1f).scaleY(1f).setDuration(300).interpolator = DecelerateInterpolator()
        } else if (FragmentMergeStep1.selectedVideos.size <= 1) {
            binding.fabAction.animate().scaleX(0f).scaleY(0f).setDuration(300).interpolator = AccelerateInterpolator()
        }
    }

    fun updateStepTabs() {
        binding.txtstep1.isSelected = false
        binding.txtstep2.isSelected = false
        binding.txtstep3.isSelected = false
        // Every tab is cleared first so at most one is selected. A currentStep outside 0 to 2
        // leaves all unselected and the texts unchanged.
        when (currentStep) {
            0 -> {
                binding.txthometitle.text = getString(R.string.step1)
                binding.txthomemessage.text = getString(R.string.step1_detail)
                binding.txtstep1.isSelected = true
            }
            1 -> {
                binding.txthometitle.text = getString(R.string.step2)
                binding.txthomemessage.text = getString(R.string.step2_detail)
                binding.txtstep2.isSelected = true
            }
            2 -> {
                binding.txthometitle.text = getString(R.string.step3)
                binding.txthomemessage.text = getString(R.string.step3_detail)
                binding.txtstep3.isSelected = true
            }
        }
    }

    companion object {

        fun postOnMain(mergeActivity: FragmentMerge) {
            Handler(Looper.getMainLooper()).post(PostMergeRunnable(mergeActivity))
        }

        fun replaceVideoInfo(mergeActivity: FragmentMerge, videoPopPath: String) {
            try {
                mergeActivity.videoInfo = MediaUtils.getMediaInfo(videoPopPath)
                // Point the entry at the trimmed output and take the edited entry's id so the loop
                // below finds its slot.
                mergeActivity.videoInfo.filePath = mergeActivity.outputFile.path
                mergeActivity.videoInfo.id = FragmentMergeStep1.selectedVideos[mergeActivity.step2!!.spanCount].id
                // replace the matching video in the selection
                for (i in 0 until FragmentMergeStep1.selectedVideos.size) {
                    if (mergeActivity.videoInfo.id == FragmentMergeStep1.selectedVideos[i].id) {
                        // Remove and insert at the same index to keep the order of the selection.
                        // Only the first matching id is replaced.
                        FragmentMergeStep1.selectedVideos.removeAt(i)
                        FragmentMergeStep1.selectedVideos.add(i, mergeActivity.videoInfo)
                        break
                    }
                }
                mergeActivity.step1!!.refreshList()
                mergeActivity.step1!!.refreshViews()
                mergeActivity.step2!!.refreshList()
                mergeActivity.step2!!.refreshViews()
            } catch (tr: Exception) {
                tr.printStackTrace()
            }

        }

    }

    fun loadFileSize() {
        // Reads the length only while fileSize is 0. Once set, later calls, including ones for
        // another file, keep the first value.
        if (fileSize == 0L) {
            fileSize = inputFile.length()
        }
    }

    fun updateTimeLabels() {
        val str = getString(R.string.short_seconds)
        binding.videoctter.txttimestart.text = MediaUtils.formatPlaybackTime(startPos.toLong(), true)
        binding.videoctter.txttimeend.text = MediaUtils.formatPlaybackTime(endPos.toLong(), true)
        binding.videoctter.txtdiff.text = MediaUtils.formatPlaybackTime(selectedDuration.toLong(), true)
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // The selection lists are held on FragmentMergeStep1 rather than on this instance, so
            // they are emptied here when this screen is destroyed.
            FragmentMergeStep1.videoPojos!!.clear()
            FragmentMergeStep1.selectedVideos.clear()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity!! as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity!! as AppCompatActivity).supportActionBar!!.title = getString(R.string.join)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(BackClickListener(this))


        binding.txtstep1.setTextColor(
                MediaUtils.createStateColorList(
                        -0x1,
                        MediaUtils.resolveThemeColor(
                                activity!!, R.attr.colorPrimary
                        )
                )
        )
        binding.txtstep2.setTextColor(
                MediaUtils.createStateColorList(
                        -0x1,
                        MediaUtils.resolveThemeColor(
                                activity!!, R.attr.colorPrimary
                        )
                )
        )
        binding.txtstep3.setTextColor(
                MediaUtils.createStateColorList(
                        -0x1,
                        MediaUtils.resolveThemeColor(
                                activity!!, R.attr.colorPrimary
                        )
                )
        )

        // Both margins come from the screen width, the top one included: 1080 px wide gives 21 px
        // at the sides and 324 px at the top.
        sideMargin = screenWidth * 2 / 100
        topMargin = screenWidth * 30 / 100

        (binding.viewpager.layoutParams as RelativeLayout.LayoutParams).setMargins(sideMargin, topMargin, sideMargin, 0)
        binding.viewpager.requestLayout()
        val circularParams = binding.rlcircular.layoutParams as RelativeLayout.LayoutParams
        circularParams.height = screenHeight * 30 / 100
        val circleRadius = circularParams.height / 2
        val circleMargin = screenHeight * 5 / 100
        binding.rlcircular.requestLayout()
        val viewPager = binding.viewpager
        step1 = FragmentMergeStep1()
        step2 = FragmentMergeStep2()
        step3 = FragmentMergeStep3()
        val mergeAdapter = FragmentTabAdapter(childFragmentManager, LifecycleStub())
        mergeAdapter.addFragment(step1!!, "Step1")
        mergeAdapter.addFragment(step2!!, "Step2")
        mergeAdapter.addFragment(step3!!, "Step3")
        viewPager.adapter = mergeAdapter

        // The pager ignores swipes, so pages change only from code.
        requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.viewpager).isSaveEnabled = false
        // A limit of 3 keeps all three step pages attached while another one is shown.
        requireView().findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit = 3
        requireView().findViewById<ViewPager2>(R.id.viewpager).post(PagerSetupRunnable(this, viewPager))

        updateStepTabs()

        binding.fabAction.setOnClickListener(unnamed.StepClickListener(0, this));
        binding.txtstep1.setOnClickListener(unnamed.StepClickListener(1, this));
        binding.txtstep2.setOnClickListener(unnamed.StepClickListener(2, this));
        binding.txtstep3.setOnClickListener(unnamed.StepClickListener(3, this));


    }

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
            DialogUtils.showProgress(activity!!, getString(R.string.please_wait))


            Observable.fromCallable(Callable<Int> {
                return@Callable try {
                    val cmd = StringBuilder()
                    for (i in fileNames!!.indices) {
                        // Every name is followed by the separator that is also passed as the
                        // second argument, so one trailing separator ends the string.
                        cmd.append(fileNames!![i]).append("\u2714\ufe0f")
                    }
                    FFmpeg.execute(cmd.toString(), "\u2714\ufe0f")
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while building or running the command yields 3 instead of
                    // propagating.
                    3
                }

            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<Int>() {
                    override fun onNext(result: Int) {
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                        // The output counts as produced only if it is a regular file longer than 1
                        // byte. Otherwise close the editor card and the progress dialog.
                        if (!outputFile.isFile || !outputFile.exists() || outputFile.length() <= 1) {
                            animateCropCard(false)
                            DialogUtils.dismissProgress()
                            return
                        }
                        // Register the output with the media scanner so media queries list it.
                        MediaScannerConnection.scanFile(activity!!, arrayOf(outputFile.path), arrayOf("video/*"), null)
                        val file: File = outputFile
                        try {
                            // The result opens only while Ffmpeg_Service_New_kt is not running.
                            // Otherwise the user is asked to wait.
                            if (!Ffmpeg_Service_New_kt.isRunning) {
                                val path = file.path
                                (activity as BaseActivityKt).openResult(
                                        path,
                                        MergeRun(this@FragmentMerge)
                                )
                            } else {
                                MediaUtils.showAlertDialog(activity!!, "", getString(R.string.please_wait_until), true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
