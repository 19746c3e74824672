/*
 * Tests the speed tool (Fragment_Slow_Motion) and the reverse tool (Fragment_Reverse_Video) on
 * clips of 2 s and 4 s that setUp makes with ffmpeg. A screen is reached either the user's way
 * with pick, through the home tile and a tap on the clip in the browse grid, or directly with
 * open, which navigates with a bundle and may carry a job coming back for editing. advance sets a
 * preset in the advance dialog. After that, the play or right button yields a ConvertPojo, which
 * is read from the screen's field or caught as an EventBus event in returned. runService runs the
 * started service and gives the job's status, and the outputs are measured with ffprobe and
 * compared frame by frame.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.dao.ConvertDaoImpl;
import app.video.convert.model.ConvertPojoWrapper;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.dialog.AdvanceDialog;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Reverse_Video;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Slow_Motion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Slow or fast motion (tool 2) and reverse video (tool 3). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class MotionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This fills only while the instance is registered on EventBus, which only the per-speed test
     * does, and it keeps jobs in the order they arrive.
     */
    private final List<ConvertPojo> returned = new ArrayList<>();
    /**
     * The locale is captured at construction so that tearDown can restore it after the
     * decimal-comma test changes it.
     */
    private final Locale locale = Locale.getDefault();
    private HomeActivity activity;
    private File clip;
    private File longClip;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // The device's media, as the browse screen lists them.
        grantStorage();
        clip = makeVideo("clip.mp4", 2);
        longClip = makeVideo("long.mp4", 4);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // tearDown runs after every test, including those that never registered.
        EventBus.getDefault().unregister(this);
        Locale.setDefault(locale);
    }

    @Subscribe
    public void onReturned(ConvertPojoWrapper wrapper) {
        returned.add(wrapper.pojo);
    }

    @Test
    public void twiceAsFastHalvesTheVideoAndHalfSpeedDoublesIt() throws Exception {
        // sign 1 picks 2x, so the 2 s clip should give 1.0 s of video and of audio; sign -1 picks
        // 0.5x and should give 4.0 s.
        ConvertPojo fast = speedUp(1);
        assertEquals(2, runService(fast));
        assertEquals(1.0, duration(fast.destinationFilePath, "v"), 0.1);
        assertEquals(1.0, duration(fast.destinationFilePath, "a"), 0.1);
        // Commands are stored as arguments joined by ",,". Spinner position 1, as passed to
        // advance, shows up as this preset.
        assertTrue(fast.commandString.contains("-preset,,superfast"));

        ConvertPojo slow = speedUp(-1);
        assertEquals(2, runService(slow));
        assertEquals(4.0, duration(slow.destinationFilePath, "v"), 0.1);
        assertEquals(4.0, duration(slow.destinationFilePath, "a"), 0.1);
    }

    /** Tool 2 on video: 2x (sign 1) or 0.5x (sign -1), keeping the audio in the advance dialog. */
    private ConvertPojo speedUp(int sign) throws Exception {
        Fragment_Slow_Motion screen = pick(R.string.homeservice3, R.id.Fragment_Slow_Motion);
        // The source is probed asynchronously, and the dialog and buttons are used only after
        // mediaInformation is set.
        await(() -> screen.mediaInformation != null);
        advance(screen.binding.imgPrevious, () -> screen.advanceDialog, 1);
        (sign > 0 ? screen.binding.txtEnd : screen.binding.txtDuration).performClick();
        screen.binding.imgPlay.performClick();
        return screen.convertInfo;
    }

    @Test
    public void eachSpeedWritesItsFiltersAndLengthAndReturnedJobsKeepTheirSpeed() throws Exception {
        EventBus.getDefault().register(this);
        // The choices left to right: 0.25x, 0.5x, 0.75x, 1x, 2x, 3x, 4x; the number is setpts' factor.
        double[] factors = {4, 2, 4 / 3.0, 1, 0.5, 1 / 3.0, 0.25};
        for (int i = 0; i < factors.length; i++) {
            // A fresh, empty job is passed, so every round opens the screen as an edit of a new
            // job.
            Fragment_Slow_Motion screen = openSlowMotion(clip, new ConvertPojo());
            advance(screen.binding.imgPrevious, () -> screen.advanceDialog, 0);
            View[] choices = {screen.binding.txtBitrate, screen.binding.txtDuration, screen.binding.txtRight,
                    screen.binding.txtSize, screen.binding.txtEnd, screen.binding.txtTitle, screen.binding.txtSubtitle};
            choices[i].performClick();
            // Play is enabled only for speeds other than 1x, so the 1x round stops after this
            // check.
            assertEquals(factors[i] != 1, screen.binding.imgPlay.isEnabled());
            if (factors[i] == 1) continue;
            screen.binding.imgPlay.performClick();
            // Play posts the job, so the newest entry in returned is the job for this round.
            ConvertPojo job = returned.get(returned.size() - 1);
            checkSpeed(job, factors[i], screen.mediaInformation.getDuration());
            // The stored type is the 1-based position of the choice, so 4x is 7.
            assertEquals(i + 1, job.selectedSlowmotion_type);
        }
        // A job sent back to the selection sheet reopens with its speed (here 4x), chosen before the probe ends.
        Fragment_Slow_Motion screen = openSlowMotion(clip, returned.get(returned.size() - 1));
        advance(screen.binding.imgPrevious, () -> screen.advanceDialog, 0);
        screen.binding.imgPlay.performClick();
        checkSpeed(returned.get(returned.size() - 1), 0.25, screen.mediaInformation.getDuration());
    }

    private static void checkSpeed(ConvertPojo job, double factor, long sourceMs) {
        // The format uses Locale.US and two decimals, so 4/3 must appear as "setpts=1.33*PTS"
        // whatever the default locale.
        assertTrue(job.commandString, job.commandString.contains(String.format(Locale.US, "setpts=%.2f*PTS", factor)));
        double tempo = 1;
        // Several atempo filters may be chained and their values multiply. For 0.25x the product
        // must come to 0.25, the inverse of the factor 4.
        Matcher atempo = Pattern.compile("atempo=([0-9.]+)").matcher(job.commandString);
        while (atempo.find()) tempo *= Double.parseDouble(atempo.group(1));
        assertEquals(1 / factor, tempo, 0.001);
        // totalDuration in milliseconds is the source length times the factor, within 2 ms. For
        // example, 2000 ms at 4x gives 500.
        assertEquals(sourceMs * factor, job.totalDuration, 2);
        assertEquals(2, job.type);
    }

    @Test
    public void reversedVideoStartsWithTheSourcesLastFrame() throws Exception {
        Fragment_Reverse_Video screen = pick(R.string.homeservice7, R.id.Fragment_Reverse_Video);
        await(() -> screen.mediaInformation != null);
        // This screen opens the dialog from imgPlay and starts the job from imgRight. Position 5
        // is the preset that appears as "medium" in the command.
        advance(screen.mBinding.imgPlay, () -> screen.adcanceDialog, 5);
        screen.mBinding.imgRight.performClick();
        ConvertPojo job = screen.convertPojo;

        assertEquals(2, runService(job));
        assertTrue(job.commandString, job.commandString.contains("-preset,,medium,,-vf,,reverse,,-af,,areverse"));
        // The source runs 2 s at 25 frames a second, so frames 0 to 49, and frame 49 is its last.
        // A mean difference under 2 matches it, and over 8 from frame 0 shows the two ends really
        // differ.
        byte[] first = frame(new File(job.destinationFilePath), 0);
        assertTrue(difference(first, frame(clip, 49)) < 2);
        assertTrue(difference(first, frame(clip, 0)) > 8);
        // Audio is kept in full, 2.0 s, together with the reversed video.
        assertEquals(2.0, duration(job.destinationFilePath, "a"), 0.1);
    }

    @Test
    public void aNarrowedRangeIsReversedAloneAlsoUnderADecimalCommaLanguage() throws Exception {
        Fragment_Reverse_Video screen = openReverse(longClip);
        // The German locale is set after the screen opens and before the range is moved, so the
        // job is built where the decimal mark is a comma; the command must still show "1.5".
        Locale.setDefault(Locale.GERMANY);
        // The start's plus button moves the range's start 100 ms on.
        for (int i = 0; i < 15; i++) {
            screen.mBinding.imgThumbEnd.performClick();
            idle();
        }
        screen.mBinding.imgRight.performClick();
        ConvertPojo job = screen.convertPojo;

        assertEquals(2, runService(job));
        assertTrue(job.commandString, job.commandString.startsWith("-y,,-ss,,1.5,,-t,,2.5,,"));
        assertEquals(2.5, duration(job.destinationFilePath, "v"), 0.15);
    }

    @Test
    public void bothRefuseToStartWhileAConversionRuns() throws Exception {
        // The flag is set before either screen opens, so both meet a running conversion from the
        // start.
        Ffmpeg_Service_New_kt.converting = true;

        Fragment_Slow_Motion slow = openSlowMotion(clip, null);
        assertRefused();
        // A refused screen sets no play listener and never probes its source.
        assertFalse(slow.binding.imgPlay.hasOnClickListeners());
        assertNull(slow.mediaInformation);

        Fragment_Reverse_Video reverse = open(R.id.toFragment_Reverse_Video, 3, clip, null);
        assertRefused();
        assertFalse(reverse.mBinding.imgRight.hasOnClickListeners());
        assertNull(reverse.mediaInformation);
    }

    private void assertRefused() {
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The refusal is the latest dialog, and its message must be exactly the please_wait_until
        // string.
        assertEquals(activity.getString(R.string.please_wait_until), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();
    }

    /** Opens the advance dialog, picks the preset at position and keeps the audio checked, then OK. */
    private void advance(View button, Supplier<AdvanceDialog> dialog, int position) {
        button.performClick();
        idle();
        // Reverse audio must already be checked when the dialog opens; the test only asserts it
        // and never sets it.
        assertTrue(dialog.get().binding.reverseAudioCheck.isChecked());
        dialog.get().binding.reduceSpinner.setSelection(position);
        dialog.get().binding.doneButton.performClick();
        idle();
    }

    private Fragment_Slow_Motion openSlowMotion(File video, ConvertPojo returning) throws Exception {
        Fragment_Slow_Motion screen = open(R.id.toFragment_Slow_Motion, 2, video, returning);
        // A refused screen never probes, so waiting here while converting would only time out.
        if (!Ffmpeg_Service_New_kt.converting) await(() -> screen.mediaInformation != null);
        return screen;
    }

    private Fragment_Reverse_Video openReverse(File video) throws Exception {
        Fragment_Reverse_Video screen = open(R.id.toFragment_Reverse_Video, 3, video, null);
        await(() -> screen.mediaInformation != null);
        return screen;
    }

    /** The user's way: Home, the tool's tile, then a tap on the clip in Browse's grid. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T pick(int tile, int destination) throws Exception {
        // Going back to the home tab first lets speedUp call pick twice, each time starting from
        // the grid.
        activity.openTab(0, 0);
        idle();
        tapTool(activity, tile);
        RecyclerView grid = activity.findViewById(R.id.recycleviewvideolist);
        // Only laid-out cards are searched, and each card whose name matches the clip is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.txtname)).getText().toString().equals(clip.getName())) {
                grid.getChildAt(i).findViewById(R.id.cardimg).performClick();
            }
        }
        // Navigation to the tool happens after the click, so the test waits for the destination
        // id.
        await(() -> activity.getNavController().getCurrentDestination().getId() == destination);
        return (T) current(activity);
    }

    /** As the browse screen hands a picked file to the tool; the selection sheet sends a job to edit instead. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(int action, int tool, File video, ConvertPojo returning) {
        // The static service type is set as the browse screen would set it before handing over the
        // file.
        HomeActivity.serviceType = tool;
        Bundle args = new Bundle();
        args.putString("path", video.getPath());
        args.putInt("type", tool);
        // A returning job takes the video's path and goes in as a Parcelable with isreturn set.
        if (returning != null) {
            returning.sourceFilePath = video.getPath();
            args.putBoolean("isreturn", true);
            args.putParcelable("data", returning);
        }
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(action, args);
        idle();
        // After navigate and idle, the primary navigation fragment is the screen just opened.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the service the converting screen started and returns the job's status (-1: gone). */
    private int runService(ConvertPojo job) throws Exception {
        // Idling first gives the converting screen its turn before the started service is run.
        idle();
        runStartedService();
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        // statusOf answers -1 once the row is gone. The wait ends when converting is cleared and
        // the job's status is 2 or more, or the job is gone.
        await(() -> !Ffmpeg_Service_New_kt.converting && (statusOf(dao, job.key_id) >= 2 || statusOf(dao, job.key_id) == -1));
        return statusOf(dao, job.key_id);
    }

    /** A test picture with a running counter (25 frames a second) and a tone, seconds long. */
    private static File makeVideo(String name, int seconds) throws Exception {
        File video = new File(publicDir(Environment.DIRECTORY_DCIM), name);
        run("ffmpeg", "-y", "-v", "quiet", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", video.getPath());
        return video;
    }

    private static double duration(String path, String stream) throws Exception {
        // Only the first stream of the given type is selected, and only its duration is printed as
        // a bare number.
        Process probe = new ProcessBuilder("ffprobe", "-v", "quiet", "-select_streams", stream + ":0",
                "-show_entries", "stream=duration", "-of", "csv=p=0", path).start();
        return Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim());
    }

    /** Frame number n as 40x30 grey pixels. */
    private static byte[] frame(File video, int n) throws Exception {
        // The comma inside eq is escaped because a bare comma separates filters. The frame is
        // scaled to 40x30 grey, and one raw frame is written to stdout, which is 1200 bytes.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "quiet", "-i", video.getPath(), "-vf",
                "select=eq(n\\," + n + "),scale=40:30,format=gray", "-frames:v", "1", "-f", "rawvideo", "-").start();
        byte[] pixels = ffmpeg.getInputStream().readAllBytes();
        assertEquals(40 * 30, pixels.length);
        return pixels;
    }

    /** Mean absolute difference of two grey pictures (0-255). */
    private static double difference(byte[] a, byte[] b) {
        long sum = 0;
        // Masking with 0xff turns each signed byte into its 0 to 255 grey value before the
        // difference is taken.
        for (int i = 0; i < a.length; i++) sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        return (double) sum / a.length;
    }
}
