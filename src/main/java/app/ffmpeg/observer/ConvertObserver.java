/*
 * Takes the conversion list emitted by the loading task and stores it in the service's convertList
 * in onNext. In onComplete it then waits, stops the service or starts the next conversion.
 * onComplete relies on onNext having stored the list first and on pendingTasks already being set.
 */
package app.ffmpeg.observer;

import android.os.Build;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

/**
 * category:
 * desc:
 * 接收加载的转换列表, 然后开始下一个转换或停止服务
 *
 */
public final class ConvertObserver extends DisposableObserver {

    public final Ffmpeg_Service_New_kt service;

    public ConvertObserver(Ffmpeg_Service_New_kt service) {
        super();
        this.service = service;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onNext(Object result) {
        if (result == null) {
            Intrinsics.checkNotNullParameter(null, "commandResult");
            throw null;
        }
        List<ConvertPojo> out = (List<ConvertPojo>) result;
        service.convertList = out;
    }

    @Override
    public void onComplete() {
        try {
            int size = service.convertList.size();
            // Any pending entry makes the method return without stopping the service or starting a
            // conversion.
            if (service.pendingTasks.size() != 0) {

                return;
            } else if (service.convertList.size() <= 0) {
                // 这种情况 转换全部完成 停止服务 即可
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    service.stopSelf();
                } else {
                    service.cancelConversion(false);
                }

                return;
            }
            // 取列表最后一条作为当前转换
            Ffmpeg_Service_New_kt target = service;
            // Takes the last entry: for a list of three items, the item at index 2 becomes
            // currentTask before startConversion runs.
            ConvertPojo last = service.convertList.get(service.convertList.size() - 1);
            if (last != null) {
                target.currentTask = last;
                service.startConversion();

            } else {
                // A null last entry throws here, and the catch below prints it, so no conversion
                // starts and the service is not stopped.
                Intrinsics.checkNotNullParameter(null, "<set-?>");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
