/*
 * Tests the merge tool through its screens. setUp writes three small clips into DCIM with the
 * ffmpeg command-line tool, starts HomeActivity and taps the homeservice8 tile. Each test then
 * chooses clips in step 1 with pick, moves through the pages with step, presses a join button with
 * join and, when it checks output, runs the service with runService and probes the file. Results
 * are read straight from the static lists FragmentMergeStep1.selectedVideos and
 * FragmentMergeStep2.adapter, which every helper shares. The fixed clip lengths of 1, 2 and 1
 * seconds give each duration check its expected sum.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.convert.dao.ConvertDaoImpl;
import app.databinding2.MediaItemBinding;
import app.gallery.adapter.GalleryAdapter;
import app.ui.touch.ReorderTouchCallback;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.Audio_Video_Info_Model;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMerge;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep1;
import com.selsavel.videomp3.view.ui.fragment.videojoin.Interface.Home.FragmentMergeStep2;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class MergeTest {

    private HomeActivity activity;
    /**
     * These are rebuilt for each test: one lasts 1 s with sound, two lasts 2 s with sound, and
     * silent lasts 1 s without an audio stream.
     */
    private File one;
    private File two;
    private File silent;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        grantStorage();
        File dcim = publicDir(Environment.DIRECTORY_DCIM);
        one = video(new File(dcim, "one.mp4"), 1, true);
        two = video(new File(dcim, "two.mp4"), 2, true);
        silent = video(new File(dcim, "silent.mp4"), 1, false);
        // The activity is built after the clips, so all three are already on disk when it starts.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        tapTool(activity, R.string.homeservice8);
    }

    @Test
    public void twoVideosMergeIntoOneAsLongAsBoth() throws Exception {
        // The homeservice8 tap in setUp must land on the merge destination before any clip is
        // picked.
        assertEquals(R.id.MergeActivity, activity.navController.getCurrentDestination().getId());
        pick(one);
        pick(two);
        ConvertPojo job = join(false);

        // runService answers 2 when a job has reached status 2 and 3 otherwise. The expected
        // length is 1 s plus 2 s, so 3.0 s, with 0.15 s of tolerance.
        assertEquals(2, runService(job));
        assertEquals(3.0, seconds(job.destinationFilePath, "format=duration"), 0.15);
        // Both stream types must be present in this order, so the sound of both clips has been
        // kept.
        assertEquals("video\naudio", probe(new File(job.destinationFilePath), "stream=codec_type"));
    }

    @Test
    public void aFreeUsersThirdPickAsksForPremium() throws Exception {
        pick(one);
        pick(two);
        // tap is used rather than pick because pick waits for the selection to grow, and here it
        // must not grow, so pick would time out after 30 s.
        tap(silent);

        assertTrue(activity.premiumDialog.isAdded());
        assertEquals(2, FragmentMergeStep1.selectedVideos.size());
    }

    @Test
    public void draggingAClipInStepTwoChangesTheOrderOfTheInputs() throws Exception {
        pick(one);
        pick(two);
        // step(1) opens the second page, whose list holds the picked clips.
        step(1);
        RecyclerView rows = merge().step2.binding.recycleview;
        // The cut test reads adapter item 2 as selectedVideos.get(1), so adapter position i + 1
        // holds picked clip i. Moving position 2 onto 1 therefore swaps two ahead of one.
        new ReorderTouchCallback(FragmentMergeStep2.adapter).onMove(rows,
                rows.findViewHolderForAdapterPosition(2), rows.findViewHolderForAdapterPosition(1));
        // join(true) presses the other join button, the fading one, so that the fade filter below
        // appears in the command.
        ConvertPojo job = join(true);

        String command = job.commandString;
        // After the drag, the input that appears first in the command must be two's path.
        assertTrue(command, command.indexOf(two.getPath()) < command.indexOf(one.getPath()));
        // The fade-in is applied to the second video input, [1:v], with a start of 0.01 s and a
        // length of 0.3 s.
        assertTrue(command, command.contains("[1:v]setpts=PTS-STARTPTS,fade=in:st=0.01:d=0.3[v1]"));
        // The drag reorders the shared step-1 selection as well as the command.
        assertEquals(List.of(two.getPath(), one.getPath()), paths(FragmentMergeStep1.selectedVideos));
    }

    @Test
    public void aClipWithoutSoundMergesTheVideoOnly() throws Exception {
        pick(one);
        pick(silent);
        ConvertPojo job = join(false);

        // With no "[a]" label in the command, no audio is joined, because silent has no audio
        // stream.
        assertFalse(job.commandString, job.commandString.contains("[a]"));
        assertEquals(2, runService(job));
        assertEquals("video", probe(new File(job.destinationFilePath), "stream=codec_type"));
        // one and silent last 1 s each, so the output should last 2.0 s and hold only a video
        // stream.
        assertEquals(2.0, seconds(job.destinationFilePath, "format=duration"), 0.15);
    }

    @Test
    public void cuttingAClipReplacesItWithTheCut() throws Exception {
        pick(one);
        pick(two);
        step(1);
        RecyclerView rows = merge().step2.binding.recycleview;
        // Adapter position 2 is two, the 2 s clip; clicking it opens that clip in the editor.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // The cut is expected to last 1.5 s from a 2 s clip, so these five start taps together
        // trim 0.5 s.
        for (int i = 0; i < 5; i++) {
            merge().binding.contentBinding.txtStart.performClick();
        }
        idle();
        merge().binding.contentBinding.btnSave.performClick();
        // The save finishes in the background, so the test waits until selection index 1 no longer
        // points at two's file.
        await(() -> !FragmentMergeStep1.selectedVideos.get(1).path.equals(two.getPath()));

        String cut = FragmentMergeStep1.selectedVideos.get(1).path;
        assertEquals(1.5, seconds(cut, "format=duration"), 0.15);
        assertEquals(cut, FragmentMergeStep2.adapter.getItems().get(2).path);
        assertEquals(List.of(one.getPath(), cut), paths(FragmentMergeStep1.selectedVideos));
        // The total is one's 1000 ms plus the cut's 1500 ms, so 2500 ms.
        assertEquals(2500, FragmentMergeStep2.totalDurationMs);
        // The cut, which the media scan has not seen, opens in the editor too.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(cut, merge().inputFile.getPath());
        assertEquals(1000, merge().durationMs);
    }

    private FragmentMerge merge() {
        // This cast throws if the current destination is not the merge fragment.
        return (FragmentMerge) current(activity);
    }

    /** Taps the video's card in step 1's grid. */
    private void tap(File video) {
        GalleryAdapter grid = merge().step1.videoAdapter;
        // The list is searched by path, and the same index i is then used to find the view holder,
        // so the matching card must be laid out. The AssertionError is raised only when no
        // filtered video has the path.
        for (int i = 0; i < grid.getFilteredVideos().size(); i++) {
            if (grid.getFilteredVideos().get(i).path.equals(video.getPath())) {
                RecyclerView.ViewHolder holder = merge().step1.binding.firstRecycler.findViewHolderForAdapterPosition(i);
                ((MediaItemBinding) ((GalleryAdapter.GalleryViewHolder) holder).getBinding()).cardView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no video " + video);
    }

    /** Taps the video and waits for its probe and its flight into the selected strip. */
    private void pick(File video) throws Exception {
        // The size is taken before the tap, so the wait ends only once the selection has grown by
        // at least one.
        int picked = FragmentMergeStep1.selectedVideos.size();
        tap(video);
        await(() -> FragmentMergeStep1.selectedVideos.size() > picked);
    }

    /** Opens step 2 or 3 with the next button, as far as the given page. */
    private void step(int page) {
        // currentStep is read again on each round. For example, step(2) from currentStep 0 clicks
        // twice, and each click is followed by 300 ms of main-looper time for the page change.
        while (merge().currentStep < page) {
            merge().binding.fabAction.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /** Step 3's join button (with fade: the other one) and the job it queues. */
    private ConvertPojo join(boolean fade) {
        // Step 3 is page 2, and its two buttons start the join with or without the fade.
        step(2);
        (fade ? merge().step3.binding.secondButton : merge().step3.binding.firstButton).performClick();
        idle();
        // The DAO is cast to its implementation for findByStatus.
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        assertEquals(R.id.ConvertingActivity, activity.navController.getCurrentDestination().getId());
        // The first job with status 0 is the one that was queued. The merge tool stores type 8.
        ConvertPojo job = dao.findByStatus(0).get(0);
        assertEquals(8, job.type);
        return job;
    }

    /** Runs the started service on the job and returns its status once settled. */
    private int runService(ConvertPojo job) throws Exception {
        runStartedService();
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        // The wait ends once any job has status 2 or 3 and the service's converting flag has
        // cleared. The status is read across all jobs, not only this one, which holds here because
        // each test queues a single job.
        await(() -> dao.findByStatus(2).size() + dao.findByStatus(3).size() > 0 && !Ffmpeg_Service_New_kt.converting);
        return dao.findByStatus(2).isEmpty() ? 3 : 2;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 s, and passing it fails the test with "timed out". Each round moves
        // the main looper's clock on by 100 ms and sleeps 20 ms of real time, so background work
        // also moves forward.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static List<String> paths(List<Audio_Video_Info_Model> clips) {
        List<String> paths = new ArrayList<>();
        for (Audio_Video_Info_Model clip : clips) {
            paths.add(clip.path);
        }
        return paths;
    }

    private static File video(File file, int seconds, boolean sound) throws Exception {
        // testsrc draws a 160x120 picture at 10 frames a second for the given number of seconds.
        // With sound, a sine tone of the same length is added as AAC. -shortest ends the file at
        // the shorter stream.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds));
        if (sound) {
            command.addAll(List.of("-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:a", "aac"));
        }
        command.addAll(List.of("-shortest", file.getPath()));
        run(command.toArray(new String[0]));
        return file;
    }

    private static double seconds(String path, String entry) throws Exception {
        // The probe's text output is parsed as a double; any output that is not a number throws
        // NumberFormatException.
        return Double.parseDouble(probe(new File(path), entry));
    }
}
