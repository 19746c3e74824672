/*
 * MediaUtils gathers helpers for a media conversion app: it turns FFmpeg media-information text
 * into an Audio_Video_Info_Model, picks non-clashing output file names, maps content Uris to file
 * paths, formats times, dates and sizes, and shows toasts, snackbars, dialogs and view or share
 * intents. Several lookups read the static media lists HomeActivity.videoListInfo and
 * audioListInfo and the ConverterActivity.scopedStorage flag, so their results depend on those
 * being filled in first. The set-as flow runs from showSetAsDialog through RingtoneChoiceListener,
 * which runs RingtoneTask off the main thread and keeps its result in ringtoneSetSuccess. Most
 * methods catch exceptions, print the stack trace and return a fallback such as an empty string,
 * null, zero or the unchanged input.
 */
package app.media.util

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ffmpeg.task.RingtoneTask
import app.media.convert.ConverterActivity
import com.arthenica.mobileffmpeg.MediaInformation
import com.google.android.material.snackbar.Snackbar
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import com.selsavel.videomp3.view.ui.dialog.RateDialogFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow

object MediaUtils {

    /** Callers reach the object as MediaUtils.instance. */
    @JvmField
    val instance = this

    /**
     * Shared state for the set-as flow: showSetAsDialog resets it to false, RingtoneChoiceListener
     * stores the RingtoneTask result in it, and its onComplete reads it to decide whether to show
     * the success toast.
     */
    @JvmField
    var ringtoneSetSuccess = false

    @JvmField
    var VIDEO_EXTENSIONS = arrayOf(
        ".webm",
        ".mkv",
        ".flv",
        ".vob",
        ".ogv",
        ".ogg",
        ".avi",
        ".mov",
        ".wmv",
        ".yuv",
        ".mp4",
        ".mpg",
        ".m2v",
        ".m4v",
        ".3gp",
        ".3g2",
        ".flv",
        ".f4v",
        "avi",
        ".asf",
        ".mt2s",
        ".mts",
        ".ts",
        ".mp3",
        ".aac",
        ".mp2",
        ".m4a",
        ".wav",
        ".wma",
        ".asf",
        ".ogg",
        ".mp4",
        ".mka",
        ".asf",
        ".caf"
    )

    /**
     * Audio-only suffixes. Every entry also appears in VIDEO_EXTENSIONS.
     */
    @JvmField
    var AUDIO_EXTENSIONS =
        arrayOf(".mp3", ".aac", ".mp2", ".m4a", ".wav", ".wma", ".asf", ".ogg", ".mka", ".asf", ".caf")

    /**
     *  method to obtain stored color associated with theme attribute
     */
    @JvmStatic
    fun resolveThemeColor(activity: Activity, attr: Int): Int {
        // resolveAttribute is called with resolveRefs set to true, so a theme attribute that
        // points to a color resource is followed through to the final packed color, which is then
        // read from data. Its boolean result is ignored.
        val tv = TypedValue()
        activity.theme.resolveAttribute(attr, tv, true)
        return tv.data
    }

    /**
     * method to get the source path(Uri)
     */
    @JvmStatic
    fun findMediaUri(title: String): Uri? {
        // Looks up an exact key in the thumbnail maps. The video map is checked first and the
        // audio map second, so a title present in both gets the audio Uri. A null thumbnail map
        // throws on the !! and is caught, leaving whatever was found so far, or null.
        var path: Uri? = null
        try {
            if (HomeActivity.videoListInfo != null && HomeActivity.videoListInfo!!.thumbnails!!.containsKey(
                    title
                )
            ) {
                path = HomeActivity.videoListInfo!!.thumbnails!![title]
            }

            if (HomeActivity.audioListInfo != null && HomeActivity.audioListInfo!!.thumbnails!!.containsKey(
                    title
                )
            ) {
                path = HomeActivity.audioListInfo!!.thumbnails!![title]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * method to create dynamic colors for  icon effect
     */
    fun createStateColorList(defaultColor: Int, activeColor: Int): ColorStateList {
        // ColorStateList uses the first state spec that matches. Pressed or selected gives
        // activeColor. The empty spec matches every state, so it must stay last as the default.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(activeColor, activeColor, defaultColor)
        )
    }

    /**
     * method to format the mediaInformation
     */
    fun parseMediaInfo(mediaInformation: String): Audio_Video_Info_Model {

        // The model is created before the try block, so fields parsed before an exception are
        // still returned.
        val myModel = Audio_Video_Info_Model()

        try {
            val info = StringBuilder(mediaInformation)

            var start_time = ""

            // The lookbehind captures the text after "start: " up to the next comma. The while
            // loop keeps only the last match. For "Duration: 00:01:02.50, start: 0.000000,
            // bitrate: 128 kb/s" the start time is "0.000000".
            var myPattern = "(?<=start: )[^,]*"

            var p = Pattern.compile(myPattern)

            var m = p.matcher(info)

            while (m.find()) {
                start_time = m.group()
            }
            myModel.startTime = start_time

            var duration = ""

            myPattern = "(?<=Duration: )[^,]*"
            p = Pattern.compile(myPattern)
            m = p.matcher(info)

            while (m.find()) {
                duration = m.group()
            }
            // With the same sample line, duration becomes "00:01:02.50". A value containing N/A
            // leaves the model's duration as it was.
            if (!duration.contains("N/A")) {
                myModel.duration = duration
            }


            //Audio Section
            var audio = ""

            // Takes everything after "Audio: " to the end of the line. With several audio streams,
            // the last stream's line wins.
            myPattern = "(?<=Audio: )[^\n]*"
            p = Pattern.compile(myPattern)
            m = p.matcher(info)
            while (m.find()) {
                audio = m.group()
            }

            // The line is split on commas and each piece keeps its leading space. "aac (LC), 44100
            // Hz, stereo, fltp, 128 kb/s" gives codec "aac" (the first piece cut at its first
            // space), sampleRate " 44100 Hz", channels " stereo" and audioBitrate " 128 kb/s". An
            // empty match splits to one empty piece, so the codec becomes "".
            val audio_info = audio.split(",".toRegex()).toTypedArray()

            for (anAudio_info in audio_info) {
                if (audio_info.size > 0) {
                    val codec = audio_info[0]
                    myModel.audioCodec = if (codec.contains(" ")) {
                        codec.substring(0, codec.indexOf(" "))
                    } else {
                        codec
                    }
                }
                // Each field takes the last piece that contains its marker text, because later
                // pieces overwrite earlier ones.
                if (anAudio_info.contains("Hz")) {
                    myModel.sampleRate = anAudio_info
                }
                if (anAudio_info.lowercase(Locale.getDefault()).contains("stereo") || anAudio_info.lowercase(
                        Locale.getDefault()
                    ).contains("mono")
                ) {
                    myModel.channels = anAudio_info
                }
                if (anAudio_info.contains("kb/s")) {
                    myModel.audioBitrate = anAudio_info
                }
            }
            // Null values and the literal text "null" are turned into empty strings, so each audio
            // field is non-null after this block.
            if (myModel.audioCodec == null || myModel.audioCodec.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.audioCodec = ""
            }
            if (myModel.sampleRate == null || myModel.sampleRate.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.sampleRate = ""
            }
            if (myModel.channels == null || myModel.channels.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.channels = ""
            }
            if (myModel.audioBitrate == null || myModel.audioBitrate.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.audioBitrate = ""
            }

            //Video Section
            var resolution = ""

            // Parsed the same way as the audio line. "h264 (High), yuv420p, 1920x1080 [SAR 1:1 DAR
            // 16:9], 2500 kb/s, 30 fps" gives codec "h264", resolution " 1920x1080 " (cut before
            // the bracket), videoBitrate " 2500 kb/s" and frameRate " 30 fps".
            myPattern = "(?<=Video: )[^\n]*"
            p = Pattern.compile(myPattern)
            m = p.matcher(info)
            while (m.find()) {
                resolution = m.group()
            }
            val res_info = resolution.split(",".toRegex()).toTypedArray()
            for (re in res_info) {
                if (res_info.size > 0) {
                    val codec = res_info[0]
                    myModel.videoCodec = if (codec.contains(" ")) {
                        codec.substring(0, codec.indexOf(" "))
                    } else {
                        codec
                    }
                }
                // Any piece containing a lowercase x is taken as the resolution, and the last such
                // piece wins.
                if (re.contains("x")) {
                    var h: String = re
                    if (h.contains("[")) {
                        h = h.substring(0, h.indexOf("["))
                    }
                    myModel.resolution = h
                }
                if (re.contains("kb/s")) {
                    myModel.videoBitrate = re
                }
                if (re.contains("fps")) {
                    myModel.frameRate = re
                }
            }
            // The same null and "null" clean-up as the audio fields, applied to the video fields.
            if (myModel.videoCodec == null || myModel.videoCodec.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.videoCodec = ""
            }
            if (myModel.resolution == null || myModel.resolution.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.resolution = ""
            }
            if (myModel.videoBitrate == null || myModel.videoBitrate.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.videoBitrate = ""
            }
            if (myModel.frameRate == null || myModel.frameRate.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                myModel.frameRate = ""
            }

            // Metadata lines are split on colons and the second piece is kept with its leading
            // space. "    major_brand     : isom" gives " isom". A value that contains a colon
            // keeps only the text before it. For each key, the last line containing that key wins.
            for (line in mediaInformation.split("\n".toRegex()).toTypedArray()) {
                if (line.contains("major_brand")) {
                    val major_brand = line.split(":".toRegex()).toTypedArray()
                    if (major_brand.isNotEmpty()) {
                        myModel.majorBrand = major_brand[1]
                    }
                }
                if (line.contains("minor_version")) {
                    val minor_version = line.split(":".toRegex()).toTypedArray()
                    if (minor_version.isNotEmpty()) {
                        myModel.minorVersion = minor_version[1]
                    }
                }
                if (line.contains("compatible_brands")) {
                    val compatible_brands = line.split(":".toRegex()).toTypedArray()
                    if (compatible_brands.isNotEmpty()) {
                        myModel.compatibleBrands = compatible_brands[1]
                    }
                }
                if (line.contains("encoder")) {
                    val encoder = line.split(":".toRegex()).toTypedArray()
                    if (encoder.isNotEmpty()) {
                        myModel.encoder = (encoder[1])
                    }
                }
                if (line.contains("comment")) {
                    val comment = line.split(":".toRegex()).toTypedArray()
                    if (comment.isNotEmpty()) {
                        myModel.comment = (comment[1])
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        return myModel
    }

    /**
     * method to set unique name for a file,  if a file with the same name already exists
     */
    fun getUniqueFile(file: File): File {
        // The parameter is copied into a var so that each branch can replace it with a new
        // candidate name.
        var file = file
        try {
            // With scoped storage the file cannot be tested directly. Instead, a clash means that
            // findFileByName finds a known media path containing this path.
            if (ConverterActivity.scopedStorage) {

                if (findFileByName(
                        file.path
                    ) != null
                ) {
                    val name = file.absolutePath
                    val extension =
                        name.substring(name.lastIndexOf("."))
                    val outputFileName =
                        file.name.substring(
                            0,
                            file.name.lastIndexOf(".")
                        )

                    // A clash gets the time in milliseconds plus 1000 added before the extension,
                    // for example song.mp3 becomes song_<millis>.mp3.
                    file = File(
                        file.parent,
                        outputFileName + "_" + (System.currentTimeMillis() + 1000) + extension
                    )
                } else {
                    // When there is no clash, the exception is caught by the outer handler and the
                    // input file is returned unchanged.
                    throw NullPointerException()
                }

            } else {
                if (file.exists()) {

                    val name = file.absolutePath
                    // The extension includes its dot. A name without a dot makes substring throw,
                    // and the outer catch returns the input unchanged.
                    val extension =
                        name.substring(name.lastIndexOf("."))
                    val outputFileName =
                        file.name.substring(
                            0,
                            file.name.lastIndexOf(".")
                        )

                    try {
                        val dir = file.parentFile
                        // ii starts at the count of directory entries whose path contains the base
                        // name and rises until the name is free. With song.mp3 and song(1).mp3
                        // present, the result is song(2).mp3.
                        var ii = 0
                        if (dir.isDirectory) {
                            val children = dir.listFiles()
                            for (i in children.indices) {
                                val f = dir.listFiles()[i]
                                if (f.path.contains(outputFileName)) {
                                    ii++
                                }
                            }
                        }

                        // The first candidate uses the count found above. The loop below keeps
                        // raising the number until no file with that name exists.
                        file = File(file.parent, "$outputFileName($ii)$extension")
                        while (file.exists()) {
                            ii++
                            file = File(file.parent, "$outputFileName($ii)$extension")
                        }

                    } catch (e: java.lang.Exception) {
                        // If listing the directory fails, for example when listFiles returns null,
                        // the name falls back to the millisecond-suffix form used under scoped
                        // storage.
                        e.printStackTrace()
                        file = File(
                            file.parent,
                            outputFileName + "_" + (System.currentTimeMillis() + 1000) + extension
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * method to get the audio stream
     */
    fun getAudioStream(mediaInformation: MediaInformation): Any {
        // The return type is Any. Callers get either a stream object or the empty string and must
        // check which one they have.
        var audio: Any = ""
        // Only the first two entries of streams are examined. When neither has type equal to "audio"
        // (ignoring case), the empty string is returned.
        if (mediaInformation.streams.size == 1) {
            if (mediaInformation.streams[0].type.equals("audio", ignoreCase = true)) {
                audio = mediaInformation.streams[0]
            }
        } else if (mediaInformation.streams.size > 1) {
            // When the first stream is not audio, only the second is tried. A video stream
            // followed by an audio stream returns index 1.
            if (!mediaInformation.streams[0].type.equals("audio", ignoreCase = true)) {
                if (mediaInformation.streams[1].type.equals("audio", ignoreCase = true)) {
                    audio = mediaInformation.streams[1]
                }
            } else {
                audio = mediaInformation.streams[0]
            }
        }
        return audio
    }

    /**
     * method to format milliseconds to time
     */
    fun formatSecondsClock(totalSecs: Int): String {

        // The input is divided by 1000, so it is read as milliseconds. 3,725,000 gives "1:02:05"
        // and 125,000 gives "02:05". Hours are not zero-padded and appear only when nonzero.
        val seconds = totalSecs / 1000 % 60
        val minutes = totalSecs / 1000 / 60 % 60
        val hours = totalSecs / 1000 / 60 / 60

        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * method to format milliseconds to time
     */
    fun formatDurationMillis(totalSecs: Long): String {
        try {
            // The value is cut to whole seconds before it is split, so 59,999 ms gives "00:59".
            val total = (totalSecs / 1000).toInt()

            val seconds = total % 60
            val minutes = total / 60 % 60
            val hours = total / 3600

            return if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only when formatting throws.
        return ""
    }

    /**
     * method to get format the date from the timeStamp
     */
    fun formatDate(timeStamp: Long, format: String): String {
        try {
            // The formatter uses the default locale and time zone. An invalid pattern throws
            // IllegalArgumentException, which is caught, and "" is returned.
            val formatter = SimpleDateFormat(format)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp
            return formatter.format(calendar.time)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun formatPlaybackTime(input: Long, useHundredth: Boolean): String {
        // h, m and s are derived from whole seconds. The input's remaining milliseconds are used
        // only for the tenths digit.
        val time: Int = (input / TimeUnit.SECONDS.toMillis(1)).toInt()
        val h = time / 60 / 60
        val m = time / 60 % 60
        var s = time % 60
        if (h == 0 && m == 0 && s == 0) {
            s = 0
        }
        return input.let {
            // Under one hour the hour field is left out. toMillis on MILLISECONDS returns its
            // input, so the extra digit is the millisecond remainder divided by 100, which is one
            // tenths digit. 83,456 with useHundredth gives "01:23.4".
            if (it < TimeUnit.HOURS.toMillis(1)) {
                if (useHundredth) {
                    String.format(
                        Locale.ENGLISH, "%02d:%02d.%d", m, s, TimeUnit.MILLISECONDS.toMillis(
                            it % TimeUnit.SECONDS.toMillis(1)
                        ) / 100
                    )
                } else {
                    String.format(Locale.ENGLISH, "%02d:%02d", m, s)
                }
            } else if (useHundredth) {
                // From one hour up the format includes the hours. 3,723,900 gives "01:02:03.9".
                // Locale.ENGLISH keeps ASCII digits whatever the device locale is.
                String.format(
                    Locale.ENGLISH, "%02d:%02d:%02d.%d", h, m, s, TimeUnit.MILLISECONDS.toMillis(
                        it % TimeUnit.SECONDS.toMillis(1)
                    ) / 100
                )
            } else {
                String.format(Locale.ENGLISH, "%02d:%02d:%02d", h, m, s)
            }
        }

    }

    /**
     * method to get default output folder
     */
    fun getDefaultSavePath(context: Context): String {
        // The context is not used. The result depends on HomeActivity.mediaType and follows
        // getMediaDirectory, so it is a relative folder name under scoped storage and an absolute
        // path otherwise.
        return getMediaDirectory(
            HomeActivity.mediaType
        )
    }


    /**
     * method to get album art path
     */
    fun getAlbumArtPath(context: Context, id: Long): String {

        try {
            // Queries one album row by _ID and returns its ALBUM_ART column. A null cursor throws
            // and is caught. Both that case and an empty result return "". The use block closes
            // the cursor.
            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Audio.Albums._ID,
                    MediaStore.Audio.Albums.ALBUM_ART
                ),
                MediaStore.Audio.Albums._ID + "=?",
                arrayOf(id.toString()),
                null
            )
            if (cursor != null) {
                cursor.use {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART))
                    }
                }
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * method to get path from Uri
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {

        try {

            // Document Uris are resolved by their provider authority. An unknown authority ends at
            // the return of "" below.
            if (DocumentsContract.isDocumentUri(context, uri)) {

                // ExternalStorageProvider
                if (uri.authority == "com.android.externalstorage.documents") {
                    // An external storage id such as "primary:Music/a.mp3" maps to the external
                    // storage root followed by "/Music/a.mp3". Volumes other than primary give "".
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]
                    return if ("primary".equals(type, ignoreCase = true)) {
                        Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                    } else {
                        ""
                    }
                } else if (uri.authority == "com.android.providers.downloads.documents") {
                    // DownloadsProvider
                    try {
                        // The downloads document id is parsed as a number and appended to the
                        // public downloads Uri. An id that is not a number throws
                        // NumberFormatException, which is caught, and the method falls through to
                        // return "".
                        val contentUri =
                            ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                java.lang.Long.valueOf(
                                    DocumentsContract.getDocumentId(
                                        uri
                                    )
                                )
                            )
                        return getDataColumn(context, contentUri, null, null)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                } else if (uri.authority == "com.android.providers.media.documents") {
                    // A media id such as "audio:42" selects the audio collection and queries
                    // _id=42. A type other than image, video or audio leaves contentUri null, so
                    // getDataColumn throws on it. That throw is caught, and "" is returned.
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    var contentUri: Uri? = null
                    when (split[0]) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }
                    try {
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(
                            split[1]
                        )
                        return getDataColumn(context, contentUri, selection, selectionArgs)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                return ""
            } else if (uri.authority == "downloads") {
                // For the plain downloads authority, the last path segment of the Uri is taken as
                // the numeric download id.
                val id = uri.toString()
                val splits = id.split("/".toRegex()).toTypedArray()
                try {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        splits[splits.size - 1].toLong()
                    )
                    return getDataColumn(context, contentUri, null, null)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                try {
                    // Any other content Uri is queried directly for its _data column.
                    return getDataColumn(
                        context, uri, null, null
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                val path: String = uri.path!!
                val fs: List<String> = path.split("/")
                var i: Int = 0
                while (i < fs.size) {
                    if (fs[i] == "external_files") break
                    i++
                }
                return ""
            } // File
            else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // File Uris already carry the path, which is returned without any lookup.
                return uri.path
            }
            return ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * method to get dataColumn for query
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String {

        // Reads the _data column from the first row. A null Uri throws here, and the callers in
        // this object catch that. A null cursor or a result with no rows returns "".
        context.contentResolver.query(uri!!, arrayOf("_data"), selection, selectionArgs, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndexOrThrow("_data")
                return cursor.getString(columnIndex)
            }
        }
        return ""
    }

    fun convertDateFormat(date: String, oldFormat: String, newFormat: String): String? {
        // Both formatters use the default locale. An invalid pattern throws
        // IllegalArgumentException here, outside the try block, so it reaches the caller. Only
        // ParseException is caught, and it leaves the result null.
        val oldFormatter = SimpleDateFormat(oldFormat, Locale.getDefault())
        val newFormatter = SimpleDateFormat(newFormat, Locale.getDefault())
        var newDateStr: String? = null
        try {
            val oldDateObj = oldFormatter.parse(date) //Parsing the old string to Date object
            newDateStr = newFormatter.format(oldDateObj) //Formatting the Date object to new string format
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return newDateStr
    }

    /**
     * method to join the array values with a marker string
     */
    fun joinArray(myArray: Array<String>): String {
        // The separator ",," goes between elements only. ["a","b","c"] gives "a,,b,,c" and an
        // empty array gives "".
        var join = ""
        for (i in myArray.indices) {
            join += myArray[i]
            if (i < myArray.size - 1) {
                join += ",,"
            }
        }
        return join
    }

    /**
     * method to get the files of the folders whose name contains the given name
     */
    fun findFilesByName(name: String, mediaType: Int): ArrayList<File> {
        val thumbnails = ArrayList<File>()
        try {
            // Media type 0 searches the video albums and uses only the first album whose key
            // contains the name (case-sensitive). Any other type searches the audio albums and
            // collects files from every matching album.
            if (mediaType == 0) {
                val albumPaths =
                    HomeActivity.videoListInfo!!.albumPaths!!.filterKeys { it.contains(other = name, ignoreCase = false) }

                if (albumPaths.isNotEmpty()) {
                    val paths = albumPaths.entries.first().value
                    if (paths != null) {
                        for (i in paths.indices) {
                            val file = File(paths[i])
                            // Only existing regular files with nonzero length are kept. A null
                            // list throws, is caught, and the files collected so far are returned.
                            if (file.isFile && file.exists() && file.length() > 0) {
                                thumbnails.add(file)
                            }
                        }
                    }
                }
            } else {
                HomeActivity.audioListInfo!!.albumPaths!!.filterKeys { it.contains(other = name, ignoreCase = false) }
                    .forEach { folder ->
                        val paths = folder.value
                        if (paths != null && paths.isNotEmpty()) {
                            for (i in paths.indices) {
                                val file = File(paths[i])
                                if (file.isFile && file.exists() && file.length() > 0) {
                                    thumbnails.add(file)
                                }
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return thumbnails
    }

    /**
     * method to show toast
     */
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun openMedia(context: Context, path: String, mediaType: Int) {
        try {
            // The path is matched as a substring of thumbnail titles. With no match the exception
            // is caught and nothing opens. A missing viewer app is also caught without notice.
            val uri: Uri = findUriByTitle(path) ?: throw NullPointerException()

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, if (mediaType == 0) "video/*" else "audio/*")
            // The read grant lets the receiving app open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * method to show alert dialog
     */
    fun showAlertDialog(context: Context, title: String?, message: String?, quit: Boolean) {

        // The dialog cannot be dismissed by the back key or an outside touch, so OK is the only
        // way out.
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            // When quit is true, the listener casts the context to Activity, so callers must then
            // pass an Activity.
            val cancelListener = DialogCancelListener(quit, context)
            setPositiveButton(android.R.string.ok, cancelListener)
        }.create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * method to show  snackBar
     */
    fun showSnackbar(view: View?, activity: Activity?, message: String?) {
        // view and message must be non-null. The !! operators throw a NullPointerException that
        // this method does not catch.
        val snackbar: Snackbar = Snackbar.make(
            view!!, message!!,
            Snackbar.LENGTH_SHORT
        )

        val sbView: View = snackbar.view
        // The background comes from the colorPrimary attribute, resolved against the activity's
        // theme. The activity must also be non-null.
        sbView.setBackgroundColor(
            resolveThemeColor(
                activity!!,
                com.mopub.mobileads.R.attr.colorPrimary
            )
        )
        snackbar.show()
    }

    /**
     * method to show rate prompt
     */
    fun showRatePrompt(activity: AppCompatActivity?) {

        try {
            var prefs: SharedPreferences =
                activity!!.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
            PathPrefs.prefs = prefs
            // Once the stored flag is true the prompt is never shown again.
            val israted: Boolean = prefs.getBoolean("israted", false)
            if (israted) {
                return
            }

            prefs = activity.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE)
            PathPrefs.prefs = prefs

            // The dialog is shown only when no date is stored or the stored date is at least 8
            // whole days old. The division drops partial days, so 7.9 days counts as 7 and returns
            // early.
            val rate_date: String? = prefs.getString("rate_date", "")
            // prompt again only when more than 7 days passed since the saved date
            if (!TextUtils.isEmpty(rate_date)) {
                var savedDate = Date()
                try {
                    // A stored value that fails to parse leaves savedDate at the current time, so
                    // daysPassed is 0 and the method returns without prompting.
                    savedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(rate_date)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val savedCalendar = Calendar.getInstance()
                savedCalendar.time = savedDate

                val now = Calendar.getInstance()

                val diff = now.timeInMillis - savedCalendar.timeInMillis
                val daysPassed = diff / (24 * 60 * 60 * 1000)

                if (daysPassed <= 7) {
                    return
                }
            }

            // The current time is saved before the dialog is shown, which starts the next waiting
            // period. commit writes synchronously. PathPrefs receives the same preferences and
            // editor.
            val now = Calendar.getInstance().time
            val value = formatDate(now.time, "yyyy-MM-dd'T'HH:mm:ss")
            prefs = activity.getSharedPreferences(
                "videoToMp3Convertor",
                Context.MODE_PRIVATE
            )
            PathPrefs.prefs = prefs
            val editor = prefs.edit()
            PathPrefs.editor = editor
            editor.putString("rate_date", value)
            editor.commit()

            if (!israted) {
                RateDialogFragment.show(activity)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * listener to open the write settings permission screen
     */
    private class WriteSettingsListener(private val context: Context) : DialogInterface.OnClickListener {

        /**
         * Opens the system screen for changing system settings, targeted at this package through a
         * "package:" Uri.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        }
    }

    fun showSetAsDialog(file: File, context: Context) {

        // The flag is reset so that a result left from an earlier run cannot trigger the success
        // toast.
        ringtoneSetSuccess = false
        // From Android M on, setting a ringtone needs the write-settings permission. Without it
        // only an explanation dialog is shown, and nothing here reopens the set-as dialog after
        // the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            val alertDialogBuilder = AlertDialog.Builder(context)
            val message: String = context.getString(R.string.labl_set_permission)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setPositiveButton(context.getString(R.string.labl_ok), WriteSettingsListener(context))
            alertDialogBuilder.show()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(context)
            val setas = context.getString(R.string.labl_set_as)
            alertDialogBuilder.setTitle(setas)
            // Item 0 starts checked and no item listener is set. The choice is read from the list
            // view when the Set button is pressed.
            alertDialogBuilder.setSingleChoiceItems(
                context.getResources().getTextArray(R.array.setas_array),
                0, null
            )
            alertDialogBuilder.setPositiveButton(
                context.getString(R.string.labl_set),
                RingtoneChoiceListener(file, context)
            )
            alertDialogBuilder.setNegativeButton(context.getString(R.string.labl_cancel), null)
            alertDialogBuilder.show()
        }
    }

    /**
     * method to set ringTone
     */
    private class RingtoneChoiceListener(
        private val file: File,
        private val context: Context
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The checked position chooses the sound type passed to RingtoneTask: 0, 1 and 2 give
            // the ringtone, alarm and notification messages, and any other value gives the
            // ringtone message.
            val alertDialog = dialog as AlertDialog
            val listView: ListView = alertDialog.listView
            val type = listView.checkedItemPosition
            val ringtoneTask = RingtoneTask(file, context, type)
            // fromCallable runs the task once on an IO thread, then delivers its single Boolean
            // and a completion on the main thread.
            Observable.fromCallable(ringtoneTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    // Errors are ignored, so a failed task shows no toast.
                    override fun onError(e: Throwable) {}
                    override fun onNext(value: Boolean) {
                        ringtoneSetSuccess = value
                    }

                    // The toast appears only if the emitted value was true.
                    override fun onComplete() {
                        if (ringtoneSetSuccess) {
                            var message = ""
                            when (type) {
                                0 -> message = context.getString(R.string.labl_success_ringtone)
                                1 -> message = context.getString(R.string.labl_success_alarm)
                                2 -> message = context.getString(R.string.labl_success_notification)
                                else -> message = context.getString(R.string.labl_success_ringtone)
                            }
                            showToast(context, message)
                        }
                    }
                })
        }
    }


    /**
     * method to find file by name
     */
    fun findFileByName(name: String): File? {
        // Returns the first path in each list that contains the given text. The audio list is
        // searched after the video list, so an audio match replaces a video match. A null path
        // list throws, is caught, and the file found so far is returned.
        var file: File? = null
        try {
            if (HomeActivity.videoListInfo != null) {
                for (i in HomeActivity.videoListInfo!!.paths!!.indices) {
                    if (HomeActivity.videoListInfo!!.paths!!.get(i).contains(name)) {
                        file = File(HomeActivity.videoListInfo!!.paths!!.get(i))
                        break
                    }
                }
            }

            if (HomeActivity.audioListInfo == null) {
                return file
            }
            for (i in HomeActivity.audioListInfo!!.paths!!.indices) {
                if (HomeActivity.audioListInfo!!.paths!!.get(i).contains(name)) {
                    file = File(HomeActivity.audioListInfo!!.paths!!.get(i))
                    break
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * method to find uri from any title
     */
    fun findUriByTitle(title: String): Uri? {
        // Matches the title as a case-sensitive substring of the thumbnail keys and takes the
        // first matching entry in the map's iteration order. Each map is searched in its own try
        // block, so a failure in the video search still lets the audio search run, and an audio
        // match replaces a video match.
        var path: Uri? = null
        try {
            if (HomeActivity.videoListInfo != null) {
                val vMap =
                    HomeActivity.videoListInfo!!.thumbnails!!.filter { it.key.contains(other = title, ignoreCase = false) }

                if (!vMap.isNullOrEmpty()) {
                    path = vMap.entries.first().value
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (HomeActivity.audioListInfo != null) {

            try {
                val aMap =
                    HomeActivity.audioListInfo!!.thumbnails!!.filter { it.key.contains(other = title, ignoreCase = false) }

                if (!aMap.isNullOrEmpty()) {
                    path = aMap.entries.first().value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return path
    }

    fun formatElapsedTime(elapsedSeconds: Long): String {
        var hms = ""
        if (elapsedSeconds > 0) {
            // The input is read as milliseconds, and each field is the remainder after the larger
            // units are removed. 3,723,000 gives "01:02:03". Zero or negative input returns "".
            hms = String.format(
                "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(elapsedSeconds),
                TimeUnit.MILLISECONDS.toMinutes(elapsedSeconds) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsedSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(elapsedSeconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedSeconds))
            )
        }
        return hms
    }

    fun getPicturesDirectory(context: Context): String {
        // This is the app-specific Pictures folder on external storage. When it is unavailable,
        // the exception is thrown to the caller.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: throw NullPointerException()
    }

    /**
     * method to get  file output path
     */
    fun getMediaDirectory(type: Int): String {

        // The two branches return different kinds of value. Under scoped storage the result is
        // only a standard folder name, DCIM for type 0 and Music otherwise. Without scoped storage
        // it is always the absolute public DCIM path, whatever the type.
        return if (ConverterActivity.scopedStorage) {
            if (type == 0) {
                Environment.DIRECTORY_DCIM
            } else {
                Environment.DIRECTORY_MUSIC
            }
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        }
    }

    /**
     * method to share media
     */
    fun shareMedia(context: Context, path: String, mediaType: Int) {

        try {
            // The title lookup and the error handling are the same as in openMedia. The stream Uri
            // is sent with a read grant inside a chooser whose title is labl_share_with.
            val uri: Uri = findUriByTitle(path) ?: throw NullPointerException()

            val chooser: Intent
            if (mediaType == 0) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "video/*"
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                chooser = Intent.createChooser(share, context.getString(R.string.labl_share_with))
            } else {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "audio/*"
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                chooser = Intent.createChooser(share, context.getString(R.string.labl_share_with))
            }

            context.startActivity(chooser)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. The delete results
     * are ignored, and a null listing stops the walk at the catch.
     */
    fun deleteRecursively(file: File) {
        try {
            if (file.exists()) {
                if (file.isDirectory) {
                    val children = file.listFiles()
                    for (i in children.indices) {
                        if (children[i].isDirectory) {
                            deleteRecursively(children[i])
                        } else {
                            children[i].delete()
                        }
                    }

                }

                file.delete()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    fun getScreenHeight(context: Context): Int {
        try {
            val dm = DisplayMetrics()
            // The context must be an Activity. Otherwise the ClassCastException is caught and 0 is
            // returned.
            val display = (context as Activity).windowManager.defaultDisplay
            display.getMetrics(dm)
            return dm.heightPixels
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun deleteFile(file: File): Boolean {
        // Returns false instead of throwing when the file is missing or cannot be removed.
        return file.delete()
    }

    fun getScreenWidth(context: Context): Int {
        try {
            val dm = DisplayMetrics()
            // The same Activity requirement applies as for the screen height, and the fallback is
            // again 0.
            val display = (context as Activity).windowManager.defaultDisplay
            display.getMetrics(dm)
            return dm.widthPixels
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0
    }

    class DialogCancelListener(private val quit: Boolean, private val context: Context) : DialogInterface.OnClickListener {

        /**
         * The dialog is cancelled first. When quit is true, the context is then treated as an
         * Activity and a back press is sent to it.
         */
        override fun onClick(dialogInterface: DialogInterface, id: Int) {
            dialogInterface.cancel()
            if (quit) {
                (context as Activity).onBackPressed()
            }
        }
    }

    fun parseDurationMs(period: String): Long {
        var milliSeconds: Long = 0

        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("GMT")

            // The time is prefixed with the epoch day and parsed in GMT, so the result is the
            // elapsed milliseconds. "00:01:30" gives 90,000. Lenient parsing lets "25:00:00" give
            // 90,000,000. Trailing text such as ".50" is ignored, and an unparseable value returns
            // 0.
            milliSeconds = format.parse("1970-01-01 $period").time
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return milliSeconds
    }

    /**
     * method to format file size to units
     */
    fun formatFileSize(size: Long): String {
        if (size <= 0) return "0 B"

        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // digitGroups is the whole part of the base-1024 logarithm. 1,536 gives 1, which is
        // formatted as "1.5 kB", and 1,048,576 gives 2, formatted as "1 MB". The format keeps at
        // most one decimal and uses the default locale's separators.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    /**
     * method to format file size to units
     */
    fun formatFileSizeShort(size: Long): String {
        // This works the same way as formatFileSize, except that zero or negative sizes give "0"
        // with no unit.
        if (size <= 0) return "0"

        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }


}
