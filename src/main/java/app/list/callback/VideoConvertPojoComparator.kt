package app.list.callback

import com.selsavel.videomp3.model.pojo.ConvertPojo

/**
 * Orders the video jobs newest first. VideoListObserver adds them in reverse, so the page shows
 * the oldest, the one converting, on top and the queue below it.
 */
object VideoConvertPojoComparator : Comparator<ConvertPojo> {
    override fun compare(first: ConvertPojo, second: ConvertPojo): Int {
        return second.timeStamp.compareTo(first.timeStamp)
    }
}
