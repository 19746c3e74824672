/*
 * Robolectric tests of the Browse screen that Home's tool tiles open, run against DCIM holding one
 * video with sound and one without, and Music holding a short AAC song, all made with ffmpeg
 * before HomeActivity is built. Each test taps a tool, then picks a file in the media-scan grid,
 * in the multi-selection sheet or on the folder tab. It then checks the navigation destination and
 * its arguments, the snackbar, or the history rows that result. Every test gets a fresh activity
 * from setUp, and tearDown ends its lifecycle.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.getdirectory.Dialog_Add_Folder;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentSelectedVideo;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;

import app.convert.adapter.VideoAdapter;
import app.convert.dao.ConvertDaoImpl;
import app.model.ConvertItem;
import app.video.convert.model.BooleanHolder;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Kept so tearDown can walk the same activity through pause, stop and destroy.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    /**
     * The video with sound, its silent twin and the song; tests compare navigation arguments and
     * queued rows against these paths.
     */
    private File withSound;
    private File silent;
    private File song;

    @Before
    public void setUp() throws Exception {
        // Storage access is granted before any file is written or the activity is built, because
        // the tests expect the scan that setup starts to list these files.
        grantStorage();
        File dcim = publicDir(Environment.DIRECTORY_DCIM);
        withSound = video(new File(dcim, "clip.mp4"), true);
        silent = video(new File(dcim, "mute.mp4"), false);
        song = new File(publicDir(Environment.DIRECTORY_MUSIC), "song.m4a");
        // A 1 s sine tone encoded as AAC; -y overwrites a song left in place, and -loglevel error
        // keeps ffmpeg quiet unless it fails.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=1", "-c:a", "aac", song.getPath());
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // Lets the work queued during setup run, so Home and the scan results are in place before
        // a test taps anything.
        idle();
    }

    @After
    public void tearDown() {
        // Ends the activity's lifecycle so the next test's setUp starts from a new one.
        controller.pause().stop().destroy();
    }

    @Test
    public void aHomeToolOpensBrowseWithTheVideosOfTheMediaScan() {
        tapTool(activity, R.string.homeservice4);

        // Tool homeservice4 lands on the BrowseActivity destination and shows the tool's own label
        // as the screen title.
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.homeservice4), browse().mbinding.title.getText().toString());
        List<String> names = new ArrayList<>();
        RecyclerView grid = activity.findViewById(R.id.recycleviewvideolist);
        // Only rows attached to the RecyclerView are read, so this relies on both videos fitting
        // on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtname)).getText().toString());
        }
        // Sorted because the test does not depend on the order in which the scan returns files.
        names.sort(null);
        assertEquals(List.of("clip.mp4", "mute.mp4"), names);
    }

    @Test
    public void aVideoPickedInTheGridOpensTheChosenTool() {
        tapTool(activity, R.string.homeservice2);
        tapVideo(activity, "clip.mp4");

        NavBackStackEntry entry = activity.getNavController().getCurrentBackStackEntry();
        // Picking clip.mp4 under homeservice2 opens the video cutter with the file's full path and
        // a type of 5 in its arguments.
        assertEquals(R.id.VideoCutterFragment, entry.getDestination().getId());
        assertEquals(withSound.getPath(), entry.getArguments().getString("path"));
        assertEquals(5, entry.getArguments().getInt("type"));
    }

    @Test
    public void videoToAudioRefusesAVideoWithoutSound() {
        tapTool(activity, R.string.homeservice4);
        tapVideo(activity, "mute.mp4");

        // A silent video is refused: the screen stays on Browse and a snackbar shows the
        // not-supported label.
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.labl_video_not_supported), snackbar.getText().toString());
    }

    @Test
    public void convertInTheSelectionSheetQueuesTheSelectedVideosOncePremiumIsBought() throws Exception {
        tapTool(activity, R.string.homeservice1);
        // Turns on multi-selection, so each following tap adds a video instead of opening a tool.
        browse().mbinding.imgMulti.performClick();
        tapVideo(activity, "clip.mp4");
        awaitProbes();
        tapVideo(activity, "mute.mp4");
        awaitProbes();
        // After two picks, the counter text reads "(2/10)".
        assertEquals("(2/10)", browse().mbinding.txtcount.getText().toString());
        browse().mbinding.imgdone.performClick();
        idle();

        // A free user is asked to buy premium (or watch an ad, which never fills) before anything is queued.
        BottomSheetFragmentSelectedVideo sheet = browse().getVideoListFragment().getBottomSheetFragment();
        // Both picked videos, including the silent one, reach the selection sheet.
        assertEquals(2, sheet.getAdapter().getItemCount());
        sheet.binding.convertButton.performClick();
        idle();
        assertTrue(browse().getVideoListFragment().premiumDialog.isAdded());
        // Cast to the implementation to reach findByStatus; no row with status 0 may exist while
        // the premium dialog is open.
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        assertTrue(dao.findByStatus(0).isEmpty());

        // The purchase's event starts the conversion: both videos are queued and My files opens.
        EventBus.getDefault().post(new BooleanHolder(true));
        idle();
        List<String> queued = new ArrayList<>();
        for (ConvertPojo row : dao.findByStatus(0)) {
            queued.add(row.sourceFilePath);
            // The stored command is the argument list joined by ",,", so this prefix proves that
            // each row's command reads that row's own source file.
            assertTrue(row.commandString.startsWith("-y,,-i,," + row.sourceFilePath + ",,"));
        }
        queued.sort(null);
        // Both paths share the DCIM parent, so "clip" sorts before "mute", as in this expected
        // list.
        assertEquals(List.of(withSound.getPath(), silent.getPath()), queued);
        assertEquals(R.id.ListFileFragment, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theFolderTabWalksFromTheRootToAVideoAndOpensTheTool() throws Exception {
        // Dots in a folder's and the file's name: the extension is the last one's.
        File dotted = new File(withSound.getParentFile(), "com.trips/sunrise.day2.mp4");
        // Creates the com.trips folder inside DCIM before the video is copied into it.
        dotted.getParentFile().mkdirs();
        Files.copy(withSound.toPath(), dotted.toPath());
        tapTool(activity, R.string.homeservice2);
        // Walks the folder tab from its root down to the file, which opens the tool.
        openFolder(browse(), dotted);

        NavBackStackEntry entry = activity.getNavController().getCurrentBackStackEntry();
        assertEquals(R.id.VideoCutterFragment, entry.getDestination().getId());
        // The dotted path reaches the cutter intact.
        assertEquals(dotted.getPath(), entry.getArguments().getString("path"));
    }

    @Test
    public void theFolderTabCreatesAFolderAndBackStepsUpItsHistory() {
        tapTool(activity, R.string.homeservice2);
        File dcim = withSound.getParentFile();
        openFolder(browse(), dcim);

        // The add button shows the dialog tagged "create_folder"; its name field is filled and its
        // positive button pressed.
        browse().directoryFragment.binding.addButton.performClick();
        idle();
        Dialog_Add_Folder dialog = (Dialog_Add_Folder) activity.getSupportFragmentManager().findFragmentByTag("create_folder");
        ((TextView) dialog.getDialog().findViewById(R.id.edt_folder_name)).setText("Trips");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The folder exists on disk, and the folder tab's list is refreshed to show it.
        assertTrue(new File(dcim, "Trips").isDirectory());
        assertTrue(rowTitles().contains("Trips"));

        // Back steps up one level of the folder history, so the list shows DCIM itself among its
        // parent's entries, and Browse stays open instead of returning Home.
        browse().mbinding.imgback.performClick();
        idle();
        assertTrue(rowTitles().contains(dcim.getName()));
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void anAudioToolListsTheAudioOfTheMediaScanAndATapOpensTheTool() {
        tapTool(activity, R.string.homeservice5);
        RecyclerView list = activity.findViewById(R.id.recycleviewvideolist);
        // The audio tool lists only the song; neither video appears.
        assertEquals(1, list.getChildCount());
        assertEquals("song.m4a", ((TextView) list.getChildAt(0).findViewById(R.id.txtname)).getText().toString());
        list.getChildAt(0).performClick();
        idle();

        NavBackStackEntry entry = activity.getNavController().getCurrentBackStackEntry();
        assertEquals(R.id.AudioCutterFragment, entry.getDestination().getId());
        assertEquals(song.getPath(), entry.getArguments().getString("path"));
        // A tapped audio row opens the audio cutter with the song's path and a type of 7.
        assertEquals(7, entry.getArguments().getInt("type"));
    }

    /**
     * Reads the current fragment on every call instead of keeping one, so each call sees the
     * fragment shown at that moment.
     */
    private FragmentBrowse browse() {
        return (FragmentBrowse) current(activity);
    }

    /** Lets the selection animations end and waits for the selected videos' probes (on an io thread). */
    private void awaitProbes() throws InterruptedException {
        // Each round advances the main looper's clock by 200 ms, then sleeps 50 ms of real time so
        // the io thread can finish. It stops once no selected video still has a null title, which
        // is how a pending probe shows. After 100 rounds (about 20 s of looper time and at least 5
        // s of real time) the test fails.
        VideoAdapter adapter = browse().getVideoListFragment().videoAdapter;
        for (int wait = 0; wait < 100; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (adapter.filteredVideos.stream().noneMatch(video -> video.selected && video.title == null)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no probe result");
    }

    private List<String> rowTitles() {
        // The titles of the folder tab's current entries, for checks that use contains.
        List<String> titles = new ArrayList<>();
        for (ConvertItem item : browse().directoryFragment.getItems()) {
            titles.add(item.title);
        }
        return titles;
    }
}
