/*
 * Shows a dialog that lets the user walk the device's storage and pick a folder path, which it
 * hands back through OnPathSelectedListener. It opens on a list of storage roots gathered by
 * getStorageRoots, and tapping a directory goes through onItemClick into loadDirectory, which
 * rebuilds the shared items list and pushes it into the adapter. Each step into a folder pushes a
 * HistoryItem, and the up arrow or the ".." row pops it, so items, currentDir and history must
 * change together. A media broadcast receiver reloads whichever view is showing, and the path
 * returned on OK comes from the parent of the last listed file or from the path text field. The
 * first list loads only after storage read permission is granted on API 23 and later.
 */
package com.selsavel.videomp3.model.utility.getdirectory

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding2.FolderBrowserBaseBinding
import app.ui.click.DirectoryAdapter
import app.model.ConvertItem

import com.selsavel.videomp3.R

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Listens to its own adapter's row clicks; the rows are ConvertItem objects whose fields are
 * reused for display values, not conversion data.
 */
class DirectoryFragment_Browse : DialogFragment(), DirectoryAdapter.OnItemClickListener {
    private var adapter: DirectoryAdapter? = null
    /**
     * Set by the host before showing; if left null, OK still dismisses the dialog but reports
     * nothing.
     */
    var listener: OnPathSelectedListener? = null
    private val items = ArrayList<ConvertItem>()
    private val history = ArrayList<HistoryItem>()
    private var linearLayoutManager: LinearLayoutManager? = null
    private var rootView: View? = null
    /**
     * 2^31 bytes (2 GB); it only decides which alert text a tapped file gets, because files are
     * never selectable.
     */
    private val maxFileSize = 2147483648L
    private var addFolderDialog: Dialog_Add_Folder? = null
    /**
     * Null while the storage-roots list is showing; the media receiver and the history both use
     * this to tell the two views apart.
     */
    private var currentDir: File? = null
    private var storageCount = 0
    private var binding: FolderBrowserBaseBinding? = null
    /**
     * Row 0 of a directory listing is the ".." entry with no file, so it takes the same path as
     * the up arrow.
     */
    override fun onItemClick(view: View, position: Int) {
        if (position < 0 || position >= items.size) return
        val item = items[position]
        val file = item.outputFile ?: run {
            ButtonClickListener(ButtonClickListener.ACTION_UP, this).onClick(view)
            return
        }
        // The current location is captured before loading, but pushed onto history only if
        // loadDirectory succeeds, so a folder that cannot be read leaves no stale history entry.
        if (file.isDirectory) {
            val hItem = HistoryItem()
            linearLayoutManager!!.findFirstVisibleItemPosition()
            val childView: View = linearLayoutManager!!.getChildAt(0)!!
            childView.top
            hItem.directory = currentDir
            try {
                hItem.path = currentPath.toString()
            } catch (e: Exception) {
                hItem.path = ""
                e.printStackTrace()
            }
            if (loadDirectory(file)) {
                history.add(hItem)
                currentPath = item.title
                binding!!.recyclerView.scrollToPosition(0)
                try {
                    // The list is sorted directories-first, so its last row is still a direct
                    // child of the new folder and its parent is the folder itself. Example:
                    // entering /storage/emulated/0/Music holding a.mp3 and b.mp3 gives rows [..,
                    // a.mp3, b.mp3], so the text shows /storage/emulated/0/Music. A folder with
                    // only ".." falls back to file.absolutePath.
                    if (items.size > 1) {
                        val item3 = items[items.size - 1]
                        val file3 = item3.outputFile!!
                        file3.absolutePath
                        binding!!.txtPath.setText(items[items.size - 1].outputFile!!.parent)
                    } else {
                        binding!!.txtPath.setText(file.absolutePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding!!.txtPath.setText(file.absolutePath)
                }
            }
        } else {
            // Files can't be chosen; the checks run in order, so an unreadable file gets
            // AccessError before its size is looked at, a readable 3 GB file gets FileUploadLimit,
            // and an empty file is ignored without any alert.
            val message: String
            if (!file.canRead()) {
                message = "AccessError"
            } else if (maxFileSize != 0L && file.length() > maxFileSize) {
                message = "FileUploadLimit"
            } else if (file.length() == 0L) {
                return
            } else {
                message = "Choose correct file."
            }
            showAlert(message)
        }
    }

    /**
     * Does nothing once the fragment is detached, because an AlertDialog needs an Activity.
     */
    private fun showAlert(message: String?) {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setTitle("Path")
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    @SuppressLint("RestrictedApi")
    private fun loadDirectory(file: File): Boolean {
        // The create-folder button is shown for any folder view; loadStorageRoots hides it on the
        // roots list.
        binding!!.fabRight.visibility = View.VISIBLE
        if (file.canRead()) {

            binding!!.emptyView.setText("NoFiles")

            var files: Array<File>?
            try {
                files = file.listFiles()
            } catch (e: Exception) {
                showAlert(e.localizedMessage)
                return false
            }

            // listFiles returns null on an I/O error even when canRead was true, so this counts as
            // a failure and the view stays unchanged.
            if (files == null) {

                showAlert("UnknownError")
                return false
            }

            currentDir = file
            items.clear()
            files.sortWith(FileComparator)
            for (f in files) {
                if (f.name.startsWith(".")) continue
                val item = ConvertItem()
                item.title = f.name
                item.outputFile = f
                if (f.isDirectory) {
                    // duration holds the icon resource, outputName the subtitle, and bitrate the
                    // child count; the adapter reads these fields back for display.
                    item.duration = R.drawable.ic_action_folder_light
                    item.outputName = "Folder"
                    try {
                        val date = Date(f.lastModified())
                        var outname = ""
                        try {
                            // Formats as two-digit day, full month name and four-digit year; if
                            // formatting fails, the subtitle is left empty.
                            val sdf = SimpleDateFormat("dd MMMM yyyy")
                            outname = sdf.format(date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        item.outputName = outname
                        // For a subfolder that can't be listed, listFiles is null and the thrown
                        // exception is caught, so that row keeps its date but no count.
                        item.bitrate = f.listFiles()!!.size
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // The extension is the text after the last dot: "song.final.mp3" gives "mp3",
                    // and a name without a dot, such as "README", gives "?".
                    val formatArray = f.name.split("\\.".toRegex()).toTypedArray()
                    var format: String
                    if (formatArray.size > 1) {
                        format = formatArray[formatArray.size - 1]
                    } else {
                        format = "?"
                    }
                    item.format = format
                    item.outputName = formatSize(f.length())
                    val name = f.name.lowercase(Locale.getDefault())
                    if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(
                            ".jpeg"
                        )
                    ) {
                        val path = f.absolutePath
                    }
                }
                items.add(item)
            }

            // Added after sorting so the up entry stays first; its null outputFile is what
            // onItemClick checks for.
            val item = ConvertItem()
            item.title = ".."
            item.outputName = "Folder"
            item.duration = R.drawable.ic_action_folder_light
            item.outputFile = null
            items.add(0, item)

            adapter!!.setItems(items)

            return true
        } else if ((file.absolutePath.startsWith(
                Environment.getExternalStorageDirectory().toString()
            )
                    || file.absolutePath.startsWith("/sdcard") || file.absolutePath
                .startsWith("/mnt/sdcard"))
            && (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED
                    && Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED_READ_ONLY)
        ) {
            // The view is switched even without a listing so that a later mount broadcast reloads
            // this folder through currentDir.
            currentDir = file
            items.clear()
            binding!!.emptyView.setText(if (Environment.MEDIA_SHARED == Environment.getExternalStorageState()) "UsbActive" else "NotMounted")
            adapter!!.setItems(items)
            return true
        } else {
            showAlert("AccessError")
            return false
        }
    }

    /**
     * Builds the list of mount points for the roots view. On API 23 and later the
     * environment-variable entries are dropped, leaving the external-files volume roots, "/" and
     * any USB folder. Any exception stops the build and returns what was gathered so far.
     */
    private fun getStorageRoots(): List<String> {
        synchronized(this) {
            val list = ArrayList<String>()
            try {
                val path: String?
                var rawEmulatedStorageTarget = System.getenv("EXTERNAL_STORAGE")
                val rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE")
                val rawEmulatedStorageTargets = System.getenv("EMULATED_STORAGE_TARGET")
                // Without EMULATED_STORAGE_TARGET, the primary storage is EXTERNAL_STORAGE or the
                // fixed default. With it, the numeric user folder is appended. Example: external
                // storage /storage/emulated/0 and target /storage/emulated give
                // /storage/emulated/0, while a last segment such as "sdcard" is not numeric and
                // the bare target is used.
                if (TextUtils.isEmpty(rawEmulatedStorageTargets)) {
                    if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
                        path = "/storage/sdcard0"
                    } else {
                        path = rawEmulatedStorageTarget
                    }
                    list.add(path!!)
                } else {
                    val path = Environment.getExternalStorageDirectory().absolutePath
                    val folders = SLASH_PATTERN.split(path)
                    var lastFolder = folders[folders.size - 1]
                    var isDigit = false
                    try {
                        Integer.valueOf(lastFolder)
                        isDigit = true
                    } catch (ignored: NumberFormatException) {
                    }

                    if (!isDigit) {
                        lastFolder = ""
                    }
                    if (TextUtils.isEmpty(lastFolder)) {
                        list.add(rawEmulatedStorageTargets!!)
                    } else {
                        list.add(rawEmulatedStorageTargets + File.separator + lastFolder)
                    }
                }
                if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
                    // SECONDARY_STORAGE holds several paths joined with the platform path
                    // separator (":" on Android); each one becomes a root.
                    val rawSecondaryStorages = rawSecondaryStoragesStr!!.split(File.pathSeparator.toRegex()).toTypedArray()
                    Collections.addAll(list, *rawSecondaryStorages)
                }
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
                    list.clear()
                }

                // add the readable roots of the app's external files dirs that are not listed yet
                for (path in getExternalStorageDirs(activity!!)) {
                    val file = File(path)
                    if (!list.contains(path)) {
                        val canRead: Boolean
                        canRead = try {
                            file.canRead() && file.isDirectory
                        } catch (ex: Exception) {
                            false
                        }

                        if (canRead) list.add(path)
                    }
                }
                // The filesystem root is added after the storage volumes, and a USB folder only if
                // it is not already listed.
                list.add("/")
                val usbStorageFile = findUsbStorage()
                if (usbStorageFile != null && !list.contains(usbStorageFile.path)) {
                    list.add(usbStorageFile.path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return list
        }
    }

    /**
     * Returns the first entry under /storage whose lowercase name contains "usb" and can be
     * searched, otherwise one of two fixed paths, or null. If /storage can't be listed, the thrown
     * exception is swallowed and the fixed paths are still tried.
     */
    private fun findUsbStorage(): File? {
        val usb = File("/storage")
        try {
            for (f in usb.listFiles()!!) {
                if (f.exists() && f.name.lowercase(Locale.getDefault()).contains("usb")) {
                    if (f.canExecute()) {
                        return f
                    }
                }
            }
        } catch (e: Exception) {
        }

        val usb1 = File("/mnt/sdcard/usbStorage")
        if (usb1.exists() && usb1.canExecute()) {
            return usb1
        }
        val n = File("/mnt/sdcard/usb_storage")
        return if (n.exists() && n.canExecute()) n else null
    }

    @SuppressLint("RestrictedApi")
    fun loadStorageRoots() {
        binding!!.fabRight.visibility = View.GONE
        currentDir = null
        items.clear()
        storageCount = 0
        val mounts = getStorageRoots()
        val count = mounts.size
        for (i in 0 until count) {
            val path: String
            var label: String
            var icon = R.drawable.ic_sd_storage_white_24dp
            path = mounts[i]

            var file: File
            file = File(path)
            // Both emulated paths are treated as the device's internal storage; any other path
            // shows its last name segment.
            if (path == "/storage/emulated/legacy" || path == "/storage/emulated/0") {
                label = "InternalStorage"
            } else if (path == "/storage/sdcard1") {
                label = resources.getString(R.string.extstorage)
                icon = R.drawable.ic_sd_storage_white_24dp
            } else if (path == "/") {
                label = resources.getString(R.string.rootdirectory)
                icon = R.drawable.ic_drawer_root_white
            } else {
                label = file.name
            }
            if (!file.isDirectory || file.canExecute()) {
                storageCount++
                val item = ConvertItem()
                // The entry at index 1 is given the SD-card icon unless it is the filesystem root.
                if (i == 1 && !label.equals(resources.getString(R.string.rootdirectory), ignoreCase = true))
                    item.duration = R.drawable.ic_sd_storage_white_24dp
                else
                    item.duration = icon
                item.title = label
                item.outputFile = file
                var description = ""
                val stat = StatFs(path)
                // Block counts are widened to Long before multiplying, so large volumes don't
                // overflow Int. Example: 1000 blocks of 4096 bytes gives 4,096,000 bytes, shown as
                // "3.9 MB"; a zero total leaves the subtitle empty.
                val totalSize = stat.blockCount.toLong() * stat.blockSize
                val availSize = stat.availableBlocks.toLong() * stat.blockSize
                if (totalSize != 0L) {
                    description = "Free " + formatSize(availSize) + " of " + formatSize(
                        totalSize
                    )
                }

                item.outputName = description
                items.add(item)
            }
        }
        adapter!!.setItems(items)
    }

    private var receiverRegistered = false
    /**
     * Reloads whichever view is showing when storage state changes, based on currentDir being null
     * or set.
     */
    private val mediaReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val run = Runnable {
                try {
                    if (currentDir == null)
                        loadStorageRoots()
                    else
                        loadDirectory(currentDir!!)
                } catch (e: Exception) {
                    e.toString()
                }
            }

            // On unmount the reload waits one second, posted to the RecyclerView, so the volume's
            // new state is visible before rereading; other actions reload at once. Exceptions from
            // the reload are swallowed.
            if (Intent.ACTION_MEDIA_UNMOUNTED == intent.action) {
                binding!!.recyclerView.postDelayed(run, 1000)
            } else {
                run.run()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The receiver is registered at most once at a time, and released when the view is destroyed.
        if (!receiverRegistered) {
            receiverRegistered = true
            val iFilter = IntentFilter()
            iFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
            iFilter.addAction(Intent.ACTION_MEDIA_CHECKING)
            iFilter.addAction(Intent.ACTION_MEDIA_EJECT)
            iFilter.addAction(Intent.ACTION_MEDIA_MOUNTED)
            iFilter.addAction(Intent.ACTION_MEDIA_NOFS)
            iFilter.addAction(Intent.ACTION_MEDIA_REMOVED)
            iFilter.addAction(Intent.ACTION_MEDIA_SHARED)
            iFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE)
            iFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
            // Media broadcasts carry a file: URI, so without this data scheme the filter would
            // match none of them.
            iFilter.addDataScheme("file")
            activity!!.registerReceiver(mediaReceiver, iFilter)
        }

        // The view is built once and reused: on a later call it is removed from its old parent and
        // returned as is, so the list, history and adapter survive.
        if (rootView == null) {
            // Inflate the layout for this fragment
            binding = DataBindingUtil.inflate(inflater, R.layout.document_select_layout_dialog, container, false)
            rootView = binding!!.root

            // Only the night bits of uiMode are compared; when night mode is undefined neither
            // branch runs and the layout keeps its own background.
            val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            when (uiMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    binding!!.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(activity!!, R.color.background_dark))
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    binding!!.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(activity!!, R.color.background_miniplayer))
                }
            }

            linearLayoutManager = LinearLayoutManager(activity)
            binding!!.recyclerView.layoutManager = linearLayoutManager
            adapter = DirectoryAdapter(activity!!)
            adapter!!.listener = this@DirectoryFragment_Browse
            binding!!.recyclerView.setAdapter(adapter)

            binding!!.imgArrowLeft.setOnClickListener(ButtonClickListener(ButtonClickListener.ACTION_UP, this@DirectoryFragment_Browse))
            binding!!.btnOk.setOnClickListener(ButtonClickListener(ButtonClickListener.ACTION_SELECT, this@DirectoryFragment_Browse))
            binding!!.btnCancel.setOnClickListener(ButtonClickListener(ButtonClickListener.ACTION_CANCEL, this@DirectoryFragment_Browse))

            binding!!.fabRight.setOnClickListener {


                addFolderDialog = Dialog_Add_Folder()
                addFolderDialog!!.listener = object : Dialog_Add_Folder.FolderCreateListener {
                    override fun onCancel() {

                    }

                    override fun onFolderNameEntered(folderName: String) {
                        try {
                            val path: String
                            // The target folder is found the same way as the path text. mkdirs
                            // creates any missing parents; a failure shows AccessError, and the
                            // directory is reloaded whether or not creation succeeded.
                            if (items.size > 1) {
                                path = items[items.size - 1].outputFile!!.parent
                            } else {
                                path = binding!!.txtPath.text.toString().trim { it <= ' ' }
                            }
                            val dir = path + File.separator + folderName
                            if (!File(dir).mkdirs() && !File(dir).isDirectory) showAlert("AccessError")
                            loadDirectory(File(path))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
                addFolderDialog!!.show(activity!!.supportFragmentManager, "create_folder")
            }
            // 对话框背景透明
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            // Before API 23 read access is granted at install, so the roots load at once.
            // Otherwise the first list waits for onRequestPermissionsResult with request code 1.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        1
                    )
                } else {
                    loadStorageRoots()
                }
            } else {


                loadStorageRoots()
            }
        } else {
            val parent = rootView!!.parent as ViewGroup
            parent.removeView(rootView)
        }
        return rootView
    }

    /**
     * The flag is cleared even when the activity is already gone and the unregister call is
     * skipped.
     */
    override fun onDestroyView() {
        if (receiverRegistered) {
            receiverRegistered = false
            activity?.unregisterReceiver(mediaReceiver)
        }
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadStorageRoots()
                } else {
                    Toast.makeText(this@DirectoryFragment_Browse.activity, "Read permission denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Snapshot pushed before entering a folder; a null directory means the roots list was showing.
     */
    private class HistoryItem {
        var path: String = ""
        var directory: File? = null
    }

    /**
     * The list passed back holds exactly one path.
     */
    interface OnPathSelectedListener {
        fun onPathSelected(f: DirectoryFragment_Browse, selectedPaths: ArrayList<String>)
    }

    /**
     * One listener type serves the up, OK and cancel buttons, chosen by the action code;
     * onItemClick also uses it for the ".." row.
     */
    private class ButtonClickListener(internal var action: Int, internal var fragment: DirectoryFragment_Browse) : View.OnClickListener {

        companion object {
            const val ACTION_SELECT = 1
            const val ACTION_CANCEL = 2
            const val ACTION_UP = 0
        }

        override fun onClick(v: View) {
            when (action) {
                // Does nothing when history is empty, such as on the roots list. Otherwise it pops
                // the last snapshot, restores the shared path title, and reloads either that
                // folder or the roots list.
                ACTION_UP -> if (fragment.history.size > 0) {
                    val item = fragment.history.removeAt(fragment.history.size - 1)
                    DirectoryFragment_Browse.currentPath = item.path

                    val directory = item.directory
                    if (directory != null)
                        fragment.loadDirectory(directory)
                    else
                        fragment.loadStorageRoots()
                    try {
                        // The path text is taken again from the parent of the last row; if the
                        // list is empty or that row has no file, the exception is caught and the
                        // text stays unchanged.
                        fragment.binding!!.txtPath.setText(fragment.items[fragment.items.size - 1].outputFile!!.parent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // The chosen path is worked out as in onItemClick: the parent of the last row, or
                // the trimmed path text when only ".." is listed. The dialog is dismissed even if
                // the callback throws.
                ACTION_SELECT -> {
                    val listener = fragment.listener
                    if (listener != null) {
                        try {
                            val paths = ArrayList<String>()
                            if (fragment.items.size > 1) {
                                paths.add(fragment.items[fragment.items.size - 1].outputFile!!.parent)
                            } else {
                                paths.add(fragment.binding!!.txtPath.text.toString().trim { it <= ' ' })
                            }
                            listener.onPathSelected(fragment, paths)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    fragment.dismiss()
                }
                ACTION_CANCEL -> fragment.dismiss()
            }
        }
    }



    companion object {
        private val SLASH_PATTERN = Pattern.compile("/")
        /**
         * Lives in the companion object, so it is shared by every instance and outlives the
         * dialog. It is set to the entered folder's title on the way in and restored from history
         * on the way up.
         */
        private var currentPath: String? = ""
        /**
         * Puts directories before files, then orders by name without case. Example: [b.txt, Music,
         * a.mp3, apps] becomes [apps, Music, a.mp3, b.txt].
         */
        private object FileComparator : Comparator<File> {
            override fun compare(lhs: File, rhs: File): Int {
                if (lhs.isDirectory != rhs.isDirectory) return if (lhs.isDirectory) -1 else 1
                return lhs.name.compareTo(rhs.name, ignoreCase = true)
            }
        }
        /**
         * Uses 1024-based steps with one decimal above bytes: 1023 gives "1023 B", 1536 gives "1.5
         * KB", 5,368,709,120 gives "5.0 GB". String.format uses the default locale, so the decimal
         * mark may be a comma.
         */
        private fun formatSize(sizeInByte: Long): String {
            var sv: String
            if (sizeInByte < 1024) {
                sv = String.format("%d B", sizeInByte)
            } else {
                val sizeInKB = sizeInByte / 1024f
                if (sizeInByte < 1024 * 1024) {
                    sv = String.format("%.1f KB", sizeInKB)
                } else {
                    val sizeInMB = sizeInKB / 1024f
                    if (sizeInByte < 1024 * 1024 * 1024) {
                        sv = String.format("%.1f MB", sizeInMB)
                    } else {
                        val sizeInGB = sizeInMB / 1024f
                        sv = String.format("%.1f GB", sizeInGB)
                    }
                }
            }
            return sv
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        private fun getExternalStorageDirs(context: Context): Array<String> {
            val dirs = ArrayList<String>()

            for (file in context.getExternalFilesDirs("external")) if (file != null) {
                val index = file.absolutePath.indexOf("/Android/data")
                var item: String
                if (index < 0) {
                    item = file.absolutePath
                } else {
                    item = file.absolutePath.substring(0, index)
                    try {
                        item = File(item).canonicalPath
                    } catch (e: IOException) {
                    }
                    dirs.add(item)
                }
            }
            // If no volume root was found, the conventional removable-card path is returned so the
            // caller still has a candidate, which getStorageRoots then checks for readability.
            if (dirs.isEmpty()) dirs.add("/storage/sdcard1")
            return dirs.toTypedArray()
        }
    }
}
