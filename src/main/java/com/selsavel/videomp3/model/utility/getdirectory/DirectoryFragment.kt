/*
 * Lets the user browse storage and pick a video file, starting from a list of storage roots and
 * then showing folder contents sorted by FileComparator, with a ".." row at the top. Clicks go to
 * onItemClick. Opening a folder pushes a HistoryEntry and calls listDirectory, the ".." row pops
 * one, and a file whose extension appears in MediaUtils.VIDEO_EXTENSIONS goes to the
 * DirectoryListener as a one-path list. A null currentDir means the root list is shown.
 * listDirectory and loadRootDirectories both rebuild the shared items list and hand it to the
 * adapter, so setupViews must run first to create binding and adapter.
 */
package com.selsavel.videomp3.model.utility.getdirectory

import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BaseListBinding
import app.ui.click.DirectoryAdapter
import app.model.ConvertItem
import app.media.util.MediaUtils
import com.selsavel.videomp3.R
import com.selsavel.videomp3.view.ui.fragment.BaseFragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.regex.Pattern

class DirectoryFragment : BaseFragment(), DirectoryAdapter.OnItemClickListener {
    lateinit var binding: BaseListBinding
    /**
     * Rows handed to the adapter, cleared and refilled in place. In a folder view index 0 is
     * always the ".." row, which the folder dialog and onItemClick rely on.
     */
    var items = ArrayList<ConvertItem>()
    /**
     * The folder being shown. It is null while the root list is shown, and the media receiver, the
     * folder dialog and onItemClick all branch on that.
     */
    private var currentDir: File? = null
    private lateinit var adapter: DirectoryAdapter
    /**
     * A stack of the views left when opening a folder. Each entry stores the previous currentDir
     * (null for the root list) and its path label, and the ".." row pops the last one.
     */
    @JvmField val history = ArrayList<HistoryEntry>()
    private val extensions = MediaUtils.VIDEO_EXTENSIONS
    var listener: DirectoryListener? = null
    /**
     * Reset and then counted up once for each root row that passes the directory check in
     * loadRootDirectories.
     */
    private var rootCount: Int = 0
    private var addFolderDialog: Dialog_Add_Folder? = null
    /**
     * Keeps a second setupViews call on the same instance from registering mediaReceiver again,
     * since onDestroy unregisters it only once.
     */
    private var receiverRegistered: Boolean = false

    override val layoutId = R.layout.document_select_layout

    /**
     * Casts the binding, registers the media receiver, connects the RecyclerView to a
     * DirectoryAdapter that reports clicks here, sets up the add-folder button and then shows the
     * root list.
     */
    override fun setupViews() {
        binding = dataBinding as BaseListBinding
        val context = activity!!
        val testResolveThemeColor: Int = MediaUtils.resolveThemeColor(context, R.attr.colorPrimary)
        if (!receiverRegistered) {
            receiverRegistered = true
            var intentFilter: IntentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
            intentFilter.addAction(Intent.ACTION_MEDIA_CHECKING)
            intentFilter.addAction(Intent.ACTION_MEDIA_EJECT)
            intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED)
            intentFilter.addAction(Intent.ACTION_MEDIA_NOFS)
            intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED)
            intentFilter.addAction(Intent.ACTION_MEDIA_SHARED)
            intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE)
            intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
            // Media broadcasts carry a file: URI for the mount point, and a filter with no data
            // scheme does not match intents that have data, so without this line none of these
            // actions would arrive.
            intentFilter.addDataScheme("file")
            context.registerReceiver(mediaReceiver, intentFilter)
        }
        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager =  linearLayoutManager
        adapter = DirectoryAdapter(context)
        adapter.listener = this
        binding.recyclerView.adapter = adapter
        binding.addButton.setOnClickListener( {
            run  {
                // A new dialog is built on each click. When a name comes back, the folder is
                // created under the folder being shown, and that folder is listed again so the new
                // entry appears.
                this@DirectoryFragment.addFolderDialog = Dialog_Add_Folder()
                addFolderDialog!!.listener = object : Dialog_Add_Folder.FolderCreateListener {
                    override fun onCancel() {}

                    override fun onFolderNameEntered(name: String) {
                        try {
                            val parent: String
                            // The root list has no folder to create in. In a folder view items[0]
                            // is the ".." row, so a size above 1 means a real entry exists whose
                            // parent is the shown folder. Otherwise currentDir is used.
                            if (currentDir == null) {
                                showError("Choose a folder first.")
                                return
                            } else if (items.size > 1) {
                                parent = (items[(items.size - 1)].outputFile)!!.parent
                            } else {
                                parent = currentDir!!.absolutePath
                            }
                            val newFolder = File(parent + File.separator + name)
                            // mkdirs also creates missing parents, so a name like "a/b" makes two
                            // levels. It returns false when the folder already exists, and the
                            // isDirectory check turns that case into a plain refresh rather than
                            // an error.
                            if (!newFolder.mkdirs() && !newFolder.isDirectory) {
                                showError("AccessError")
                                return
                            }
                            listDirectory(File(parent))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showError(e.localizedMessage)
                        }
                    }
                }
                addFolderDialog!!.show(activity!!.supportFragmentManager, "create_folder")
            }
        })
        loadRootDirectories()
    }

    override fun onSetup() {

    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the call is wrapped.
     */
    override fun onDestroy() {
        try {
            activity!!.unregisterReceiver(mediaReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refreshes whatever is shown when storage state changes: the root list when currentDir is
     * null, otherwise the same folder listed again.
     */
    private val mediaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val r  = Runnable {
                try {
                    if (currentDir == null) {
                        loadRootDirectories()
                    } else listDirectory(currentDir)
                } catch (e: Exception) {
                    e.toString()
                }
            }
            // For ACTION_MEDIA_UNMOUNTED the refresh is posted on the RecyclerView 1000 ms later.
            // Every other action refreshes at once.
            if (Intent.ACTION_MEDIA_UNMOUNTED == intent.action) {
                binding.recyclerView.postDelayed(r, 1000L)
                return
            }
            r.run()
        }
    }

    /**
     * One stack frame of history: the folder to return to and the label to send back through
     * onPathChanged.
     */
    inner class HistoryEntry {
        @JvmField var file: File? = null
        @JvmField var path: String? = null
    }

    companion object {
        /**
         * Lives in the companion, so every instance of this fragment shares it. It holds the title
         * of the last folder entered.
         */
        @JvmField var currentPath: String? =  ""
        private val slashPattern = Pattern.compile("/")

        // Trims each app-specific external files dir back to the root of its storage volume.
        @TargetApi(19)
        fun getExternalStorageDirs(context: Context?): Array<String> {
            val editList = ArrayList<String>()
            // getExternalFilesDirs may hold null for a volume that is not available, which is why
            // each entry is checked. Example: "/storage/emulated/0/Android/data/x/files/external"
            // is cut at "/Android/data" to "/storage/emulated/0", and canonicalPath then resolves
            // any symbolic links.
            val dirs = context!!.getExternalFilesDirs("external")
            val count = dirs.size

            for (index in 0 until count) {
                val file = dirs[index]
                if (file != null) {
                    var path: String = file.absolutePath
                    val idx = path.indexOf("/Android/data")
                    if (idx < 0) {
                        path = file.absolutePath
                    } else {
                        path = path.substring(0, idx)
                        try {
                            path = File(path).canonicalPath
                        } catch (e: IOException) {
                        }

                        editList.add(path)
                    }
                }
            }

            // Used only when no entry contained "/Android/data".
            if (editList.isEmpty()) editList.add("/storage/sdcard1")

            return editList.toTypedArray()
        }

        /**
         * The steps are 1024, 1024² and 1024³ bytes. Examples: 1536 gives "1.5 KB" and 5242880
         * gives "5.0 MB". String.format uses the default locale, so the decimal separator can be a
         * comma.
         */
        fun formatSize(bytes: Long): String {
            var value: String
            if (bytes < 1024) {
                value = String.format("%d B", bytes)
            } else if (bytes < 1048576) {
                value = String.format("%.1f KB", bytes / 1024f)
            } else value = if (bytes < 1073741824) {
                String.format("%.1f MB", bytes / 1024f / 1024f)
            } else {
                String.format("%.1f GB", bytes / 1024f / 1024f / 1024f)
            }

            return value
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request code 1 reloads the root list only when exactly one permission came back granted.
        if (requestCode == 1) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadRootDirectories()
            } else {
                Toast.makeText(this.activity, "Read permission denied", Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private var linearLayoutManager: LinearLayoutManager?  = null

    override fun onItemClick(view: View, position: Int) {
        if (position < 0 || position >= items.size) return
        val item = this@DirectoryFragment.items[position]
        var fileHolder = item.outputFile
        // A null outputFile marks the ".." row. Popping restores the previous folder and path
        // label, or the root list when that entry stored no folder or the stack is empty.
        if (fileHolder == null) {
            if (this@DirectoryFragment.history.isEmpty()) {
                this@DirectoryFragment.loadRootDirectories()
                return
            }
            val history = this@DirectoryFragment.history.removeAt(this@DirectoryFragment.history.size - 1)
            currentPath = history.path
            notifyPathChanged(currentPath)
            if (history.file != null) {
                listDirectory(history.file)
            } else this@DirectoryFragment.loadRootDirectories()
        } else if (fileHolder.isDirectory) {
            // The previous folder and label are saved first, but the entry is pushed only if
            // listDirectory succeeds. A folder that fails to open leaves both history and
            // currentPath unchanged.
            val history = HistoryEntry()
            val lm = this@DirectoryFragment.linearLayoutManager!!
            val view = lm.getChildAt(0)!!
            val pos = view.top
            history.file = this@DirectoryFragment.currentDir
            try {
                history.path = currentPath.toString()
                notifyPathChanged(currentPath)
            } catch (e: Exception) {
                history.path = ""
                notifyPathChanged("")
                e.printStackTrace()
            }
            if (!this@DirectoryFragment.listDirectory(fileHolder)) return
            this@DirectoryFragment.history.add(history)
            currentPath = item.title
            notifyPathChanged(currentPath)
            this@DirectoryFragment.binding.recyclerView.scrollToPosition(0)
        } else {
            // An unreadable file shows an error, and a zero-length file is ignored without any
            // message.
            if (!fileHolder.canRead()) {
                showError("AccessError")
                return
            }
            if (fileHolder.length() == 0L) return

            val lstFiles = ArrayList<String>()

            try {
                val path = fileHolder.absolutePath
                // The extension starts at the path's last '.'; a path with no '.' makes lastIndexOf
                // return -1 and substring throw, which ends in the same error dialog.
                val ext = path.substring(path.lastIndexOf("."))
                val fileExtension = ext.lowercase()
                // The leading dot is stripped from both sides and the case is ignored. Example:
                // "/v/Clip.MP4" gives ".mp4" and then "mp4", which matches a list entry of either
                // "mp4" or ".mp4". If the only dot is in a folder name, as in "/a.b/file", ext
                // becomes ".b/file" and nothing matches.
                if (extensions.toList().any { it.toString().lowercase().removePrefix(".") == fileExtension.removePrefix(".") }) {
                    lstFiles.add(fileHolder.absolutePath)
                    if (listener != null) {
                        listener!!.onFilesSelected(this@DirectoryFragment, lstFiles)
                    }
                } else showError("Choose correct file.")
            } catch (e: Exception) {
                e.printStackTrace()
                showError("Choose correct file.")
            }
        }
    }

    /**
     * Returns true when the view changed: either the folder was listed or the not-mounted notice
     * was shown. Returns false after showing an error. A null dir throws at the !! on the first
     * line.
     */
    fun listDirectory(dir: File?): Boolean {
        if (dir!!.canRead()) {
            binding.emptyText.text = "NoFiles"
            var files: Array<File>?
            try {
                files = dir.listFiles()
            } catch (e: Exception) {
                showError(e.localizedMessage)
                return false
            }

            // listFiles returns null on an I/O error. currentDir and items are replaced only after
            // a non-null result, so a failure keeps the previous view.
            if (files == null) {
                showError("UnknownError")
                return false
            } else {
                this.currentDir = dir
                this.items.clear()
                Arrays.sort(files, FileComparator)
                val entries  = files
                for (file in entries) {
                    // Names starting with "." are skipped, so hidden entries never become rows.
                    if (file!!.name.startsWith(".")) continue

                    val item = ConvertItem()
                    item.title = file.name
                    item.outputFile = file

                    // Folder rows put an icon resource id in duration, the modified date in
                    // outputName and the child count in bitrate. If the children can't be listed,
                    // the exception is caught after the date is set, so the row keeps its date but
                    // gets no count.
                    if (file.isDirectory) {
                        item.duration = R.drawable.ic_action_folder_light
                        item.outputName = "Folder"
                        try {
                            val date = Date(file.lastModified())
                            var dateStr: String
                            try {
                                val formatter = SimpleDateFormat("dd MMMM yyyy")
                                dateStr = formatter.format(date)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                dateStr = ""
                            }
                            item.outputName = dateStr
                            item.bitrate = file.listFiles().size
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val filename = file.name
                        val args =  filename.split(".").toTypedArray()
                        // format is the text after the last dot. Example: "movie.tar.gz" gives
                        // "gz", and "README" gives "?".
                        item.format = if (args.size > 1) args[args.size - 1] else "?"
                        item.outputName = formatSize(file.length())
                        if (filename.lowercase().endsWith(".jpg")
                                || filename.lowercase().endsWith(".png")
                                || filename.lowercase().endsWith(".gif")
                                || filename.lowercase().endsWith(".jpeg")) {
                            file.absolutePath
                        }
                    }
                    items.add(item)
                }

                // The ".." row is inserted after sorting so it stays at index 0. Its null
                // outputFile is what onItemClick uses to recognize it.
                val item = ConvertItem()
                item.title = ".."
                item.outputName = "Folder"
                item.duration = R.drawable.ic_action_folder_light
                item.outputFile = null
                items.add(0, item)
                adapter.setItems(items)

                return true
            }
        } else {
            // An unreadable folder on primary external storage while that storage is neither
            // "mounted" nor "mounted_ro" gets an empty list with a status text ("UsbActive" while
            // "shared"). That case returns true, so onItemClick still pushes history.
            val dirPath = dir.absolutePath
            val sdCardPath = Environment.getExternalStorageDirectory().toString()
            if (dirPath.startsWith(sdCardPath) || dir.absolutePath.startsWith("/sdcard") || dir.absolutePath.startsWith("/mnt/sdcard")) {
                if (Environment.getExternalStorageState() != "mounted" && Environment.getExternalStorageState() != "mounted_ro") {
                    currentDir = dir
                    items.clear()
                    binding.emptyText.text = if ("shared" == Environment.getExternalStorageState()) {
                        "UsbActive"
                    } else {
                        "NotMounted"
                    }
                    adapter.setItems(items)
                    return true
                }
            }
            showError("AccessError")
            return false
        }
    }

    /**
     * Both totals are block count times block size. Example: 1000 blocks of 4096 bytes gives
     * 4096000 bytes, shown as "3.9 MB". StatFs throws IllegalArgumentException for a path it
     * cannot stat.
     */
    private fun getFreeSpaceText(path: String): String {
        val stat = StatFs(path)
        val total = stat.blockCountLong * stat.blockSizeLong
        val free = stat.availableBlocksLong * stat.blockSizeLong
        return if (total == 0L) "" else "Free ${formatSize(free)} of ${formatSize(total)}"
    }


    /**
     * Does nothing once the fragment is detached from its activity.
     */
    private fun showError(error: String?) {
        val activity = activity ?: return
        AlertDialog.Builder(activity).setTitle("Path").setMessage(error)
                .setPositiveButton("OK", null)
               .show()
    }

    fun notifyPathChanged(path: String?) {
        if (listener != null) {
            listener!!.onPathChanged(path)
        }
    }

    /**
     * Collects candidates from the EXTERNAL_STORAGE, SECONDARY_STORAGE and EMULATED_STORAGE_TARGET
     * variables. On API 23 and up those are cleared, so the list holds only readable
     * getExternalStorageDirs results, "/" and any USB folder. An exception part way through
     * returns what was collected so far.
     */
    private fun getStorageDirectories(): List<String?> {
        synchronized(this) {
            val list = ArrayList<String?>()
            try {
                val internalStorage = System.getenv("EXTERNAL_STORAGE")
                val secondStorage = System.getenv("SECONDARY_STORAGE")
                var thirdStorage = System.getenv("EMULATED_STORAGE_TARGET")
                if (TextUtils.isEmpty(thirdStorage)) {
                    list.add(
                        if (TextUtils.isEmpty(internalStorage)) "/storage/sdcard0" else internalStorage
                    )
                } else {
                    val path: File = Environment.getExternalStorageDirectory()
                    val absolutePath = path.absolutePath
                    // If the external storage path ends in a numeric folder, that number is
                    // appended to the emulated target. Example: a path ending in "/0" turns target
                    // T into T + "/0". A non-numeric last folder leaves T as it is.
                    val folders = slashPattern.split(absolutePath)
                    var lastFolder = folders[folders.size - 1]
                    var isDigit = false
                    try {
                        lastFolder.toInt()
                        isDigit = true
                    } catch (e: NumberFormatException) {
                    }
                    if (!isDigit) lastFolder = ""

                    if (!TextUtils.isEmpty(lastFolder)) thirdStorage += File.separator + lastFolder

                    list.add(thirdStorage)
                }

                if (!TextUtils.isEmpty(secondStorage)) {
                    // SECONDARY_STORAGE can hold several paths joined by the path separator, and
                    // each one becomes its own entry.
                    list.addAll(secondStorage!!.split(File.pathSeparator))
                }

                if (Build.VERSION.SDK_INT >= 23) {
                    list.clear()
                }

                val additionalStorage = getExternalStorageDirs(activity)
                for (additional in additionalStorage) {
                    val dir = File(additional)
                    // Entries already in the list are skipped. A new one is added only if it is a
                    // readable directory, and any exception while checking counts as not
                    // available.
                    if (!list.contains(additional)) {
                        var available = false
                        try {
                            available = dir.canRead() && dir.isDirectory
                        } catch (e: Exception) {
                        }
                        if (available) {
                            list.add(additional)
                        }
                    }
                }

                // "/" is always added, followed by a USB folder if one is found and not already
                // listed.
                list.add("/")
                val UsbStorage = findUsbStorage()
                if (UsbStorage != null && !list.contains(UsbStorage.path)) {
                    list.add(UsbStorage.path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return list
        }
    }

    /**
     * Returns the first child of /storage whose lowercase name contains "usb" and that can be
     * executed. Otherwise it tries two fixed /mnt/sdcard paths in order, and returns null if
     * neither works. If /storage can't be listed, the null result throws inside the try and is
     * ignored.
     */
    private fun findUsbStorage(): File? {
        val storage = File("/storage")
        try {
            for (dir in storage.listFiles()) {

                if (dir.exists() && dir.name.lowercase().contains("usb") && dir.canExecute()) {
                    return dir
                }
            }
        } catch (e: Exception) {
        }
        var dir = File("/mnt/sdcard/usbStorage")
        if (dir.exists() && dir.canExecute()) {
            return dir
        }
        dir = File("/mnt/sdcard/usb_storage")
        return if (dir.exists() && dir.canExecute()) {
            dir
        } else null
    }
    /**
     * Resets currentDir, items and rootCount and then builds one row per storage path. history is
     * left as it is.
     */
    fun loadRootDirectories() {
        try {
            this.currentDir = null
            this.items.clear()
            this.rootCount = 0
            val directories : List<String?> = getStorageDirectories()
            val count = directories.size

            for (index in 0 until count) {
                val dir = directories[index]
                val file = File(dir!!)
                var title: String?
                var icon = -1
                // Titles and icons are chosen by exact path: the two internal storage paths,
                // "/storage/sdcard1", "/", and for any other path the last folder name.
                title = if (dir == "/storage/emulated/legacy" || dir == "/storage/emulated/0") {
                    icon = R.drawable.ic_sd_storage_white_24dp
                    "InternalStorage"
                } else if (dir == "/storage/sdcard1") {
                    icon = R.drawable.ic_sd_storage_white_24dp
                    resources.getString(R.string.extstorage)
                } else if (dir == "/") {
                    icon = R.drawable.ic_drawer_root_white
                    resources.getString(R.string.rootdirectory)
                } else {
                    icon = R.drawable.ic_sd_storage_white_24dp
                    file.name
                }
                // A directory is kept only if it can be executed, meaning it can be entered. A
                // path that is not a directory is always kept.
                if (!file.isDirectory || file.canExecute()) {
                    ++rootCount
                    val fileHolder = ConvertItem()
                    var idres = icon
                    // For the second path, any title other than the root directory label gets the
                    // storage icon. Every other row uses the icon chosen above.
                    if(index == 1)
                        if (!title.equals(resources.getString(R.string.rootdirectory), ignoreCase = true)) {
                            fileHolder.duration = R.drawable.ic_sd_storage_white_24dp

                        }else fileHolder.duration = idres
                    else fileHolder.duration = idres

                    fileHolder.title = title
                    fileHolder.outputFile = file
                    // getFreeSpaceText gives an empty string when StatFs reports no blocks. If it
                    // throws, the loop ends and the rows built so far are still shown at the end.
                    val free = getFreeSpaceText(dir)
                    fileHolder.outputName = free
                    this.items.add(fileHolder)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.adapter.setItems(items)
    }

    /**
     * onFilesSelected gets a list with the single chosen absolute path. onPathChanged gets the
     * labels kept in currentPath and history.
     */
    interface DirectoryListener {
        fun onFilesSelected(fragment: DirectoryFragment, paths: ArrayList<String>)
        fun onPathChanged(path: String?)
    }
}
