package com.selsavel.videomp3;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;

import java.lang.reflect.Field;

/** The app's process-wide state, which Robolectric keeps from one test to the next. */
final class AppState {

    private AppState() {
    }

    /** A fresh database and an idle conversion service, as at the app's first start. */
    static void reset() throws Exception {
        Field instance = VideoConverterDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Ffmpeg_Service_New_kt.converting = false;
        Ffmpeg_Service_New_kt.cancelled = false;
    }
}
