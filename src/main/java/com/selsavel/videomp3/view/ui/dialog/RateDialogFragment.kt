package com.selsavel.videomp3.view.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding2.MediaSummaryBaseBinding
import com.selsavel.videomp3.R

/**
 * The rate prompt: rate us opens the store page and is not asked again; cancel and remind me
 * close it.
 */
class RateDialogFragment : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: MediaSummaryBaseBinding = DataBindingUtil.inflate(inflater, R.layout.rate_dialog, container, false)
        // The binding keeps the rate_dialog buttons under its own names: txtTitle is cancel,
        // txtDuration remind me and txtSize rate us.
        binding.txtTitle.setOnClickListener { dismiss() }
        binding.txtDuration.setOnClickListener { dismiss() }
        binding.txtSize.setOnClickListener {
            requireActivity().getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
                .edit().putBoolean("israted", true).apply()
            val page = "details?id=" + requireActivity().packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/$page")))
            }
            dismiss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun show(activity: AppCompatActivity) {
            RateDialogFragment().show(activity.supportFragmentManager, "rate")
        }
    }
}
