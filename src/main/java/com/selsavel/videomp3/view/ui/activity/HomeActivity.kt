package com.selsavel.videomp3.view.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding2.BaseMainBinding
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.AudioListInfo
import com.selsavel.videomp3.model.pojo.VideoListInfo

/**
 * The app's one activity: a toolbar, the navigation graph's screens and the bottom tabs
 * Home / My files / Settings.
 */
class HomeActivity : BaseActivityKt() {

    var mbinding: BaseMainBinding? = null
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        mbinding!!.titleText.text = title

        findViewById<ImageView>(R.id.imgback)!!.setOnClickListener { onBackPressed() }
        mbinding!!.settingButton.setOnClickListener { navController.navigate(R.id.toSetting) }
        mbinding!!.premiumButton.setOnClickListener { showPremiumDialog(false) }
        mbinding!!.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.ListFileFragment -> openTab(1, 0)
                R.id.SettingFragment -> openTab(2, 0)
                else -> openTab(0, 0)
            }
            true
        }
        // The service's notification and the language change ask for a tab, and for a page of
        // My files.
        val tab = intent.getIntExtra("homeposition", 0)
        if (savedInstanceState == null && tab != 0) {
            mbinding!!.bottomNavigation.menu.getItem(tab).isChecked = true
            openTab(tab, intent.getIntExtra("positionPager", 0))
        }
    }

    /** Tab 0 is Home, 1 My files (page 0 video, 1 audio) and 2 Settings. */
    fun openTab(tab: Int, page: Int) {
        when (tab) {
            1 -> {
                val args = Bundle()
                args.putInt("positionPager", page)
                navController.navigate(R.id.toListFile, args)
            }
            2 -> navController.navigate(R.id.toSetting)
            else -> navController.navigate(R.id.toHome)
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        mbinding?.titleText?.text = title
    }

    companion object {
        /** The tool picked on the home grid (Segment.index). */
        @JvmField
        var serviceType = 6

        /** 0 video, 1 audio. */
        @JvmField
        var mediaType = 0

        /** The device's videos and audio, as the media scan found them. */
        @JvmField
        var videoListInfo: VideoListInfo? = null

        @JvmField
        var audioListInfo: AudioListInfo? = null

        /** Opens tab 0 Home, 1 My files (page 0 video, 1 audio) or 2 Settings. */
        @JvmStatic
        fun navigateTo(activity: Activity, tab: Int, page: Int) {
            (activity as HomeActivity).openTab(tab, page)
        }
    }
}
