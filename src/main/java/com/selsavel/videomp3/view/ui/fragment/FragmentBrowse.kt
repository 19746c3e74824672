/*
 * Hosts a two-page tab screen for picking media: page 0 lists videos or audio depending on
 * HomeActivity.mediaType, and page 1 browses directories. setupViews builds the ViewPager2 adapter
 * and links it to the tabs. It also hands this fragment to separate listener objects that handle
 * search, back, multi-select, refresh and select-all, and it sets the title from
 * HomeActivity.serviceType. openFile is the exit path: it routes a chosen path to the tool screen
 * for the current serviceType. The activity and binding fields are filled in setupViews, so
 * helpers that use them rely on it having run first.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayoutMediator
import com.selsavel.videomp3.R
import app.databinding2.BrowseBinding
import app.media.util.AppConstants
import app.media.util.FragmentTabAdapter
import app.media.util.MediaUtils
import app.media.util.PathPrefs
import app.ui.listener.BrowseBackListener
import app.ui.listener.BrowseClearSearchListener
import app.ui.listener.BrowseDirectoryScanListener
import app.ui.listener.BrowseLayoutListener
import app.ui.listener.BrowsePagerInitRunnable
import app.ui.listener.BrowseProxyClickListener
import app.ui.listener.BrowseRefreshListener
import app.ui.listener.BrowseSearchCloseListener
import app.ui.listener.BrowseSearchWatcher
import app.ui.listener.BrowseSelectAllListener
import app.ui.listener.BrowseTabConfigurator
import app.ui.listener.FragmentBrowseClickListener
import app.ui.listener.SearchToggleListener
import app.ui.listener.StartedLifecycle
import com.selsavel.videomp3.model.utility.getdirectory.DirectoryFragment
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import java.io.File

class FragmentBrowse : BaseFragment() {
    /**
     * Page 0 of the pager; a new instance is created on every setupViews, so it is replaced each
     * time the view is rebuilt.
     */
    lateinit var videoListFragment: VideoListFragment
    /**
     * Page 1 of the pager; its listener is a BrowseDirectoryScanListener bound to this fragment.
     */
    lateinit var directoryFragment: DirectoryFragment
    /**
     * Set from dataBinding in setupViews; the !! reads below rely on it being non-null from then
     * on.
     */
    @JvmField var mbinding: BrowseBinding? = null
    /**
     * Assigned only inside the second try block; if the path lookup throws first, it stays
     * uninitialized and any later read throws UninitializedPropertyAccessException.
     */
    lateinit var appAudioWaveFolder: File
    /**
     * Cached copy of getActivity(), used by hideKeyboard and openFile; both throw if called before
     * setupViews.
     */
    @JvmField var activity: Activity? = null
    /**
     * Page index applied to the pager on setup; with state saving off, it is what decides the
     * starting page.
     */
    @JvmField var currentPage:Int = 0

    override val layoutId = R.layout.browse_activity

    override fun setupViews() {
        activity = getActivity()!!

        mbinding = dataBinding as BrowseBinding
        val viewPager2 = mbinding!!.viewpager
        videoListFragment = VideoListFragment()
        directoryFragment = DirectoryFragment()
        // Titles are added in step with fragments, so fragmentTitles[i] labels fragments[i]; the
        // first tab reads Video when mediaType is 0 and Audio for any other value.
        val adapter = FragmentTabAdapter(childFragmentManager, StartedLifecycle()).apply {
            val videoTabTitle = if (HomeActivity.mediaType == 0) getString(R.string.labl_Video) else getString(R.string.labl_Audio)
            fragments.add(videoListFragment)
            fragmentTitles.add(videoTabTitle)
            fragments.add(directoryFragment)
            fragmentTitles.add(getString(R.string.labl_browse))
        }
        viewPager2.adapter = adapter
        // The index is applied only once the pager has items, which is why the adapter is assigned
        // first.
        viewPager2.setCurrentItem(currentPage)
        // With saving disabled, ViewPager2 does not restore its own page or fragment state, so
        // currentPage alone sets the start page.
        viewPager2.isSaveEnabled = false
        // A limit of 2 covers both pages, so neither child fragment is dropped while the other tab
        // is shown.
        viewPager2.offscreenPageLimit = 2
        val tabLayout = mbinding!!.tabs
        // attach() needs the pager's adapter to be set already, so this call must come after the
        // adapter is assigned.
        TabLayoutMediator(tabLayout, viewPager2, BrowseTabConfigurator(this)).attach()
        // Posting defers BrowsePagerInitRunnable until the pager has gone through layout.
        viewPager2.post(BrowsePagerInitRunnable(this, viewPager2))
        directoryFragment.listener = BrowseDirectoryScanListener(this)

        // An exception here skips any listener wiring after the failing call and is only printed;
        // setup then continues with the title.
        try {
            mbinding!!.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                BrowseLayoutListener(this))

            if (isMultiSelectEnabled()) {
                mbinding!!.imgMulti.visibility = View.VISIBLE
            } else {
                mbinding!!.imgMulti.visibility = View.GONE
            }

            mbinding!!.imgcross.setOnClickListener(BrowseClearSearchListener(this))
            mbinding!!.imgbackSearch.setOnClickListener(BrowseProxyClickListener(this))
            mbinding!!.imgsearch.setOnClickListener(SearchToggleListener(this))
            mbinding!!.imgback.setOnClickListener(BrowseBackListener(this))
            mbinding!!.imgMulti.setOnClickListener(BrowseSearchCloseListener(this))
            mbinding!!.imgmore.setOnClickListener(BrowseRefreshListener(this))
            mbinding!!.imgdone.setOnClickListener(BrowseSelectAllListener(this))
            mbinding!!.imgmoresearch.setOnClickListener(FragmentBrowseClickListener(this))
            mbinding!!.edttextsearch.addTextChangedListener(BrowseSearchWatcher(this))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val titleText = mbinding!!.title
        // Title follows the service chosen on the home screen
        var txt_noti = getString(R.string.app_name)
        // serviceType values 2, 3, 5, 6, 7, 8, 9 and 11 each pick their own title string; any
        // other value keeps app_name.
        if (HomeActivity.serviceType == 2) {
            txt_noti = getString(R.string.homeservice3)
        } else if (HomeActivity.serviceType == 3) {
            txt_noti = getString(R.string.homeservice7)
        }  else  if (HomeActivity.serviceType == 5) {
            txt_noti = getString(R.string.homeservice2)
        } else if (HomeActivity.serviceType == 6) {
            txt_noti = getString(R.string.homeservice4)
        } else if (HomeActivity.serviceType == 7) {
            txt_noti = getString(R.string.homeservice5)
        } else if (HomeActivity.serviceType == 8) {
            txt_noti = getString(R.string.homeservice8)
        } else if (HomeActivity.serviceType == 9) {
            txt_noti = getString(R.string.homeservice9)
        } else if (HomeActivity.serviceType == 11) {
            txt_noti = getString(R.string.homeservice10)
        }
        titleText.text = txt_noti

        try {
            // An existing wave folder under the audio path is removed on every setup, which clears
            // leftovers from an earlier visit; errors are printed and ignored.
            val waveOutputPath =
                PathPrefs.getAudioPath(getActivity()!!) + File.separator + AppConstants.WAVE_DIRECTORY
            appAudioWaveFolder = File(waveOutputPath)
            if (appAudioWaveFolder!!.exists()) {
                MediaUtils.deleteRecursively(appAudioWaveFolder!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSetup() {}

    /** Video tools select several videos for the selection sheet; the audio list picks one file. */
    fun isMultiSelectEnabled() = HomeActivity.mediaType == 0

    /**
     * Hides the soft keyboard attached to the view's window; flag 0 adds no extra hide conditions.
     */
    fun hideKeyboard(view: View) {
        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hands a picked file to the tool chosen on Home. Each tool screen reads the file from "path"
     * and the tool from "type"; tools 1, 9 and 11 start on the video's details.
     */
    fun openFile(path: String) {
        // serviceType 2, 3, 5, 6 and 7 map to their own navigation actions; every other value, 8
        // included, falls through to the details route.
        val action = when (HomeActivity.serviceType) {
            2 -> R.id.toFragment_Slow_Motion
            3 -> R.id.toFragment_Reverse_Video
            5 -> R.id.toVideoCutterFragment
            6 -> R.id.toVideoToAudioFragment
            7 -> R.id.toAudioCutterFragment
            else -> R.id.toVideoDetailFragment
        }
        // The details route goes through VideoDetailFragment.navigateToDetail, so no path/type
        // bundle is built for it here.
        if (action == R.id.toVideoDetailFragment) return VideoDetailFragment.navigateToDetail(activity!!, path)
        val args = Bundle()
        args.putString("path", path)
        args.putInt("type", HomeActivity.serviceType)
        // Example: serviceType 5 with path /a.mp4 navigates with toVideoCutterFragment, carrying
        // path=/a.mp4 and type=5.
        Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(action, args)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

}
