package com.selsavel.videomp3.view.ui.fragment

import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.selsavel.videomp3.R
import com.selsavel.videomp3.databinding.FragmentSlowMotionBinding
import com.selsavel.videomp3.model.pojo.ConvertPojo
import app.media.util.MediaUtils
import com.selsavel.videomp3.model.utility.Service.isConverting
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog
import java.io.File
import java.util.Locale

class Fragment_Slow_Motion : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentSlowMotionBinding
    lateinit var adcanceDialog: AdvanceDialog
    var duration: Long = 0
    var targetDuration: Long = 0
    var savedPosition: Int = 0
    var isPlaying: Boolean = false

    var selectedSpeedView: View? = null
    var selectedSpeed: String = "0.5"
    var speedFactor = 1.0
    var ffmpegFilter = ""
    var encodePreset = "ultrafast"

    var filePath = ""
    var isReturn = false
    var convertInfo: ConvertPojo? = null

    var isBusy = false
    var mediaInformation: MediaInformation? = null
    var sourceFile: File? = null
    var options = ArrayList<CharSequence>()

    companion object {
        @JvmStatic
        fun loadDuration(slowMotion: Fragment_Slow_Motion, filePath: String) {
            try {
                // If probing fails, the exception is only printed, and duration and targetDuration
                // keep their previous values (0 at first).
                slowMotion.mediaInformation = FFprobe.getMediaInformation(filePath)
                slowMotion.duration = slowMotion.mediaInformation!!.duration
                slowMotion.targetDuration = slowMotion.duration
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_slow_motion
    }

    override fun initViews() {
        binding = getDataBinding() as FragmentSlowMotionBinding
        (activity!! as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { activity!!.onBackPressed() }
        arguments?.let {
            if (it.containsKey("isreturn")) {
                isReturn = it.getBoolean("isreturn")
                if (isReturn) {
                    Fragment_Option_Select.resetState()
                    if (it.containsKey("data")) {
                        // This throws if "data" is present but holds null.
                        convertInfo = it.getParcelable<ConvertPojo>("data")!!
                    }
                }
            }
        }
        if (convertInfo == null) {
            convertInfo = ConvertPojo()

            // arguments must be non-null here. A missing "path" gives an empty file path.
            filePath = arguments!!.getString("path", "")
        } else {
            filePath = convertInfo!!.inputPath!!
        }
        sourceFile = File(filePath)

        // While a conversion is running, only the alert is shown; no playback or speed listeners
        // are attached.
        if (isConverting) {
            MediaUtils.showAlertDialog(
                activity!!,
                "",
                getString(R.string.please_wait_until),
                true
            )
        } else {
            val activity = activity as BaseActivityKt
            activity.executeFfmpeg(
                filePath,
                SlowMotionCallback(this)
            )

            if (ApplicationLoader.initialized) {
                showBanner(binding.root)
            }

            binding.imgdone.setOnClickListener(SlowMotionConvertClickListener(this))

            binding.advanceButton.setOnClickListener(SlowMotionAdvanceClickListener(this))
            // The video area takes 35% of the screen height.
            binding.rlvideoview.layoutParams.height = screenHeight * 35 / 100
            binding.rlvideoview.requestLayout()
            binding.playPauseButton.setOnClickListener(playPauseListener)
            binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
            binding.videoview.setVideoPath(filePath)
            binding.videoview.setOnPreparedListener(preparedListener)
            binding.videoview.setOnErrorListener(IgnoreErrorListener())
            selectedSpeedView = binding.s1x
            selectedSpeedView!!.isSelected = true
            binding.imgdone.isEnabled = false
            binding.imgdone.alpha = 0.5f
            binding.s4x.setOnClickListener(this)
            binding.s2x.setOnClickListener(this)
            binding.s13x.setOnClickListener(this)
            binding.s1x.setOnClickListener(this)
            binding.f2x.setOnClickListener(this)
            binding.f3x.setOnClickListener(this)
            binding.f4x.setOnClickListener(this)
            // Restore the previously chosen speed
            if (convertInfo!!.speedOption > 0) {
                // performClick runs onClick, which rebuilds speedFactor, ffmpegFilter and
                // targetDuration. Values outside 1 to 7 change nothing.
                when (convertInfo!!.speedOption) {
                    1 -> binding.s4x.performClick()

                    2 -> binding.s2x.performClick()

                    3 -> binding.s13x.performClick()

                    4 -> binding.s1x.performClick()

                    5 -> binding.f2x.performClick()

                    6 -> binding.f3x.performClick()

                    7 -> binding.f4x.performClick()
                }
            }
        }
        (activity!! as BaseActivityKt).loadBannerAd(binding.rladdview.rladdview)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val seekBarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The video seeks only when the thumb is released, not while it is being dragged.
                binding.videoview.seekTo(seekBar.progress)
            }
        }

    val preparedListener = object : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            binding.seekBar.max = binding.videoview.duration
            binding.videoview.seekTo(100)
            binding.totalTime.text =
                MediaUtils.formatSecondsClock(binding.videoview.duration)
            binding.videoview.postDelayed(progressUpdater, 1000L)
            // This replaces any duration from loadDuration with the player's value in
            // milliseconds, so later speed choices scale this value.
            duration = binding.videoview.duration.toLong()
        }
    }
    val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            binding.seekBar.progress = binding.videoview.currentPosition
            if (binding.videoview.isPlaying) {
                // The updater reposts itself only while the video plays, so the loop stops after a
                // pause; the play branch posts it again on resume.
                binding.videoview.postDelayed(this, 1000L)
            }

            val position = binding.videoview.currentPosition
            binding.currentTime.text = MediaUtils.formatSecondsClock(position)
        }
    }
    val playPauseListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v.id == R.id.playPauseButton) {
                if (!isPlaying) {
                    isPlaying = true
                    binding.videoview.start()
                    // This resumes at the position saved on pause. savedPosition starts at 0, so
                    // the first play starts from 0.
                    binding.videoview.seekTo(savedPosition)
                    binding.playPauseButton.setImageResource(R.drawable.ic_action_pause)
                    binding.videoview.postDelayed(progressUpdater, 1000L)
                } else {
                    isPlaying = false
                    binding.videoview.pause()
                    // The position is read after pausing so that the next play continues from
                    // here.
                    savedPosition = binding.videoview.currentPosition
                    binding.playPauseButton.setImageResource(R.drawable.ic_action_play)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // The convert button is enabled and dimmed before the early returns below, so it updates
        // even when the selected button is tapped again. At 1x it stays disabled.
        binding.imgdone.isEnabled =
            v.id != R.id.s1x
        binding.imgdone.alpha = if (v.id == R.id.s1x) 0.5f else 1.0f
        when (v.id) {
            R.id.s1x -> {
                // speedOption is stored before the early return, so the last tap is always
                // recorded. The numbers 1 to 7 must match the when block that restores the speed
                // in initViews.
                convertInfo!!.speedOption = 4
                if (selectedSpeedView == binding.s1x) {
                    return
                }
                speedFactor = 1.0
                binding.s1x.isSelected = true
                // This needs selectedSpeedView to be non-null; initViews sets it to s1x before any
                // click can arrive.
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.s1x
                ffmpegFilter = "atempo=1.0"
            }

            R.id.s13x -> {
                convertInfo!!.speedOption = 3
                if (selectedSpeedView == binding.s13x) {
                    return
                }
                speedFactor = 1 / 0.75
                binding.s13x.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.s13x
                ffmpegFilter = "atempo=0.75"
                targetDuration = (duration * speedFactor).toLong()
            }

            R.id.s2x -> {
                convertInfo!!.speedOption = 2
                if (selectedSpeedView == binding.s2x) {
                    return
                }
                // targetDuration = duration × speedFactor; for example, 10000 ms at factor 2.0
                // gives 20000 ms.
                speedFactor = 1 / 0.5
                binding.s2x.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.s2x
                ffmpegFilter = "atempo=0.5"
                targetDuration = (duration * speedFactor).toLong()
            }

            R.id.s4x -> {
                convertInfo!!.speedOption = 1
                if (selectedSpeedView == binding.s4x) {
                    return
                }
                speedFactor = 1 / 0.25
                binding.s4x.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.s4x
                // Tempo 0.25 is built from two atempo=0.5 stages, giving 0.5 × 0.5 = 0.25 (four
                // times slower). Locale.US keeps a '.' as the decimal separator in the filter
                // text.
                ffmpegFilter = "atempo=0.5,atempo=" + String.format(Locale.US, "%.2f", 0.5)
                targetDuration = (duration * speedFactor).toLong()
            }

            R.id.f2x -> {
                convertInfo!!.speedOption = 5
                if (selectedSpeedView == binding.f2x) {
                    return
                }
                speedFactor = 0.5 * 1
                binding.f2x.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.f2x
                ffmpegFilter = "atempo=2.0"
                targetDuration = duration / 2
            }

            R.id.f3x -> {
                convertInfo!!.speedOption = 6
                if (selectedSpeedView == binding.f3x) {
                    return
                }
                speedFactor = 1 * (1 / 3.0)
                binding.f3x.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.f3x
                // The chained stages multiply: 2.0 × 1.5 = 3.0 times faster.
                ffmpegFilter = "atempo=2.0,atempo=" + String.format(Locale.US, "%.2f", 1.50)
                targetDuration = (duration / 1.5).toLong()
            }

            R.id.f4x -> {
                convertInfo!!.speedOption = 7
                if (selectedSpeedView == binding.f4x) {
                    return
                }
                speedFactor = 0.25 * 1
                binding.f4x.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.f4x
                // The chained stages multiply: 2.0 × 2.0 = 4.0 times faster.
                ffmpegFilter = "atempo=2.0,atempo=" + String.format(Locale.US, "%.2f", 2.00)
                targetDuration = duration / 4
            }
        }
    }
}
