/*
 * Builds an ffmpeg-style argument list that joins the selected clips into one MP4, then hands it
 * to the converting screen. setupViews shows the clips in a horizontal list and wires two buttons
 * to listeners that receive this fragment. startMerge reads clip lists, sizes and durations from
 * static members of FragmentMergeStep1 and FragmentMergeStep2, so those must be filled before it
 * runs. When a selected clip has no audio codec, only the video streams are scaled, padded and
 * concatenated. Otherwise video and audio are joined, with scaling only when a clip's resolution
 * differs from the first. The arguments are packed into a ConvertPojo and passed to
 * ConvertingFragment.openConverting.
 */
package com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.selsavel.videomp3.R
import app.databinding2.FolderDetailBindingBase
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment

import app.media.util.PathPrefs
import app.media.util.MediaUtils
import app.gallery.adapter.HorizontalAdapter
import app.ui.merge.listener.MergeBackClickListener
import app.ui.merge.listener.MergeNextClickListener

import java.io.File

/**
 * Its fields skipFade, fadeDuration, needsReencode and referenceName carry state between
 * startMerge and buildConcatArgs and steer the filter strings both of them write.
 */
class FragmentMergeStep3 : BaseFragment() {
    @JvmField
    var binding: FolderDetailBindingBase? = null
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var adapter: HorizontalAdapter? = null

    /** When true, no fade-in is added in front of the clips */
    @JvmField
    var skipFade = false

    /** Set when a clip's resolution differs from the first clip's, so the clips get scaled and re-encoded */
    var needsReencode = false

    /** The fade duration string (e.g., "0.3") */
    var fadeDuration = "0.3"

    /** Resolution of the first clip, which the other clips are compared with */
    var referenceName = ""

    override fun onSetup() {

    }

    override val layoutId: Int get() {
        return R.layout.fragment_join_videoinfo
    }

    override fun setupViews() {
        // The cast throws if dataBinding is not a FolderDetailBindingBase, so the layout below
        // must produce that binding type.
        binding = dataBinding as FolderDetailBindingBase
        val context = activity!!
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.layoutManager = layoutManager
        adapter = HorizontalAdapter(context)
        binding!!.recyclerView.adapter = adapter

        // firstButton moves forward and secondButton goes back; both listeners get this fragment
        // so they can call into it, such as startMerge.
        binding!!.firstButton.setOnClickListener(MergeNextClickListener(this))
        binding!!.secondButton.setOnClickListener(MergeBackClickListener(this))
    }

    /**
     * Chooses one of three argument layouts, builds it, and opens the converting screen unless the
     * list stayed empty.
     */
    fun startMerge() {
        val basePath = PathPrefs.getVideoPath(activity!!)
        val name = binding!!.nameEdit.text.toString().trim()
        // For basePath "/v" and the name "trip", the path is "/v/trip.mp4"; surrounding spaces in
        // the name are trimmed first.
        val pathFile = "$basePath/$name.mp4"
        val outputFile = MediaUtils.getUniqueFile(File(pathFile))!!
        var commands = ArrayList<String>(0)

        // TextUtils.isEmpty is true for null or "", so one clip lacking an audio codec sends every
        // clip down the video-only branch, since it has no audio stream to concat.
        val needBlackBg = FragmentMergeStep1.selectedVideos.any { TextUtils.isEmpty(it.audioCodec) }

        if (needBlackBg) {
            // Scale and pad every clip to the output size; only the video streams are joined
            val uniquefile = outputFile
            var path = uniquefile.path
            val inputsize = adapter!!.items.size

            val scale = StringBuilder(inputsize)
            val scaleConcat = StringBuilder(inputsize)

            commands.add("-y")
            for (i in 0 until inputsize) {

                val aspectratio = FragmentMergeStep2.firstItem!!
                // Every clip is padded to the width:height of FragmentMergeStep2.firstItem, e.g.
                // "1280:720", so all segments share one frame size as concat needs.
                val paddingheight = aspectratio.width.toString() + ":" + aspectratio.height
                val startDuration = (Math.round(aspectratio.durationMs / 1000.0)).toInt()

                // For i = 1 this gives
                // "[1:v]setpts=PTS-STARTPTS,scale=<outputSize>:force_original_aspect_ratio=decrease,pad=1280:720:(ow-iw)/2:(oh-ih)/2,fade=in:st=0.01:d=0.3[v1];",
                // shrinking to fit and centering the picture.
                val scalequecry = StringBuilder().apply {
                    append("[").append(i).append(":v]setpts=PTS-STARTPTS,scale=")
                        .append(FragmentMergeStep2.outputSize)
                        .append(":force_original_aspect_ratio=decrease,pad=")
                        .append(paddingheight)
                    // The first clip never fades; each later clip fades in over fadeDuration
                    // seconds unless skipFade is set.
                    if (skipFade || i == 0) {
                        append(":(ow-iw)/2:(oh-ih)/2[v").append(i).append("];")
                    } else {
                        append(":(ow-iw)/2:(oh-ih)/2").append(
                            ",fade=in:st=0.01:d=" + fadeDuration
                        ).append("[v").append(i).append("];")
                    }
                }.toString()

                scale.append(scalequecry)
                // Labels are appended in input order, so label [vi] and the i-th "-i" added just
                // below refer to the same clip.
                scaleConcat.append("[v").append(i).append("]")
                commands.add("-i")
                commands.add(adapter!!.items[i].path!!)
            }

            // Concatenate the scaled video streams
            scaleConcat.append(" concat=n=").append(inputsize).append(":v=1[v]")
            commands.add("-strict"); commands.add("-2")
            commands.add("-filter_complex")
            commands.add(scale.toString() + scaleConcat.toString())
            // Only the concatenated [v] is mapped, so the output has no audio track.
            commands.add("-map"); commands.add("[v]")
            commands.add("-s"); commands.add(FragmentMergeStep2.outputSize)
            commands.add("-vcodec"); commands.add("libx264")
            // libx264 with CRF 27 and the ultrafast preset encodes quickly at the cost of file
            // size.
            commands.add("-crf"); commands.add("27")
            commands.add("-preset"); commands.add("ultrafast")
            commands.add(path)

        } else {
            // Video and audio are joined; clips are scaled only when their resolutions differ
            try {
                // Reset so a result from an earlier call does not force scaling.
                needsReencode = false
                val videoinfor = ArrayList<Audio_Video_Info_Model>()

                // The reference comes from this fragment's adapter, while the loop compares items
                // 1 onward of FragmentMergeStep2.adapter; index 0 there is neither compared nor
                // added to videoinfor.
                referenceName = adapter!!.items[0].resolution!!

                for (i in 1 until FragmentMergeStep2.adapter!!.items.size) {
                    videoinfor.add(FragmentMergeStep2.adapter!!.items[i])
                    // A null resolution counts as different and sets needsReencode.
                    if (!FragmentMergeStep2.adapter!!.items[i].resolution.equals(referenceName)) {
                        needsReencode = true
                    }
                }
                var path = outputFile.path

                // Matching resolutions let buildConcatArgs join the clips without scaling or
                // padding.
                if (!needsReencode) {
                    commands = buildConcatArgs(path)
                } else {
                    val inputsize = videoinfor.size
                    val scale = StringBuilder(inputsize)
                    val scaleConcat = StringBuilder(inputsize)

                    commands.add("-y")
                    for (i in 0 until inputsize) {
                        val aspectratio = FragmentMergeStep2.firstItem!!
                        val paddingheight = aspectratio.width.toString() + ":" + aspectratio.height
                        val startDuration = (Math.round(aspectratio.durationMs / 1000.0)).toInt()

                        val scalequecry = StringBuilder().apply {
                            append("[").append(i).append(":v]setpts=PTS-STARTPTS,scale=")
                                .append(FragmentMergeStep2.outputSize)
                                .append(":force_original_aspect_ratio=decrease,pad=")
                                .append(paddingheight)
                            if (skipFade || i == 0) {
                                append(":(ow-iw)/2:(oh-ih)/2[v").append(i).append("];")
                            } else {
                                append(":(ow-iw)/2:(oh-ih)/2").append(",fade=in:st=0.01:d=" + fadeDuration)
                                    .append("[v").append(i).append("];")
                            }
                        }.toString()

                        scale.append(scalequecry)
                        // Each segment is its scaled video followed by its own audio, as concat
                        // with a=1 expects; two inputs give "[v0][0:a][v1][1:a] concat=n=2:v=1:a=1
                        // [v] [a]".
                        scaleConcat.append("[v").append(i).append("][").append(i).append(":a]")
                        commands.add("-i")
                        commands.add(videoinfor[i].path!!)
                    }

                    scaleConcat.append(" concat=n=").append(inputsize).append(":v=1:a=1 [v] [a]")
                    commands.add("-strict"); commands.add("-2")
                    commands.add("-filter_complex")
                    commands.add(scale.toString() + scaleConcat.toString())
                    commands.add("-map"); commands.add("[v]")
                    commands.add("-map"); commands.add("[a]")
                    // "-s" fixes the output frame size to outputSize as well as the pad step.
                    commands.add("-s"); commands.add(FragmentMergeStep2.outputSize)
                    commands.add("-vcodec"); commands.add("libx264")
                    commands.add("-crf"); commands.add("27")
                    commands.add("-preset"); commands.add("ultrafast")
                    commands.add(path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        for (i in 0 until commands.size) {
            val item = commands[i]
        }

        try {
            // An empty list ends the method without opening the converting screen.
            if (commands.size == 0) {
                return
            }

            val convertPojo = ConvertPojo()
            // Source path and first title come from item 1 of FragmentMergeStep2.adapter; fewer
            // than two items throws here and lands in the catch below.
            convertPojo.sourceFilePath = File(FragmentMergeStep2.adapter!!.items[1].path).path
            convertPojo.title = File(FragmentMergeStep2.adapter!!.items[1].path).name
            // The title ends as the typed name, replacing the file name set on the line above.
            convertPojo.title = name
            convertPojo.renamefileName = outputFile.name
            convertPojo.totalDuration = FragmentMergeStep2.totalDurationMs
            convertPojo.type = 8
            convertPojo.destinationFilePath = outputFile.absolutePath
            // MediaUtils.joinArray turns the argument list into the one string the pojo stores; a
            // null result throws and is caught below.
            convertPojo.commandString = MediaUtils.joinArray(commands.toTypedArray())!!
            convertPojo.status = 0
            val convertPojoStr = Gson()
            convertPojoStr.toJson(convertPojo)
            convertPojoStr.toJson(convertPojo)

            ConvertingFragment.openConverting(activity!!, convertPojo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Joins video and audio of FragmentMergeStep2.adapter items from index 1 onward without
     * scaling, padding or "-s", so the clips must already share a resolution; it also sets
     * referenceName and may set needsReencode.
     */
    fun buildConcatArgs(outputPath: String): ArrayList<String> {
        val videoinfor = ArrayList<Audio_Video_Info_Model>()

        referenceName = adapter!!.items[0].resolution!!

        for (i in 1 until FragmentMergeStep2.adapter!!.items.size) {
            videoinfor.add(FragmentMergeStep2.adapter!!.items[i])
            if (!FragmentMergeStep2.adapter!!.items[i].resolution.equals(referenceName)) {
                needsReencode = true
            }
        }

        val inputSize = videoinfor.size
        val scale = StringBuilder(inputSize)
        val scaleConcat = StringBuilder(inputSize)
        val commands = ArrayList<String>()

        commands.add("-y")
        for (i in 0 until inputSize) {
            val aspectRatio = FragmentMergeStep2.firstItem!!
            val paddingHeight = aspectRatio.width.toString() + ":" + aspectRatio.height
            val startDuration = (Math.round(aspectRatio.durationMs / 1000.0)).toInt()

            val scaleQuery = StringBuilder().apply {
                // Only the timestamp reset and the optional fade are written, e.g.
                // "[1:v]setpts=PTS-STARTPTS,fade=in:st=0.01:d=0.3[v1];".
                append("[").append(i).append(":v]setpts=PTS-STARTPTS")
                if (skipFade || i == 0) {
                    append("[v").append(i).append("];")
                } else {
                    append(",fade=in:st=0.01:d=" + fadeDuration)
                        .append("[v").append(i).append("];")
                }
            }.toString()

            scale.append(scaleQuery)
            scaleConcat.append("[v").append(i).append("][").append(i).append(":a]")
            commands.add("-i")
            commands.add(videoinfor[i].path!!)
        }

        scaleConcat.append(" concat=n=").append(inputSize).append(":v=1:a=1 [v] [a]")
        commands.add("-strict"); commands.add("-2")
        commands.add("-filter_complex")
        commands.add(scale.toString() + scaleConcat.toString())
        commands.add("-map"); commands.add("[v]")
        commands.add("-map"); commands.add("[a]")
        commands.add("-vcodec"); commands.add("libx264")
        commands.add("-crf"); commands.add("27")
        commands.add("-preset"); commands.add("ultrafast")
        // The output path goes last, where ffmpeg takes the output file.
        commands.add(outputPath)

        return commands
    }
}
