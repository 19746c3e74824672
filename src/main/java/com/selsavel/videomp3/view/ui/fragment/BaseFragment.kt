package com.selsavel.videomp3.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.media.convert.ConverterActivity
import app.media.util.MediaUtils
import com.selsavel.videomp3.R

/**
 * Base of the app's screens: inflates layoutId through data binding, then calls setupViews and
 * onSetup once the view exists.
 */
abstract class BaseFragment : Fragment() {

    lateinit var dataBinding: ViewDataBinding
    var screenWidth = 0
    var screenHeight = 0

    abstract val layoutId: Int

    abstract fun setupViews()

    open fun onSetup() {}

    /** A premium user sees no interstitial before a tool. */
    val isServiceUnlocked: Boolean
        get() = (activity as ConverterActivity).isProUser

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        screenWidth = MediaUtils.getScreenWidth(requireContext())
        screenHeight = MediaUtils.getScreenHeight(requireContext())
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        onSetup()
    }

    /** A screen at least 600 dp wide at its narrowest. */
    fun isTablet() = resources.configuration.smallestScreenWidthDp >= 600

    /** Opens the merge screen, which picks its videos itself. */
    fun openGallery(path: String) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.toMergeActivity, null, null)
    }
}
