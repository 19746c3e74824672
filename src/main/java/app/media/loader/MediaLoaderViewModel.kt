/*
 * Loads the device's video and audio catalogues from MediaStore into per-path info objects,
 * publishes them through LiveData and static fields on HomeActivity, and saves the output folders
 * in shared preferences. Before storageTask or hasStoragePermission runs, the caller must set
 * context to a ConverterActivity, since both cast it to that type. storageTask loads the data when
 * storage permission is already held; otherwise it asks for the permission through
 * EasyPermissions. Once the grant arrives, the @AfterPermissionGranted(123) annotation runs
 * storageTask again, and this time the load happens. Both loaders fill one fresh info object per
 * call and post it, so observers always receive a whole list.
 */
package app.media.loader

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.AudioListInfo
import com.selsavel.videomp3.model.pojo.VideoListInfo
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import app.media.convert.ConverterActivity
import app.media.util.PathPrefs
import app.result.VideoGrouper
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper
import java.io.File

/**
 * Acts as its own EasyPermissions callback, so permission results sent to
 * onRequestPermissionsResult come back to the overrides below.
 */
class MediaLoaderViewModel : ViewModel(),  EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Sort codes that storageTask compares against; 0 stands for name ascending and has no
     * constant.
     */
    val SORT_NAME_DESC = 1
    val SORT_DATE_ASC = 2
    val SORT_DATE_DESC = 3
    val SORT_SIZE_ASC = 4
    val SORT_SIZE_DESC = 5

    /**
     * Set from outside and read with !! or a cast to ConverterActivity, so it must be assigned
     * before any permission or query method runs.
     */
    var context: Context? = null
    /**
     * Typed Any; each successful loadVideoList call posts a VideoListInfo here.
     */
    var videoListLiveData: MutableLiveData<Any>? = MutableLiveData<Any>()
    var audioListLiveData: MutableLiveData<Any>? = MutableLiveData<Any>()
    var permissionLiveData = MutableLiveData<Boolean>()

    override fun onRationaleAccepted(requestCode: Int) {

    }

    /**
     * Finishes the host activity when storage permission is refused, because nothing can be loaded
     * without it.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        (context as ConverterActivity).finish()
    }

    /**
     * Walks the audio cursor once, keyed by each row's _data path, then stores the result in
     * HomeActivity.audioListInfo and posts it.
     */
    fun loadAudioList(cursor: Cursor) {
        try {
            val info = AudioListInfo()
            info.clearAll()
            // On an empty cursor moveToFirst fails and count is 0, so the loop is skipped and an
            // empty info is still posted.
            cursor.moveToFirst()
            val columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id")
            val columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("title")
            val columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("_display_name")
            val columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("duration")
            val columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("album_id")
            val columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("artist")
            val columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("mime_type")
            val columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("_data")
            val columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("_size")
            // Loops count times and advances with moveToNext at the end of each pass, instead of
            // using the cursor's return values.
            for (i in 0 until cursor.count) {
                val string = cursor.getString(columnIndexOrThrow8)
                val j = cursor.getLong(columnIndexOrThrow)
                // Paths are appended to a list, while every other field goes into a map keyed by
                // path, so a repeated path adds a second list entry but overwrites its map values.
                info.paths!!.add(string)
                info.durations!![string] = j
                info.folders!![string] = cursor.getString(columnIndexOrThrow2)
                info.titles!![string] = cursor.getString(columnIndexOrThrow3)
                info.trackNumbers!![string] = cursor.getInt(columnIndexOrThrow4)
                info.dates!![string] = cursor.getLong(columnIndexOrThrow5)
                info.albums!![string] = cursor.getString(columnIndexOrThrow6)
                info.artists!![string] = cursor.getString(columnIndexOrThrow7)
                // Builds a content URI from the row's _id; on API 29 and above it uses the primary
                // external volume, otherwise the "external" volume name.
                info.thumbnails!![string] = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri(if (Build.VERSION.SDK_INT >= 29) MediaStore.VOLUME_EXTERNAL_PRIMARY else "external"), j)
                info.bitrates!![string] = cursor.getInt(columnIndexOrThrow9)
                cursor.moveToNext()
            }
            // Passes the collected paths and info.albumPaths to VideoGrouper.groupByFolder once
            // every row has been read.
            VideoGrouper.groupByFolder(info.paths!!, info.albumPaths)
            cursor.count
            HomeActivity.audioListInfo = info
            // postValue can be called from any thread, and observers get the value on the main
            // thread.
            audioListLiveData!!.postValue(info)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }

    /**
     * Video counterpart of loadAudioList: one pass over the cursor keyed by _data, then the result
     * goes to HomeActivity.videoListInfo and videoListLiveData.
     */
    fun loadVideoList(cursor: Cursor) {
        try {
            val info = VideoListInfo()
            info.clearAll()
            cursor.moveToFirst()
            val columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id")
            val columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_data")
            val columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("_display_name")
            val columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("_size")
            val columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("duration")
            val columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("width")
            val columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("height")
            for (i in 0 until cursor.count) {
                val string = cursor.getString(columnIndexOrThrow2)
                info.paths!!.add(string)
                info.durations!![string] = cursor.getLong(columnIndexOrThrow)
                info.titles!![string] = cursor.getString(columnIndexOrThrow3)
                info.heights!![string] = cursor.getInt(columnIndexOrThrow7)
                info.sizes!![string] = cursor.getInt(columnIndexOrThrow6)
                info.widths!![string] = cursor.getInt(columnIndexOrThrow5)
                // Looks up the _id column again on each row and appends that row's id to the video
                // content URI.
                val columnIndexOrThrow8 = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                info.thumbnails!![string] = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(if (Build.VERSION.SDK_INT >= 29) MediaStore.VOLUME_EXTERNAL_PRIMARY else "external"), columnIndexOrThrow8)
                info.bitrates!![string] = cursor.getInt(columnIndexOrThrow4)
                cursor.moveToNext()
            }
            VideoGrouper.groupByFolder(info.paths!!, info.albumPaths)
            cursor.count
            HomeActivity.videoListInfo = info
            videoListLiveData!!.postValue(info)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Storage permissions requested together; hasStoragePermission reads indices 0 and 1, so the
     * order matters.
     */
    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /*
    * Loads the video and audio lists and stores the output folders once storage
    * permission is granted; otherwise requests the permission.
    * */
    @AfterPermissionGranted(123)
    fun storageTask() {
        // When the permission is missing, the else branch requests it and returns, and the data is
        // loaded only when the annotated method runs again after the grant.
        if (hasStoragePermission()) {
            // Fixed at 3 (SORT_DATE_DESC), so the chain below always picks "date_added DESC".
            val sortType = SORT_DATE_DESC
            val strArr = arrayOf("_id", "_data", "_display_name", "_size", "duration", "width", "height", "date_added")
            var sortOrder: String? = "date_added DESC"
            if (sortType == 0) {
                sortOrder = "_display_name ASC"
            } else if (sortType == SORT_NAME_DESC) {
                sortOrder = "_display_name DESC"
            } else if (sortType == SORT_DATE_ASC) {
                sortOrder = "date_added ASC"
            } else if (sortType == SORT_DATE_DESC) {
                sortOrder = "date_added DESC"
            } else if (sortType == SORT_SIZE_ASC) {
                sortOrder = "_size ASC"
            } else if (sortType == SORT_SIZE_DESC) {
                sortOrder = "_size DESC"
            }
            // The projection includes date_added, which the sort order uses.
            val query = context!!.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr, null, null, sortOrder)
            if (query != null) {
                // use closes the cursor once loadVideoList returns, even if it throws.
                query.use { loadVideoList(it) } // send data
            }
            val sortType2 = SORT_DATE_DESC
            val strArr2 = arrayOf("title", "album_id", "_id", "artist", "_data", "_display_name", "_size", "duration", "mime_type", "date_added")
            // This starting value is replaced, because sortType2 is 3 and the chain sets
            // "date_added DESC".
            var sortOrder2 = "date_added ASC"
            if (sortType2 == 0) {
                sortOrder2 = "_display_name ASC"
            } else if (sortType2 == SORT_NAME_DESC) {
                sortOrder2 = "_display_name DESC"
            } else if (sortType2 == SORT_DATE_ASC) {
                sortOrder2 = "date_added ASC"
            } else if (sortType2 == SORT_DATE_DESC) {
                sortOrder2 = "date_added DESC"
            } else if (sortType2 == SORT_SIZE_ASC) {
                sortOrder2 = "_size ASC"
            } else if (sortType2 == SORT_SIZE_DESC) {
                sortOrder2 = "_size DESC"
            }
            val query2 = context!!.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, strArr2, null, null, sortOrder2)
            if (query2 != null) {
                query2.use { loadAudioList(it) }
            }

            // moi lan lay file lay dc path. neu k thi tao luon cai moi.
            try {
                // If either saved path is null, the !! below throws, and the catch skips all of
                // the preference writes.
                var string = PathPrefs.getVideoPath(context!!)
                var absolutePath = PathPrefs.getAudioPath(context!!)
                // An empty saved path is replaced by a new folder under the public DCIM directory.
                if (string!!.isEmpty()) {
                    val dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                    val videoDir = File(dcimPath + File.separator + "VideoEditorVideo/")
                    videoDir.mkdirs()
                    string = videoDir.path
                } else {
                    // Creates the saved folder again in case it was deleted; mkdirs does nothing
                    // if the folder already exists.
                    File("$string").mkdirs()
                }
                if (absolutePath!!.isEmpty()) {
                    val dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                    val audioDir = File(dcimPath + File.separator + "VideoEditorAudio/")
                    audioDir.mkdirs()
                    absolutePath = audioDir.path
                } else {
                    File("$absolutePath").mkdirs()
                }

                // Mode 0 is MODE_PRIVATE; each key is written with its own editor and saved
                // synchronously with commit.
                PathPrefs.prefs = context!!.getSharedPreferences("videoToMp3Convertor", 0)
                PathPrefs.editor = PathPrefs.prefs!!.edit()
                PathPrefs.editor!!.putString("video_path", string)
                PathPrefs.editor!!.commit()
                PathPrefs.prefs = context!!.getSharedPreferences("videoToMp3Convertor", 0)
                PathPrefs.editor = PathPrefs.prefs!!.edit()
                PathPrefs.editor!!.putString("audio_path", absolutePath)
                PathPrefs.editor!!.commit()
                PathPrefs.prefs = context!!.getSharedPreferences("videoToMp3Convertor", 0)
                PathPrefs.editor = PathPrefs.prefs!!.edit()
                PathPrefs.editor!!.putString("version", "3.0")
                PathPrefs.editor!!.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Without permission the context must be a ConverterActivity, which acts as the
            // EasyPermissions host.
            val activity = context as ConverterActivity
            val rationale = activity.getString(R.string.rationale_ask)
            val requested = permissions.copyOf()
            val helper = PermissionHelper.newInstance(activity)
            // getString never returns null, so the library's default rationale text is only a
            // fallback.
            val rationaleText = rationale ?: helper.context.getString(pub.devrel.easypermissions.R.string.rationale_ask)
            val positiveText = helper.context.getString(android.R.string.ok)
            val negativeText = helper.context.getString(android.R.string.cancel)
            val requestPerms = requested.clone()
            // Checks again for the permissions, and only requests them when at least one is still
            // missing.
            if (!EasyPermissions.hasPermissions(helper.context, *requestPerms.clone())) {
                // Ask for the permissions, showing the rationale first where the system wants it
                val toRequest = requestPerms.clone()
                var showRationale = false
                // Shows the rationale dialog first if the system flags any permission; otherwise
                // it requests them directly with code 123.
                for (perm in toRequest) {
                    if (helper.shouldShowRequestPermissionRationale(perm)) {
                        showRationale = true
                        break
                    }
                }
                if (showRationale) {
                    helper.showRequestPermissionRationale(rationaleText, positiveText, negativeText, -1, 123, *toRequest)
                    return
                }
                helper.directRequestPermissions(123, *toRequest)
                return
            }
            // Already granted: report every permission as granted
            val host = helper.host
            // Both permissions are already held, so a grant result is built for each one to report
            // that to EasyPermissions.
            val granted = requestPerms.clone()
            val grantResults = IntArray(granted.size)
            for (i in granted.indices) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                grantResults[i] = 0
            }
            // Sends the results to the activity as host, the same way as a real grant result would
            // arrive.
            EasyPermissions.onRequestPermissionsResult(123, granted, grantResults, host)
        }
    }

    /*
    * check xem permisiion cps chua
    * */
    fun hasStoragePermission(): Boolean {
        // True only when both storage permissions are held; context must be a ConverterActivity
        // here.
        return EasyPermissions.hasPermissions(context as ConverterActivity, permissions[0], permissions[1])
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
