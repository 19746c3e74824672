/*
 * Runs queued conversion tasks one at a time with mobile-ffmpeg inside a foreground service, and
 * reports their progress through the history database, notifications and EventBus. onStartCommand
 * opens the database and calls loadConvertList, which passes the service to LoadConvertListTask
 * and ConvertObserver. startConversion runs currentTask's commandString on an IO thread while a
 * statistics callback writes progress into that same object. Exit code 0 is followed by a media
 * scan, status 2 and then updateTask(true). That call runs the cover merge in runFfmpegCommand
 * when addcover is set and otherwise reloads the list. currentTask, failed and the companion flags
 * cancelled and converting are shared by all of these paths, and the companion flags are also set
 * from callers outside the service.
 */
package com.selsavel.videomp3.model.utility.Service

import android.app.Activity
import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import app.convert.dao.ConvertDaoImpl
import app.result.ExecResult
import app.video.convert.model.ConvertPojoHolder
import app.ffmpeg.observer.ConvertObserver
import app.ffmpeg.observer.LoadConvertListTask
import app.media.util.AppConstants
import app.media.util.MediaUtils
import app.video.convert.ui.task.FfmpegAsyncTask
import app.media.convert.ConverterActivity
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import com.selsavel.videomp3.Databse.VideoConverterDatabase
import com.selsavel.videomp3.R
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.view.ui.activity.HomeActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable
import org.greenrobot.eventbus.EventBus

/**
 * onStartCommand is overridden without calling super, so intents never reach onHandleIntent and
 * all work is driven from onStartCommand and the Rx callbacks.
 */
class Ffmpeg_Service_New_kt : IntentService(Ffmpeg_Service_New_kt::class.java.name) {
    lateinit var videoTaskDatabase: VideoConverterDatabase

    // notification info
    lateinit var notificationBuilder: NotificationCompat.Builder
    lateinit var notificationManager: NotificationManager
    var tag = "FFMPEG_service"
    /**
     * Only a starting value; showNotification replaces it with each task's own notificationId
     * before posting.
     */
    var notificationId = 100
    @JvmField var convertList: List<ConvertPojo> = ArrayList()
    var contentIntent: PendingIntent? = null
    lateinit var intent: Intent
    lateinit var picture: Bitmap
    lateinit var message: String
    @JvmField var pendingTasks = ArrayList<ConvertPojo>()
    /**
     * These four status strings are compared ignoring case in showNotification.
     */
    var statusComplete = "COMPLETE"
    var statusProgress = "PROGRESS"
    var statusFail = "FAIL"
    var statusCancel = "CANCEL"
    /**
     * Once a FAIL notification sets this, later showNotification calls render the fail branch and
     * the statistics callback drops updates, until startConversion resets it.
     */
    var failed = false
    /**
     * Starts as an empty ConvertPojo so onCreate can read its notificationId before any task is
     * loaded; startConversion, the statistics callback and cancelConversion all act on whatever
     * object this holds.
     */
    @JvmField var currentTask: ConvertPojo? = ConvertPojo()
    var channelId = "defualt"
    val videoDb: VideoConverterDatabase
        get() {
            return videoTaskDatabase
        }

    /**
     * Closes the descriptors held in ConverterActivity's static fields; one try wraps them all, so
     * the first close that throws leaves the rest open.
     */
    fun cleanupStreams() {
        // clean descriptors
        try {
            if (ConverterActivity.inputDescriptor != null) ConverterActivity.inputDescriptor!!.close()
            if (ConverterActivity.outputDescriptor != null) ConverterActivity.outputDescriptor!!.close()
            if (ConverterActivity.openDescriptors != null && ConverterActivity.openDescriptors!!.size > 0) {
                for (i in ConverterActivity.openDescriptors!!.indices) {
                    if (ConverterActivity.openDescriptors!![i] != null) {
                        ConverterActivity.openDescriptors!![i]!!.close()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs destinationFilePath, coverImage and addcoverdestinationFilePath to be non-null. A null
     * throws here, before anything runs.
     */
    fun runFfmpegCommand(taskModel: ConvertPojo) {
        // copies the first stream of each input into the final file without re-encoding
        val args = ArrayList<String>()
        args.add("-hide_banner")
        // Overwrites an existing addcoverdestinationFilePath without prompting, so a rerun replaces
        // the earlier result.
        args.add("-y")
        args.add("-i")
        args.add(taskModel.destinationFilePath!!)
        args.add("-i")
        args.add(taskModel.coverImage!!)
        args.add("-map")
        args.add("0:0")
        args.add("-map")
        args.add("1:0")
        args.add("-codec")
        args.add("copy")
        args.add(taskModel.addcoverdestinationFilePath!!)
        val argsArrays = args.toTypedArray()
        try {
            val cb = StringBuilder()
            // Each argument is followed by the check-mark delimiter, the same joining
            // startConversion uses, so a path containing spaces stays one argument.
            for (i in argsArrays) {
                cb.append(i).append("✔️")
            }
            val callback: SingleExecuteCallback
            callback = object : SingleExecuteCallback {
                override fun apply(rc: Int, output: String?) {
                    val executionId = String.format("Result:- FFmpeg process exited with rc %d", rc)
                    // Only videoaudioType 1 (audio) and 0 (video) are scanned. For any other value
                    // the list is never reloaded from this callback.
                    if (rc == 0) {
                        // Media scanning is the step that later triggers loadConvertList through
                        // the scan listener, so the list reloads only after the merged file has
                        // been indexed.
                        val file = File(taskModel.addcoverdestinationFilePath)
                        canScan = true
                        canNotify = true
                        if (taskModel.videoaudioType == 1) {
                            MediaScannerConnection.scanFile(applicationContext,
                                    arrayOf(file.path),
                                    arrayOf("audio/*"),
                                    ScanCompleteAudioListener(this@Ffmpeg_Service_New_kt))
                        } else if (taskModel.videoaudioType == 0) {
                            MediaScannerConnection.scanFile(applicationContext,
                                    arrayOf(file.path),
                                    arrayOf("video/*"),
                                    ScanCompleteVideoListener(this@Ffmpeg_Service_New_kt))
                        }
                    } else {
                        // A nonzero rc skips scanning and reloads the list at once, leaving the
                        // task record as updateTask last wrote it.
                        loadConvertList()
                    }
                }
            }
            // Runs on AsyncTask.THREAD_POOL_EXECUTOR rather than the serial default, so the merge
            // does not wait behind other AsyncTasks.
            FfmpegAsyncTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    cb.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The post to EventBus comes first, so subscribers receive every status, including CANCEL,
     * which returns before any notification is built.
     */
    fun showNotification(taskModel: ConvertPojo, status: String) {
        EventBus.getDefault().post(ConvertPojoHolder(taskModel))
        notificationId = taskModel.notificationId
        if (status.equals(statusCancel, ignoreCase = true)) {
            notificationManager.cancel(notificationId)
            return
        }
        if (status.equals(statusFail, ignoreCase = true)) {
            failed = true
        }
        intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("positionPager", taskModel.videoaudioType)
        intent.putExtra("homeposition", 1)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Once failed is set, any later status, even COMPLETE or PROGRESS, is rendered through the
        // fail branch.
        val tmpState = if (failed) statusFail else status
        if (tmpState.equals(statusComplete, ignoreCase = true)) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes all tasks share one PendingIntent, and
            // its extras are overwritten by the latest call.
            contentIntent = PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            message = taskModel.destinationFilePath!!
            // Cover tasks show the audio directory path with the output file's name, not
            // destinationFilePath itself.
            if (taskModel.addcover) {
                val file = File(taskModel.destinationFilePath)
                val outputPath = MediaUtils.getDefaultSavePath(this)
                val tmpAudioFile = File(outputPath + File.separator + AppConstants.AUDIO_DIR)
                // For destinationFilePath ending in song.mp3, the message becomes the default save
                // path, then AUDIO_DIR, then song.mp3.
                message = tmpAudioFile.absolutePath + "/" + file.name
            }
            var contentTitle = getString(R.string.lable_success_video)
            notificationBuilder.setContentTitle(contentTitle)
            notificationBuilder.setLargeIcon(picture)
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon_trans)
            //set message
            notificationBuilder.setContentText(message)
            val stle = NotificationCompat.BigTextStyle()
            stle.bigText(message)
            notificationBuilder.setStyle(stle)
            notificationBuilder.setContentIntent(contentIntent)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setOngoing(false)
            // A progress of 0, 0 removes the bar left by earlier PROGRESS posts.
            notificationBuilder.setProgress(0, 0, false)
            notificationManager.notify(taskModel.notificationId, notificationBuilder.build())
        } else if (tmpState.equals(statusProgress, ignoreCase = true)) {
            val _progress = taskModel.progress
            val du = MediaUtils.formatDurationMillis(taskModel.totalDuration)
            val cu = MediaUtils.formatDurationMillis(taskModel.compeletedDuration)
            // For progress 25 the text is the two formatted durations followed by • (25%).
            message = "$cu/$du • (" + taskModel.progress + "%)"
            contentIntent = PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)

            var tmpTitle = getString(R.string.labl_converting)
            tmpTitle += taskModel.title
            notificationBuilder.setContentTitle(tmpTitle)
            notificationBuilder.setLargeIcon(picture)
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon_trans)
            //set message
            notificationBuilder.setContentText(message)
            // This branch never calls notify itself; the post after the branches is its only one,
            // and ongoing is left as the builder last had it.
            notificationBuilder.setAutoCancel(false)
            // The maximum of 100 matches the percentage computed in the statistics callback.
            notificationBuilder.setProgress(100, _progress, false)

            //Add style
            val stle = NotificationCompat.BigTextStyle()
            stle.bigText(message)
            notificationBuilder.setStyle(stle)
            notificationBuilder.setContentIntent(contentIntent)
        } else if (tmpState.equals(statusFail, ignoreCase = true)) {
            contentIntent = PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)

            var contentTitle = getString(R.string.labl_error)
            contentTitle += taskModel.title
            message = resources.getString(R.string.labl_error_desc)
            notificationBuilder.setContentTitle(contentTitle)
            notificationBuilder.setLargeIcon(picture)
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon_trans)
            //set message
            notificationBuilder.setContentText(message)
            val stle = NotificationCompat.BigTextStyle()
            stle.bigText(message)
            notificationBuilder.setStyle(stle)
            notificationBuilder.setContentIntent(contentIntent)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setOngoing(false)
            notificationBuilder.setProgress(0, 0, false)
            notificationManager.notify(taskModel.notificationId, notificationBuilder.build())
        }
        // Posts for every status except CANCEL, using notificationId, which was set from taskModel
        // above. For COMPLETE and FAIL this repeats the post already made in the branch.
        notificationManager.notify(notificationId, notificationBuilder.build())

    }

    /**
     * The database write runs on an IO thread. Only after it completes does the main thread
     * optionally advance the queue.
     */
    fun updateTask(taskModel: ConvertPojo, fromThreadCallBack: Boolean) {
        Observable.fromCallable(Callable {
            // Status 5, set on cancel, and status 3, set on failure, remove the MediaStore entry
            // in outputUri if any, the history row and the file at destinationFilePath. Any other
            // status updates the row in place.
            if (taskModel.status == 5 || taskModel.status == 3) {
                if (taskModel.outputUri != null) {
                    val ctx = applicationContext
                    val resolver = ctx.contentResolver
                    resolver.delete(Uri.parse(taskModel.outputUri), null, null)
                }
                val videoTaskDao = videoDb.getHistoryDao() as ConvertDaoImpl
                // key_id must be non-null for a task that is being deleted.
                videoTaskDao.deleteByKeyId(taskModel.key_id!!)
                MediaUtils.deleteFile(File(taskModel.destinationFilePath))
            } else {
                val videoTaskDao = videoDb.getHistoryDao() as ConvertDaoImpl
                videoTaskDao.update(taskModel)
            }
            // The emitted value is ignored; only completion matters.
            true
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<Boolean>() {

                    override fun onComplete() {
                        try {
                            // Progress updates pass false so they never advance the queue.
                            // Completion and failure pass true, which runs the cover merge first
                            // when addcover is set and otherwise loads the next task.
                            if (fromThreadCallBack) {
                                if (taskModel.addcover) {
                                    runFfmpegCommand(taskModel)
                                } else {
                                    loadConvertList()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // A failure in the database step ends here. onComplete is then not called, so
                    // neither the merge nor loadConvertList runs.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(result: Boolean) {
                    }
                })
    }

    /**
     * fromOnDestroy is true when called from onDestroy, where the service is already stopping, so
     * stopService is skipped.
     */
    fun cancelConversion(fromOnDestroy: Boolean) {
        try {
            // Cleared first so that onDestroy, reached through stopService below, does not call
            // cancelConversion a second time.
            converting = false
            try {
                if (HomeActivity.mediaLoaderViewModel != null) HomeActivity.mediaLoaderViewModel!!.storageTask()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val outputPath = MediaUtils.getDefaultSavePath(this)
            // Removes the cache directory under the default save path together with everything in
            // it.
            val tmp = File(outputPath + File.separator + AppConstants.CACHE_DIR)
            MediaUtils.deleteRecursively(tmp)
            // A task already at status 2 is left alone. Any other task is marked 5, so updateTask
            // deletes its row, output entry and file, and its notification is removed.
            if (currentTask != null && currentTask!!.status != 2) {
                cancelled = true
                currentTask!!.status = 5
                currentTask!!.progress = 0
                updateTask(currentTask!!, false)
                showNotification(currentTask!!, statusCancel)
            }
            cleanupStreams()
            if (!fromOnDestroy) {
                stopService(Intent(this@Ffmpeg_Service_New_kt,
                        Ffmpeg_Service_New_kt::class.java))
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        // Outside the try, so the native command is cancelled even if a step above threw.
        FFmpeg.cancel()
    }

    fun loadConvertList() {
        // LoadConvertListTask runs on an IO thread and its result reaches ConvertObserver on the
        // main thread; both are given this service.
        Observable.fromCallable(LoadConvertListTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConvertObserver(this))
    }

    /**
     * Needs currentTask with a non-null commandString. The flags are reset so that a previous
     * run's cancel or failure does not suppress progress.
     */
    fun startConversion() {
        failed = false
        cancelled = false
        converting = true

        // progress updates reported by ffmpeg while the command runs
        Config.enableStatisticsCallback(object : StatisticsCallback {
            override fun apply(statistics: Statistics?) {
                try {
                    if (cancelled || failed) return

                    // Only tasks at status 0 or 1 take progress, so statistics that arrive after
                    // status 2, 3 or 5 are ignored.
                    if (currentTask!!.status != 1 && currentTask!!.status != 0) {
                        return
                    }
                    if (statistics != null) {
                        currentTask!!.status = 1
                        val duration = currentTask!!.totalDuration
                        val currentTime = statistics.time
                        val convertPojo = currentTask!!
                        try {
                            // totalDuration and statistics.time are treated as milliseconds. For
                            // duration 200000 and time 50000, timeleft is formatted from (200000 −
                            // 50000) / 1000 = 150 seconds.
                            convertPojo.timeleft = DateUtils.formatElapsedTime((duration - currentTime) / 1000L)
                            convertPojo.compeletedDuration = currentTime.toLong()
                            // For a time of 50000 out of 200000, the result is 50000.0 / 200000 ×
                            // 100 = 25. A duration of 0 gives NaN or Infinity, which toInt turns
                            // into 0 or Int.MAX_VALUE rather than throwing.
                            val progress = (currentTime.toDouble() / duration * 100).toInt()
                            convertPojo.progress = progress
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        currentTask = convertPojo
                        // Passing false updates the row without advancing the queue.
                        updateTask(currentTask!!, false)
                        showNotification(currentTask!!, statusProgress)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        val cmd_string = currentTask!!.commandString!!
        // Stored arguments are separated by two commas, so "-i,,in.mp4,,out.mp3" becomes three
        // arguments.
        val mCommandLine = cmd_string.split(",,").toTypedArray()
        try {
            // arguments are joined with the delimiter the ffmpeg call splits on
            val mAppPath = StringBuilder()
            for (i in mCommandLine.indices) {
                mAppPath.append(mCommandLine[i]).append("✔️")
            }

            // Written by onNext with the single value fromCallable emits, then read in onComplete.
            var result: ExecResult? = null
            Observable.fromCallable(CommandResultCallable(mAppPath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ExecResult> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        // If the callable throws, the stack trace is only printed and onComplete
                        // is not called, so the task keeps its status and the queue does not
                        // advance.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onNext(inputStream: ExecResult) {
                            result = inputStream
                        }

                        override fun onComplete() {

                            val code_success = result!!.exitCode
                            if (code_success == 0) {
                                try {
                                    if (currentTask!!.outputUri != null) {
                                        if (!TextUtils.isEmpty(currentTask!!.outputUri)) {
                                            val values = ContentValues()
                                            // Clearing MediaStore's IS_PENDING column makes the
                                            // finished entry visible to other apps.
                                            values.put("is_pending", 0)
                                            val resolver = applicationContext.contentResolver
                                            resolver.update(Uri.parse(currentTask!!.outputUri), values, null, null)
                                        }
                                    }

                                } catch (ignore: Exception) {
                                    ignore.printStackTrace()
                                }

                                cleanupStreams()
                                val file = File(currentTask!!.destinationFilePath)
                                canScan = true
                                canNotify = true

                                // Status 2 and the completion notification come only after the
                                // scan; updateTask(true) then runs the cover merge or reloads the
                                // list. A videoaudioType other than 0 or 1 is not scanned, so such
                                // a task does not reach status 2 here.
                                if (currentTask!!.videoaudioType == 1) {
                                    MediaScannerConnection.scanFile(applicationContext,
                                            arrayOf(file.path),
                                            arrayOf("audio/*"),
                                            object : MediaScannerConnection.OnScanCompletedListener {
                                                override fun onScanCompleted(s: String?, uri: Uri?) {

                                                    currentTask!!.status = 2
                                                    updateTask(currentTask!!, true)
                                                    showNotification(currentTask!!, statusComplete)
                                                }
                                            })

                                } else if (currentTask!!.videoaudioType == 0) {
                                    MediaScannerConnection.scanFile(applicationContext,
                                            arrayOf(file.path),
                                            arrayOf("video/*"),
                                            object : MediaScannerConnection.OnScanCompletedListener {
                                                override fun onScanCompleted(s: String?, uri: Uri?) {

                                                    currentTask!!.status = 2
                                                    updateTask(currentTask!!, true)
                                                    showNotification(currentTask!!, statusComplete)
                                                }
                                            })
                                }
                            } else if (code_success == 255) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    cancelConversion(false)

                                } else {
                                    stopSelf()
                                }
                            } else {
                                // Any other exit code marks the task 3. updateTask then deletes
                                // its row and file, and showNotification sets failed for the rest
                                // of the run.
                                currentTask!!.status = 3
                                updateTask(currentTask!!, true)
                                showNotification(currentTask!!, statusFail)
                            }
                        }
                    })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHandleIntent(intent: Intent?) {}
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Runs before onStartCommand, so startForeground below uses the notificationId of the empty
     * default task.
     */
    override fun onCreate() {
        super.onCreate()
        notificationBuilder = NotificationCompat.Builder(this@Ffmpeg_Service_New_kt, channelId)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, getString(R.string.app_name), importance)
            notificationChannel.description = getString(R.string.app_name)
            notificationChannel.enableVibration(false)
            // Without this, repeated PROGRESS posts to the same id would alert each time.
            notificationBuilder.setOnlyAlertOnce(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // startIfPending starts the service with startForegroundService on O and later, and that
        // requires this startForeground call.
        startForeground(currentTask!!.notificationId, notificationBuilder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // converting is still true here only when the service is destroyed during a run that
        // cancelConversion has not already handled.
        if (converting) {
            cancelConversion(true)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The lateinit database and picture are set before loadConvertList, since its work reads
        // them through videoDb and showNotification. START_STICKY asks the system to recreate the
        // service after it is killed.
        videoTaskDatabase = VideoConverterDatabase.getInstance(this)
        picture = BitmapFactory.decodeResource(resources, R.drawable.ic_notification_large)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        loadConvertList()
        return START_STICKY
    }

    override fun stopService(name: Intent): Boolean {
        return super.stopService(name)
    }

    companion object {
        @JvmField var cancelled = false
        @JvmField var converting = false
        var canScan = true
        var canNotify = true

        /** Set while the video or audio list has to be rebuilt; the list screen clears them. */
        var refreshVideoList = false
        var refreshAudioList = false

        @JvmStatic
        fun startIfPending(activity: Activity) {
            try {
                val taskDao = VideoConverterDatabase.getInstance(activity).getHistoryDao() as ConvertDaoImpl
                // Rows at status 0 count as waiting. With none, the service is not started, and
                // any exception, such as a failed cast, is only printed.
                val activeTasks = taskDao.findByStatus(0) as ArrayList<ConvertPojo>
                if (activeTasks.size > 0) {
                    val intent = Intent(activity, Ffmpeg_Service_New_kt::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity.startForegroundService(intent) else activity.startService(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun stopConversion(activity: Activity) {
            // Setting cancelled makes the statistics callback drop further updates. Stopping the
            // service leads to onDestroy, which calls cancelConversion(true) if converting is
            // still set.
            FFmpeg.cancel()
            cancelled = true
            activity.stopService(Intent(activity, Ffmpeg_Service_New_kt::class.java))
        }
    }
}
