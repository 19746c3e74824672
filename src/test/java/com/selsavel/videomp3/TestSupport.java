package com.selsavel.videomp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import app.convert.dao.ConvertDaoImpl;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the test classes share: the device's storage, the main looper, ffmpeg and the home tools. */
final class TestSupport {

    private TestSupport() {
    }

    /** The device's media provider, with storage granted as the user would. */
    static void grantStorage() {
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A public storage folder (DCIM, Music), made if missing. */
    static File publicDir(String type) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        dir.mkdirs();
        return dir;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper with short sleeps (probes and the service run on io threads) until done, 20 s at most. */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Taps the home screen's tool tile with this title, once the screen has settled. */
    static void tapTool(Activity activity, int titleId) {
        idle();
        RecyclerView grid = activity.findViewById(R.id.recycleview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (((TextView) tile.findViewById(R.id.txt_title)).getText().toString().equals(activity.getString(titleId))) {
                tile.findViewById(R.id.card1).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tile " + activity.getString(titleId));
    }

    /** Taps the video's picture in Browse's grid. */
    static void tapVideo(Activity activity, String name) {
        RecyclerView grid = activity.findViewById(R.id.recycleviewvideolist);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (((TextView) card.findViewById(R.id.txtname)).getText().toString().equals(name)) {
                card.findViewById(R.id.cardimg).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no video " + name);
    }

    /** On Browse's folder tab, from the storage roots' "/" down to the file, one row at a time. */
    static void openFolder(FragmentBrowse browse, File path) {
        browse.mbinding.tabs.getTabAt(1).view.performClick();
        idle();
        tapRow(browse, browse.getString(R.string.rootdirectory));
        for (String name : path.getAbsolutePath().substring(1).split("/")) {
            tapRow(browse, name);
        }
    }

    /** Taps the row with this title in Browse's folder list. */
    static void tapRow(FragmentBrowse browse, String title) {
        List<String> titles = new ArrayList<>();
        browse.directoryFragment.getItems().forEach(item -> titles.add(item.title));
        int index = titles.indexOf(title);
        RecyclerView rows = browse.directoryFragment.binding.recyclerView;
        rows.scrollToPosition(index);
        idle();
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    /** The screen that the nav host shows. */
    static Object current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home tile "Video to audio", then the video in Browse's grid; returns the screen once its probe has set it up. */
    static VideoToAudioFragment openVideoToAudio(FragmentActivity activity, String name) {
        tapTool(activity, R.string.homeservice4);
        tapVideo(activity, name);
        await(() -> current(activity) instanceof VideoToAudioFragment
                && ((VideoToAudioFragment) current(activity)).binding.spnFormatCodec.getAdapter() != null);
        // The codec spinner takes the stored codec half a second after the setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (VideoToAudioFragment) current(activity);
    }

    /** Convert, then the service started for the converting screen, until the row is done. */
    static ConvertPojo convertToAudio(FragmentActivity activity, VideoToAudioFragment screen) {
        screen.binding.btnConvert.performClick();
        idle();
        assertTrue(current(activity) instanceof ConvertingFragment);
        runStartedService();
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        await(() -> !Ffmpeg_Service_New_kt.converting
                && dao.findByStatus(2).stream().anyMatch(row -> row.key_id.equals(screen.convertPojo.key_id)));
        return screen.convertPojo;
    }

    /** Runs the conversion service with the start the app asked for (Robolectric only records it). */
    static void runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(Ffmpeg_Service_New_kt.class, started).create().startCommand(0, 1);
    }

    /** The job's status in the history table, or -1 once its row is gone. */
    static int statusOf(ConvertDaoImpl dao, String key) {
        for (int s = 0; s < 6; s++) {
            for (ConvertPojo p : dao.findByStatus(s)) {
                if (key.equals(p.key_id)) return s;
            }
        }
        return -1;
    }

    /** The file that a media Uri stands for. */
    static String pathOf(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    /** A one-second 160x120 MPEG-4 clip, with an AAC tone when sound is asked for. */
    static File video(File file, boolean sound) throws Exception {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1"));
        if (sound) {
            command.addAll(List.of("-f", "lavfi", "-i", "sine=duration=1", "-c:a", "aac"));
        }
        command.addAll(List.of("-c:v", "mpeg4", "-shortest", file.getPath()));
        run(command.toArray(new String[0]));
        return file;
    }

    static void run(String... command) throws Exception {
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    /** ffprobe's value of an entry (e.g. "format=duration"), one line per stream. */
    static String probe(File file, String entry) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry,
                "-of", "csv=p=0", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(0, process.waitFor());
        return out;
    }
}
