/*
 * Shows a premium upgrade dialog with the price taken from shared preferences, an accept button
 * and an optional watch-ad button. The "adbutton" argument and the host activity decide whether
 * the ad button shows. onViewCreated clears the window background, and onResume sizes the window.
 * onDismiss reports every dismissal to listener before the framework's own handling runs.
 */
package com.selsavel.videomp3.view.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding2.ProUpgradeBaseBinding
import app.media.convert.ConverterActivity
import app.ui.dialog.listeners.PremiumDialogAcceptClick
import app.ui.dialog.listeners.PremiumDialogDeclineClick
import com.selsavel.videomp3.R

class PremiumDialog : AppCompatDialogFragment() {
    var rootView: View? = null
    lateinit var binding: ProUpgradeBaseBinding


    @JvmField
    var listener: PremiumListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.premium_dialog, container, false)
        rootView = binding.root

        // arguments!! throws if the dialog was created without arguments. A missing "adbutton" key
        // reads as false and hides the button.
        if (arguments!!.getBoolean("adbutton")) {
            try {
                // If the host is not a ConverterActivity, the button keeps the visibility set in
                // the layout.
                if (activity is ConverterActivity) {
                    // the watch-ad button is shown only when a rewarded ad can be played
                    if ((activity as ConverterActivity).viewModel!!.isRewardAvailable(activity as ConverterActivity)) {
                        binding.btnWatchAd.visibility = View.VISIBLE
                    } else {
                        binding.btnWatchAd.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            binding.btnWatchAd.visibility = View.GONE
        }

        // Shows the stored string as is, or "3.0" when no price is saved, with no formatting.
        binding.txtPrice.text =
            activity!!.getSharedPreferences("play_shared_preference", Context.MODE_PRIVATE).getString("pre_premium_price", "3.0")
        binding.btnGo.setOnClickListener(PremiumDialogAcceptClick(this))

        // PremiumDialogDeclineClick is the handler for the watch-ad button.
        binding.btnWatchAd.setOnClickListener(PremiumDialogDeclineClick(this))

        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host is told before super runs, so it hears about dismissals by button, back press
        // or an outside touch alike.
        if (listener != null)
            listener!!.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Callbacks for the host: watch an ad, buy, or a dismissal by any route.
     */
    interface PremiumListener {
        fun onWatchAdClicked()
        fun onPurchaseClicked()
        fun onDismiss()
    }

    override fun onResume() {
        super.onResume()

        try {
            // This runs in onResume because the window exists by then. A null dialog or window
            // throws inside the try, so the size is left at its default.
            val window = dialog!!.window!!
            // Width is 80% of the activity's screenWidth, e.g. 1080 gives 864. Outside
            // ConverterActivity the cast fails and the dialog keeps its default size.
            val width = (activity as ConverterActivity).screenWidth * 80 / 100
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background means only the inflated layout draws, without the
        // default dialog frame colour.
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
