/*
 * Hosts a two-page pager with a video list and an audio list, and lets the user select and delete
 * files on whichever page pagerPosition names. Conversion events arrive through EventBus from
 * onStart until onDestroy and are routed by status: some go to the current child fragment, some
 * patch one row in place, and some trigger a delayed reload of both lists. Deletion runs as a
 * chain: the confirm dialog copies the rows marked done into selectedList, convertItem deletes one
 * file off the main thread and, on completion, starts the next one by index, and after the last
 * one deleteSelected drops those rows from the adapter. The child fragments are created in
 * onViewCreated, so every method that reaches them through the lateinit fields must run after
 * that.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.TabsBindingBase
import app.video.convert.model.ConvertPojoHolder
import app.media.util.AppConstants
import app.media.util.PathPrefs
import app.media.util.DialogUtils
import app.media.util.FragmentTabAdapter
import app.media.util.MediaUtils
import app.convert.adapter.ConvertListAdapter
import app.ui.listener.ListPagerSelectRunnable
import app.ui.listener.ListTabConfigurator
import app.ui.listener.StartedLifecycle
import app.list.callback.AudioListRefreshTask
import app.list.callback.VideoListRefreshTask
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.pojo.VideoListInfo
import com.selsavel.videomp3.model.pojo.VideoPojoConverting
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.fragment.ListFragments.MyAudioListFragment
import com.selsavel.videomp3.view.ui.fragment.ListFragments.MyVideoListFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListFileFragment : BaseFragment() {
    /**
     * Assigned in setupViews from the base class's dataBinding; every later binding!! assumes that
     * has already run.
     */
    var binding: TabsBindingBase? = null
    lateinit var myVideoListFragment: MyVideoListFragment
    lateinit var myAudioListFragment: MyAudioListFragment
    /**
     * Page the selection, deletion and event routing act on: 0 is the video list and 1 is the
     * audio list, and other values are skipped by each branch. It is read from the "positionPager"
     * argument in setupViews.
     */
    @JvmField var pagerPosition = 0
    /**
     * Built in onViewCreated, where an existing folder at this path is deleted recursively.
     */
    lateinit var appAudioWaveFolder: File
    /**
     * Rows picked for deletion; convertItem walks them in order, using countDelete as the index of
     * the next entry.
     */
    var selectedList: ArrayList<VideoPojoConverting> = ArrayList()
    /**
     * Number of deletes finished in the current chain. It is reset to 0 before a chain starts and
     * also serves as the index of the next file.
     */
    var countDelete = 0
    @JvmField var logTag: String = "ListFileFragment"


    /**
     * Attached to both the video and audio LiveData; any VideoListInfo value calls reloadLists,
     * which refreshes both lists no matter which source fired.
     */
    inner class ResultObserver : Observer<Any> {
        override fun onChanged(responseData: Any) {
            if (responseData is VideoListInfo) {
                responseData.paths!!.size

                reloadLists()
            }
        }
    }

    /**
     * Switches the adapter of the given page in or out of delete mode. A position other than 0 or
     * 1, or a page whose adapter is still null, changes nothing.
     */
    fun setSelectionMode(position: Int, visible: Boolean) {
        when (position) {
            0 -> {
                val adapter = myVideoListFragment.convertListAdapter
                if (adapter != null) {
                    setDeleteMode(visible, adapter)
                }
            }

            1 -> {
                val adapterAudio = myAudioListFragment.convertListAdapter
                if (adapterAudio != null) {
                    setDeleteMode(visible, adapterAudio)
                }
            }
        }
    }

    /**
     * Copies a conversion update into the row on the current page whose path equals the job's
     * destination file. status goes into format and videoaudioType into quality, then only that
     * row is redrawn. Any exception is printed and swallowed.
     */
    fun onConvertUpdate(pojo: ConvertPojo) {
        try {
            if (pagerPosition == 0 || pagerPosition == 1) {
                if (pagerPosition == 1) {
                    val audioAdapter =
                        myAudioListFragment.convertListAdapter
                    if (audioAdapter != null) {
                        val audioIndex =
                            audioAdapter.modelList.indexOfFirst { i -> i.path == pojo.destinationFilePath }

                        // indexOfFirst gives -1 when no row matches, for example when the output
                        // file is not in the list yet, and then the list is left untouched.
                        if (audioIndex > -1) {
                            audioAdapter.modelList[audioIndex].format = pojo.status
                            audioAdapter.modelList[audioIndex].quality = pojo.videoaudioType
                            audioAdapter.notifyItemChanged(audioIndex)
                        }
                    }

                } else {
                    val videoAdapter =
                        myVideoListFragment.convertListAdapter
                    if (videoAdapter != null) {
                        // Video rows are keyed by the job's output file, the same key the
                        // audio tab uses.
                        val key = pojo.destinationFilePath

                        val videoIndex =
                            videoAdapter.modelList.indexOfFirst { i -> i.path == key }

                        if (videoIndex > -1) {
                            videoAdapter.modelList[videoIndex].format = pojo.status
                            videoAdapter.modelList[videoIndex].quality = pojo.videoaudioType
                            videoAdapter.notifyItemChanged(videoIndex)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Deletes the file at model.path through MediaUtils on the io scheduler and handles the result
     * on the main thread. The chain continues whether deleteFile returns true or false. If the
     * callable throws, onError runs instead of onComplete, so countDelete does not advance and no
     * later file is deleted.
     */
    fun convertItem(model: VideoPojoConverting) {
        var convertedSuccess = false

        val file = File(model.path)

        val observable =
            Observable.fromCallable {
                MediaUtils.instance
                    .deleteFile(file)
            }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onError(e: Throwable) {
                }

                override fun onNext(response: Boolean) {
                    convertedSuccess = response
                }

                override fun onComplete() {
                    try {
                        // Example with three selected rows: successive completions raise
                        // countDelete to 1, 2 and 3, so the entries at index 1 and 2 are deleted
                        // next, and at 3 the list size is reached and deleteSelected runs.
                        countDelete++
                        // Delete the next selected file, or refresh the list once all are done
                        if (countDelete != selectedList.size) {
                            convertItem(selectedList[countDelete])
                        } else {
                            deleteSelected(pagerPosition)
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            })

    }

    override val layoutId: Int get() {
        return R.layout.fragment_list
    }

    /**
     * Only when arguments are present does this call HomeActivity.prepare() and read the page
     * index; getInt returns 0 when the "positionPager" key is missing.
     */
    override fun setupViews() {
        binding = dataBinding as TabsBindingBase
        val bundle = arguments
        if (bundle != null) {
            HomeActivity.prepare()
            pagerPosition = bundle.getInt("positionPager")
        }
    }

    /**
     * Skips the reload while Ffmpeg_Service_New_kt.converting is set. Otherwise it posts one task
     * per child fragment to run after 300 ms on a Handler bound to the calling thread's Looper,
     * which is the main thread for both callers here.
     */
    fun reloadLists() {
        if (Ffmpeg_Service_New_kt.converting)
            return
        Handler().postDelayed(VideoListRefreshTask(myVideoListFragment), 300)
        Handler().postDelayed(AudioListRefreshTask(myAudioListFragment), 300)
    }

    /**
     * Registration happens in onStart but is only undone here, so events keep arriving while the
     * fragment is stopped. The isRegistered checks make repeated register and unregister calls
     * harmless.
     */
    override fun onDestroy() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * If deleteCheck was checked, setting isChecked to false runs the listener installed in
     * onViewCreated, which turns selection mode off before the box is hidden.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity != null) {
            (activity!! as HomeActivity).mbinding!!.deleteCheck.visibility = View.GONE
            (activity!! as HomeActivity).mbinding!!.deleteCheck.isChecked = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The root stays transparent, while the pager takes black or white depending on
        // ApplicationLoader.initialized.
        binding!!.root.setBackgroundColor(
            ContextCompat.getColor(
                activity!!,
                android.R.color.transparent
            )
        )
        binding!!.pager.setBackgroundColor(
            ContextCompat.getColor(
                activity!!,
                if (ApplicationLoader.initialized) R.color.black else R.color.white
            )
        )
    }

    override fun onStart() {
        super.onStart()

        //Start listening Events
        try {
            if (!EventBus.getDefault().isRegistered(this))
                // From here on, updateData receives ConvertPojoHolder events on the main thread.
                EventBus.getDefault().register(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view != null) {
            (activity as HomeActivity).animateView(requireView())
        }
        val mViewPager = requireView().findViewById<ViewPager2>(R.id.viewpager)!!

        // Both children are created here, before anything reads the lateinit fields. They are
        // added to the adapter in this order, so page 0 is video and page 1 is audio, matching
        // every pagerPosition check in this class.
        myVideoListFragment = MyVideoListFragment()
        myAudioListFragment = MyAudioListFragment()
        val tabAdapter = FragmentTabAdapter(childFragmentManager, StartedLifecycle())
        tabAdapter.fragments.add(myVideoListFragment)
        tabAdapter.fragmentTitles.add(getString(R.string.labl_myVideo))
        tabAdapter.fragments.add(myAudioListFragment)
        tabAdapter.fragmentTitles.add(getString(R.string.labl_myAudio))
        mViewPager.adapter = tabAdapter
        mViewPager.isSaveEnabled = false
        // Keeps both pages attached, so the hidden child is not destroyed when the other tab is
        // shown.
        mViewPager.offscreenPageLimit = 2
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabs)!!,
            mViewPager,
            ListTabConfigurator(this)
        ).attach()

        // post runs the runnable on a later pass of the view's message queue, after the mediator
        // above has been attached.
        mViewPager.post(ListPagerSelectRunnable(this, mViewPager))

        HomeActivity.mediaLoaderViewModel?.let {
            // The owner is this fragment's view, so these observers are removed when the view is
            // destroyed.
            it.videoListLiveData?.observe(viewLifecycleOwner, ResultObserver())
            it.audioListLiveData?.observe(viewLifecycleOwner, ResultObserver())
        }

        try {
            // Any wave folder under the pictures directory is removed each time the view is
            // created. Failures, including a null activity, are printed and ignored.
            appAudioWaveFolder = File(
                MediaUtils.instance.getPicturesDirectory(
                    activity!!
                ) + File.separator + AppConstants.WAVE_DIRECTORY
            )

            if (appAudioWaveFolder.exists()) {
                MediaUtils.instance.deleteRecursively(appAudioWaveFolder)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Checking deleteCheck locks the tabs and swiping, shows the selection bar, and puts the
        // current page's adapter into delete mode; unchecking reverses all three.
        if (activity != null) {
            (activity as HomeActivity).mbinding!!.deleteCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                setTabsEnabled(
                    isChecked
                )
                setSelectionMode(
                    pagerPosition,
                    isChecked
                )
            }
        }

        binding!!.containerLayout.setBackgroundColor(
            ContextCompat.getColor(
                activity!!,
                if (ApplicationLoader.initialized) R.color.black else R.color.white
            )
        )
        // Select-all acts on the current page only. The lambda returns early when pagerPosition is
        // neither 0 nor 1 or when that page's adapter is null.
        binding!!.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val adapter: ConvertListAdapter =
                when (pagerPosition) {
                    0 ->
                        myVideoListFragment.convertListAdapter
                    1 ->
                        myAudioListFragment.convertListAdapter
                    else ->
                        null
                } ?: return@setOnCheckedChangeListener

            selectAll(isChecked, adapter)
        }

        binding!!.iconImage.setOnClickListener {
            // The positive button gathers the current page's rows whose done flag is true, stores
            // them in selectedList and starts the delete chain at index 0. An empty selection
            // deletes nothing.
            DialogUtils.showTwoButtonDialog(
                activity!!,
                activity!!.getString(R.string.labl_delete_file),
                activity!!.getString(R.string.labl_delete_confirmation),
                { dialog: DialogInterface, which: Int ->
                    val listToDelete = ArrayList<VideoPojoConverting>()
                    when (pagerPosition) {
                        0 -> {
                            val adapter: ConvertListAdapter? =
                                myVideoListFragment.convertListAdapter

                            if (adapter != null && adapter.modelList.isNotEmpty()) {

                                // done is the selection flag: selectAll sets it on every row, and
                                // deleteSelected removes rows by the same flag.
                                listToDelete.addAll(adapter.modelList.filter { i -> i.done == true })

                            }
                        }

                        1 -> {
                            val adapter = myAudioListFragment.convertListAdapter

                            if (adapter != null && adapter.modelList.isNotEmpty()) {
                                listToDelete.addAll(adapter.modelList.filter { i -> i.done == true })
                            }
                        }
                    }


                    selectedList = listToDelete

                    if (selectedList.size > 0) {
                        countDelete = 0
                        convertItem(selectedList[0])
                    }

                    // The dialog closes at once while the deletes continue asynchronously.
                    dialog.cancel()
                },
                { dialog: DialogInterface, which: Int -> dialog.dismiss() })
        }

    }


    /**
     * Receives every ConvertPojoHolder on the main thread. It first clears "rewarded_chk" in the
     * "videoToMp3Convertor" preferences when set, storing the preferences and editor in PathPrefs.
     * It then routes by pojo.status: 1 goes to the current child's updateData, 2 to
     * onConvertUpdate, and 3 or 5 to reloadLists. A null pojo or any other status stops here.
     * Example: status 2 with pagerPosition 1 updates the matching audio row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(eventConvertPojoService: ConvertPojoHolder) {
        try {
            activity?.let {
                // Reset the rewarded flag
                val sharedPreferences = it.getSharedPreferences("videoToMp3Convertor", 0)
                PathPrefs.prefs = sharedPreferences
                if (sharedPreferences.getBoolean(
                        "rewarded_chk",
                        false
                    )
                ) {
                    val preferences = it.getSharedPreferences("videoToMp3Convertor", 0)
                    PathPrefs.prefs = preferences
                    val editor = preferences.edit()
                    PathPrefs.editor = editor
                    editor.putBoolean("rewarded_chk", false)
                    // commit writes synchronously, so the flag is on disk before routing
                    // continues.
                    PathPrefs.editor!!.commit()
                }
            }

            val pojo = eventConvertPojoService.pojo ?: return

            if (pojo.status == 1) {
                if (pagerPosition == 0) {
                    myVideoListFragment.updateData(eventConvertPojoService)
                } else if (pagerPosition == 1) {
                    myAudioListFragment.updateData(eventConvertPojoService)

                }
            } else if (pojo.status == 2) {
                onConvertUpdate(pojo)
            } else if (pojo.status == 5 || pojo.status == 3) {
                reloadLists()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * The header shows "selected/total" and the footer shows the summed on-disk size of the
     * selected rows. File.length returns 0 for a missing file, so such rows add nothing. Example:
     * 2 of 5 rows with 1000 and 2048 bytes give "2/5" and formatFileSize(3048) followed by "
     * SELECTED". With an empty allList the header keeps its previous text.
     */
    fun updateSelectedInfo(
        selectedList: ArrayList<VideoPojoConverting>,
        allList: ArrayList<VideoPojoConverting>
    ) {
        try {
            if (allList.size > 0) {
                binding!!.headerText.text = "${selectedList.size}/${allList.size}"
                if (selectedList.size > 0) {
                    var sizeBytes = 0L

                    for (i in selectedList) {
                        val file = File(i.path)
                        sizeBytes += file.length()
                    }

                    "${MediaUtils.instance.formatFileSize(sizeBytes)} SELECTED".also {
                        binding!!.footerText.text = it
                    }
                    // The delete icon is visible only while at least one row is selected.
                    binding!!.iconImage.visibility = View.VISIBLE
                } else {
                    binding!!.footerText.setText("0 B SELECTED")
                    binding!!.iconImage.visibility = View.GONE
                }
            } else {
                binding!!.footerText.setText("0 B SELECTED")
                binding!!.iconImage.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The parameter means "selection mode on": true disables both tab views and swiping and shows
     * containerLayout, and false restores them and hides it.
     */
    fun setTabsEnabled(isEnabled: Boolean) {
        binding!!.tabLayout.getTabAt(0)!!.view.isEnabled = !isEnabled
        binding!!.tabLayout.getTabAt(1)!!.view.isEnabled = !isEnabled
        binding!!.pager.isUserInputEnabled = !isEnabled
        binding!!.containerLayout.visibility =
            if (isEnabled) View.VISIBLE else View.GONE
    }


    /**
     * Sets the adapter's flag and redraws every row. Turning the mode on also resets the counters
     * to 0 of the adapter's total.
     */
    fun setDeleteMode(
        isEnable: Boolean, adapter: ConvertListAdapter
    ) {
        try {
            adapter.isDeleteMode = isEnable
            adapter.notifyDataSetChanged()

            if (isEnable) {
                updateSelectedInfo(ArrayList(), adapter.modelList)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Sets done on every row. When selecting, modelList itself is passed as the selection, so the
     * header reads n/n with the full size; when clearing, an empty list gives 0/n.
     */
    fun selectAll(
        selectAll: Boolean, adapter: ConvertListAdapter
    ) {
        try {
            for (index in 0 until adapter.modelList.size) {
                adapter.modelList[index].done = selectAll
            }

            var selectedList = ArrayList<VideoPojoConverting>()

            if (selectAll) {
                selectedList = adapter.modelList
            }


            updateSelectedInfo(selectedList, adapter.modelList)

            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Runs when the delete chain ends. It removes the rows marked done from the given page's
     * adapter, then re-enters delete mode so the counters restart at zero. Example: 5 rows with 2
     * marked done leave 3 rows and a header of "0/3". A null adapter throws at the !! and is
     * caught and printed.
     */
    fun deleteSelected(position: Int) {
        try {
            if (position == 1) {
                val adapter: ConvertListAdapter? =
                    myAudioListFragment.convertListAdapter

                adapter!!.modelList.removeAll { i -> i.done == true }
                adapter!!.notifyDataSetChanged()

                // When nothing is left, the child's file list is cleared, selection mode is left,
                // and deleteCheck is re-evaluated; with no files, that hides it.
                if (adapter!!.modelList.size == 0) {
                    myAudioListFragment.files.clear()

                    setTabsEnabled(false)

                    updateDeleteCheck(position)
                }

                setSelectionMode(position, true)

            } else if (position == 0) {
                val adapter: ConvertListAdapter? =
                    myVideoListFragment.convertListAdapter

                adapter!!.modelList.removeAll { i -> i.done == true }
                adapter!!.notifyDataSetChanged()

                if (adapter!!.modelList.size == 0) {
                    myVideoListFragment.files.clear()

                    setTabsEnabled(false)

                    updateDeleteCheck(position)
                }
                setSelectionMode(position, true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * deleteCheck is shown only when the page's child still has files and
     * Ffmpeg_Service_New_kt.converting is not set. Positions other than 0 or 1 return before
     * anything changes.
     */
    fun updateDeleteCheck(position: Int) {
        try {
            val isShow: Boolean = when (position) {
                0 -> {
                    myVideoListFragment.files.size > 0 && !Ffmpeg_Service_New_kt.converting
                }

                1 -> {
                    myAudioListFragment.files?.size!! > 0 && !Ffmpeg_Service_New_kt.converting
                }

                else -> {
                    return
                }
            }

            // The activity is reached through the chosen child fragment; the cast and !! throw if
            // that child is not attached, and the catch below prints the error.
            val fragment: Fragment? = when (position) {
                0 -> {
                    myVideoListFragment
                }

                1 -> {
                    myAudioListFragment
                }

                else -> {
                    null
                }
            }

            (fragment!!.activity as HomeActivity?)!!.mbinding!!.deleteCheck.visibility =
                if (isShow) View.VISIBLE else View.GONE

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
