/*
 * Sets up a theme selection screen. It binds the theme_select layout and fills a four-column grid
 * of theme choices. It reads the stored dark-theme setting from shared preferences to label the
 * current mode. Its back, color-pick and dark-mode dialog listeners each receive this fragment.
 * The lateinit fields are set only in setupViews.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.convert.adapter.ThemeAdapter
import app.databinding2.SettingsBindingBase
import app.media.util.PathPrefs
import app.ui.listener.ThemeColorPickListener
import app.ui.listener.ThemeDialogListener
import app.ui.listener.ThemeSelectorBackListener
import com.selsavel.videomp3.R

class ThemeSelectorFragment : BaseFragment() {
    private lateinit var context : Context
    lateinit var binding : SettingsBindingBase
    lateinit var adapter : ThemeAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the "darktheme" preference, 0 when unset; a value other than 0, 1 or 2 leaves the
     * title label as the layout sets it.
     */
    @JvmField var darkTheme = 0


    override fun onSetup() {

    }

    override val layoutId: Int get() {
        return R.layout.theme_select
    }

    override fun setupViews() {
        // The !! throws if the fragment is not attached to an activity.
        context = activity!!

        binding = dataBinding as SettingsBindingBase

        // The returned string is discarded.
        getString(R.string.title_select_theme)

        binding.imageView.setOnClickListener(ThemeSelectorBackListener(this))


        // GridLayoutManager is a subclass of LinearLayoutManager, so it fits the field's declared
        // type.
        layoutManager = GridLayoutManager(context, 4)

        binding.recyclerView.layoutManager = layoutManager

        adapter = ThemeAdapter(context)
        binding.recyclerView.adapter = adapter



        val prefs = context.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
        // Hands the same preferences object to PathPrefs for use elsewhere.
        PathPrefs.prefs = prefs
        darkTheme = prefs.getInt("darktheme", 0)





        when(darkTheme){
            0 -> {
                binding.titleText.setText(getString(R.string.labl_dark_auto))

            }

            1 -> {
                binding.titleText.setText(getString(R.string.labl_dark_mode1))
            }

            2 -> {
                binding.titleText.setText(getString(R.string.labl_dark_mode2))
            }
        }

        adapter.listener = ThemeColorPickListener(this)

        binding.linearLayout.setOnClickListener(ThemeDialogListener(this))


    }



    override fun onDestroyView() {

        super.onDestroyView()
    }
}
