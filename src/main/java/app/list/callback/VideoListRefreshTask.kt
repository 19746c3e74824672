package app.list.callback

import android.content.Context
import app.convert.dao.ConvertDaoImpl
import app.media.util.PathPrefs
import com.selsavel.videomp3.Databse.VideoConverterDatabase
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.view.ui.fragment.ListFileFragment
import com.selsavel.videomp3.view.ui.fragment.ListFragments.MyVideoListFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable

/**
 * Rebuilds the video page. Off the main thread it lists the video output folder and reads the
 * video jobs still waiting or running; VideoListObserver then makes the page's rows from both.
 */
class VideoListRefreshTask(private val fragment: MyVideoListFragment) : Runnable, Callable<List<ConvertPojo>> {
    private var context: Context? = null

    override fun run() {
        context = fragment.activity?.applicationContext ?: return
        // The observer adds to the page's rows, so each refresh starts from none.
        fragment.convertingVideos = ArrayList()
        Observable.fromCallable(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // The delete toggle shows when the page on screen has files.
            .doOnComplete { (fragment.parentFragment as? ListFileFragment)?.let { it.updateDeleteCheck(it.pagerPosition) } }
            .subscribe(VideoListObserver(fragment))
    }

    override fun call(): List<ConvertPojo> {
        val folder = File(PathPrefs.getVideoPath(context!!))
        fragment.files = ArrayList(folder.listFiles()?.filter { it.isFile && !it.isHidden } ?: emptyList())
        return (VideoConverterDatabase.getInstance(context!!).getHistoryDao() as ConvertDaoImpl).findByVideoType(0)
    }
}
