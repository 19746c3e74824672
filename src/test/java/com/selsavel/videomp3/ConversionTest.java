/*
 * Robolectric tests of the conversion service and of the media scan on start-up, with
 * ShadowMediaScanner replacing the scanner for the whole class. For the conversion tests, convert
 * hands a job built by toMp3 to the converting screen, runs the service that screen starts, and
 * polls the history DAO until the row's status settles. The tests then check the output file, the
 * saved or error screen and the returned status. The scan test builds files in public folders
 * first and reads HomeActivity's static scan lists.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.convert.dao.ConvertDaoImpl;
import app.media.util.MediaUtils;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class ConversionTest {

    @Before
    public void reset() throws Exception {
        AppState.reset();
    }

    @Test
    public void videoToMp3RunsThroughTheServiceAndShowsTheSavedScreen() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File video = makeVideo(publicDir(Environment.DIRECTORY_MOVIES), "clip.mp4");
        File mp3 = new File(publicDir(Environment.DIRECTORY_MUSIC), "clip.mp3");
        ConvertPojo pojo = toMp3(video.getPath(), mp3);

        // Status 2 marks a finished conversion, and -1 means the row was removed.
        int status = convert(activity, pojo);

        assertTrue(mp3.length() > 0);
        assertEquals(2, status);
        // On the saved screen, the processing animation and the button row are hidden, the toolbar
        // reads the saved label and the "rate" fragment is added.
        View screen = activity.findViewById(R.id.rlcurved).getRootView();
        assertEquals(View.GONE, screen.findViewById(R.id.avprocessing).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llbuttons).getVisibility());
        assertEquals(activity.getString(R.string.labl_saved), ((TextView) screen.findViewById(R.id.txttoolbartitle)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("rate") != null);
    }

    @Test
    public void failingCommandShowsTheErrorAndRemovesRowAndOutput() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File mp3 = new File(publicDir(Environment.DIRECTORY_MUSIC), "missing.mp3");
        // The output is created empty beforehand so the test can prove that a failed run deletes
        // it; missing.mp4 is never made, so ffmpeg fails.
        assertTrue(mp3.createNewFile());
        ConvertPojo pojo = toMp3(new File(publicDir(Environment.DIRECTORY_MOVIES), "missing.mp4").getPath(), mp3);

        int status = convert(activity, pojo);

        assertEquals(-1, status);
        assertFalse(mp3.exists());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(R.string.labl_error_desc), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void mediaScanListsTheDevicesVideosAndAudio() throws Exception {
        grantStorage();
        File video = makeVideo(publicDir(Environment.DIRECTORY_DCIM), "holiday.mp4");
        File audio = new File(publicDir(Environment.DIRECTORY_MUSIC), "song.mp3");
        // A 2 s sine tone saved as MP3 in Music, made before the activity so the start-up scan can
        // see it.
        run("ffmpeg", "-y", "-v", "quiet", "-f", "lavfi", "-i", "sine=duration=2", audio.getPath());

        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();

        // The scan's results live in static fields on HomeActivity, so they are read without an
        // activity instance.
        assertTrue(HomeActivity.videoListInfo.paths.contains(video.getPath()));
        assertTrue(HomeActivity.audioListInfo.paths.contains(audio.getPath()));
    }

    /** Opens the converting screen as a tool does, runs the started service and returns the row's status (-1: gone). */
    private int convert(HomeActivity activity, ConvertPojo pojo) throws Exception {
        ConvertingFragment.openConverting(activity, pojo);
        idle();
        runStartedService();
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        // Settled means the row reached status 2 or more, or was removed (-1). The loop also waits
        // for the service's static converting flag to clear, since the row can settle before the
        // service finishes.
        BooleanSupplier settled = () -> statusOf(dao, pojo.key_id) >= 2 || statusOf(dao, pojo.key_id) == -1;
        // A 20 s real-time deadline; past it, the status is returned unchanged and the test's
        // assertions report the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!(settled.getAsBoolean() && !Ffmpeg_Service_New_kt.converting) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        // About 200 ms more of looper runs lets the UI updates posted after the service finishes
        // reach the screen before the test inspects it.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(20);
        }
        return statusOf(dao, pojo.key_id);
    }

    /** An audio extraction as the video-to-audio tool queues it. */
    private static ConvertPojo toMp3(String input, File output) {
        ConvertPojo pojo = new ConvertPojo();
        // Field values as the video-to-audio tool sets them; totalDuration of 2000 ms matches the
        // 2 s clips made by makeVideo.
        pojo.type = 6;
        pojo.videoaudioType = 1;
        pojo.sourceFilePath = input;
        pojo.destinationFilePath = output.getPath();
        pojo.title = output.getName();
        pojo.formate = "mp3";
        pojo.totalDuration = 2000;
        // -vn drops the picture and libmp3lame encodes the sound; joinArray turns the argument
        // array into the stored command string.
        pojo.commandString = MediaUtils.instance.joinArray(new String[]{"-y", "-i", input, "-vn", "-c:a", "libmp3lame", output.getPath()});
        return pojo;
    }

    private static File makeVideo(File dir, String name) throws Exception {
        File video = new File(dir, name);
        // A 2 s, 160x120 test pattern plus a 2 s tone; -shortest ends the file at the shorter
        // input.
        run("ffmpeg", "-y", "-v", "quiet", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120",
                "-f", "lavfi", "-i", "sine=duration=2", "-shortest", video.getPath());
        return video;
    }
}
