/*
 * Shows a confirmation screen for one media conversion before it starts. The companion helper
 * packs the source and destination paths, resolutions, device index, command, info model, option
 * and rotation into a Bundle and navigates here. setupViews reads them back into the fields, fills
 * the source and destination cards, sizes them from the screen width, tints them by device index,
 * and hands the right button to BatteryCheckClickListener. startConversion reads the same fields
 * into a ConvertPojo and passes it to ConvertingFragment, so setupViews must run first to assign
 * the lateinit files.
 */
package com.selsavel.videomp3.view.ui.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.media.util.MediaUtils
import app.media.util.ThumbnailLoader
import app.ui.listener.BatteryCheckClickListener
import com.google.gson.Gson
import com.selsavel.videomp3.R
import app.databinding2.ConvertActivityBinding
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.view.application.ApplicationLoader
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import java.io.File
import java.text.ParseException

class Fragment_Convert_Confirm : BaseFragment() {


    var audioVideoInfo: Audio_Video_Info_Model? = null
    var device = 0
    /**
     * inputFile and destFile are assigned only in setupViews; reading them earlier throws
     * UninitializedPropertyAccessException, which the outer catch in startConversion would absorb.
     */
    lateinit var inputFile: File
    lateinit var destFile: File
    var sourceResolution: String? = null
    var destResolution: String? = null
    var command: String? = null
    var convertPojo: ConvertPojo? = null
    /**
     * Values 1, 2, 4 and 5 get their own destination label in setupViews, and any other value
     * shows destResolution alone.
     */
    var optionSelected = 0
    lateinit var binding: ConvertActivityBinding
    var videoTypeArray: TypedArray? = null
    var sourcePath: String? = ""
    var destPath: String = ""
    var rotationDegree: String = ""


    companion object {
        /**
         * The keys written here must match the ones setupViews reads, such as "source_resolution"
         * and "optionselected", or the fields fall back to null, 0 or the given defaults.
         */
        fun navigateToConfirm(activity: Activity, inputPath: String, destPath: String, sourceResolution: String, device: Int, destResolution: String, command: String, model: Audio_Video_Info_Model, optionSelected: Int, rotationDegree: String) {
            val bundle = Bundle()
            bundle.putString("sourcePath", inputPath)
            bundle.putString("destPath", destPath)
            bundle.putString("source_resolution", sourceResolution)
            bundle.putInt("device", device)
            bundle.putString("dest_resolution", destResolution)
            bundle.putString("command", command)
            bundle.putSerializable("avmodel", model)
            bundle.putInt("optionselected", optionSelected)
            bundle.putString("rotationdegree", rotationDegree)
            // The destination id must be reachable from the current destination of the
            // nav_host_fragment controller inside this activity.
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.toFragment_Convert_Confirm, bundle, null)
        }
    }

    override fun onSetup() {
    }

    /**
     * setupViews casts the binding inflated from this layout to ConvertActivityBinding, so the two
     * must stay in step.
     */
    override val layoutId: Int get() {
        return R.layout.fragment_convert_confirm
    }

    override fun setupViews() {
        // Throws ClassCastException if dataBinding comes from a different layout.
        binding = dataBinding as ConvertActivityBinding
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow behaves the same as the system back button.
        binding.toolbar.setNavigationOnClickListener { v -> activity!!.onBackPressed() }
        if (ApplicationLoader.initialized) {
            binding.imgFile.setColorFilter(ContextCompat.getColor(activity!!, android.R.color.transparent))
        } else {
        }
        // Throws if the fragment is shown without arguments; navigateToConfirm always supplies
        // them.
        val bundle = arguments!!
        audioVideoInfo = bundle.getSerializable("avmodel") as Audio_Video_Info_Model?
        sourcePath = bundle.getString("sourcePath")
        device = bundle.getInt("device")
        // destPath and rotationDegree default to an empty string, while the other string fields
        // may stay null.
        destPath = bundle.getString("destPath", "")
        sourceResolution = bundle.getString("source_resolution")
        destResolution = bundle.getString("dest_resolution")
        command = bundle.getString("command")
        optionSelected = bundle.getInt("optionselected")
        rotationDegree = bundle.getString("rotationdegree", "")

        inputFile = File(sourcePath)
        destFile = File(destPath)
        //Resolutions
        binding.txtResolutionSource.setText("" + sourceResolution)
        val strBuilder = StringBuilder()
        var resolution = ""

        // For example, option 4 with "1280x720" gives "1280x720\n(Video Only)", and option 5 with
        // "90" gives "Rotate\n(90)". Option 3 shows only the destination resolution, and a null
        // value there is rendered as "null" by the string template.
        when (optionSelected) {
            1 -> resolution = "(Compress)"
            2 -> resolution = "(Keep Quality)"
            4 -> {
                strBuilder.append("$destResolution")
                resolution = "\n(Video Only)"
            }
            5 -> {
                strBuilder.append("Rotate")
                resolution = "\n(${rotationDegree})"
            }
            else -> resolution = "$destResolution"

        }
        strBuilder.append(resolution)
        binding.txtResolutionDest.setText(strBuilder.toString())


        // Any failure in this block is printed and skipped, so the card sizing and tinting below
        // still run.
        try {
            ThumbnailLoader.loadThumbnailWithPlaceholder(sourcePath, binding.imgFile, R.drawable.videothumb_asset)
            binding.txtTitle.setText("" + inputFile.name)
            // The text after the last dot is taken, so "/a/clip.mp4" gives "MP4". With no dot,
            // lastIndexOf returns -1 and substring(0) yields the whole path.
            val s1 = sourcePath!!.substring(sourcePath!!.lastIndexOf(".") + 1)
            val s2 = destPath.substring(destPath.lastIndexOf(".") + 1)
            binding.txtFrom.setText(s1.uppercase())
            binding.txtTo.setText(s2.uppercase())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        screenWidth = MediaUtils.getScreenWidth(activity!!)
        // The multiplication comes before the integer division so the percentages keep their
        // precision. For a width of 1080 this gives 108, 540 and 54 (5%), so cardFrom is 432x486
        // and cardTo is 540x594.
        val widthdivide10 = screenWidth * 10 / 100
        val widthdivide2 = screenWidth / 2
        val widthdivide20 = screenWidth * 5 / 100
        val card2Width = LinearLayout.LayoutParams(widthdivide2 - widthdivide10, widthdivide2 - widthdivide20)
        binding.cardFrom.layoutParams = card2Width
        val card3Width = LinearLayout.LayoutParams(widthdivide2, widthdivide2 + widthdivide20)
        binding.cardTo.layoutParams = card3Width

        // The array is indexed by device, and getResourceId returns -1 when there is no entry. The
        // id is read before recycle(), because the TypedArray must not be used after it is
        // recycled.
        videoTypeArray = resources.obtainTypedArray(R.array.home_video_type)
        val drawable = videoTypeArray!!.getResourceId(device, -1)
        videoTypeArray!!.recycle()
        // The icon is placed above the destination format text.
        binding.txtTo.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
        // Device indices 0 to 11 map to device_color1 through device_color12 on both the card and
        // the button; any other index leaves their default colours.
        when (device) {
            0 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color1))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color1))
            }
            1 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color2))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color2))
            }
            2 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color3))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color3))
            }
            3 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color4))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color4))
            }
            4 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color5))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color5))
            }
            5 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color6))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color6))
            }
            6 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color7))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color7))
            }
            7 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color8))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color8))
            }
            8 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color9))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color9))
            }
            9 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color10))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color10))
            }
            10 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color11))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color11))
            }
            11 -> {
                binding.cardTo.setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.device_color12))
                binding.fabRight.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity!!, R.color.device_color12))
            }

        }

        // The listener receives this fragment and is the only click handler set on the right
        // button here.
        binding.fabRight.setOnClickListener(BatteryCheckClickListener(this))
    }


    /**
     * The nested catches mean any failure is only printed, so no converting screen opens.
     */
    fun startConversion() {
        try {
            convertPojo = ConvertPojo()
            convertPojo?.sourceFilePath = sourcePath
            // This full-name title is replaced just below by the name without its extension, and
            // stays only if that step throws.
            convertPojo?.title = "${inputFile.name}"

            try {
                // file name without its extension
                val s = inputFile.name.substringBeforeLast(".")
                convertPojo?.title = s
                convertPojo?.renamefileName = "${destFile.name}"
                try {
                    // Only a ParseException is absorbed here, leaving totalDuration unset while the
                    // steps after it still run. A null model or duration throws a
                    // NullPointerException instead, which reaches the outer catch and skips the
                    // navigation.
                    convertPojo?.totalDuration = MediaUtils.parseDurationMs(audioVideoInfo!!.duration!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // The job starts with status 0 and progress 0, and its type comes from
                // HomeActivity.serviceType as read at the moment of this call.
                convertPojo?.type = HomeActivity.serviceType
                convertPojo?.status = 0
                convertPojo?.destinationFilePath = destFile.absolutePath
                convertPojo?.commandString = command
                convertPojo?.progress = 0
                val gson = Gson()
                gson.toJson(convertPojo!!)
                gson.toJson(convertPojo!!)
                // This is reached only when every earlier step in the block succeeded; activity!!
                // throws if the fragment is detached.
                ConvertingFragment.openConverting(activity!!, convertPojo!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        } catch (e1: Exception) {
            e1.printStackTrace()
        }


    }


    /**
     * Only delegates to the base class; the binding field keeps its reference after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
