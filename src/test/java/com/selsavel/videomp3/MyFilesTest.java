/*
 * Tests the My files screen. setUp clears state, grants storage, names the app's output folders
 * under DCIM and writes a source clip. Each test fills those folders by converting source.mp4 with
 * toAudio, by writing files with make, or by inserting ConvertPojo rows straight into the history
 * DAO; it then opens the list through its tab and reads the rows of the video or audio page. Row
 * actions go through chooseFromMenu, which finds the popup's ListView through
 * WindowManagerGlobal's private view list. settle and runUntil let the main looper and background
 * threads run, settle for a fixed 2 s and runUntil until a condition holds or time runs out.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.dao.ConvertDaoImpl;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;
import com.selsavel.videomp3.view.ui.fragment.ListFileFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** My files lists the converted videos and audio and acts on them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class MyFilesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File videoDir;
    private File audioDir;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        grantStorage();
        // The app's output folders, as it makes them at its first start.
        videoDir = new File(publicDir(Environment.DIRECTORY_DCIM), "VideoEditorVideo");
        audioDir = new File(publicDir(Environment.DIRECTORY_DCIM), "VideoEditorAudio");
        video(new File(publicDir(Environment.DIRECTORY_DCIM), "source.mp4"), true);
    }

    @Test
    public void twoConversionsOfOneClipAreTwoFilesOnTheirPage() throws Exception {
        // The file is written before the activity starts, so the video page lists it.
        make(new File(videoDir, "clip.mp4"), "testsrc=duration=1:size=160x120");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File first = toAudio(activity);
        // Converting the same source twice must give two separate files in the audio folder.
        File second = toAudio(activity);

        assertEquals(audioDir, first.getParentFile());
        assertEquals(audioDir, second.getParentFile());
        assertTrue(first.exists() && second.exists() && !first.equals(second));
        ListFileFragment list = openMyFiles(activity);
        assertEquals(List.of("clip.mp4"), names(videoPage(list)));
        // The order of rows is not under test, so both lists are sorted before comparing.
        assertEquals(sorted(new ArrayList<>(List.of(first.getName(), second.getName()))), sorted(names(audioPage(list))));
    }

    @Test
    public void aConversionKeepsAnOlderNumberedOutputWhoseLowerNumberWasDeleted() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File first = toAudio(activity);
        String name = first.getName();
        // This builds the first output's name with "(2)" before the extension; for example,
        // "a.mp3" becomes "a(2).mp3". The next conversion must take a name distinct from both.
        File older = new File(audioDir, name.substring(0, name.lastIndexOf('.')) + "(2)" + name.substring(name.lastIndexOf('.')));
        Files.copy(first.toPath(), older.toPath());
        File next = toAudio(activity);

        assertTrue(next.exists() && !next.equals(first) && !next.equals(older));
    }

    @Test
    public void eachRowActionWorksOnAnAudioFileTheAppConverted() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File song = toAudio(activity);
        ListFileFragment list = openMyFiles(activity);

        row(audioPage(list), song.getName()).performClick();
        // A plain tap on the row starts a view intent on the file's path.
        Intent tap = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(song.getPath(), pathOf(tap.getData()));
        chooseFromMenu(row(audioPage(list), song.getName()), R.id.actionopenwith);
        assertEquals(song.getPath(), pathOf(shadowOf(activity).getNextStartedActivity().getData()));
        chooseFromMenu(row(audioPage(list), song.getName()), R.id.actionshare);
        // Share opens a chooser, whose EXTRA_INTENT holds the send intent with the file as its
        // stream.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(song.getPath(), pathOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));

        chooseFromMenu(row(audioPage(list), song.getName()), R.id.actioninfo);
        // The info dialog can appear after a delay, so the test waits for the dialog and its
        // filename view.
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtfilename) != null);
        assertEquals(song.getName(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtfilename)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // The device's retriever and player read the one-second file.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        chooseFromMenu(row(audioPage(list), song.getName()), R.id.actionsetas);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The ringtone is set asynchronously after the confirm button.
        runUntil(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
        assertEquals(song.getPath(), pathOf(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)));

        chooseFromMenu(row(audioPage(list), song.getName()), R.id.actioncut);
        // The cutter counts as loaded once selectionLength is above zero, and it should then cover
        // about the full 1000 ms.
        runUntil(() -> current(activity) instanceof AudioCutterFragment && ((AudioCutterFragment) current(activity)).selectionLength > 0);
        assertEquals(1000, ((AudioCutterFragment) current(activity)).selectionLength, 100);
    }

    @Test
    public void renameChangesTheFileOnDiskAndInTheList() throws Exception {
        File clip = make(new File(videoDir, "clip.mp4"), "testsrc=duration=1:size=160x120");
        ListFileFragment list = openMyFiles();

        EditText name = openRename(row(videoPage(list), "clip.mp4"));
        name.setText("holiday");
        okButton().performClick();
        // settle gives time to the rename on disk and the list's refresh.
        settle();

        assertFalse(clip.exists());
        assertTrue(new File(videoDir, "holiday.mp4").exists());
        assertEquals(List.of("holiday.mp4"), names(videoPage(list)));
    }

    @Test
    public void renameToAnEmptyTheSameOrAnotherFilesNameIsRefused() throws Exception {
        File clip = make(new File(videoDir, "clip.mp4"), "testsrc=duration=1:size=160x120");
        File other = make(new File(videoDir, "other.mp4"), "testsrc=duration=2:size=160x120");
        // The size is recorded so the test can show that other.mp4 was not overwritten.
        long otherSize = other.length();
        ListFileFragment list = openMyFiles();

        EditText name = openRename(row(videoPage(list), "clip.mp4"));
        // Blank text and the file's own name both leave OK disabled.
        name.setText("  ");
        assertFalse(okButton().isEnabled());
        name.setText("clip");
        assertFalse(okButton().isEnabled());

        // Another file's name is accepted by the button and then refused, with the labl_wrong
        // toast.
        name.setText("other");
        okButton().performClick();
        settle();

        assertTrue(clip.exists());
        assertEquals(otherSize, other.length());
        assertEquals(app.getString(R.string.labl_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("clip.mp4", "other.mp4"), sorted(names(videoPage(list))));
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File song = toAudio(activity);
        ListFileFragment list = openMyFiles(activity);

        chooseFromMenu(row(audioPage(list), song.getName()), R.id.actiondelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertFalse(song.exists());
        assertEquals(List.of(), names(audioPage(list)));
    }

    @Test
    public void stopOnARunningRowCancelsItsConversion() throws Exception {
        videoDir.mkdirs();
        File out = new File(videoDir, "long.mp4");
        ConvertPojo job = new ConvertPojo();
        job.videoaudioType = 0;
        job.totalDuration = 60000;
        job.destinationFilePath = out.getPath();
        // -re reads the source at its own rate, so this 60 s job is still running when stop is
        // tapped.
        job.commandString = "-y,,-re,,-f,,lavfi,,-i,,testsrc=duration=60:size=160x120,," + out.getPath();
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(app).getHistoryDao();
        dao.insert(job);
        ListFileFragment list = openMyFiles();
        // The service is started with flags 0 and start id 1.
        Robolectric.buildService(Ffmpeg_Service_New_kt.class).create().startCommand(0, 1);
        // Status 1 marks the job as running; the test waits for exactly one such row.
        runUntil(() -> dao.findByStatus(1).size() == 1);

        // This job is the only row on the video page, so child 0 is its row.
        videoPage(list).getChildAt(0).findViewById(R.id.imgmore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runUntil(() -> !Ffmpeg_Service_New_kt.converting);

        // Stopping cancels the service, deletes the row and removes the partial output.
        assertTrue(Ffmpeg_Service_New_kt.cancelled);
        assertEquals(0, dao.findByVideoType(0).size());
        assertFalse(out.exists());
        assertEquals(List.of(), names(videoPage(list)));
    }

    @Test
    public void stoppingTwoWaitingRowsInTurnStopsTheRowsTapped() throws Exception {
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(app).getHistoryDao();
        // Three waiting rows are inserted with no command, so none of them starts.
        for (String name : List.of("a.mp4", "b.mp4", "c.mp4")) {
            ConvertPojo job = new ConvertPojo();
            job.videoaudioType = 0;
            job.destinationFilePath = new File(videoDir, name).getPath();
            dao.insert(job);
        }
        ListFileFragment list = openMyFiles();
        List<String> shown = names(videoPage(list));

        // The second tap comes before the list's one-second refresh after the first.
        for (int i = 0; i < 2; i++) {
            row(videoPage(list), shown.get(i)).findViewById(R.id.imgmore).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Only 100 ms passes between taps, so the second tap lands before the one-second
            // refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle();

        // The two tapped rows are gone, and only the third remains.
        assertEquals(List.of(shown.get(2)), names(videoPage(list)));
    }

    private File make(File file, String source) throws Exception {
        // Parent folders are created first because the output folders may not exist yet.
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "quiet", "-f", "lavfi", "-i", source, file.getPath());
        return file;
    }

    /** Starts the app and taps the My files tab. */
    private ListFileFragment openMyFiles() throws Exception {
        return openMyFiles(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    private ListFileFragment openMyFiles(HomeActivity activity) throws Exception {
        // settle before the tab tap lets the activity's startup work finish.
        settle();
        activity.findViewById(R.id.ListFileFragment).performClick();
        settle();
        return (ListFileFragment) current(activity);
    }

    /** Video to audio of the source clip with the app's settings, then back home; returns the output. */
    private File toAudio(HomeActivity activity) throws Exception {
        // HomeActivity.videoListInfo must be set before converting; toAudio waits up to 30 s for
        // it.
        await(() -> HomeActivity.videoListInfo != null);
        File out = new File(convertToAudio(activity, openVideoToAudio(activity, "source.mp4")).destinationFilePath);
        // The home button brings the app back home, so another toAudio can start from there.
        activity.findViewById(R.id.imghome).performClick();
        idle();
        return out;
    }

    private RecyclerView videoPage(ListFileFragment list) {
        // getMBinding is the getter for the list fragment's binding.
        return list.myVideoListFragment.getMBinding().recyclerView;
    }

    private RecyclerView audioPage(ListFileFragment list) {
        return list.myAudioListFragment.getMBinding().recyclerView;
    }

    private View row(RecyclerView page, String name) {
        // Only laid-out rows are searched, and a missing name raises AssertionError.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (((TextView) page.getChildAt(i).findViewById(R.id.txtname)).getText().toString().equals(name)) {
                return page.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the row's more button, then the action in the menu that opens. */
    private void chooseFromMenu(View row, int action) throws Exception {
        row.findViewById(R.id.imgmore).performClick();
        settle();
        // The popup menu is its own window, outside the activity's view tree. The windows' root
        // views are read from WindowManagerGlobal's private mViews, and the last root is the one
        // added most recently.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> roots = (List<?>) views.get(windows);
        ListView menu = find((View) roots.get(roots.size() - 1), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == action) {
                // Clicking through getChildAt(i) relies on the menu's items all being laid out.
                menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
            }
        }
        settle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first and returns the first view of the type, or null if there is
        // none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private EditText openRename(View row) throws Exception {
        chooseFromMenu(row, R.id.actionrename);
        // The field is looked up in the rename dialog that the menu action has just opened.
        return ShadowDialog.getLatestDialog().findViewById(R.id.edtname);
    }

    private View okButton() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.txtok);
    }

    private static List<String> names(RecyclerView page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.getChildCount(); i++) {
            names.add(((TextView) page.getChildAt(i).findViewById(R.id.txtname)).getText().toString());
        }
        return names;
    }

    private static List<String> sorted(List<String> names) {
        // Sorts in natural order, in place, and returns the same list.
        names.sort(null);
        return names;
    }

    private void settle() throws Exception {
        // 20 rounds of 100 ms give 2 s of looper time, with real 20 ms sleeps so that background
        // threads also progress.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void runUntil(BooleanSupplier done) throws Exception {
        // This does not fail when the 20 s run out; it stops waiting and settles, and the test's
        // own assertions then catch a condition that never came true.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        settle();
    }
}
