package com.selsavel.videomp3.view.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import app.ads.callback.RewardAdCallback
import app.databinding2.MainBaseBinding
import app.media.util.MediaUtils
import app.media.util.ThumbnailLoader
import app.ui.listener.BitrateOptionSelectListener
import app.ui.listener.FormatOptionSelectListener
import app.ui.listener.OptionMenuItemListener
import app.ui.listener.OptionSpinnerListener
import app.ui.listener.SpinnerSelectRunnable
import app.video.convert.model.ConvertPojoWrapper
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.view.ui.activity.BaseActivityKt
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.dialog.LowResolutionDialog
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The video tools' options (tool 1 from a device of Fragment_Device_Select, tools 9 and 11 from
 * the video's details, and an item of the selection sheet): the output format, its video settings
 * (codec, frame rate, resolution, bitrate) and audio settings, or the size reduction (compress) or
 * the rotation. Next writes the ffmpeg command and goes to Fragment_Convert_Confirm, or hands the
 * item back to the sheet. Compress, keep quality and the format and resolution entries marked
 * "(Pro)" are premium.
 */
class Fragment_Option_Select : BaseFragment(), LowResolutionDialog.Listener {
    override val layoutId = R.layout.fragment_option_select

    /** Output formats in the order of R.array.option_formats. */
    class Format(val extension: String, val device: Int, val videoCodecs: List<Pair<String, String>>, val audioCodecs: List<Pair<String, String>>)

    @JvmField var binding: MainBaseBinding? = null
    @JvmField var inputPath = ""
    /** 0 convert, 1 compress, 2 keep quality, 4 video only, 5 rotate (Fragment_Convert_Confirm's labels). */
    @JvmField var selectedOption = 0
    /** The resolution spinner's accepted entry. */
    var selectedIndex = 0
    var formatIndex = 0
    /** 1 while the video settings are in use (convert, video only). */
    var optionType = 1
    var device = 0
    var isReturn = false
    lateinit var convertPojo: ConvertPojo
    var mediaInfo: Audio_Video_Info_Model? = null
    var sourceWidth = 0
    var sourceHeight = 0
    /** The resolution a device preset asks for, chosen once the lists are filled. */
    var wantedResolution: String? = null
    private var listsFormat = -1
    private var fullResolution = false
    private val resolutions = ArrayList<String>()

    override fun setupViews() {
        val b = dataBinding as MainBaseBinding
        binding = b
        val args = requireArguments()
        inputPath = args.getString("path", "")
        isReturn = args.getBoolean("isreturn")
        convertPojo = args.getParcelable<ConvertPojo>("data") ?: ConvertPojo()
        if (inputPath.isEmpty()) inputPath = convertPojo.sourceFilePath ?: ""
        (activity as AppCompatActivity).setSupportActionBar(b.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        b.toolbar.setNavigationOnClickListener { activity!!.onBackPressed() }
        b.root.findViewById<View>(R.id.fab_left)!!.setOnClickListener { activity!!.onBackPressed() }
        b.fab.setOnClickListener { next() }
        b.btnAction.setOnClickListener { next() }
        b.root.findViewById<TextView>(R.id.txttitle)!!.text = File(inputPath).name
        ThumbnailLoader.loadThumbnailWithPlaceholder(inputPath, b.imgleftone, R.drawable.videothumb_asset)
        b.imgrightone.setOnClickListener { showOptionMenu(it) }

        // tool 1 starts from the chosen device's preset, tools 9 and 11 from their own option and
        // the file's format, a sheet item from its format (or the one last chosen in the sheet)
        val devices = resources.getStringArray(R.array.devices)
        var format = formats.indexOfFirst { inputPath.endsWith(it.extension, true) }.coerceAtLeast(0)
        if (HomeActivity.serviceType == 9) selectedOption = 1
        if (HomeActivity.serviceType == 11) selectedOption = 5
        if (selectedOption == 0 && !isReturn) {
            device = args.getInt("type").coerceIn(0, devices.size - 1)
            format = devicePresets[device].first
            wantedResolution = devicePresets[device].second
        } else {
            if (isReturn) format = formats.indexOfFirst { it.extension == convertPojo.formate }.takeIf { it >= 0 } ?: savedFormat.takeIf { it >= 0 } ?: format
            device = formats[format].device
        }
        b.root.findViewById<TextView>(R.id.txtdesc)!!.text = devices[device]

        setList(b.spntwonine, resources.getStringArray(R.array.option_formats).toList())
        b.spntwonine.onItemSelectedListener = FormatOptionSelectListener(this)
        b.spnonethree.onItemSelectedListener = OptionSpinnerListener(this)
        b.spnonefour.onItemSelectedListener = BitrateOptionSelectListener(this)
        setList(b.spnonefour, resources.getStringArray(R.array.option_video_bitrates).toList())
        setList(b.spnfive, resources.getStringArray(R.array.option_fps).toList())
        mirror(b.spnfive, b.txtvolumetwo)
        setList(b.spnfournineteen, resources.getStringArray(R.array.option_reduce).toList())
        b.spnfournineteen.setSelection(3)
        mirror(b.spnfournineteen, b.txtfreqtwo)
        setList(b.spnfournine, resources.getStringArray(R.array.option_rotations).toList())
        mirror(b.spnfournine, b.txtfreqfour)
        setList(b.spntwoone, resources.getStringArray(R.array.bitrate_array).toList())
        setList(b.spntwotwo, resources.getStringArray(R.array.frequency_array).toList())
        b.spntwotwo.setSelection(6)
        mirror(b.spntwotwo, b.txtchanneltwo)
        setList(b.spnonetwo, resources.getStringArray(R.array.channel_array).toList())

        formatIndex = format
        onFormatChanged()
        updateVideoOptions()
        applySelection(selectedOption)
        // the format spinner takes its entry once laid out, so that its listener sees it
        val selection = Ref.IntRef()
        selection.element = format
        b.spntwonine.post(SpinnerSelectRunnable(this, selection))

        (activity as BaseActivityKt).executeFfmpeg(inputPath, SingleExecuteCallback { _, output -> onProbed(output) })
    }

    /** The source's details from ffmpeg's output: resolution for the premium check, bitrates for compress. */
    fun onProbed(output: String) {
        mediaInfo = MediaUtils.parseMediaInfo(output)
        mediaInfo!!.path = inputPath
        val size = Regex("(\\d{2,5})x(\\d{2,5})").find(mediaInfo!!.resolution ?: "")
        if (size != null) {
            sourceWidth = size.groupValues[1].toInt()
            sourceHeight = size.groupValues[2].toInt()
        }
        refreshViews()
    }

    fun setList(spinner: Spinner, items: List<String>) {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    private fun mirror(spinner: Spinner, label: TextView) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                label.text = parent.getItemAtPosition(position).toString()
                refreshViews()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /** The codecs of the chosen format. */
    fun onFormatChanged() {
        val b = binding!!
        val format = formats[formatIndex]
        setList(b.spnonefive, format.videoCodecs.map { it.first })
        setList(b.spntwofive, format.audioCodecs.map { it.first })
        b.txtConvert2.text = format.videoCodecs[0].first
        b.txtConvert.text = format.audioCodecs[0].first
        if (isReturn) savedFormat = formatIndex
    }

    /**
     * The resolutions the chosen format can take (3GP's H.263 takes its own sizes only); the chosen
     * one stays when the new list has it.
     */
    fun updateVideoOptions() {
        if (listsFormat == formatIndex) return
        listsFormat = formatIndex
        val b = binding!!
        val wanted = resolutions.getOrNull(selectedIndex) ?: wantedResolution
        resolutions.clear()
        resolutions.addAll(resources.getStringArray(if (formats[formatIndex].extension == ".3gp") R.array.option_resolutions_3gp else R.array.option_resolutions))
        setList(b.spnonethree, resolutions)
        selectedIndex = resolutions.indexOf(wanted).coerceAtLeast(0)
        b.spnonethree.setSelection(selectedIndex)
        b.txtfreqthree.text = resolutions[selectedIndex]
    }

    /** Shows the settings of the chosen option (OptionMenuItemListener has kept premium ones from free users). */
    fun applySelection(option: Int?) {
        selectedOption = option ?: 0
        optionType = if (selectedOption == 0 || selectedOption == 4) 1 else 0
        val b = binding!!
        b.layoutedit.visibility = if (selectedOption == 1) View.VISIBLE else View.GONE
        b.cardtwotwo.visibility = if (optionType == 1) View.VISIBLE else View.GONE
        b.cardonetwo.visibility = if (selectedOption == 0) View.VISIBLE else View.GONE
        b.cardtwoone.visibility = if (selectedOption == 5) View.VISIBLE else View.GONE
        refreshViews()
    }

    /** The format label and compress's estimate of the new size. */
    fun refreshViews() {
        val b = binding ?: return
        b.txtvolume.text = formats[formatIndex].extension.substring(1).uppercase()
        val length = File(inputPath).length()
        b.txtfreq.text = if (length > 0) "≈ " + MediaUtils.formatFileSize(length * (100 - reduction()) / 100) else ""
    }

    fun showOptionMenu(view: View) {
        val popup = PopupMenu(requireContext(), view)
        val titles = resources.getStringArray(R.array.option_modes)
        for (id in titles.indices) popup.menu.add(1, id, id, titles[id])
        popup.setOnMenuItemClickListener(OptionMenuItemListener(this))
        popup.show()
    }

    /** A premium option or entry picked by a free user: the premium dialog opens. */
    fun showOptionPrompt(option: Int) {
        (activity as BaseActivityKt).showPremiumDialog(true)
    }

    /** A "(Pro)" format picked by a free user: the format stays as it was. */
    fun onLockedOptionSelected(type: Int) {
        if (resources.getStringArray(R.array.option_formats)[formatIndex].contains("Pro")) {
            formatIndex = 0
            onFormatChanged()
            updateVideoOptions()
            refreshViews()
        }
        binding!!.spntwonine.setSelection(formatIndex)
        showOptionPrompt(type)
    }

    fun isLocked() = (selectedOption == 1 || selectedOption == 2) && !isServiceUnlocked

    private fun reduction() = (binding!!.spnfournineteen.selectedItemPosition + 1) * 10

    /** The chosen entry of a spinner of numbers ("Original" and "Default" choose nothing). */
    private fun number(spinner: Spinner) = Regex("^\\d+").find(spinner.selectedItem?.toString() ?: "")?.value

    /** Writes the command and goes on to the confirm screen (or back to the sheet). */
    fun next() {
        if (isLocked()) return showOptionPrompt(selectedOption)
        if (mediaInfo == null) return
        val highResolution = sourceWidth * sourceHeight > 1920 * 1080
        if (highResolution && !isServiceUnlocked && !fullResolution && resolutionFor(null) == null) {
            val dialog = LowResolutionDialog()
            dialog.arguments = Bundle().apply { putString("heightwidth", "${sourceWidth}x$sourceHeight") }
            dialog.listener = this
            dialog.show(childFragmentManager, "lowresolution")
            return
        }
        proceed(if (highResolution && !isServiceUnlocked && !fullResolution) "1920x1080" else null)
    }

    /** The output size: the chosen resolution (the capped one for a free user's large video), or null for the source's. */
    private fun resolutionFor(cap: String?): String? {
        if (optionType != 1) return cap
        return Regex("^\\d+x\\d+").find(resolutions.getOrNull(selectedIndex) ?: "")?.value ?: cap
    }

    fun proceed(cap: String?) {
        val b = binding!!
        val format = formats[formatIndex]
        val options = ArrayList<String>()
        val filters = ArrayList<String>()
        val size = resolutionFor(cap)
        if (size != null) {
            val (w, h) = size.split("x")
            filters += "scale=$w:$h:force_original_aspect_ratio=decrease:force_divisible_by=2,pad=$w:$h:(ow-iw)/2:(oh-ih)/2,setsar=1"
        }
        val videoCodec = if (optionType == 1) format.videoCodecs[b.spnonefive.selectedItemPosition.coerceAtLeast(0)].second else format.videoCodecs[0].second
        val audioCodec = if (selectedOption == 0) format.audioCodecs[b.spntwofive.selectedItemPosition.coerceAtLeast(0)].second else format.audioCodecs[0].second
        when (selectedOption) {
            1 -> {
                val kept = 100 - reduction()
                val videoRate = bitrate(mediaInfo!!.videoBitrate, 1000) * kept / 100
                val audioRate = maxOf(bitrate(mediaInfo!!.audioBitrate, 128) * kept / 100, 32)
                options += listOf("-c:v", videoCodec, "-b:v", "${videoRate}k", "-c:a", audioCodec, "-b:a", "${audioRate}k")
                convertPojo.selectedcompress_type = b.spnfournineteen.selectedItemPosition
            }
            2 -> options += listOf("-c", "copy")
            5 -> {
                filters += rotations[b.spnfournine.selectedItemPosition]
                options += listOf("-c:v", videoCodec, "-c:a", audioCodec)
                convertPojo.selectedrotation_type = b.spnfournine.selectedItemPosition
            }
            else -> {
                options += listOf("-c:v", videoCodec)
                number(b.spnfive)?.let { options += listOf("-r", it) }
                number(b.spnonefour)?.let { options += listOf("-b:v", it + "k") }
                if (selectedOption == 4) {
                    options += "-an"
                } else {
                    options += listOf("-c:a", audioCodec)
                    number(b.spntwoone)?.let { options += listOf("-b:a", it + "k") }
                    options += listOf("-ar", b.spntwotwo.selectedItem.toString(), "-ac", b.spnonetwo.selectedItem.toString())
                }
            }
        }
        if (filters.isNotEmpty()) options.addAll(0, listOf("-vf", filters.joinToString(",")))
        if (videoCodec == "libx264") options += listOf("-pix_fmt", "yuv420p")

        convertPojo.sourceFilePath = inputPath
        convertPojo.title = File(inputPath).nameWithoutExtension
        convertPojo.formate = format.extension
        convertPojo.codec = videoCodec
        convertPojo.videoaudioType = 0
        convertPojo.type = HomeActivity.serviceType
        BaseActivityKt.convertVideo(convertPojo, options)
        convertPojo.renamefileName = File(convertPojo.destinationFilePath!!).name
        if (isReturn) {
            EventBus.getDefault().post(ConvertPojoWrapper(convertPojo))
            activity!!.onBackPressed()
            return
        }
        val source = mediaInfo!!.resolution?.trim() ?: ""
        Fragment_Convert_Confirm.navigateToConfirm(activity!!, inputPath, convertPojo.destinationFilePath!!, source, device,
            size ?: source, convertPojo.commandString!!, mediaInfo!!, selectedOption, b.spnfournine.selectedItem.toString())
    }

    /** A bitrate as ffmpeg prints it (" 128 kb/s") in kb/s, or fallback when it printed none. */
    private fun bitrate(text: String?, fallback: Int) = Regex("(\\d+) kb/s").find(text ?: "")?.groupValues?.get(1)?.toInt() ?: fallback

    override fun onBuyPremium() {
        (activity as BaseActivityKt).launchBilling()
        (childFragmentManager.findFragmentByTag("lowresolution") as? LowResolutionDialog)?.dismiss()
    }

    /** The dialog's ad button: a rewarded ad that, once watched, lets this video keep its resolution. */
    override fun onCancel() {
        (childFragmentManager.findFragmentByTag("lowresolution") as? LowResolutionDialog)?.dismiss()
        val host = activity as BaseActivityKt
        host.viewModel.loadRewardAd(object : RewardAdCallback() {
            override fun onRewardClosed() {
                fullResolution = true
                next()
            }

            override fun onRewardUnavailable() {
                MediaUtils.showToast(host, host.getString(R.string.labl_no_ads))
            }
        }, host)
        host.viewModel.showRewardVideo(host)
    }

    /** The dialog's low-resolution button: the video is converted at 1080p. */
    override fun onClose() {
        (childFragmentManager.findFragmentByTag("lowresolution") as? LowResolutionDialog)?.dismiss()
        proceed("1920x1080")
    }

    companion object {
        /** The format last chosen for a selection-sheet item, offered again for the next item. */
        @JvmStatic
        var savedFormat = -1

        /** device index (R.array.devices) -> format index and resolution (null keeps the source's). */
        val devicePresets = listOf(0 to null, 1 to null, 2 to null, 3 to "176x144", 4 to null, 0 to "1280x720",
            5 to "1280x720", 0 to "1024x768", 0 to "480x272", 2 to "640x480", 5 to null, 6 to null)

        val formats = listOf(
            Format(".mp4", 0, listOf("H.264" to "libx264", "MPEG-4" to "mpeg4", "H.265" to "libx265"), listOf("AAC" to "aac", "MP3" to "libmp3lame")),
            Format(".mkv", 1, listOf("H.264" to "libx264", "VP9" to "libvpx-vp9", "H.265" to "libx265"), listOf("AAC" to "aac", "Vorbis" to "libvorbis", "MP3" to "libmp3lame")),
            Format(".avi", 2, listOf("MPEG-4" to "mpeg4", "H.264" to "libx264"), listOf("MP3" to "libmp3lame", "AAC" to "aac")),
            Format(".3gp", 3, listOf("H.263" to "h263", "H.264" to "libx264"), listOf("AAC" to "aac")),
            Format(".flv", 4, listOf("FLV1" to "flv", "H.264" to "libx264"), listOf("MP3" to "libmp3lame", "AAC" to "aac")),
            Format(".mov", 10, listOf("H.264" to "libx264", "MPEG-4" to "mpeg4"), listOf("AAC" to "aac")),
            Format(".webm", 11, listOf("VP8" to "libvpx", "VP9" to "libvpx-vp9"), listOf("Vorbis" to "libvorbis")))

        /** ffmpeg's filters for R.array.option_rotations. */
        val rotations = listOf("transpose=1", "transpose=2", "hflip,vflip", "hflip", "vflip")

        /** Forgets the sheet's last format (a new sheet or another tool starts from the file's own). */
        @JvmStatic
        fun resetState() {
            savedFormat = -1
        }

        /** Opens the options for path; type is the device (tool 1); with isReturn the edited pojo goes back to the caller. */
        @JvmStatic
        fun openOptionSelect(activity: FragmentActivity, path: String, type: Int, isReturn: Boolean, pojo: ConvertPojo) {
            val args = Bundle()
            args.putString("path", path)
            args.putInt("type", type)
            args.putBoolean("isreturn", isReturn)
            args.putParcelable("data", pojo)
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.toFragment_Option_Select, args)
        }
    }
}
