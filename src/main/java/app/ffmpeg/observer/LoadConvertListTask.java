/*
 * Loads conversion records by status for the service. Status 0 records become the task's return
 * value, which the observer stores as convertList. Status 1 records are written straight into the
 * service's pendingTasks during the call.
 */
package app.ffmpeg.observer;

import app.convert.dao.ConvertDaoImpl;

import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * category:  Service
 * desc:
 * 加载转换列表(0) 并把列表(1) 存入 service
 *
 */
public final class LoadConvertListTask implements Callable {

    public final Ffmpeg_Service_New_kt service;

    public LoadConvertListTask(Ffmpeg_Service_New_kt service) {
        this.service = service;

    }

    @Override
    public Object call() {
        List<ConvertPojo> convertLiveList = ((ConvertDaoImpl) service.getVideoDb().getHistoryDao()).findByStatus(0);
         // Assigned during call, before the status 0 list is returned.
         service.pendingTasks = (ArrayList<ConvertPojo>) ((ConvertDaoImpl) service.getVideoDb()
                                                                                .getHistoryDao())
                                                                                .findByStatus(1);
        return convertLiveList;
    }
}
