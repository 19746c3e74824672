package com.selsavel.videomp3.view.ui.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.arthenica.mobileffmpeg.StreamInformation
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.selsavel.videomp3.R
import com.selsavel.videomp3.Databse.VideoConverterDatabase
import com.selsavel.videomp3.model.pojo.AudioListInfo
import com.selsavel.videomp3.model.pojo.AudioPojo
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.pojo.VideoListInfo
import com.selsavel.videomp3.model.pojo.VideoPojo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentSelectedVideo
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog
import app.convert.dao.ConvertDaoImpl
import app.databinding2.VideoListScreenBaseBinding
import app.convert.adapter.AudioFolderAdapter
import app.convert.adapter.AudioListAdapter
import app.convert.adapter.FolderAdapter
import app.convert.adapter.VideoAdapter
import app.media.util.DialogUtils
import app.media.util.MediaUtils
import app.media.util.PathPrefs
import app.ui.listener.FilterToggleListener
import app.ui.listener.ScaleUpListener
import app.ui.listener.VideoListButtonClickListener
import app.ui.listener.VideoListPremiumListener
import app.video.convert.model.BooleanHolder
import app.video.convert.model.ConvertPojoWrapper
import app.video.convert.model.RefreshEvent
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListFragment : BaseFragment() {
    /**
     * Index of the next picker path for processFileInfoBatch; onActivityResult resets it to 0
     * before a batch starts.
     */
    var counterGetvideoinfo = 0
    var mediaInfo: MediaInformation? = null
    var videoMediaInfo: StreamInformation? = null
    /**
     * Grid row of the last tap or pick; -1 means no row, so processFileInfo works on a throwaway
     * VideoPojo.
     */
    var selectedPosition = -1
    /**
     * Probed picks gathered by processFileInfoBatch before they go to showSelectedVideos;
     * onActivityResult clears it at the start of each batch.
     */
    var selectedVideos = ArrayList<VideoPojo>()
    var bottomSheetFragment: BottomSheetFragmentSelectedVideo? = null
    lateinit var premiumDialog: PremiumDialog
    var audioLayoutManager: LinearLayoutManager? = null
    var folderAdapter: AudioFolderAdapter? = null
    @JvmField var audioAdapter: AudioListAdapter? = null
    var folderLayoutManager: LinearLayoutManager? = null
    var videoLayoutManager: GridLayoutManager? = null
    var folderListAdapter: FolderAdapter? = null
    @JvmField var videoAdapter: VideoAdapter? = null
    var itemSpacing = 0
    var folderVideos = HashMap<String, List<String>>()
    lateinit var appAudioFolder: File
    /**
     * When true, openFilePicker and setFilterMode first click the filter button through its
     * listener.
     */
    @JvmField var fabPending = false
    /**
     * Milliseconds; the selection counter's pulse uses half of it each way, 200 up and 200 back.
     */
    val animDuration = 400
    /**
     * Cap on selected items: the counter reads "(n/10)", turns red at exactly 10, and
     * showSelectedVideos refuses more than 10.
     */
    val maxMergeCount = 10
    @JvmField var mbinding: VideoListScreenBaseBinding? = null
    // The list's views, as its binding holds them.
    val recycleviewvideolist get() = mbinding!!.videoRecyclerView
    /**
     * Looked up by id on each access; the !! throws if the bound layout has no view with that id.
     */
    val recycleviewFolderList get() = mbinding!!.root.findViewById<RecyclerView>(R.id.recycleviewFolderList)!!
    val rldimmed get() = mbinding!!.dimmedLayout
    var videoItems = ArrayList<VideoPojo>()
    var audioItems = ArrayList<AudioPojo>()
    /**
     * Audio files queued for merging, in the order they were checked; toggleAudioSelection adds
     * and removes entries and openConverting hands the queue to mergeAudio.
     */
    var convertQueue = LinkedList<ConvertPojo>()
    /**
     * Request codes that onActivityResult uses to tell a video pick from an audio pick.
     */
    val videoPickCode = 1004
    val audioPickCode = 1005
    /**
     * Paths returned by the system picker, read by index during the batch probe chain.
     */
    var selectedFilepickerarrayList = ArrayList<String>()

    fun showAudioList(info: AudioListInfo?) {
        lateinit var audioPojo: AudioPojo
        try {
            // Clears the service's refresh flag first, so onResume does not rebuild the list
            // again.
            Ffmpeg_Service_New_kt.refreshAudioList = false
            // A null info throws IllegalArgumentException, which the catch below prints; the list
            // is then left as it was.
            require(info != null)
            if (info.albumPaths == null) {
                return
            }
            if (recycleviewvideolist.visibility == View.GONE) recycleviewvideolist.visibility = View.VISIBLE
            // A new adapter and new layout managers are made on every call, so earlier check marks
            // are lost.
            folderLayoutManager = LinearLayoutManager(activity!!)
            recycleviewFolderList.layoutManager = folderLayoutManager
            folderVideos = info.albumPaths!!
            audioLayoutManager = LinearLayoutManager(activity!!)
            recycleviewvideolist.layoutManager = audioLayoutManager
            audioAdapter = AudioListAdapter(activity!!)
            recycleviewvideolist.adapter = audioAdapter
            audioItems = ArrayList()
            // Only paths that are existing, non-empty regular files become rows. The dates and
            // trackNumbers maps are keyed by that same path, and a missing key makes !! throw
            // before setAudioList runs, leaving the new adapter empty.
            for (i in info.paths!!.indices) {
                audioPojo = AudioPojo()
                val file = File(info.paths!![i])
                if (file.isFile && file.exists() && file.length() > 0) {
                    audioPojo.title = info.paths!![i]
                    // The value from trackNumbers, stored in position, later becomes
                    // ConvertPojo.totalDuration in toggleAudioSelection.
                    audioPojo.duration = info.dates!![audioPojo.title!!]!!
                    audioPojo.position = info.trackNumbers!![audioPojo.title!!]!!
                    audioItems.add(audioPojo)
                }
            }
            audioAdapter!!.setAudioList(audioItems)
            setupAudioFolderList()
            audioAdapter!!.onItemClickListener = object : AudioListAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Service type 13 turns a tap into a check toggle for merging; every other
                    // type opens the tapped file in the audio cutter.
                    if (HomeActivity.serviceType == 13) {
                        // A checked row can always be unchecked.
                        if (audioAdapter!!.displayedAudios[position].checked) {
                            audioAdapter!!.displayedAudios[position].checked =
                                !(audioAdapter!!.displayedAudios[position].checked)
                            audioAdapter!!.notifyDataSetChanged()
                            toggleAudioSelection(audioAdapter!!.displayedAudios[position])
                        } else {
                            // itemWidth holds the checked count stored at the end of this handler,
                            // so an unchecked row can be checked only while fewer than 10 are
                            // checked.
                            if (audioAdapter!!.itemWidth != 10) {
                                audioAdapter!!.displayedAudios[position].checked =
                                    !(audioAdapter!!.displayedAudios[position].checked)
                                audioAdapter!!.notifyDataSetChanged()
                                toggleAudioSelection(audioAdapter!!.displayedAudios[position])
                            }
                        }
                        // Counts checks across the displayed rows, so checks in rows hidden by a
                        // folder switch are not included.
                        var imagecount = 0
                        try {
                            imagecount = audioAdapter!!.displayedAudios.count { item -> item.checked }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        (parentFragment as FragmentBrowse).mbinding!!.txtcount.text = "($imagecount/$maxMergeCount)"
                        // At the limit, the counter turns red and scales to 1.5x over 200 ms;
                        // ScaleUpListener receives the animation's events.
                        if (imagecount == maxMergeCount) {
                            (parentFragment as FragmentBrowse).mbinding!!.txtcount.setTextColor(
                                ContextCompat.getColor(activity!!, R.color.red)
                            )
                            (parentFragment as FragmentBrowse).mbinding!!.txtcount.animate()
                                .scaleX(1.5f).scaleY(1.5f).setDuration(
                                    animDuration.toLong() / 2
                                )
                                .setListener(ScaleUpListener(this@VideoListFragment))
                        } else {
                            (parentFragment as FragmentBrowse).mbinding!!.txtcount
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activity!!,
                                        R.color.white
                                    )
                                )
                        }
                        // Stores the new count for the limit check at the top of this handler.
                        audioAdapter!!.itemWidth = imagecount
                    } else {
                        // The cutter receives the file path as "path" and the current service type
                        // as "type".
                        val bundle = Bundle()
                        bundle.putString(
                            "path",
                            audioAdapter!!.displayedAudios[position].title
                        )
                        bundle.putInt("type", HomeActivity.serviceType)
                        Navigation.findNavController(
                            activity!!,
                            R.id.nav_host_fragment
                        ).navigate(R.id.toAudioCutterFragment, bundle)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun toggleAudioSelection(audioPojo: AudioPojo) {
        // An unchecked item removes only the first queued entry whose source path matches,
        // ignoring case.
        if (!audioPojo.checked) {
            val it = convertQueue.iterator()
            var ind = 0
            while (it.hasNext()) {
                val imagePojo = it.next()
                if (imagePojo.sourceFilePath.equals(audioPojo.title, ignoreCase = true)) {
                    // The loop breaks right after removeAt, so the iterator is not used again
                    // after the list changes.
                    convertQueue.removeAt(ind)
                    break
                }
                ind++
            }
        } else {
            val pojo = ConvertPojo()
            pojo.type = HomeActivity.mediaType
            pojo.sourceFilePath = audioPojo.title
            // totalDuration comes from AudioPojo.position, which showAudioList filled from
            // trackNumbers.
            pojo.totalDuration = audioPojo.position.toLong()
            val file = File(pojo.sourceFilePath!!)
            // The title is the name without its last extension: "song.mp3" gives "song". A name
            // with no dot makes lastIndexOf return -1, and substring then throws.
            pojo.title = file.name.substring(0, file.name.lastIndexOf("."))
            convertQueue.add(pojo)
        }
        // Fires whenever the queue ends up with exactly one entry: after the first check, and
        // again when removals bring it back down to one.
        if (convertQueue.size == 1) {
            val root = mbinding!!.root
            val fragmentActivity = activity!!
            val snackbar = Snackbar.make(root, getString(R.string.labl_sequence), Snackbar.LENGTH_INDEFINITE)
            val snackbarView = snackbar.view
            (snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).maxLines =
                12
            snackbarView.setBackgroundColor(MediaUtils.resolveThemeColor(fragmentActivity, R.attr.colorPrimary))
            // Setting the duration after make replaces LENGTH_INDEFINITE, so the hint closes after
            // 5000 ms.
            snackbar.duration = 5000
            snackbar.show()
        }
    }

    fun showVideoList(info: VideoListInfo?) {
        try {
            Ffmpeg_Service_New_kt.refreshVideoList = false
            require(info != null)
            if (info.albumPaths == null) {
                return
            }
            if (recycleviewvideolist.visibility == View.GONE) recycleviewvideolist.visibility = View.VISIBLE
            folderLayoutManager = LinearLayoutManager(activity!!)
            recycleviewFolderList.layoutManager = folderLayoutManager
            folderVideos = info.albumPaths!!
            // Videos show in a three-column grid, while the folder list stays linear.
            videoLayoutManager = GridLayoutManager(activity!!, 3)
            recycleviewvideolist.layoutManager = videoLayoutManager
            videoAdapter = VideoAdapter(activity!!)
            recycleviewvideolist.adapter = videoAdapter
            videoItems = ArrayList()
            var i = 0
            // As for audio, only existing non-empty files become rows; each duration comes from
            // the widths map, keyed by path.
            while (i < info.paths!!.size) {
                val file = File(info.paths!![i])
                if (file.isFile && file.exists() && file.length() > 0) {
                    val videoPojo = VideoPojo()
                    videoPojo.path = info.paths!![i]
                    videoPojo.selected = false
                    videoPojo.duration = info.widths!![videoPojo.path!!]!!
                    videoItems.add(videoPojo)
                }
                i++
            }
            videoAdapter!!.setVideoList(videoItems)
            videoItems.size
            setupFolderList()
            videoAdapter!!.itemClickListener = object : VideoAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Stored before any branch, because processFileInfo finds the row to mark
                    // through selectedPosition.
                    selectedPosition = position
                    // In selection mode, only rows not yet selected are probed; tapping a selected
                    // row does nothing here.
                    if (videoAdapter!!.isSelectionMode) {
                        if (!videoAdapter!!.filteredVideos[position].selected) {
                            // Blocks further taps until processFileInfo or the converting check in
                            // loadFile turns clicks back on.
                            videoAdapter!!.clickEnabled = false
                            val file =
                                File(videoAdapter!!.filteredVideos[position].path!!)
                            if (file.isFile && file.exists() && file.length() > 0) {
                                loadFile(file.path, false)
                            }
                        }
                    } else {
                        // Outside selection mode, the file is probed straight away, without the
                        // executeFfmpeg step.
                        processFileInfo(videoAdapter!!.filteredVideos[position].path!!)
                    }
                }

                override fun onItemLongClick(view: View, position: Int) {
                    // A long press only refreshes the selection counter.
                    updateSelectionCount()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Runs executeFfmpeg on the path, then sends the path to the batch or the single handler. The
     * return code is ignored. While the convert service is running, it only shows a wait message.
     */
    fun loadFile(path: String, isMultiple: Boolean) {
        if (Ffmpeg_Service_New_kt.converting) {
            // The tap that led here turned clicks off, so they are turned back on before the early
            // return.
            videoAdapter?.clickEnabled = true
            DialogUtils.showMessage(
                activity!!,
                "",
                getString(R.string.please_wait_until)
            )
            return
        }
        (activity as BaseActivityKt).executeFfmpeg(path,
            object : SingleExecuteCallback {
                override fun apply(returnCode: Int, output: String?) {
                    if (isMultiple) processFileInfoBatch(
                        path,
                        isMultiple
                    ) else processFileInfo(path)
                }
            })
    }

    private fun processFileInfo(videoPath: String) {
        try {
            videoAdapter?.clickEnabled = true
            // A blocking FFprobe call on the calling thread; its result also goes into the shared
            // mediaInfo field.
            val information = FFprobe.getMediaInformation(videoPath)
            mediaInfo = information
            // The tapped or picked grid row; a picked file that the grid does not show marks none.
            val video = videoAdapter?.filteredVideos?.getOrNull(selectedPosition) ?: VideoPojo()
            // Service type 6 extracts audio, so a video without an audio stream is refused: it is
            // marked noAudio and unselected, and a snackbar explains why.
            if (HomeActivity.serviceType == 6) {
                val info = MediaUtils.instance.getAudioStream(information)
                videoMediaInfo = info as? StreamInformation
                if (videoMediaInfo == null) {
                    video.noAudio = true
                    video.selected = false
                    videoAdapter!!.notifyDataSetChanged()
                    MediaUtils.instance.showSnackbar(
                        mbinding!!.root,
                        activity!!,
                        getString(R.string.labl_video_not_supported)
                    )
                }
            } else {
                // For every other service type, the row is marked selected whenever the probe
                // returns.
                video.selected = true
                videoAdapter?.notifyDataSetChanged()
            }
            // The probe result is kept as JSON in the title; showSelectedVideos parses it back
            // into MediaInformation.
            val json = Gson().toJson(mediaInfo)
            video.title = json
            updateSelectionCount()
            // Outside selection mode the tap picks this one file for the tool, unless refused above.
            if (videoAdapter?.isSelectionMode != true && !video.noAudio) (parentFragment as FragmentBrowse).openFile(videoPath)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun processFileInfoBatch(videoPath: String, isMultiple: Boolean) {
        try {
            // Incremented before the next path is read, so index 0 (loaded by onActivityResult) is
            // followed by index 1. With 3 picked paths, the chain probes indices 0, 1 and 2, then
            // counter 3 ends it.
            counterGetvideoinfo++
            videoAdapter!!.clickEnabled = true
            mediaInfo = FFprobe.getMediaInformation(videoPath)
            val json = Gson().toJson(mediaInfo)
            val pojo = VideoPojo()
            // This entry is built from the probe alone, so it does not depend on the grid showing
            // the file.
            pojo.path = mediaInfo!!.path
            pojo.duration = mediaInfo!!.duration.toInt()
            pojo.noAudio = false
            pojo.selected = true
            pojo.title = json
            selectedVideos.add(pojo)
            // Each loadFile callback lands back here, so the picks are probed one after another
            // and not in parallel.
            if (counterGetvideoinfo < selectedFilepickerarrayList.size) {
                val filePath = selectedFilepickerarrayList[counterGetvideoinfo]
                loadFile(filePath, true)
            } else {
                // When the chain ends, grid rows already selected join the picker results, and
                // isMultiple true goes on to the sheet.
                val videoPojos =
                    videoAdapter!!.filteredVideos.filter { item -> item.selected }
                if (videoPojos.isNotEmpty()) selectedVideos.addAll(videoPojos)
                showSelectedVideos(selectedVideos, true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showSelectedVideos(arraySelected: List<VideoPojo>, isMultiple: Boolean) {
        try {
            // More than 10 entries are refused before any ConvertPojo is built.
            if (arraySelected.size > maxMergeCount) {
                DialogUtils.showMessage(
                    activity!!,
                    getString(R.string.labl_alert),
                    getString(R.string.labl_merge_maximum)
                )
                return
            }
            // Creates the app's audio output folder if it is missing; the service type 6 branch
            // writes into it.
            appAudioFolder = File(PathPrefs.getAudioPath(activity!!))
            if (!appAudioFolder.exists()) appAudioFolder.mkdirs()
            val arrayList = LinkedList<ConvertPojo>()
            for (i in arraySelected.indices) {
                val pojo = ConvertPojo()
                pojo.sourceFilePath = arraySelected[i].path
                pojo.totalDuration = arraySelected[i].duration.toLong()
                // The same dot rule as in toggleAudioSelection: "clip.mp4" gives "clip".
                pojo.title =
                    File(pojo.sourceFilePath!!).name.substring(0, File(pojo.sourceFilePath!!).name.lastIndexOf("."))
                val name: String
                var file: File
                // title holds the probe JSON set by processFileInfo or processFileInfoBatch; a
                // null title leaves mediaInformation unset.
                if (arraySelected[i].title != null) pojo.mediaInformation = arraySelected[i].title
                if (HomeActivity.serviceType != 6) {
                    // Gson turns the JSON back into MediaInformation so that the probed duration
                    // replaces the grid duration.
                    val mediaInformation =
                        Gson().fromJson(pojo.mediaInformation, MediaInformation::class.java)
                    pojo.videoaudioType = 0
                    pojo.totalDuration = mediaInformation.duration
                    // The name and output path below are read from pojo.destinationFilePath after
                    // convertVideo(pojo) has run.
                    BaseActivityKt.convertVideo(pojo)
                    file = File(pojo.destinationFilePath)
                    name = file.name
                } else {
                    // Audio output is named after the source, for example "clip.m4a", and
                    // getUniqueFile is used when that name may already be taken.
                    file = File(appAudioFolder, pojo.title + ".m4a")
                    pojo.videoaudioType = 1
                    file = MediaUtils.instance.getUniqueFile(file)!!
                    name = file.name
                }
                pojo.renamefileName = name
                pojo.destinationFilePath = file.absolutePath
                arrayList.add(pojo)
            }
            // The single-pick flow needs at least two items; the batch flow at 354 passes true, so
            // one item still opens the sheet.
            if (!isMultiple && arrayList.size < 2) {
                DialogUtils.showMessage(
                    activity!!,
                    getString(R.string.labl_alert),
                    getString(R.string.labl_select_morethenone)
                )
                return
            }
            bottomSheetFragment = BottomSheetFragmentSelectedVideo()
            bottomSheetFragment!!.videos = arrayList
            bottomSheetFragment!!.listener = object : BottomSheetFragmentSelectedVideo.VideoActionListener {
                override fun onItemRemoveClicked(view: View, position: Int) {
                    try {
                        // Finds grid rows with the same path as the removed sheet entry and
                        // unselects the last of them, so the grid and the counter stay in step.
                        val list =
                            videoAdapter!!.filteredVideos.filter { item ->
                                item.path == bottomSheetFragment!!.videos[position].sourceFilePath
                            }
                        list.lastOrNull()?.selected = false
                        if (videoAdapter != null) {
                            videoAdapter!!.notifyDataSetChanged()
                            updateSelectionCount()
                        }
                        bottomSheetFragment!!.removeVideo(position)
                        // With fewer than two entries left, the sheet's convert button is turned
                        // off.
                        if (bottomSheetFragment!!.videos.size < 2) bottomSheetFragment!!.binding.convertButton.isEnabled =
                            false
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onMergeClicked() {
                    bottomSheetFragment!!.dismiss()
                }

                override fun onItemClicked(view: View, position: Int) {
                    // Audio entries open the video-to-audio screen with the entry as a parcelable;
                    // isreturn and type go with it.
                    if (bottomSheetFragment!!.videos[position].videoaudioType == 1) {
                        val args = Bundle()
                        args.putParcelable("data", bottomSheetFragment!!.videos[position])
                        args.putBoolean("isreturn", true)
                        args.putInt("type", HomeActivity.serviceType)
                        Navigation.findNavController(
                            activity!!,
                            R.id.nav_host_fragment
                        )
                            .navigate(
                                R.id.toVideoToAudioFragment,
                                args
                            )
                    } else {
                        // Video entries route by service type: type 3 does nothing, type 2 opens
                        // slow motion after resetting Fragment_Option_Select, and the rest open
                        // the option selector.
                        when (HomeActivity.serviceType) {
                            3 -> {}
                            2 -> {
                                val fragmentActivity = activity!!
                                val item = bottomSheetFragment!!.videos[position]
                                val b = Bundle()
                                Fragment_Option_Select.resetState()
                                b.putParcelable("data", item)
                                b.putBoolean("isreturn", true)
                                Navigation.findNavController(
                                    fragmentActivity,
                                    R.id.nav_host_fragment
                                )
                                    .navigate(
                                        R.id.toFragment_Slow_Motion,
                                        b
                                    )
                            }

                            else -> Fragment_Option_Select.openOptionSelect(
                                activity!!,
                                bottomSheetFragment!!.videos[position].sourceFilePath!!,
                                1,
                                true,
                                bottomSheetFragment!!.videos[position]
                            )
                        }
                    }
                }

                // Starts the conversion, despite its name: it stamps each entry with the service
                // type, sets its progress to 0, and prepares audio entries with convertAudio.
                override fun onCancelClicked() {
                    for (i in 0 until bottomSheetFragment!!.videos.size) {
                        bottomSheetFragment!!.videos[i].type = HomeActivity.serviceType
                        bottomSheetFragment!!.videos[i].progress = 0
                        if (arrayList[i].videoaudioType == 1) {
                            val pojo2 = bottomSheetFragment!!.videos[i]
                            BaseActivityKt.convertAudio(pojo2)
                            bottomSheetFragment!!.videos[i] = pojo2
                        }
                    }
                    // Pro users convert at once; others see the premium dialog. A true
                    // BooleanHolder event, handled in updateData below, also calls
                    // startConversion.
                    if ((activity as BaseActivityKt).isProUser) {
                        startConversion()
                    } else {
                        premiumDialog = PremiumDialog()
                        val bundle = Bundle()
                        bundle.putBoolean("adbutton", true)
                        premiumDialog.arguments = bundle
                        premiumDialog.listener = VideoListPremiumListener(this@VideoListFragment)
                        premiumDialog.show(childFragmentManager, premiumDialog.tag)
                    }
                }
            }
            // The sheet runs on the child fragment manager, so it belongs to this fragment.
            bottomSheetFragment!!.show(childFragmentManager, bottomSheetFragment!!.tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun startConversion() {
        try {
            // Service type 13 merges the checked audio queue and skips the history database.
            if (HomeActivity.serviceType == 13) {
                openConverting()
                return
            }
            // Saves every sheet entry to the history table before starting the service, so the
            // service can find them as pending work.
            val dao = VideoConverterDatabase.getInstance(requireContext()).getHistoryDao() as ConvertDaoImpl?
            dao!!.insertAll(bottomSheetFragment!!.videos)
            Ffmpeg_Service_New_kt.startIfPending(activity!!)
            bottomSheetFragment!!.dismiss()
            // Switches HomeActivity to destination 1, passing the first entry's videoaudioType;
            // this needs at least one entry.
            HomeActivity.navigateTo(
                activity!!,
                1,
                bottomSheetFragment!!.videos[0].videoaudioType
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun openConverting() {
        try {
            // Builds the merge job from convertQueue, in the order the files were checked.
            val convertInfo =
                BaseActivityKt.mergeAudio(convertQueue)
            bottomSheetFragment!!.dismiss()
            ConvertingFragment.openConverting(activity!!, convertInfo)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun updateSelectionCount(): Int {
        // If counting throws, the count stays 0 and the counter still updates.
        var imagecount = 0
        try {
            imagecount =
                videoAdapter!!.filteredVideos.filter { item -> item.selected }
                    .size
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        (parentFragment as FragmentBrowse).mbinding!!.txtcount.text =
            "($imagecount/$maxMergeCount)"
        // Same 200 ms pulse as in the audio handler, but the return to 1x is written inline.
        if (imagecount == maxMergeCount) {
            (parentFragment as FragmentBrowse).mbinding!!.txtcount
                .setTextColor(ContextCompat.getColor(activity!!, R.color.red))
            (parentFragment as FragmentBrowse).mbinding!!.txtcount.animate()
                .scaleX(1.5f).scaleY(1.5f).setDuration(
                    (animDuration / 2).toLong()
                )
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        (parentFragment as FragmentBrowse).mbinding!!.txtcount.animate()
                            .scaleX(1f).scaleY(1f).setDuration(
                                (animDuration / 2).toLong()
                            ).setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {}
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        } else {
            (parentFragment as FragmentBrowse).mbinding!!.txtcount
                .setTextColor(ContextCompat.getColor(activity!!, R.color.white))
        }
        // The adapter receives the count as well as the label, and the count is returned to the
        // caller.
        videoAdapter?.selectedCount = imagecount
        return imagecount
    }

    fun setupFolderList() {
        try {
            // The folder list is built once per fragment; later calls only replace folderVideos,
            // which the click handler reads when a folder is tapped.
            if (folderListAdapter != null) return
            val mDividerItemDecoration = DividerItemDecoration(
                recycleviewFolderList.context,
                folderLayoutManager!!.orientation
            )
            recycleviewFolderList.addItemDecoration(mDividerItemDecoration)
            folderListAdapter = FolderAdapter(activity!!)
            recycleviewFolderList.adapter = folderListAdapter
            // One entry per album path key. For example, keys "/x/Movies" and "/y/camera" sort to
            // "camera" then "Movies", since the comparison ignores case.
            val list = ArrayList<File?>()
            for (folderName in folderVideos.keys) {
                list.add(File(folderName))
            }
            // Sorting runs before the null row is added, because the comparator dereferences both
            // items with !!.
            list.sortWith(Comparator { first, second -> first!!.name.compareTo(second!!.name, ignoreCase = true) })
            folderListAdapter!!.files = list
            // First row stands for the "recent" entry
            list.add(0, null)
            folderListAdapter!!.notifyDataSetChanged()
            folderListAdapter!!.listener = object :
                FolderAdapter.FolderClickListener {
                // Row 0 rebuilds the grid from HomeActivity.videoListInfo; any other row uses that
                // folder's paths from folderVideos. Durations always come from
                // HomeActivity.videoListInfo.widths.
                override fun onItemClick(view: View?, position: Int) {
                    // Clearing and refilling videoItems replaces every row, so earlier selections
                    // are not kept.
                    videoItems.clear()
                    val titleText: String
                    if (position == 0) {
                        for (i in HomeActivity.videoListInfo!!.paths!!.indices) {
                            val videoPojo = VideoPojo()
                            val file = File(HomeActivity.videoListInfo!!.paths!![i])
                            if (file.isFile && file.exists() && file.length() > 0) {
                                videoPojo.path = HomeActivity.videoListInfo!!.paths!![i]
                                videoPojo.selected = false
                                videoPojo.duration = HomeActivity.videoListInfo!!.widths!![videoPojo.path!!]!!
                                videoItems.add(videoPojo)
                            }
                        }
                        videoAdapter!!.setVideoList(videoItems)
                        titleText = getString(R.string.labl_recent)
                    } else {
                        val folder = folderListAdapter!!.files[position]
                        // folderVideos is keyed by path string, so the lookup uses File.path of
                        // the tapped entry.
                        val videoPaths = folderVideos[folder!!.path]!!
                        for (i in videoPaths.indices) {
                            val videoPojo = VideoPojo()
                            val file = File(videoPaths[i])
                            if (file.isFile && file.exists() && file.length() > 0) {
                                videoPojo.path = videoPaths[i]
                                videoPojo.selected = false
                                videoPojo.duration = HomeActivity.videoListInfo!!.widths!![videoPojo.path!!]!!
                                videoItems.add(videoPojo)
                            }
                        }
                        videoAdapter!!.setVideoList(videoItems)
                        titleText = folder.name
                    }
                    // Shows the chosen folder's name, then clicks the filter button through its
                    // listener.
                    mbinding!!.dropdownText.text = titleText
                    mbinding!!.fabFilter.performClick()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setupAudioFolderList() {
        // Built once, guarded separately from the video folder adapter; it has no try, so its
        // exceptions reach showAudioList's catch.
        if (folderAdapter != null) return
        val mDividerItemDecoration = DividerItemDecoration(
            recycleviewFolderList.context,
            audioLayoutManager!!.orientation
        )
        recycleviewFolderList.addItemDecoration(mDividerItemDecoration)
        folderAdapter = AudioFolderAdapter(activity!!)
        recycleviewFolderList.adapter = folderAdapter
        val list = ArrayList<File?>()
        for (folderName in folderVideos.keys) {
            list.add(File(folderName))
        }
        list.sortWith(Comparator { first, second -> first!!.name.compareTo(second!!.name, ignoreCase = true) })
        folderAdapter!!.files = list
        // First row stands for the "recent" entry
        list.add(0, null)
        folderAdapter!!.notifyDataSetChanged()
        folderAdapter!!.listener = object :
            AudioFolderAdapter.AudioFolderClickListener {
            // Unlike showAudioList, this handler does not check that files exist, so every listed
            // path becomes a row; a missing map key makes !! throw.
            override fun onItemClick(view: View?, position: Int) {
                audioItems.clear()
                var num: Int
                val titleText: String
                if (position == 0) {
                    num = 0
                    val size = HomeActivity.audioListInfo!!.paths!!.size
                    while (num < size) {
                        val audioPojo = AudioPojo()
                        audioPojo.title = HomeActivity.audioListInfo!!.paths!![num]
                        audioPojo.position = HomeActivity.audioListInfo!!.trackNumbers!![audioPojo.title!!]!!
                        audioPojo.duration = HomeActivity.audioListInfo!!.dates!![audioPojo.title!!]!!
                        audioItems.add(audioPojo)
                        num++
                    }
                    audioAdapter!!.setAudioList(audioItems)
                    titleText = getString(R.string.labl_recent_audio)
                } else {
                    num = 0
                    val folder = folderAdapter!!.files[position]
                    val audioPaths = folderVideos[folder!!.path]!!
                    while (num < audioPaths.size) {
                        val audioPojo = AudioPojo()
                        audioPojo.title = audioPaths[num]
                        audioPojo.position = HomeActivity.audioListInfo!!.trackNumbers!![audioPojo.title!!]!!
                        audioPojo.duration = HomeActivity.audioListInfo!!.dates!![audioPojo.title!!]!!
                        audioItems.add(audioPojo)
                        num++
                    }
                    audioAdapter!!.setAudioList(audioItems)
                    titleText = folder.name
                }
                mbinding!!.dropdownText.text = titleText
                mbinding!!.fabFilter.performClick()
            }
        }
    }

    fun openFilePicker() {
        try {
            if (fabPending) mbinding!!.fabFilter.performClick()
            // Create an intent to open the system file picker
            val intent: Intent
            val code: Int
            // mediaType 0 picks videos and may allow several; any other value picks a single audio
            // file with no type filter.
            if (HomeActivity.mediaType == 0) {
                intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "video/*"
                // The same key as Intent.EXTRA_ALLOW_MULTIPLE; the picker then returns its results
                // in clipData, read by getPathsFromIntent.
                if (allowsMultiple()) intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                code = videoPickCode
            } else {
                intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                )
                code = audioPickCode
            }
            // The result comes back in onActivityResult, told apart by videoPickCode or
            // audioPickCode.
            startActivityForResult(intent, code)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun getPathFromUri(uri: Uri): String? {
        // Reads the MediaStore "_data" column, the file system path of the item.
        val projection = arrayOf("_data")
        val cursor = activity!!.contentResolver.query(uri, projection, null, null, null)
        // use closes the cursor, and a null cursor gives a null result. With an empty cursor,
        // moveToFirst returns false and getString throws.
        return cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow("_data")
            it.moveToFirst()
            it.getString(columnIndex)
        }
    }

    fun getPathsFromIntent(intent: Intent): List<String> {
        val videoPaths = mutableListOf<String>()
        // Several picks arrive as clipData and a single pick as data; a null path in either makes
        // !! throw.
        val videoUris = intent.clipData
        if (videoUris != null) {
            val itemCount = videoUris.itemCount
            for (i in 0 until itemCount) {
                val videoItem = videoUris.getItemAt(i)
                val videoURI = videoItem.uri
                val videoPath = getPathFromUri(videoURI)
                videoPaths.add(videoPath!!)
            }
        } else {
            val videoUri = intent.data
            val videoPath = getPathFromUri(videoUri!!)
            videoPaths.add(videoPath!!)
        }
        return videoPaths
    }

    @SuppressLint("RestrictedApi")
    fun setFilterMode() {
        try {
            if (fabPending) mbinding!!.fabFilter.performClick()
            // The counter's visibility decides the direction: a visible counter means selection
            // mode, so this leaves it, and a hidden counter means browsing, so this enters it.
            if ((parentFragment as FragmentBrowse).mbinding!!.txtcount.visibility == View.VISIBLE) {
                (parentFragment as FragmentBrowse).mbinding!!.imgMulti.visibility = View.VISIBLE
                (parentFragment as FragmentBrowse).mbinding!!.txtcount.visibility = View.GONE
                (parentFragment as FragmentBrowse).mbinding!!.imgback
                    .setImageResource(R.drawable.ic_action_back)
                (parentFragment as FragmentBrowse).mbinding!!.imgdone.visibility = View.GONE
                (parentFragment as FragmentBrowse).mbinding!!.imgsearch.visibility =
                    View.VISIBLE
                (parentFragment as FragmentBrowse).mbinding!!.title.visibility = View.VISIBLE
                mbinding!!.fabFilter.visibility = View.VISIBLE
                videoAdapter!!.isSelectionMode = false
                // Leaving selection mode clears every visible selection before the counter is
                // refreshed.
                for (i in 0 until videoAdapter!!.filteredVideos.size) {
                    videoAdapter!!.filteredVideos[i].selected = false
                }
                (parentFragment as FragmentBrowse).mbinding!!.viewpager.isUserInputEnabled =
                    true
                (parentFragment as FragmentBrowse).mbinding!!.tabs.getTabAt(0)!!.view.isEnabled =
                    true
                (parentFragment as FragmentBrowse).mbinding!!.tabs.getTabAt(1)!!.view.isEnabled =
                    true
                updateSelectionCount()
            } else {
                (parentFragment as FragmentBrowse).mbinding!!.imgMulti.visibility = View.GONE
                (parentFragment as FragmentBrowse).mbinding!!.txtcount.visibility = View.VISIBLE
                (parentFragment as FragmentBrowse).mbinding!!.imgback
                    .setImageResource(R.drawable.ic_action_cross)
                (parentFragment as FragmentBrowse).mbinding!!.imgdone.visibility = View.VISIBLE
                (parentFragment as FragmentBrowse).mbinding!!.imgsearch.visibility = View.GONE
                (parentFragment as FragmentBrowse).mbinding!!.title.visibility = View.GONE
                mbinding!!.fabFilter.visibility = View.GONE
                videoAdapter!!.isSelectionMode = true
                (parentFragment as FragmentBrowse).mbinding!!.viewpager.isUserInputEnabled =
                    false
                (parentFragment as FragmentBrowse).mbinding!!.tabs.getTabAt(0)!!.view.isEnabled =
                    false
                (parentFragment as FragmentBrowse).mbinding!!.tabs.getTabAt(1)!!.view.isEnabled =
                    false
            }
            // One redraw serves both directions, since the adapter reads isSelectionMode when it
            // binds rows.
            videoAdapter!!.notifyDataSetChanged()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /** The system picker may return several videos when the tool takes several. */
    fun allowsMultiple() = (parentFragment as FragmentBrowse).isMultiSelectEnabled()

    fun setDimmed(dim: Boolean) {
        if (dim) {
            rldimmed.visibility = View.VISIBLE
            rldimmed.alpha = 1f
        } else {
            rldimmed.visibility = View.GONE
            rldimmed.alpha = 0f
            // Undimming also scrolls the folder list back to its top row.
            recycleviewFolderList.scrollToPosition(0)
        }
    }

    override val layoutId = R.layout.activity_video_list

    // Initialize any views or components here
    override fun setupViews() {
        mbinding = dataBinding as VideoListScreenBaseBinding
        // Setting both flags here makes the posted refresh below clear them.
        Ffmpeg_Service_New_kt.refreshVideoList = true
        Ffmpeg_Service_New_kt.refreshAudioList = true
        mbinding!!.fabFilter.setColorFilter(ContextCompat.getColor(activity!!, R.color.white))
        itemSpacing = resources.getDimensionPixelOffset(R.dimen.dp_6)
        refreshList()
        mbinding!!.dropdownLayout.setOnClickListener(VideoListButtonClickListener(this))
        mbinding!!.folderListLayout.visibility = View.VISIBLE
        // The folder panel starts one screen height above its place, out of view, while set
        // VISIBLE.
        mbinding!!.folderListLayout.y =
            -MediaUtils.instance.getScreenHeight(activity!!).toFloat()
        mbinding!!.fabFilter.setOnClickListener(FilterToggleListener(this))
    }

    fun refreshList() {
        try {
            if (mbinding == null) return
            // Posted to the list view so that it runs on the main thread once the view is
            // attached; the data comes from HomeActivity's static lists.
            mbinding!!.videoRecyclerView.post(Runnable {
                try {
                    Ffmpeg_Service_New_kt.refreshVideoList = false
                    Ffmpeg_Service_New_kt.refreshAudioList = false
                    if (HomeActivity.mediaType == 1) {
                        showAudioList(HomeActivity.audioListInfo)
                    } else {
                        showVideoList(HomeActivity.videoListInfo)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == videoPickCode) {
                    if (allowsMultiple()) {
                        selectedFilepickerarrayList = ArrayList(getPathsFromIntent(data!!))
                    } else {
                        val videoUri = data!!.data
                        selectedFilepickerarrayList = ArrayList()
                        val videoPath = getPathFromUri(videoUri!!)
                        selectedFilepickerarrayList.add(videoPath!!)
                    }
                    val videoPojos = videoAdapter!!.filteredVideos.filter { item -> item.selected }
                    // A single pick with nothing already selected in the grid is probed directly;
                    // anything else runs the batch chain from index 0.
                    if (videoPojos.isEmpty() && selectedFilepickerarrayList.size == 1) {
                        // The picked file's grid row, or -1 when the grid does not show it.
                        selectedPosition = videoAdapter!!.filteredVideos.indexOfFirst { item -> item.path == selectedFilepickerarrayList[0] }
                        processFileInfo(selectedFilepickerarrayList[0])
                    } else {
                        selectedVideos.clear()
                        counterGetvideoinfo = 0
                        loadFile(selectedFilepickerarrayList[0], true)
                    }
                } else if (requestCode == audioPickCode) {
                    val audioUri = data!!.data
                    // A null audio path ends here without any message.
                    val audioPath = getPathFromUri(audioUri!!) ?: return
                    // A picked audio file has no grid row, so no row gets marked.
                    selectedPosition = -1
                    processFileInfo(audioPath)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Any failure while reading or probing the pick, including a null from the picker,
                // shows one error toast.
                MediaUtils.instance.showToast(
                    activity!!,
                    getString(R.string.labl_video_error)
                )
            }
        }
    }

    override fun onDestroy() {
        try {
            // Unregisters at destroy while onStart registers, so events also arrive while the
            // fragment is stopped.
            EventBus.getDefault().unregister(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds only when the service has flagged one of the lists as changed.
        if (Ffmpeg_Service_New_kt.refreshVideoList || Ffmpeg_Service_New_kt.refreshAudioList) refreshList()
    }

    override fun onStart() {
        super.onStart()
        try {
            // The isRegistered check stops a second register call on each restart, which EventBus
            // would reject.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventEditPojo: ConvertPojoWrapper) {
        try {
            // An edited entry replaces the sheet entry that has the same source path, at the same
            // position, so the order is kept; without a match nothing changes.
            if (eventEditPojo.pojo == null) return
            val pos = bottomSheetFragment!!.videos
                .indexOfFirst { item -> item.sourceFilePath == eventEditPojo.pojo!!.sourceFilePath }
            if (pos >= 0) {
                bottomSheetFragment!!.videos.removeAt(pos)
                bottomSheetFragment!!.videos.add(pos, eventEditPojo.pojo!!)
                bottomSheetFragment!!.adapter!!.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventPremimPurchase: BooleanHolder) {
        // Only a true value starts the conversion held in the sheet; false is ignored.
        if (eventPremimPurchase.value) {
            try {
                startConversion()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventRefreshSomething: RefreshEvent) {
        try {
            throw NullPointerException()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
