/*
 * Follows one conversion job for the row at a fixed position in ConvertListAdapter. Each emitted
 * ConvertPojo is kept and handed to the adapter. On completion the row is removed, and a last
 * status of 1 stops the conversion service. One second later the list is refreshed and
 * startIfPending runs. Errors leave the row in place.
 */
package app.convert.adapter

import android.app.Activity
import android.os.Handler
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ConvertObserver(val adapter: ConvertListAdapter, val position: Int) :
        Observer<ConvertPojo> {
    private var lastPojo: ConvertPojo? = null

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onNext(t: ConvertPojo) {
        lastPojo = t
        adapter.convertPojo = t
    }

    override fun onComplete() {
        // Uses the position captured when the observer was created. The rows below it are
        // rebound at once, so their listeners hold their new positions.
        adapter.modelList.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(position, adapter.modelList.size - position)
        val pojo = lastPojo
        if (pojo?.status == 1)
            Ffmpeg_Service_New_kt.stopConversion(adapter.mContext as Activity)
        // Handler() binds to the calling thread's Looper, so onComplete must arrive on a thread
        // that has one.
        Handler().postDelayed({
            adapter.notifyDataSetChanged()
            if (pojo?.status == 1)
                Ffmpeg_Service_New_kt.startIfPending(adapter.mContext as Activity)
        }, 1000L)
    }
}
