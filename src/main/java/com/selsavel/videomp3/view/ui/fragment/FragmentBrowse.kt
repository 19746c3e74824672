package com.selsavel.videomp3.view.ui.fragment

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.selsavel.videomp3.R
import com.selsavel.videomp3.databinding.BrowseActivityBinding
import app.media.util.AppConstants
import app.media.util.FragmentTabAdapter
import app.media.util.MediaUtils
import app.media.util.PathPrefs
import com.selsavel.videomp3.model.utility.getdirectory.DirectoryFragment
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import java.io.File

class FragmentBrowse : BaseFragment() {
    lateinit var videoListFragment: VideoListFragment
    lateinit var directoryFragment: DirectoryFragment
    var binding: BrowseActivityBinding? = null
    lateinit var appAudioWaveFolder: File
    @JvmField var activity: Activity? = null
    var currentPage:Int = 0

    override fun getLayoutId() = R.layout.browse_activity

    /**
     * Runs once per view creation. Every step below assumes the binding and host activity are
     * present, since the `!!` calls throw otherwise.
     */
    override fun initViews() {
        activity = getActivity()!!

        binding = getDataBinding() as BrowseActivityBinding
        val viewPager2 = binding!!.viewpager
        videoListFragment = VideoListFragment()
        directoryFragment = DirectoryFragment()
        val adapter = FragmentTabAdapter(childFragmentManager, StartedLifecycleStub()).apply {
            // A mediaType of 0 gives the video label. Any other value gives the audio label.
            val videoTabTitle = if (HomeActivity.mediaType == 0) getString(R.string.labl_Video) else getString(R.string.labl_Audio)
            fragmentList.add(videoListFragment)
            titleList.add(videoTabTitle)
            fragmentList.add(directoryFragment)
            titleList.add(getString(R.string.labl_browse))
        }
        // The adapter must be set before setCurrentItem and before TabLayoutMediator.attach, which
        // throws if the pager has no adapter.
        viewPager2.adapter = adapter
        viewPager2.setCurrentItem(currentPage)
        // The pager does not restore its own page state, so it opens on currentPage (0 by default)
        // each time.
        viewPager2.isSaveEnabled = false
        // There are only two pages, so a limit of 2 keeps both fragments alive while switching
        // tabs.
        viewPager2.offscreenPageLimit = 2
        val tabLayout = binding!!.tabLayout
        TabLayoutMediator(tabLayout, viewPager2, BrowseTabConfigurator(this)).attach()
        viewPager2.post(BrowsePagerInitRunnable(this, viewPager2))
        directoryFragment.listener = BrowseDirectoryScanListener(this)

        // A failure while wiring listeners is logged and skipped, so the title and wave folder
        // setup below still run.
        try {
            binding!!.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                BrowseLayoutListener(this))

            if (isMultiSelectEnabled()) {
                binding!!.imgMulti.visibility = View.VISIBLE
            } else {
                binding!!.imgMulti.visibility = View.GONE
            }

            binding!!.clearSearchButton.setOnClickListener(BrowseClearSearchListener(this))
            binding!!.proxyButton.setOnClickListener(BrowseProxyClickListener(this))
            binding!!.searchToggle.setOnClickListener(SearchToggleListener(this))
            binding!!.backButton.setOnClickListener(BrowseBackListener(this))
            binding!!.imgMulti.setOnClickListener(BrowseSearchCloseListener(this))
            binding!!.refreshButton.setOnClickListener(BrowseRefreshListener(this))
            binding!!.selectAllButton.setOnClickListener(BrowseSelectAllListener(this))
            binding!!.clickButton.setOnClickListener(FragmentBrowseClickListener(this))
            binding!!.searchInput.addTextChangedListener(BrowseSearchWatcher(this))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val titleText = binding!!.titleText
        // Title follows the service chosen on the home screen
        var txt_noti = getString(R.string.app_name)
        // Any serviceType not listed here keeps the app name as the title.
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

        // The wave folder is wiped on every view creation when it already exists. Errors are
        // logged and ignored.
        try {
            val waveOutputPath =
                PathPrefs.getAudioPath(getActivity()!!) + File.separator + AppConstants.waveDir
            appAudioWaveFolder = File(waveOutputPath)
            if (appAudioWaveFolder!!.exists()) {
                MediaUtils.deleteRecursively(appAudioWaveFolder!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInitData() {}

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
