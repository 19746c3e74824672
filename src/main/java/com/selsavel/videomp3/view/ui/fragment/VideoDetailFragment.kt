/*
 * Shows one video file's detail screen: a preview player with a seek bar above three tabs of
 * metadata. setupViews reads the "path" argument and wires the toolbar, the popup menu and the
 * convert button. It then builds the pager and tabs, and either shows a wait dialog while a
 * conversion is running or asks the host activity to run ffmpeg with a VideoDetailCallback.
 * initPlayer attaches the player listeners, loads the video and hands FFprobe metadata to
 * whichever tabs are already added. The play/pause and seek bar listeners share isPlaying and
 * savedPosition, and progressUpdater refreshes the time display every second while playing.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.Navigation
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.google.android.material.tabs.TabLayoutMediator
import com.selsavel.videomp3.R
import app.databinding2.VideoPlayerActivityBinding
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import app.media.util.FragmentTabAdapter
import app.media.util.MediaUtils
import app.ui.listener.StartedLifecycle
import app.ui.listener.VideoDetailCallback
import app.ui.listener.VideoDetailPagerInitRunnable
import app.ui.listener.VideoDetailTabConfigurator
import app.ui.listener.VideoErrorListener
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.fragment.VideoDetailMetadata.AudioMetadataFragment
import com.selsavel.videomp3.view.ui.fragment.VideoDetailMetadata.OverviewFragment
import com.selsavel.videomp3.view.ui.fragment.VideoDetailMetadata.VideoMetadataFragment
import java.io.File
import kotlin.jvm.internal.Ref

class VideoDetailFragment : BaseFragment() {

    /**
     * Assigned in setupViews, so it is null before then and every !! use of it throws.
     */
    @JvmField var hostActivity: AppCompatActivity? = null
    @JvmField var binding: VideoPlayerActivityBinding? = null
    /**
     * Stays empty if the "path" argument is missing; the rest of setupViews still runs with the
     * empty value after the back press is requested.
     */
    private var videoPath = ""
    @JvmField var videoFile: File? = null
    private var isPlaying = false
    /**
     * Playback position in milliseconds where the next play resumes, written on pause and on seek
     * bar release.
     */
    private var savedPosition = 0

    private var videoMetadataFragment: VideoMetadataFragment? = null
    private var audioMetadataFragment: AudioMetadataFragment? = null
    private var overviewFragment: OverviewFragment? = null
    private var mediaInfo: MediaInformation? = null

    override val layoutId: Int get() {
        return R.layout.fragment_video_detail
    }

    /**
     * Pager index selected when the tabs are built (0 overview, 1 video, 2 audio); it must be set
     * before setupViews runs to take effect.
     */
    @JvmField var initialTab = 0

    companion object {
        /**
         * Stores the path under "path", the key setupViews reads back, and navigates through the
         * controller of R.id.nav_host_fragment.
         */
        fun navigateToDetail(activity: Activity, videopath: String) {
            val bundle = Bundle()
            bundle.putString("path", videopath)
            val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
            navController.navigate(R.id.toVideoDetailFragment, bundle, null)
        }
    }

    override fun onSetup() {

    }

    override fun setupViews() {
        // Both !! casts throw if the fragment is not attached to an AppCompatActivity.
        hostActivity = activity!! as AppCompatActivity
        binding = dataBinding as VideoPlayerActivityBinding

        // Setup Toolbar
        (activity!! as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        (activity!! as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity!! as AppCompatActivity).supportActionBar!!.title = ""
        binding!!.toolbar.setNavigationOnClickListener { activity!!.onBackPressed() }
        
        binding!!.more.setOnClickListener { view ->
             val popup = PopupMenu(hostActivity!!, view)
             // Item ids 0 and 1 here are the values the click listener switches on, so the two
             // must stay in step.
             popup.menu.add(1, 0, 1, getString(R.string.labl_open_with))
             popup.menu.add(1, 1, 2, getString(R.string.labl_share))
             popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    0 -> {
                        MediaUtils.openMedia(hostActivity!!, videoFile!!.path, 0)
                    }
                    1 -> {
                        MediaUtils.shareMedia(hostActivity!!, videoFile!!.path, 0)
                    }
                }
                // Returning true marks every click as handled, including ids that match neither
                // branch.
                true
            }
            popup.show()
        }

        //getting video path from arguments
        try {
           val extras = arguments
           if (extras != null && extras.containsKey("path")) {
               videoPath = extras.getString("path")!!
           } else {
               MediaUtils
                   .showToast(hostActivity!!, getString(R.string.labl_video_error))
               hostActivity!!.onBackPressed()
           }
        } catch (e: Exception) {
            e.printStackTrace()
            MediaUtils
                .showToast(hostActivity!!, getString(R.string.labl_video_error))
            hostActivity!!.onBackPressed()
        }


        // Set container height
        val heightPercent = 30
        // Multiplying before dividing keeps integer precision, for example 2000 * 30 / 100 = 600
        // px, whereas 30 / 100 alone would be 0.
        binding!!.videoContainer.layoutParams.height = screenHeight * heightPercent / 100
        binding!!.videoContainer.requestLayout()

        // features 9 and 11 go straight to the convert options
         binding!!.myFab.setOnClickListener {
            if (HomeActivity.serviceType == 9 || HomeActivity.serviceType == 11) {
                Fragment_Option_Select.openOptionSelect(
                    activity!!,
                    videoPath,
                    0,
                    false,
                    ConvertPojo()
                )
            } else {
                // Every other service type goes to device selection, passing the same "path" key.
                val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment)
                val bundle = Bundle()
                bundle.putString("path", videoPath)
                navController.navigate(R.id.toFragment_Device_Select, bundle, null)
            }
        }

        videoFile = File(videoPath)

        // Setup ViewPager
        val viewPager = binding!!.viewPager
        videoMetadataFragment = VideoMetadataFragment()
        audioMetadataFragment = AudioMetadataFragment()
        overviewFragment = OverviewFragment()

        val pagerAdapter = FragmentTabAdapter(childFragmentManager, StartedLifecycle())

        var str1 = getString(R.string.video_info)
        // Strips colons from the tab title, for example "Video Info:" becomes "Video Info".
        if (str1.contains(":")) str1 = str1.replace(":","")
        var str2 = getString(R.string.audio_info)
        if (str2.contains(":")) str2 = str2.replace(":","")

        // The order of addFragment calls sets the tab positions that initialTab and the tab
        // configurator index into.
        pagerAdapter.addFragment(overviewFragment!!, getString(R.string.overview))
        pagerAdapter.addFragment(videoMetadataFragment!!, str1)
        pagerAdapter.addFragment(audioMetadataFragment!!, str2)

        viewPager.adapter = pagerAdapter
        viewPager.currentItem = initialTab
        // With saving disabled, the pager's position is not restored from saved state and comes
        // only from initialTab.
        viewPager.isSaveEnabled = false
        // A limit of 3 with three pages keeps every tab created, so initPlayer's isAdded checks
        // can pass for all of them.
        viewPager.offscreenPageLimit = 3

        // Attach TabLayout
        val tabLayout = binding!!.tabs
        // The stripped titles are wrapped in Ref.ObjectRef holders so the configurator receives
        // the same strings the adapter was given.
        TabLayoutMediator(tabLayout, viewPager, VideoDetailTabConfigurator(this, Ref.ObjectRef<String>().apply { element = str1 }, Ref.ObjectRef<String>().apply { element = str2 })).attach()
        
        // post defers the runnable until the pager has been laid out.
        viewPager.post(VideoDetailPagerInitRunnable(this, viewPager))

        // While this flag is set, only the dialog appears and executeFfmpeg is not called from
        // this screen.
        if (Ffmpeg_Service_New_kt.converting) {
            MediaUtils
                .showAlertDialog(
                    hostActivity!!,
                    "",
                    getString(R.string.please_wait_until),
                    true
                )
        } else {
            (activity as BaseActivityKt).executeFfmpeg(
                videoPath,
                VideoDetailCallback(this)
            )
        }
    }

    /**
     * The seek bar max is set to the duration in milliseconds, so its progress shares units with
     * currentPosition and seekTo. seekTo(100) shows the frame at 100 ms, and the updater first
     * runs one second later.
     */
    private var preparedListener: MediaPlayer.OnPreparedListener =
        MediaPlayer.OnPreparedListener {
            binding!!.seekBar.max = binding!!.videoView.duration
            binding!!.videoView.seekTo(100)
            binding!!.completeTime.text =
                MediaUtils.formatSecondsClock(binding!!.videoView.duration)
            binding!!.videoView.postDelayed(progressUpdater, 1000)

            //getting video duration
            binding!!.videoView.duration
        }
    /**
     * Reschedules itself only while the view is playing, so the loop ends after a pause. The last
     * run still updates the seek bar and the time text.
     */
    private var progressUpdater = object : Runnable {
        override fun run() {
            binding!!.seekBar.progress = binding!!.videoView.currentPosition
            if (binding!!.videoView.isPlaying) {
                binding!!.videoView.postDelayed(this, 1000)
            }
            val currPosition = binding!!.videoView.currentPosition
            binding!!.runningTime.text =
                MediaUtils.formatSecondsClock(currPosition)
        }
    }
    private var playPauseListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.playPauseButton -> {
                    if (!isPlaying) {
                        isPlaying = true
                        binding!!.videoView.start()
                        // Playback starts and then jumps to the position saved at the last pause or
                        // seek, so play resumes where it stopped. It starts at 0 on the first play.
                        binding!!.videoView.seekTo(savedPosition)
                        binding!!.playPause.setImageResource(R.drawable.ic_action_pause)
                        // Restarts the update loop, which stopped when playback paused.
                        binding!!.videoView.postDelayed(progressUpdater, 1000)
                    } else {
                        isPlaying = false
                        binding!!.videoView.pause()
                        // Reads the position after pausing so the next start seeks back to this
                        // point.
                        savedPosition = binding!!.videoView.currentPosition
                        binding!!.playPause.setImageResource(R.drawable.ic_action_play)
                    }
                }
            }
        }
    private val seekBarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // onProgressChanged does nothing, so dragging does not seek live. The jump happens
            // only on release, and savedPosition is updated so a later play resumes from the
            // dragged point.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding!!.videoView.seekTo(seekBar.progress)
                savedPosition = seekBar.progress
            }
        }

    @JvmField var isReady = false
    /**
     * Wires the player controls, loads the video and passes the video's probed metadata to the
     * attached tabs. Any exception is printed and swallowed.
     */
    fun initPlayer(path: String) {
        try {
            binding!!.playPause.setOnClickListener(playPauseListener)
            binding!!.seekBar.setOnSeekBarChangeListener(seekBarListener)
            binding!!.videoView.setVideoPath(videoPath)
            binding!!.videoView.setOnPreparedListener(preparedListener)
            binding!!.videoView.setOnErrorListener(VideoErrorListener(this))
            // If this returns null, the !! below throws, the catch prints the error and no tab
            // gets metadata.
            mediaInfo = FFprobe.getMediaInformation(videoPath)
            
            // Tabs not yet added to the fragment manager are skipped, and nothing here binds them
            // later.
            if (overviewFragment != null && overviewFragment!!.isAdded) {
                overviewFragment!!.bindMetadata(mediaInfo!!, videoFile!!)
            }
             if (videoMetadataFragment != null && videoMetadataFragment!!.isAdded) {
                videoMetadataFragment!!.bindMetadata(mediaInfo!!, videoFile!!)
            }
            if (audioMetadataFragment != null && audioMetadataFragment!!.isAdded) {
                 audioMetadataFragment!!.bindMetadata(mediaInfo!!, videoFile!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
