/*
 * Builds the settings screen: labels are filled in and a saved language is looked up in
 * setupViews, and onViewCreated then gives each row its click action. setupViews must run first,
 * because it sets binding and every later binding!! access depends on it. The rows open a language
 * picker, a feedback popup with a dimmed backdrop, the store listing, a share chooser, a
 * full-screen privacy page and the premium dialog. The language and theme choices are read from
 * SharedPreferences, which are stored in the static PathPrefs.prefs for other code to use.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog

import app.databinding2.SettingsBinding
import app.media.util.PathPrefs
import app.ui.listener.EmptyDismissListener
import app.ui.listener.FeedbackSubmitListener
import app.ui.listener.LanguageSelectDialogListener
import app.ui.listener.OpenThemeClickListener
import app.ui.listener.PopupDismissListener
import app.ui.listener.SettingDismissListener
import app.ui.listener.SettingPremiumListener

class SettingFragment() : BaseFragment() {
    /**
     * Index into ApplicationLoader.LOCALES and LANGUAGE_NAMES for the saved language. It stays 0
     * when nothing is saved or nothing matches, so the picker then preselects the first entry.
     */
    var languageIndex: Int = 0

    /**
     * Replaced on every feedback click, so it always holds the latest feedback popup. Reading it
     * before the first click throws UninitializedPropertyAccessException.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Null until setupViews runs. The listeners in onViewCreated dereference it with !!, so they
     * need setupViews to have run already.
     */
    var binding: SettingsBinding? = null
    override val layoutId: Int get() {
        return R.layout.fragment_setting
    }

    override fun onSetup() {
    }

    override fun setupViews() {
        binding = this.dataBinding as SettingsBinding

        // The preferences object is kept in a static field, so it stays readable after this
        // fragment goes away.
        PathPrefs.prefs =
            activity!!.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
        // An empty default stands for no saved language, and the lookup below is then skipped.
        val currentLanguage = PathPrefs.prefs!!.getString("langage", "")
        // This runs before the loop below, so the loop can replace this label with one that
        // includes the language name.
        binding!!.txtlanguage.setText(StringBuilder( "●   ").append( getString(R.string.labl_setting_language)).toString())
        if (!TextUtils.isEmpty(currentLanguage)) {


            // Linear search by language code. For example, a saved "fr" that matches LOCALES[2]
            // gives languageIndex 2, and the label reads "… (LANGUAGE_NAMES[2])". This assumes
            // LANGUAGE_NAMES is parallel to LOCALES with at least as many entries.
            var i = 0
            val size: Int = ApplicationLoader.LOCALES.size
            while (i < size) {
               var check = ApplicationLoader.LOCALES.get(i)
                if (check.getLanguage() == currentLanguage) {
                    languageIndex = i
                    binding!!.txtlanguage.setText("●   " + getString(R.string.labl_setting_language) + " (" + ApplicationLoader.LANGUAGE_NAMES.get(i) + ")")
                    break
                }
                i++
            }

        }
        PathPrefs.prefs =
            activity!!.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
        val selectedTheme1 = PathPrefs.prefs!!.getInt("darktheme", 0)
        binding!!.txtselect.setText(StringBuilder( "●   ").append( getString(R.string.select_theme)).toString())
        binding!!.txtfeedback.setText(StringBuilder( "●   ").append(getString(R.string.labl_setting_feedback)).toString())
        binding!!.txtprivacy.setText(StringBuilder( "●   ").append( getString(R.string.labl_setting_privacy)).toString())
        binding!!.txtrate.setText(StringBuilder( "●   ").append( getString(R.string.labl_setting_Rate)
        ).toString())
        binding!!.txtshare.setText(StringBuilder( "●   ").append( getString(R.string.labl_setting_share)).toString())
        // Only the theme row gets its click handler here. The other rows are wired in
        // onViewCreated.
        binding!!.linearTheme.setOnClickListener(OpenThemeClickListener(this@SettingFragment))


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created anew on every premium-card click, so it refers only to the most recently shown
     * dialog.
     */
    lateinit var premiumDialog: PremiumDialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view != null) {
            (activity as HomeActivity).animateView(view)
        }
        binding!!.relswitch.visibility = View.GONE

        binding!!.txtlanguage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
                builder.setTitle(getString(R.string.labl_select_language))
                // languageIndex sets which entry starts checked. Handling a tap is left to
                // LanguageSelectDialogListener, which gets this fragment.
                builder.setSingleChoiceItems(
                    ApplicationLoader.LANGUAGE_NAMES,
                    languageIndex,
                    LanguageSelectDialogListener(this@SettingFragment)
                )
                builder.show()
            }


        })
        binding!!.txtfeedback.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Inflating with a null parent drops the root's layout params, so the popup's
                // height and width are set explicitly below.
                val layInflate = layoutInflater.inflate(R.layout.popup_add_superstars, null, false)
                popupWindow = PopupWindow(layInflate)
                popupWindow!!.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                // The multiplication comes first so integer division keeps the value. With
                // screenWidth 1080 this gives 97200 / 100 = 972 px, whereas 90 / 100 alone would
                // truncate to 0.
                popupWindow!!.setWidth(90 * screenWidth / 100)
                // A focusable popup lets the text fields take keyboard input.
                popupWindow!!.setFocusable(true)
                popupWindow!!.update()
                val imgcancel = layInflate.findViewById<ImageView>(R.id.imgcancel)
                val cardsubmit = layInflate.findViewById<MaterialButton>(R.id.cardsubmit)
                val edttextemail = layInflate.findViewById<TextInputEditText>(R.id.edttextemail)
                val edttextdetail = layInflate.findViewById<TextInputEditText>(R.id.edttextdetail)
                val edttextphone = layInflate.findViewById<TextInputEditText>(R.id.edttextphone)
                imgcancel!!.setOnClickListener(SettingDismissListener(this@SettingFragment))
                // The listener gets the three input fields so it can read them when the button is
                // pressed.
                cardsubmit!!.setOnClickListener(
                    FeedbackSubmitListener(
                        this@SettingFragment,
                        edttextemail,
                        edttextdetail,
                        edttextphone
                    )
                )
                popupWindow!!.setAnimationStyle(R.style.popupwindowanimation)
                popupWindow!!.showAtLocation(dataBinding.root, Gravity.CENTER, 0, 0)
                popupWindow!!.setOnDismissListener(EmptyDismissListener.INSTANCE)
                // The view whose window layout params control dimming behind the popup
                val container= if (popupWindow!!.background == null) {
                    // The branches choose how many levels above contentView to climb, based on
                    // whether a background is set and whether the API level is at least 23. The
                    // chosen view's layoutParams are cast to WindowManager.LayoutParams below, so
                    // it must be the view the window manager attached.
                    if (Build.VERSION.SDK_INT < 23) popupWindow!!.contentView else popupWindow!!.contentView.parent as View
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        popupWindow!!.contentView.parent.parent as View
                    } else {
                        popupWindow!!.contentView.parent as View
                    }
                }
                val context = popupWindow!!.contentView.context
                val wm =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p =
                    container.layoutParams as WindowManager.LayoutParams
                // FLAG_DIM_BEHIND is required for dimAmount to take effect. This assignment
                // adds it to the flags the popup window already had.
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.6 darkens most of the
                // content behind the popup.
                p.dimAmount = 0.6f
                // This has to come after showAtLocation, because updateViewLayout works only on a
                // view already added to the window manager.
                wm.updateViewLayout(container, p)

            }


        })



        binding!!.txtrate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    // The market: scheme opens the listing for this app's own package in whatever
                    // store app handles it.
                    val uri = Uri.parse(
                        StringBuilder("market://details?id=").append( activity!!.packageName).toString()
                    )
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // With NO_HISTORY, the store activity is not kept on the back stack once the
                    // user leaves it.
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // Used only when no activity handles the market: URI. The same listing is then
                    // opened by web address.
                    val uri = Uri.parse(
                        StringBuilder( "http://play.google.com/store/apps/details?id=")
                            .append(activity!!.packageName).toString()
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            uri
                        )
                    )
                }
            }

        })

        binding!!.txtshare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val shareIntentBuilder: ShareCompat.IntentBuilder = ShareCompat.IntentBuilder.from(activity!!)
                // The message embeds this app's package name, and startChooser lets the user pick
                // the receiving app.
                shareIntentBuilder.setType("text/plain").setText(
                    "Thanks for sharing App:  https://play.google.com/store/apps/details?id=" + activity!!.packageName
                ).setChooserTitle("Share application").startChooser()
            }


        })

        binding!!.txtprivacy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Any exception during setup is printed to the stack trace and the popup is not
                // shown.
                try {
                    run {
                        // This local popup shadows the popupWindow field, so the feedback popup
                        // held there is left alone.
                        val popupWindow = PopupWindow(activity)
                        popupWindow.setFocusable(true)
                        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        val layInflate =
                            LayoutInflater.from(activity).inflate(R.layout.popup_privacy, null, false)
                        popupWindow.setContentView(layInflate)
                        val webview = layInflate.findViewById<View>(R.id.webview) as WebView
                        val toolbar = layInflate.findViewById<View>(R.id.toolbar) as Toolbar
                       val rlmainpopup = layInflate.findViewById<View>(R.id.rlmainpopup) as RelativeLayout
                        // The popup background is darkened in dark mode (ApplicationLoader.initialized).
                        if (ApplicationLoader.initialized) {
                            rlmainpopup.setBackgroundColor(ContextCompat.getColor(
                                activity!!,
                                R.color.black
                            ))
                        }
                        // setSupportActionBar makes the popup's toolbar the host activity's action
                        // bar, so the up arrow and title set on the following lines appear on that
                        // toolbar.
                        webview.settings.javaScriptEnabled = true
                        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
                        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.labl_privacy)
                        webview.loadUrl("http://privacy.example/privacy-policy.html")

                        // The toolbar's up arrow is handed a listener built for this local popup,
                        // not for the field.
                        toolbar.setNavigationOnClickListener(PopupDismissListener(popupWindow))


                        // The background is set before showAtLocation so it applies when the popup
                        // is shown.
                        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        popupWindow.setAnimationStyle(R.style.popupwindowanimation)
                        popupWindow.showAtLocation(dataBinding.root, Gravity.CENTER, 0, 0)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        binding!!.cardpremium.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                premiumDialog = PremiumDialog()
                val bundle = Bundle()
                // The argument goes through setArguments, so PremiumDialog reads it from its
                // arguments bundle.
                bundle.putBoolean("adbutton", false)
                premiumDialog.setArguments(bundle)
                // The listener is set after the dialog is built but before show, so it is in place
                // before the dialog can react to the user.
                premiumDialog.listener = SettingPremiumListener(this@SettingFragment)
              val  fragmentManager1 = activity!!.supportFragmentManager
                premiumDialog.show(fragmentManager1, premiumDialog.getTag())
            }

        })

    }
}
