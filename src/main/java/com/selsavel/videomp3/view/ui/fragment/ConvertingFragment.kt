/*
 * Shows the progress screen for one media conversion and, once it finishes, offers playback of the
 * result and actions on the file. setupViews reads the ConvertPojo passed under "data" and checks
 * the database for pending conversions. If any exist it stores this job and goes home; if not, it
 * stores the job, sizes the layout, shows a thumbnail and starts the conversion service. Progress
 * arrives two ways: as ConvertPojoHolder events through EventBus (registered in onStart,
 * unregistered in onDestroy), and as LiveData results through ResultObserver. Both end in
 * updateData or in file-size display and player setup. One MediaPlayer, Handler and
 * progressUpdater are shared by preparePlayer, the play/pause and seek listeners, and onDestroy,
 * which cancels callbacks and releases the player.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.room.RoomSQLiteQuery
import app.convert.dao.ConvertDaoImpl
import app.databinding2.ProcessingBinding
import app.media.convert.ConverterActivity
import app.media.util.ConvertProgressFormatter
import app.media.util.DialogUtils
import app.media.util.AppConstants
import app.media.util.MediaUtils
import app.media.util.PathPrefs
import app.media.util.SlideAnimator
import app.media.util.ThumbnailLoader
import app.ui.listener.ConvertingNavigation
import app.ui.listener.ConvertingHomeClickListener
import app.ui.listener.ConvertingOpenClickListener
import app.ui.listener.ConvertingRetryClickListener
import app.ui.listener.ConvertingSaveClickListener
import app.ui.listener.ConvertingShareClickListener
import app.ui.listener.ConvertingStopClickListener
import app.ui.listener.HomeNavigationListener
import app.video.convert.model.ConvertPojoHolder
import com.airbnb.lottie.LottieDrawable
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.AudioListInfo
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.pojo.VideoListInfo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.Databse.VideoConverterDatabase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class ConvertingFragment : BaseFragment() {
    /**
     * Set true by updateData when a status 2 event arrives. After that, onBackRequested passes
     * back straight to the activity instead of asking about background conversion.
     */
    @JvmField var finished = false
    /**
     * Guards the error alert for statuses 3 and 5 so it is shown once. It is never reset, so later
     * failures on the same fragment show no alert.
     */
    @JvmField var errorShown = false

    companion object {
        @JvmStatic
        fun openConverting(activity: Activity, convertPojo: ConvertPojo) {
            System.gc()
            if ((activity as ConverterActivity).isProUser) {
                val args = Bundle()
                // The "data" key must match the key setupViews reads, or setupViews fails on its
                // non-null assertion.
                args.putParcelable("data", convertPojo)
                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.ConvertingActivity, args, null)
            } else {
                val convertingNavigation = ConvertingNavigation(convertPojo, activity)
                // loadInterstitial is called before showInterstitialAd. On this path the pojo
                // travels inside the ConvertingNavigation object rather than in a Bundle.
                activity.viewModel.loadInterstitial(convertingNavigation, activity)
                activity.viewModel.showInterstitialAd()
            }
        }
    }

    private lateinit var binding: ProcessingBinding
    /**
     * Assigned in setupViews and read by ResultObserver, updateData and the players' path choice.
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var convertPojo: ConvertPojo

    override val layoutId: Int get() {
        // setupViews casts dataBinding to ProcessingBinding, so this layout and that binding class
        // must stay matched.
        return R.layout.activity_converting
    }

    override fun onSetup() {
    }

    override fun setupViews() {
        binding = dataBinding as ProcessingBinding
        // The non-null assertion throws NullPointerException if the fragment is opened without a
        // "data" parcelable.
        convertPojo = arguments?.getParcelable<ConvertPojo>("data")!!

        (requireActivity() as HomeActivity).setTitle("")

        // Loads the stored conversions whose status is below 2.
        val convertDaoImpl = VideoConverterDatabase.getInstance(requireContext()).getHistoryDao() as ConvertDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ConvertPojo WHERE status <?", 1)
        query.bindLong(1, 2)
        // The query runs synchronously on the calling thread, straight through the DAO's Room
        // database rather than a generated DAO method.
        val cursor = convertDaoImpl.__roomDatabase.query(query)
        val list: ArrayList<ConvertPojo>
        try {
            // Each lookup throws IllegalArgumentException if the column is missing, which aborts
            // setupViews. The names must match the table exactly, including spellings such as
            // "compeletedDuration" and "tagalbum".
            val dataIdIndex = cursor.getColumnIndexOrThrow("dataid")
            val typeIndex = cursor.getColumnIndexOrThrow("type")
            val sourceFilePathIndex = cursor.getColumnIndexOrThrow("sourceFilePath")
            val destinationFilePathIndex = cursor.getColumnIndexOrThrow("destinationFilePath")
            val durationIndex = cursor.getColumnIndexOrThrow("duration")
            val renameFileNameIndex = cursor.getColumnIndexOrThrow("renamefileName")
            val formateIndex = cursor.getColumnIndexOrThrow("formate")
            val codecIndex = cursor.getColumnIndexOrThrow("codec")
            val bitrateIndex = cursor.getColumnIndexOrThrow("bitrate")
            val tagTitleIndex = cursor.getColumnIndexOrThrow("tagTitle")
            val tagArtistIndex = cursor.getColumnIndexOrThrow("tagArtist")
            val tagAlbumIndex = cursor.getColumnIndexOrThrow("tagalbum")
            val tagGenreIndex = cursor.getColumnIndexOrThrow("taggenre")
            val advanceFrequencyIndex = cursor.getColumnIndexOrThrow("advancefrequency")
            val advanceChannelIndex = cursor.getColumnIndexOrThrow("advancechannel")
            val advanceVolumeIndex = cursor.getColumnIndexOrThrow("advancevolume")
            val keyIdIndex = cursor.getColumnIndexOrThrow("key_id")
            val timeStampIndex = cursor.getColumnIndexOrThrow("timeStamp")
            val commandStringIndex = cursor.getColumnIndexOrThrow("commandString")
            val notificationIdIndex = cursor.getColumnIndexOrThrow("notificationId")
            val progressIndex = cursor.getColumnIndexOrThrow("progress")
            val timeLeftIndex = cursor.getColumnIndexOrThrow("timeleft")
            val totalDurationIndex = cursor.getColumnIndexOrThrow("totalDuration")
            val completedDurationIndex = cursor.getColumnIndexOrThrow("compeletedDuration")
            val titleIndex = cursor.getColumnIndexOrThrow("title")
            val statusIndex = cursor.getColumnIndexOrThrow("status")
            val addCoverIndex = cursor.getColumnIndexOrThrow("addcover")
            val coverImageIndex = cursor.getColumnIndexOrThrow("coverImage")
            val outputUriIndex = cursor.getColumnIndexOrThrow("outputUri")
            val mediaInformationIndex = cursor.getColumnIndexOrThrow("mediaInformation")
            val addCoverDestinationFilePathIndex = cursor.getColumnIndexOrThrow("addcoverdestinationFilePath")
            val videoAudioTypeIndex = cursor.getColumnIndexOrThrow("videoaudioType")
            val selectedCompressTypeIndex = cursor.getColumnIndexOrThrow("selectedcompress_type")
            val selectedRotationTypeIndex = cursor.getColumnIndexOrThrow("selectedrotation_type")
            val selectedSlowmotionTypeIndex = cursor.getColumnIndexOrThrow("selectedSlowmotion_type")
            // The list is sized to the row count, so it never grows while rows are copied.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val pojo = ConvertPojo()
                pojo.dataid = cursor.getInt(dataIdIndex)
                pojo.type = cursor.getInt(typeIndex)
                pojo.sourceFilePath = cursor.getString(sourceFilePathIndex)
                pojo.destinationFilePath = cursor.getString(destinationFilePathIndex)
                pojo.duration = cursor.getString(durationIndex)
                pojo.renamefileName = cursor.getString(renameFileNameIndex)
                pojo.formate = cursor.getString(formateIndex)
                pojo.codec = cursor.getString(codecIndex)
                pojo.bitrate = cursor.getString(bitrateIndex)
                pojo.tagTitle = cursor.getString(tagTitleIndex)
                pojo.tagArtist = cursor.getString(tagArtistIndex)
                pojo.tagalbum = cursor.getString(tagAlbumIndex)
                pojo.taggenre = cursor.getString(tagGenreIndex)
                pojo.advancefrequency = cursor.getString(advanceFrequencyIndex)
                pojo.advancechannel = cursor.getString(advanceChannelIndex)
                pojo.advancevolume = cursor.getFloat(advanceVolumeIndex)
                pojo.key_id = cursor.getString(keyIdIndex)
                pojo.timeStamp = cursor.getLong(timeStampIndex)
                pojo.commandString = cursor.getString(commandStringIndex)
                pojo.notificationId = cursor.getInt(notificationIdIndex)
                pojo.progress = cursor.getInt(progressIndex)
                pojo.timeleft = cursor.getString(timeLeftIndex)
                pojo.totalDuration = cursor.getLong(totalDurationIndex)
                pojo.compeletedDuration = cursor.getLong(completedDurationIndex)
                pojo.title = cursor.getString(titleIndex)
                pojo.status = cursor.getInt(statusIndex)
                // addcover is stored as an integer: 0 reads as false, and any other value, such as
                // 1 or 2, reads as true.
                pojo.addcover = cursor.getInt(addCoverIndex) != 0
                pojo.coverImage = cursor.getString(coverImageIndex)
                pojo.outputUri = cursor.getString(outputUriIndex)
                pojo.mediaInformation = cursor.getString(mediaInformationIndex)
                pojo.addcoverdestinationFilePath = cursor.getString(addCoverDestinationFilePathIndex)
                pojo.videoaudioType = cursor.getInt(videoAudioTypeIndex)
                pojo.selectedcompress_type = cursor.getInt(selectedCompressTypeIndex)
                pojo.selectedrotation_type = cursor.getInt(selectedRotationTypeIndex)
                pojo.selectedSlowmotion_type = cursor.getInt(selectedSlowmotionTypeIndex)
                list.add(pojo)
            }
        } finally {
            cursor.close()
            query.release()
        }

        convertPojos = list
        // With at least one pending row, this job is saved with status 0 and the screen goes
        // straight home with tab 1 and the pojo's videoaudioType. The return skips all view setup,
        // the listeners and the service start below.
        if (convertPojos.size > 0) {
            convertPojo.status = 0
            (VideoConverterDatabase.getInstance(requireContext()).getHistoryDao() as ConvertDaoImpl).insert(convertPojo)
            HomeActivity.navigateTo(
                requireActivity(),
                1,
                convertPojo.videoaudioType
            )
            return
        }
        // All sizes are integer percentages of the screen. For screenHeight 2000, the curved
        // header is 900 px tall, the detail panel sits at y 640, and both animations sit at y 160
        // and are 400 px tall. Integer division truncates, so 1999 gives a header of 899.
        binding.rlcurved.layoutParams.height = (screenHeight * 45) / 100
        binding.rldetail.y = ((screenHeight * 32) / 100).toFloat()
        binding.rlcurved.y = (0).toFloat()
        binding.rldetail.scaleX = 1f
        binding.rldetail.scaleY = 1f
        val titleHeight = (screenHeight * 42) / 100

        binding.lottieAvFromCode.y = ((screenHeight * 8) / 100).toFloat()
        binding.lottieAvFromCode.layoutParams.height = (screenHeight * 20) / 100
        binding.lottieAvFromCode.layoutParams.width = (screenHeight * 20) / 100
        binding.lottieAvProcessing.y = ((screenHeight * 8) / 100).toFloat()
        binding.lottieAvProcessing.layoutParams.height = (screenHeight * 20) / 100

        // The thumbnail is a square 17% of the screen width; for a width of 1080 that is 18360 /
        // 100 = 183 px.
        binding.imgfirstimage.layoutParams.height = (screenWidth * 17) / 100
        binding.imgfirstimage.layoutParams.width = (screenWidth * 17) / 100
        // File is used only to get the name, but destinationFilePath must not be null or the
        // constructor throws NullPointerException.
        val f = File(convertPojo!!.destinationFilePath)

        // The stored flag is read, but the reset below always runs.
        PathPrefs.prefs = requireActivity().getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
        PathPrefs.prefs!!.getBoolean("rewarded_chk", false)
        if (true) {
            PathPrefs.prefs = requireActivity().getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
            // commit writes synchronously, so the false flag is on disk before setup continues.
            // The editor is kept in the shared PathPrefs holder.
            PathPrefs.editor = PathPrefs.prefs!!.edit()
            PathPrefs.editor!!.putBoolean("rewarded_chk", false)
            PathPrefs.editor!!.commit()
        }

        // Only the last path segment is shown, so "/storage/Music/song.mp3" appears as "song.mp3".
        binding.txtname.text = f.name

        try {
            // These three tool ids take the audio branch. The album id is looked up in
            // audioInfo.dates by source path. A missing key throws, and the catch leaves the music
            // placeholder set just before.
            when (HomeActivity.serviceType) {
                7,
                10,
                13 -> {
                    binding.imgfirstimage.setImageResource(R.drawable.defualt_music)
                    val aInfo = HomeActivity.audioListInfo
                    if (aInfo != null) {
                        val albumId = aInfo.dates!![convertPojo.sourceFilePath]!!
                        // The album id is appended to AppConstants.albumArtUri as a content id to
                        // build the art URI.
                        val uri = ContentUris.withAppendedId(AppConstants.albumArtUri, albumId)
                        ThumbnailLoader.loadUriWithPlaceholder(
                            uri,
                            binding.imgfirstimage,
                            R.drawable.defualt_music
                        )
                    }
                }
                else -> {
                    // For every other tool id, a chosen cover image wins when addcover is set;
                    // otherwise a thumbnail is taken from the source path. Both use the movie icon
                    // as placeholder.
                    if (convertPojo!!.addcover) {
                        ThumbnailLoader.loadStringWithPlaceholder(
                            convertPojo.coverImage,
                            binding.imgfirstimage,
                            R.drawable.ic_movie_black_24dp
                        )
                    } else {
                        binding.imgfirstimage.setImageResource(R.drawable.ic_movie_black_24dp)
                        ThumbnailLoader.loadThumbnailWithPlaceholder(
                            convertPojo.sourceFilePath as String?,
                            binding.imgfirstimage,
                            R.drawable.ic_movie_black_24dp
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while choosing the image is only printed, and setup continues with
            // whatever image is already set.
            e.printStackTrace()
        }

        // Each listener is given this fragment so it can act on its state and views.
        binding.imgback.setOnClickListener(ConvertingStopClickListener(this))
        binding.imghome.setOnClickListener(HomeNavigationListener(this))
        binding.cardinbackground.setOnClickListener(ConvertingHomeClickListener(this))

        binding.llopenwith.setOnClickListener(ConvertingShareClickListener(this))
        binding.llshare.setOnClickListener(ConvertingSaveClickListener(this))
        binding.llsetas.setOnClickListener(ConvertingOpenClickListener(this))

        // The processing animation loops without end until updateData hides it on status 2.
        binding.lottieAvProcessing.visibility = View.VISIBLE
        binding.lottieAvProcessing.setAnimation("magicwand.json")
        binding.lottieAvProcessing.repeatCount = LottieDrawable.INFINITE
        binding.lottieAvProcessing.playAnimation()
        // The row is written with status 0 before startIfPending is called.
        convertPojo.status = 0
        (VideoConverterDatabase.getInstance(requireContext()).getHistoryDao() as ConvertDaoImpl).insert(convertPojo)

        Ffmpeg_Service_New_kt.startIfPending(requireActivity())

        // Both LiveData sources feed the single resultObserver with the activity as lifecycle
        // owner. The observation would outlive this fragment, which is why onDestroy removes it
        // explicitly.
        HomeActivity.mediaLoaderViewModel?.run {
            videoListLiveData?.observe(requireActivity(), resultObserver)
            audioListLiveData?.observe(requireActivity(), resultObserver)
        }

        (requireActivity() as ConverterActivity).loadBannerAd(binding.adView.adContainer)
    }

    /**
     * Routes each LiveData value by type. A ConvertPojo is wrapped and sent through updateData,
     * like an EventBus event. A VideoListInfo updates the size text. An AudioListInfo updates the
     * size text and then prepares the player.
     */
    inner class ResultObserver : Observer<Any> {
        override fun onChanged(responseData: Any) {
            if (responseData is ConvertPojo) {
                val convertPojo1 = responseData
                updateData(ConvertPojoHolder(convertPojo1))
            } else {
                if (responseData is VideoListInfo) {
                    val videoListInfo = responseData
                    // If bitrates is null, the assertion throws here, before the inner try.
                    val paths = videoListInfo.bitrates!!
                    // Without a destination path there is nothing to match, so the result is
                    // ignored.
                    val path = convertPojo.destinationFilePath ?: return
                    try {
                        val renameMap = LinkedHashMap<String, Int>()
                        for (entry in paths.entries) {
                            // Matching is by substring, not equality. A key of "/sd/a.mp3" matches
                            // path "/sd/a.mp3", and so would "/sd/a.mp3.tmp". The first match in
                            // the source map's iteration order is the one used, since
                            // LinkedHashMap keeps insertion order.
                            if (entry.key.contains(path)) {
                                renameMap[entry.key] = entry.value
                            }
                        }
                        if (renameMap.size > 0) {
                            val mapEntry = renameMap.entries.iterator().next()
                            val size = mapEntry.value
                            // The matched value is widened to Long and shown as a short file size.
                            binding.txtsizebitrate.text = MediaUtils.instance.formatFileSizeShort(size.toLong())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (responseData is AudioListInfo) {
                    try {
                        val audioListInfo = responseData
                        audioListInfo.paths!!.size
                        // When a cover was added, the file to look up is the cover output path
                        // instead of the plain destination.
                        val path = if (convertPojo.addcover) {
                            convertPojo.addcoverdestinationFilePath
                        } else {
                            convertPojo.destinationFilePath
                        } ?: return
                        try {
                            val renameMap = LinkedHashMap<String, Number>()
                            for (entry in audioListInfo.bitrates!!.entries) {
                                if (entry.key.contains(path)) {
                                    renameMap[entry.key] = entry.value
                                }
                            }
                            if (renameMap.size > 0) {
                                val mapEntry = renameMap.entries.iterator().next()
                                val size = mapEntry.value
                                binding.txtsizebitrate.text = MediaUtils.instance.formatFileSizeShort(size.toLong())
                                val uri =
                                    if (!TextUtils.isEmpty(convertPojo.outputUri) && convertPojo.outputUri != null) {
                                        Uri.parse(convertPojo.outputUri)
                                    } else {
                                        val renameURIMap = LinkedHashMap<String, Uri?>()
                                        for (entry in audioListInfo.thumbnails!!.entries) {
                                            if (entry.key.contains(path)) {
                                                renameURIMap[entry.key] = entry.value
                                            }
                                        }
                                        if (renameURIMap.size > 0) {
                                            val uriEntry = renameURIMap.entries.iterator().next()
                                            uriEntry.value
                                        } else {
                                            return
                                        }
                                    }

                                // A matched entry with a null Uri makes the assertion throw, which
                                // the inner catch prints.
                                preparePlayer(uri!!)
                            }

                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * A single instance, so the removeObserver calls in onDestroy match the observe calls in
     * setupViews.
     */
    private val resultObserver = ResultObserver()
    /**
     * Both mediaPlayer and handler are created only in preparePlayer. The play/pause and seek
     * listeners that use them are also attached only there, so those controls do nothing before a
     * player exists.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var handler: Handler
    private var isPlaying: Boolean = false
    /**
     * Playback position in milliseconds, written on pause and on seek release and read when
     * playback starts.
     */
    private var savedPosition: Int = 0

    /**
     * Cancels any pending update and releases any earlier player before creating new ones, so
     * repeated AudioListInfo results never leave two players running. Preparation is asynchronous.
     * When ready, the seek bar's max becomes the duration in ms, the total time is shown, and the
     * updater is scheduled after 1 s. On any exception, the controls are detached and the player
     * released.
     */
    fun preparePlayer(uri: Uri) {
        try {
            if (::handler.isInitialized) handler.removeCallbacks(progressUpdater)
            if (::mediaPlayer.isInitialized) mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            handler = Handler()
            binding.playPauseButton.setOnClickListener(playPauseListener)
            binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
            mediaPlayer.setDataSource(requireActivity(), uri)
            mediaPlayer.setOnPreparedListener { mediaPlayer ->
                binding.seekBar.max = mediaPlayer.duration
                mediaPlayer.seekTo(100)
                binding.completetime.text =
                    MediaUtils.instance.formatSecondsClock(mediaPlayer.duration)
                handler.postDelayed(progressUpdater, 1000)
                mediaPlayer.duration
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // Detaching the listeners keeps later taps from reaching a released player.
            binding.playPauseButton.setOnClickListener(null)
            binding.seekBar.setOnSeekBarChangeListener(null)
            if (::mediaPlayer.isInitialized) mediaPlayer.release()
        }
    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seek: SeekBar, progress: Int, fromTouch: Boolean) {

        }

        override fun onStartTrackingTouch(seek: SeekBar) {
        }

        // Only the release of the thumb acts: it seeks the player and stores the position so the
        // next play resumes there.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            mediaPlayer.seekTo(seekBar.progress)
            savedPosition = seekBar.progress
        }
    }
    private val playPauseListener = View.OnClickListener { v ->
        when (v.id) {
            // Playback starts and then jumps to savedPosition, which is 0 before the first pause or seek.
            // Pausing stores currentPosition so the next start resumes there.
            R.id.playPauseButton -> if (!isPlaying) {
                isPlaying = true
                mediaPlayer.start()
                mediaPlayer.seekTo(savedPosition)
                binding.playPauseButton.setImageResource(R.drawable.ic_action_pause)
                // The updater is posted again because it stops rescheduling itself once the player
                // is paused.
                handler.postDelayed(progressUpdater, 1000)
            } else {
                isPlaying = false
                mediaPlayer.pause()
                savedPosition = mediaPlayer.currentPosition
                binding.playPauseButton.setImageResource(R.drawable.ic_action_play)
            }
        }
    }
    /**
     * Copies the player position to the seek bar and the running-time text. It reposts itself
     * every 1000 ms only while the player reports playing, so after a pause or the end of the
     * track it makes one last update and stops.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            val curValue = mediaPlayer.currentPosition
            binding.seekBar.progress = curValue
            // if we are playing, make ourselves a callback
            if (mediaPlayer.isPlaying) {
                handler.postDelayed(this, 1000)
            }
            binding.runningTime.text =
                MediaUtils.instance.formatSecondsClock(mediaPlayer.currentPosition)
        }
    }

    /**
     * Once finished, back is passed straight to the activity. Otherwise a two-button dialog asks
     * first. Its positive button performs a click on cardinbackground, running that view's
     * ConvertingHomeClickListener, then cancels the dialog. The other button only dismisses it.
     */
    fun onBackRequested() {
        if (finished) {
            requireActivity().onBackPressed()
            return
        }

        DialogUtils.showTwoButtonDialog(
            requireActivity(),
            getString(R.string.labl_background),
            getString(R.string.labl_backcground_convert),
            DialogInterface.OnClickListener { dialog, _ ->

                binding.cardinbackground.performClick()
                dialog.cancel()
            }, DismissListener
        )
    }

    /**
     * Stateless, so one shared object serves every dialog.
     */
    internal object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Unregistering from EventBus and removing the observer stop updateData from touching views
     * after destruction. The try ensures super.onDestroy still runs, which Fragment requires, even
     * if cleanup throws.
     */
    override fun onDestroy() {
        try {

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }

            HomeActivity.mediaLoaderViewModel?.run {
                videoListLiveData?.removeObserver(resultObserver)
                audioListLiveData?.removeObserver(resultObserver)
            }

            // The pending updater is cancelled before the player is released, so the Runnable
            // never reads a released player.
            if (::handler.isInitialized) handler.removeCallbacks(progressUpdater)
            if (::mediaPlayer.isInitialized) mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onStart can run many times while registration lasts until onDestroy. The isRegistered check
     * prevents the exception EventBus throws on a second register.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private val tag = "ConvertingActivity"

    /**
     * Runs on the main thread for EventBus events and is also called directly from ResultObserver.
     * Events for any job whose key_id differs from this screen's pojo are ignored. Status 1
     * updates progress; status 2 shows the finished state; statuses 3 and 5 show one error alert;
     * any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventConvertPojoService: ConvertPojoHolder) {
        try {
            if (activity == null) return
            val convertPojo: ConvertPojo = eventConvertPojoService.pojo ?: return
            if (convertPojo.key_id != this.convertPojo.key_id) return
            if (convertPojo.status == 1) {
                // The progress bar receives the pojo's progress value unchanged.
                binding.progressbar.progress = convertPojo.progress
                if (activity != null) {
                    ConvertProgressFormatter.bindConvertProgress(
                        requireActivity() as AppCompatActivity,
                        convertPojo,
                        binding.txtsizebitrate
                    )
                }
            } else if (convertPojo.status == 2) {
                // Setting finished first lets the back button leave directly once the finished
                // views are shown.
                finished = true
                binding.lottieAvProcessing.visibility = View.GONE

                binding.lottieAvFromCode.visibility = View.VISIBLE
                binding.lottieAvFromCode.setAnimation("success.json")
                binding.lottieAvFromCode.playAnimation()

                binding.imgback1.visibility = View.VISIBLE
                binding.imgback1.setOnClickListener(ConvertingRetryClickListener(this))

                // For a non-zero type, the play/share panel opens with its player controls. For
                // type 0, the play-pause row and llsetas are hidden and the title reads as a saved
                // video.
                if (convertPojo.type != 0) {
                    binding.llbuttons.visibility = View.GONE
                    SlideAnimator.getInstance(requireActivity())!!.expand(binding.rlplayshare, 300)
                    binding.progressbar.visibility = View.GONE
                    binding.txttoolbartitle.text = getString(R.string.labl_saved)
                } else {

                    binding.txttoolbartitle.text = getString(R.string.labl_saved_video)
                    SlideAnimator.getInstance(requireActivity())!!.collapse(binding.llbuttons, 300)
                    binding.rlplaypause.visibility = View.GONE
                    binding.llsetas.visibility = View.GONE
                    SlideAnimator.getInstance(requireActivity())!!.expand(binding.rlplayshare, 300)
                    binding.progressbar.visibility = View.GONE
                }

                binding.imghome.visibility = View.VISIBLE
                // The rate prompt is requested on every status 2 event that reaches this fragment.
                MediaUtils.instance.showRatePrompt(requireActivity() as AppCompatActivity)
            } else if (convertPojo.status == 5) {
                if (errorShown) {
                    return
                }
                errorShown = true
                MediaUtils.instance.showAlertDialog(
                    requireActivity(),
                    getString(R.string.labl_error),
                    getString(R.string.labl_error_desc),
                    true
                )
            } else if (convertPojo.status == 3) {
                if (errorShown) {
                    return
                }
                errorShown = true
                MediaUtils.instance.showAlertDialog(
                    requireActivity(),
                    getString(R.string.labl_error),
                    getString(R.string.labl_error_desc),
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaced in setupViews by the pending rows read from the database; only its size is checked
     * here.
     */
    @JvmField var convertPojos = ArrayList<ConvertPojo>()


}
