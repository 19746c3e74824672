/*
 * Previews a video and lets the user pick one of seven playback speeds from quarter to quadruple,
 * turning each pick into an ffmpeg atempo filter string, a speed factor and an expected output
 * length kept in public fields. setupViews takes the source path from the arguments or from a
 * returned ConvertPojo. It starts ffmpeg work through the host activity with SlowMotionCallback,
 * then wires the VideoView, seek bar and speed views, but only while no conversion is running. The
 * chosen speed type is stored in convertInfo and replayed by simulated clicks when the screen is
 * rebuilt. Playback position moves between savedPosition, the seek bar and a runnable that updates
 * once per second.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.selsavel.videomp3.R
import app.databinding2.VideoPlayerBinding
import com.selsavel.videomp3.model.pojo.ConvertPojo
import app.media.util.MediaUtils
import app.media.convert.ConverterActivity
import app.ui.listener.*
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog
import java.io.File
import java.util.Locale

class Fragment_Slow_Motion : BaseFragment(), View.OnClickListener {

    lateinit var binding: VideoPlayerBinding
    lateinit var advanceDialog: AdvanceDialog
    /**
     * Source length; loadDuration writes it from the probe and onPrepared writes it again from the
     * VideoView, so whichever runs last sets it.
     */
    var duration: Long = 0
    /**
     * Expected output length after the speed change, derived from duration; for example, a
     * duration of 10000 with the quarter-speed choice gives 40000.
     */
    @JvmField
    var targetDuration: Long = 0
    /**
     * Position that play resumes from; seek bar releases and pauses update it.
     */
    var savedPosition: Int = 0
    var isPlaying: Boolean = false

    /**
     * The speed view now marked selected; onClick compares against it so that tapping the same
     * speed again returns early, and clears its selected state when another speed is picked.
     */
    var selectedSpeedView: View? = null
    @JvmField
    var selectedSpeed: String = "0.5"
    /**
     * Ratio of output length to source length: above 1 slows down, below 1 speeds up.
     */
    @JvmField
    var speedFactor = 1.0
    /**
     * ffmpeg audio filter for the chosen speed; values with two atempo stages multiply their
     * tempos.
     */
    @JvmField
    var ffmpegFilter = ""
    @JvmField
    var encodePreset = "ultrafast"

    var filePath = ""
    @JvmField
    var isReturn = false
    @JvmField
    var convertInfo: ConvertPojo? = null

    @JvmField
    var isBusy = false
    @JvmField
    var mediaInformation: MediaInformation? = null
    @JvmField
    var sourceFile: File? = null
    @JvmField
    var options = ArrayList<CharSequence>()

    companion object {
        @JvmStatic
        fun loadDuration(slowMotion: Fragment_Slow_Motion, filePath: String) {
            try {
                slowMotion.mediaInformation = FFprobe.getMediaInformation(filePath)
                slowMotion.duration = slowMotion.mediaInformation!!.duration
                // A speed restored before the probe ended applies its factor here.
                slowMotion.targetDuration = (slowMotion.duration * slowMotion.speedFactor).toLong()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    override fun onSetup() {}

    override val layoutId: Int get() {
        return R.layout.fragment_slow_motion
    }

    override fun setupViews() {
        // The cast needs the layout to produce a VideoPlayerBinding.
        binding = dataBinding as VideoPlayerBinding
        (activity!! as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { activity!!.onBackPressed() }
        // When isreturn is true, Fragment_Option_Select is reset and the earlier ConvertPojo may
        // come back under data; otherwise convertInfo stays null.
        arguments?.let {
            if (it.containsKey("isreturn")) {
                isReturn = it.getBoolean("isreturn")
                if (isReturn) {
                    Fragment_Option_Select.resetState()
                    if (it.containsKey("data")) {
                        convertInfo = it.getParcelable<ConvertPojo>("data")!!
                    }
                }
            }
        }
        // With no returned ConvertPojo a new one is made and the path comes from the path
        // argument, defaulting to empty; a returned one supplies its sourceFilePath.
        if (convertInfo == null) {
            convertInfo = ConvertPojo()

            filePath = arguments!!.getString("path", "")
        } else {
            filePath = convertInfo!!.sourceFilePath!!
        }
        sourceFile = File(filePath)

        // While a conversion is running, only a wait alert is shown, and none of the player or
        // speed controls below get listeners.
        if (Ffmpeg_Service_New_kt.converting) {
            MediaUtils.showAlertDialog(
                activity!!,
                "",
                getString(R.string.please_wait_until),
                true
            )
        } else {
            val activity = activity as BaseActivityKt
            // Starts ffmpeg work on the source through the host activity; SlowMotionCallback
            // receives the result.
            activity.executeFfmpeg(
                filePath,
                SlowMotionCallback(this)
            )

            if (ApplicationLoader.initialized) {
                (activity as ConverterActivity).loadBannerAd(binding.root)
            }

            binding.imgPlay.setOnClickListener(SlowMotionConvertClickListener(this))

            binding.imgPrevious.setOnClickListener(SlowMotionAdvanceClickListener(this))
            // Player takes 35% of screen height, e.g. 2000 px gives 700 px.
            binding.rlPlayer.layoutParams.height = screenHeight * 35 / 100
            binding.rlPlayer.requestLayout()
            binding.imgNext.setOnClickListener(playPauseListener)
            binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
            binding.videoView.setVideoPath(filePath)
            binding.videoView.setOnPreparedListener(preparedListener)
            binding.videoView.setOnErrorListener(IgnoreErrorListener())
            // 1x starts selected, and the convert button starts disabled at half opacity, matching
            // how onClick treats 1x.
            selectedSpeedView = binding.txtSize
            selectedSpeedView!!.isSelected = true
            binding.imgPlay.isEnabled = false
            binding.imgPlay.alpha = 0.5f
            binding.txtBitrate.setOnClickListener(this)
            binding.txtDuration.setOnClickListener(this)
            binding.txtRight.setOnClickListener(this)
            binding.txtSize.setOnClickListener(this)
            binding.txtEnd.setOnClickListener(this)
            binding.txtTitle.setOnClickListener(this)
            binding.txtSubtitle.setOnClickListener(this)
            // Restore the previously chosen speed
            if (convertInfo!!.selectedSlowmotion_type > 0) {
                // Type numbers map to views as onClick assigns them (1 quarter speed, 2 half, 3
                // three-quarter, 4 normal, 5 double, 6 triple, 7 quadruple). performClick runs
                // onClick, which rebuilds the filter, factor and target length; type 4 returns
                // early there because 1x is already selected.
                when (convertInfo!!.selectedSlowmotion_type) {
                    1 -> binding.txtBitrate.performClick()

                    2 -> binding.txtDuration.performClick()

                    3 -> binding.txtRight.performClick()

                    4 -> binding.txtSize.performClick()

                    5 -> binding.txtEnd.performClick()

                    6 -> binding.txtTitle.performClick()

                    7 -> binding.txtSubtitle.performClick()
                }
            }
        }
        (activity!! as BaseActivityKt).loadBannerAd(binding.adView.adLayout)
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

            // Seeks only on release, not while dragging; the position is also saved so the next
            // play resumes there.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoView.seekTo(seekBar.progress)
                savedPosition = seekBar.progress
            }
        }

    val preparedListener = object : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            // Seek bar range matches the video duration, so progress values pass straight to
            // seekTo.
            binding.seekBar.max = binding.videoView.duration
            binding.videoView.seekTo(100)
            binding.txtStart.text =
                MediaUtils.formatSecondsClock(binding.videoView.duration)
            binding.videoView.postDelayed(progressUpdater, 1000L)
            // Replaces any probe-based duration with the player's value.
            duration = binding.videoView.duration.toLong()
        }
    }
    val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            binding.seekBar.progress = binding.videoView.currentPosition
            // Reposts itself every second only while playing, so the loop ends on pause and
            // playPauseListener restarts it.
            if (binding.videoView.isPlaying) {
                binding.videoView.postDelayed(this, 1000L)
            }

            val position = binding.videoView.currentPosition
            binding.txtLeft.text = MediaUtils.formatSecondsClock(position)
        }
    }
    val playPauseListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // Acts only when the clicked view's id is playPauseButton; any other id is ignored.
            if (v.id == R.id.playPauseButton) {
                if (!isPlaying) {
                    isPlaying = true
                    binding.videoView.start()
                    // Seeking after start makes playback resume at savedPosition, which the last
                    // pause or seek bar release set.
                    binding.videoView.seekTo(savedPosition)
                    binding.imgNext.setImageResource(R.drawable.ic_action_pause)
                    binding.videoView.postDelayed(progressUpdater, 1000L)
                } else {
                    isPlaying = false
                    binding.videoView.pause()
                    // Remembers where playback stopped for the next start.
                    savedPosition = binding.videoView.currentPosition
                    binding.imgNext.setImageResource(R.drawable.ic_action_play)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // The convert button is enabled for every speed except 1x; this runs before the early
        // returns, so tapping the selected speed again still updates it.
        binding.imgPlay.isEnabled =
            v.id != R.id.s1x
        binding.imgPlay.alpha = if (v.id == R.id.s1x) 0.5f else 1.0f
        when (v.id) {
            R.id.s1x -> {
                // The type is stored before the same-speed check, so a repeated tap still records
                // it.
                convertInfo!!.selectedSlowmotion_type = 4
                if (selectedSpeedView == binding.txtSize) {
                    return
                }
                speedFactor = 1.0
                binding.txtSize.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.txtSize
                ffmpegFilter = "atempo=1.0"
            }

            R.id.s13x -> {
                convertInfo!!.selectedSlowmotion_type = 3
                if (selectedSpeedView == binding.txtRight) {
                    return
                }
                // 1/0.75 ≈ 1.333, so a duration of 9000 gives a targetDuration of 12000, matching
                // audio at 0.75 tempo.
                speedFactor = 1 / 0.75
                binding.txtRight.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.txtRight
                ffmpegFilter = "atempo=0.75"
                targetDuration = (duration * speedFactor).toLong()
            }

            R.id.s2x -> {
                convertInfo!!.selectedSlowmotion_type = 2
                if (selectedSpeedView == binding.txtDuration) {
                    return
                }
                speedFactor = 1 / 0.5
                binding.txtDuration.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.txtDuration
                ffmpegFilter = "atempo=0.5"
                targetDuration = (duration * speedFactor).toLong()
            }

            R.id.s4x -> {
                convertInfo!!.selectedSlowmotion_type = 1
                if (selectedSpeedView == binding.txtBitrate) {
                    return
                }
                speedFactor = 1 / 0.25
                binding.txtBitrate.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.txtBitrate
                // Two 0.5 stages multiply to a 0.25 tempo; Locale.US keeps a dot as decimal
                // separator (0.50) whatever the device locale. A duration of 10000 gives 40000.
                ffmpegFilter = "atempo=0.5,atempo=" + String.format(Locale.US, "%.2f", 0.5)
                targetDuration = (duration * speedFactor).toLong()
            }

            R.id.f2x -> {
                convertInfo!!.selectedSlowmotion_type = 5
                if (selectedSpeedView == binding.txtEnd) {
                    return
                }
                speedFactor = 0.5 * 1
                binding.txtEnd.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.txtEnd
                ffmpegFilter = "atempo=2.0"
                // Integer division: a duration of 10001 gives 5000.
                targetDuration = duration / 2
            }

            R.id.f3x -> {
                convertInfo!!.selectedSlowmotion_type = 6
                if (selectedSpeedView == binding.txtTitle) {
                    return
                }
                speedFactor = 1 * (1 / 3.0)
                binding.txtTitle.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.txtTitle
                // 2.0 × 1.50 gives a 3.0 tempo; targetDuration divides as a double and truncates,
                // so 10000 gives 3333.
                ffmpegFilter = "atempo=2.0,atempo=" + String.format(Locale.US, "%.2f", 1.50)
                targetDuration = (duration / 3.0).toLong()
            }

            R.id.f4x -> {
                convertInfo!!.selectedSlowmotion_type = 7
                if (selectedSpeedView == binding.txtSubtitle) {
                    return
                }
                speedFactor = 0.25 * 1
                binding.txtSubtitle.isSelected = true
                selectedSpeedView!!.isSelected = false
                selectedSpeedView = binding.txtSubtitle
                // 2.0 × 2.00 gives a 4.0 tempo; a duration of 10000 gives a targetDuration of
                // 2500.
                ffmpegFilter = "atempo=2.0,atempo=" + String.format(Locale.US, "%.2f", 2.00)
                targetDuration = duration / 4
            }
        }
    }
}
