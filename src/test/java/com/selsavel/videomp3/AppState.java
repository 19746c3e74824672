package com.selsavel.videomp3;

import androidx.appcompat.app.AppCompatDelegate;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;

import java.lang.reflect.Field;
import java.util.Collection;

/** The app's process-wide state, which Robolectric keeps from one test to the next. */
final class AppState {

    private AppState() {
    }

    /**
     * A fresh database, an idle conversion service and no activity of an earlier test, which
     * AppCompat would otherwise recreate when a test changes the night mode, as at the app's first
     * start.
     */
    static void reset() throws Exception {
        Field instance = VideoConverterDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Ffmpeg_Service_New_kt.converting = false;
        Ffmpeg_Service_New_kt.cancelled = false;
        Field activities = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        activities.setAccessible(true);
        ((Collection<?>) activities.get(null)).clear();
    }
}
