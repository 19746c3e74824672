package com.selsavel.videomp3.view.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.navigation.Navigation
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo

/**
 * The video converter's options screen (format, resolution, bitrate). Only what the browse
 * screen's selection sheet calls is written here; the screen itself comes with the converter.
 */
class Fragment_Option_Select : BaseFragment() {
    override val layoutId = R.layout.fragment_option_select

    override fun setupViews() {}

    companion object {
        /** No option choice is kept between files yet, so there is nothing to clear. */
        @JvmStatic
        fun resetState() {}

        /** Opens the options for path; with isReturn the edited pojo goes back to the caller. */
        @JvmStatic
        fun openOptions(activity: Activity, path: String, type: Int, isReturn: Boolean, pojo: ConvertPojo) {
            val args = Bundle()
            args.putString("path", path)
            args.putInt("type", type)
            args.putBoolean("isreturn", isReturn)
            args.putParcelable("data", pojo)
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.toFragment_Option_Select, args)
        }
    }
}
