package com.selsavel.videomp3.view.ui.activity

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding2.BaseMainBinding
import app.media.convert.ConverterActivity
import app.media.loader.MediaLoaderViewModel
import app.media.util.AppConstants
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.AudioListInfo
import com.selsavel.videomp3.model.pojo.VideoListInfo
import com.selsavel.videomp3.view.application.ApplicationLoader
import java.util.Locale

/**
 * The app's one activity: a toolbar, the navigation graph's screens and the bottom tabs
 * Home / My files / Settings.
 */
class HomeActivity : BaseActivityKt() {

    var mbinding: BaseMainBinding? = null
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme colour saved in Settings > Theme, in ThemeAdapter's order and with its default.
        val themes = intArrayOf(R.style.AppTheme_Grey, R.style.AppTheme_Pink, R.style.AppTheme_Indigo, R.style.AppTheme_Red,
            R.style.AppTheme_Lime, R.style.AppTheme_Orange, R.style.AppTheme_Yellow, R.style.AppTheme_Green,
            R.style.AppTheme_Purple, R.style.AppTheme_Teal, R.style.AppTheme_Blue, R.style.AppTheme_Brown)
        setTheme(themes[getSharedPreferences("videoToMp3Convertor", MODE_PRIVATE).getString("ThemeColor", AppConstants.defaultQuality)!!.toInt()])
        super.onCreate(savedInstanceState)
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        mbinding!!.titleText.text = title
        // The media scan fills the device's video and audio lists that every picker shows.
        mediaLoaderViewModel = ViewModelProvider(this).get(MediaLoaderViewModel::class.java)
        mediaLoaderViewModel!!.context = this
        mediaLoaderViewModel!!.storageTask()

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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mediaLoaderViewModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** The entry animation of a tab's screen. */
    fun animateView(view: View) = view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in))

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

        /** My files is on screen: its tab is marked in the bottom bar, also when a job or the notification opened it. */
        @JvmStatic
        fun prepare() {
            (ConverterActivity.INSTANCE as? HomeActivity)?.mbinding?.bottomNavigation?.menu?.getItem(1)?.isChecked = true
        }

        /** The media scan (video and audio lists, output folders); set by whoever creates it. */
        @JvmField
        var mediaLoaderViewModel: MediaLoaderViewModel? = null

        /** Puts the language just chosen (the default locale) into the app's resources, for the restart. */
        @JvmStatic
        fun prepareRestart() {
            val resources = ApplicationLoader.instance.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(Locale.getDefault())
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
