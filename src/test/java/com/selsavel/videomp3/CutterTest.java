/*
 * Robolectric tests of the video cutter and the audio cutter, including the audio cutter's speed
 * mode. Each test reaches a cutter through Home's tool tile and Browse's scan list, moves the
 * range bar with synthetic touch events, fills the cutter's bottom sheet and runs the conversion
 * service. It then inspects the output with probe and maxVolume. The activity field is built on
 * the first openTool call of a test and reused after popping back to Home, which lets one test
 * open both cutters. ShadowMediaPlayer is told that any source lasts 10 s, matching the files that
 * makeVideo and makeSong produce.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.dao.ConvertDaoImpl;
import app.timeline.frame.ThumbnailSlot;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentAudioCut;
import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentVideoCut;
import com.selsavel.videomp3.view.ui.fragment.AudioCutterFragment;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;
import com.selsavel.videomp3.view.ui.fragment.VideoCutterFragment;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The video cutter, the audio cutter and its speed mode. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class CutterTest {

    /**
     * Null until openTool first builds the activity; later tools reuse it.
     */
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        grantStorage();
    }

    @Test
    public void anExactVideoCutKeepsTheDraggedRange() throws Exception {
        VideoCutterFragment cutter = openVideoCutter(makeVideo());

        // On the 10 s clip, thumb 0 at 30% and thumb 1 at 70% give a start of 3000 ms and a length
        // of 4000 ms, within 2 ms, shown as "00:04.0".
        drag(cutter.binding.rangeSeekBarView, cutter.binding.rangeSeekBarView.thumbs, 0, 30);
        drag(cutter.binding.rangeSeekBarView, cutter.binding.rangeSeekBarView.thumbs, 1, 70);
        assertEquals(3000, cutter.startPosition, 2);
        assertEquals(4000, cutter.selectionLength, 2);
        assertEquals("00:04.0", cutter.binding.txtdiff.getText().toString());
        // The stable mode re-encodes, so the output is h264 even though the source picture is
        // MPEG-4 Part 2.
        File out = cutVideo(cutter, false);

        assertEquals("part.mp4", out.getName());
        assertEquals(4.0, Double.parseDouble(probe(out, "format=duration")), 0.1);
        assertEquals("h264", probe(out, "stream=codec_name").split("\n")[0]);
    }

    @Test
    public void aFastVideoCutCopiesTheStreamsAndNudgesMoveTheRange() throws Exception {
        VideoCutterFragment cutter = openVideoCutter(makeVideo());

        // Dragging to 20% and 60% gives a start of 2000 ms and a length of 4000 ms; the two nudge
        // buttons then leave a start of 2100 ms and a length of 3800 ms.
        drag(cutter.binding.rangeSeekBarView, cutter.binding.rangeSeekBarView.thumbs, 0, 20);
        drag(cutter.binding.rangeSeekBarView, cutter.binding.rangeSeekBarView.thumbs, 1, 60);
        cutter.binding.imgHandleRight.performClick();
        cutter.binding.imgStart.performClick();
        idle();
        assertEquals(2100, cutter.startPosition, 2);
        assertEquals(3800, cutter.selectionLength, 4);
        File out = cutVideo(cutter, true);

        // The fast mode keeps the source's mpeg4 stream, so this is a copy; the 0.15 s tolerance
        // allows for cuts that fall between key frames, which come every 0.2 s.
        assertEquals(3.8, Double.parseDouble(probe(out, "format=duration")), 0.15);
        assertEquals("mpeg4", probe(out, "stream=codec_name").split("\n")[0]);
    }

    @Test
    public void anAudioCutDrawsTheWaveAndKeepsTheDraggedRangeInTheSheetsChoices() throws Exception {
        File song = makeSong();
        AudioCutterFragment cutter = openAudioCutter(song);
        File wave = new File(cutter.appAudioWaveFolder, "output.png");
        // The wave image is drawn at the screen's width and half the seek bar's height, and the
        // loading text is hidden once it exists.
        assertEquals(cutter.getScreenWidth() + "," + cutter.getSeekBarHeight() / 2, probe(wave, "stream=width,height"));
        assertEquals(View.GONE, cutter.mBinding.txtloading.getVisibility());

        drag(cutter.mBinding.rangeSeekBarView, cutter.mBinding.rangeSeekBarView.thumbs, 0, 20);
        drag(cutter.mBinding.rangeSeekBarView, cutter.mBinding.rangeSeekBarView.thumbs, 1, 50);
        // Thumbs at 20% and 50% select 30% of the song, so about 3000 ms of a 10 s song.
        assertEquals(cutter.durationMs * 0.3, cutter.selectionLength, 2);
        cutter.mBinding.imgdone.performClick();
        idle();
        BottomSheetFragmentAudioCut sheet = cutter.bottomSheetFragment;
        sheet.binding.edtname.setText("part");
        // Format index 2 makes the codec spinner show AAC, so the output is an .m4a file.
        sheet.binding.spnformat.setSelection(2);
        idle();
        assertEquals("AAC", sheet.binding.spnformatcodec.getSelectedItem());
        // With bitrate index 1, the output's stream bit rate comes out near 64 kbit/s, within 6.
        sheet.binding.spnbitrate.setSelection(1);
        sheet.binding.seekbarvolume.setProgress(50);
        File out = save(cutter);

        assertEquals("part.m4a", out.getName());
        assertEquals(cutter.selectionLength / 1000.0, Double.parseDouble(probe(out, "format=duration")), 0.1);
        assertEquals("aac", probe(out, "stream=codec_name"));
        assertEquals(64, Integer.parseInt(probe(out, "stream=bit_rate")) / 1000, 6);
        // At volume 50, the loudest sample is about 6 dB below the source's; 6 dB is a halving of
        // amplitude.
        assertEquals(maxVolume(song) - 6.0, maxVolume(out), 0.5);
    }

    @Test
    public void aTapOnThePlayButtonOverTheWavePlaysTheSong() throws Exception {
        AudioCutterFragment cutter = openAudioCutter(makeSong());
        // The player reports that it is ready, as a device's does after prepare().
        shadowOf(cutter.videoview).invokePreparedListener();
        // The play button appears only after the prepared callback fires.
        View play = cutter.mBinding.fabplay;
        assertEquals(View.VISIBLE, play.getVisibility());

        // Between the range bar's thumbs, the tap goes through the bar to the wave below.
        float x = play.getLeft() + play.getWidth() / 2f;
        float y = play.getTop() + play.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The tap is sent to the container at the button's centre, so it must pass through the
        // range bar to reach the wave and the button.
        cutter.mBinding.rlvideoview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cutter.mBinding.rlvideoview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One second on the main looper lets the click and the start of playback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(cutter.videoview.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
    }

    @Test
    public void aSongPickedOnTheFolderTabBeforeTheScanListsItStillLoadsInThePlayer() throws Exception {
        openAudioCutter(makeSong());
        // Made after the scan has run, in Downloads, so the scan list does not know the file; only
        // the folder tab can reach it.
        File fresh = new File(publicDir(Environment.DIRECTORY_DOWNLOADS), "fresh.mp3");
        run("ffmpeg", "-y", "-v", "quiet", "-f", "lavfi", "-i", "sine=duration=10", fresh.getPath());
        // Returns to Home so the audio tool can be opened again on the same activity.
        activity.getNavController().popBackStack(R.id.HomeFragment, false);
        idle();
        tapTool(activity, R.string.homeservice5);
        openFolder((FragmentBrowse) current(activity), fresh);
        // Passes once the cutter is showing and its probe has returned media information.
        await(() -> current(activity) instanceof AudioCutterFragment && ((AudioCutterFragment) current(activity)).getMediaInformation() != null);
        idle();

        assertNotNull(((AudioCutterFragment) current(activity)).getVideoUri());
    }

    @Test
    public void aSongChosenWithTheSystemPickerOpensInTheCutter() throws Exception {
        File song = makeSong();
        // Set before the activity is built, because this test opens the cutter without
        // openAudioCutter.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> HomeActivity.audioListInfo != null);
        tapTool(activity, R.string.homeservice5);
        ((FragmentBrowse) current(activity)).mbinding.imgmore.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri uri;
        // Looks up the song's row in the collection the picker was given, by its _data path, to
        // build the content URI a picker would return.
        try (Cursor c = activity.getContentResolver().query(pick.getData(), new String[]{"_id"}, "_data=?", new String[]{song.getPath()}, null)) {
            c.moveToFirst();
            uri = ContentUris.withAppendedId(pick.getData(), c.getLong(0));
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        await(() -> current(activity) instanceof AudioCutterFragment && ((AudioCutterFragment) current(activity)).getMediaInformation() != null);

        // The URI returned by the picker is resolved to the file path that the cutter receives.
        assertEquals(song.getPath(), ((AudioCutterFragment) current(activity)).getArguments().getString("path"));
    }

    @Test
    public void theSpeedModeAtTwiceHalvesTheLength() throws Exception {
        AudioCutterFragment cutter = openAudioCutter(makeSong());

        // The convert button shows the speed panel, and f2x selects twice the speed.
        cutter.mBinding.imgconvert.performClick();
        assertEquals(View.VISIBLE, cutter.mBinding.rlslowmotion.getVisibility());
        cutter.mBinding.f2x.performClick();
        File out = cutAudio(cutter);

        // The whole 10 s song at twice the speed lasts 5 s.
        assertEquals(5.0, Double.parseDouble(probe(out, "format=duration")), 0.1);
    }

    @Test
    public void theCuttersRefuseWhileAConversionRuns() throws Exception {
        File video = makeVideo();
        File song = makeSong();
        // The service's static flag is raised by hand, so both cutters see a conversion as
        // running.
        Ffmpeg_Service_New_kt.converting = true;

        VideoCutterFragment videoCutter = openVideoCutter(video);
        // The refused cutter loads no duration.
        assertEquals(0, videoCutter.duration);
        assertRefused();
        AudioCutterFragment audioCutter = openAudioCutter(song);
        assertEquals(0, audioCutter.durationMs);
        assertRefused();
    }

    private void assertRefused() {
        // The latest dialog must be the please-wait alert; dismissing it leaves the screen clear
        // before the next cutter opens.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.please_wait_until),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();
    }

    private VideoCutterFragment openVideoCutter(File video) throws Exception {
        // Waits until the scan lists the video; otherwise the row tapped in openTool would not
        // exist.
        return (VideoCutterFragment) openTool(R.string.homeservice2, video,
                () -> HomeActivity.videoListInfo != null && HomeActivity.videoListInfo.paths.contains(video.getPath()));
    }

    private AudioCutterFragment openAudioCutter(File song) throws Exception {
        // The device's player knows the song (10 s), as it does on a phone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        return (AudioCutterFragment) openTool(R.string.homeservice5, song,
                () -> HomeActivity.audioListInfo != null && HomeActivity.audioListInfo.paths.contains(song.getPath()));
    }

    /** Home's tool tile, then the file in Browse's list of the media scan; waits for the tool's probe. */
    private Fragment openTool(int tool, File file, BooleanSupplier scanned) throws Exception {
        // The first call builds the activity and waits for the scan; later calls pop back to Home
        // on the same activity.
        if (activity == null) {
            activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            await(scanned);
        } else {
            activity.getNavController().popBackStack(R.id.HomeFragment, false);
            idle();
        }
        tapTool(activity, tool);
        RecyclerView files = activity.findViewById(R.id.recycleviewvideolist);
        // If no row matches the file's name, nothing is clicked, and the caller's cast of the
        // returned Browse fragment throws.
        for (int i = 0; i < files.getChildCount(); i++) {
            View row = files.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtname)).getText().toString().equals(file.getName())) {
                // A video is picked on its picture; an audio row as a whole.
                (HomeActivity.mediaType == 0 ? row.findViewById(R.id.cardimg) : row).performClick();
            }
        }
        // About a second of real time with looper runs lets the tool open and its probe return.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        return (Fragment) current(activity);
    }

    /** Drags the thumb from its middle to the given percent of the bar, as a finger does. */
    private void drag(View bar, List<ThumbnailSlot> thumbs, int thumb, float percent) {
        // The target is the centre of a thumb placed at the given percent of the track. The track
        // is the bar's width less two thumb widths, and thumb 1 sits one width further right. With
        // a 1000 px bar and 50 px thumbs, thumb 0 at 30% goes to 0.3 × 900 + 0 + 25 = 295, and
        // thumb 1 at 70% goes to 0.7 × 900 + 50 + 25 = 705.
        int width = thumbs.get(thumb).width;
        float from = thumbs.get(thumb).leftPos + width / 2f;
        float to = percent / 100f * (bar.getWidth() - 2 * width) + thumb * width + width / 2f;
        long now = SystemClock.uptimeMillis();
        // Down, move and up are 50 ms apart at a fixed y of 10, inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, 10, 0));
        idle();
    }

    private File cutVideo(VideoCutterFragment cutter, boolean fast) throws Exception {
        // The cut button opens the video sheet. The fast or stable mode is picked, the name "part"
        // is entered, and OK starts the job that convert waits for.
        cutter.binding.imgCut.performClick();
        idle();
        BottomSheetFragmentVideoCut sheet = cutter.bottomSheetFragment;
        (fast ? sheet.binding.llradiofast : sheet.binding.llradiostable).performClick();
        sheet.binding.edtname.setText("part");
        sheet.binding.txtok.performClick();
        return convert(cutter.convertPojo);
    }

    private File cutAudio(AudioCutterFragment cutter) throws Exception {
        cutter.mBinding.imgdone.performClick();
        idle();
        return save(cutter);
    }

    private File save(AudioCutterFragment cutter) throws Exception {
        // OK on the audio sheet starts the cutter's job; its name and choices are whatever the
        // test set before.
        cutter.bottomSheetFragment.binding.txtok.performClick();
        return convert(cutter.convertPojo);
    }

    /** Runs the service that the converting screen started and returns the job's output once it is done. */
    private File convert(ConvertPojo job) throws Exception {
        idle();
        // The job must have opened the converting screen before its service is run.
        assertEquals(R.id.ConvertingActivity, activity.getNavController().getCurrentDestination().getId());
        runStartedService();
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        // Done when the service's flag has cleared and a status-2 row carries this job's key.
        await(() -> !Ffmpeg_Service_New_kt.converting && dao.findByStatus(2).stream().anyMatch(p -> p.key_id.equals(job.key_id)));
        return new File(job.destinationFilePath);
    }

    /** A 10 s video whose picture is MPEG-4 Part 2 with a key frame every 0.2 s, with sound. */
    private static File makeVideo() throws Exception {
        File video = new File(publicDir(Environment.DIRECTORY_DCIM), "clip.mp4");
        // -y overwrites the clip.mp4 left by any earlier run, and -shortest ends the file at the
        // shorter input.
        run("ffmpeg", "-y", "-v", "quiet", "-f", "lavfi", "-i", "testsrc=duration=10:size=160x120",
                "-f", "lavfi", "-i", "sine=duration=10", "-c:v", "mpeg4", "-g", "5", "-shortest", video.getPath());
        return video;
    }

    private static File makeSong() throws Exception {
        File song = new File(publicDir(Environment.DIRECTORY_MUSIC), "song.mp3");
        // A 10 s tone, the same length that the player shadow reports.
        run("ffmpeg", "-y", "-v", "quiet", "-f", "lavfi", "-i", "sine=duration=10", song.getPath());
        return song;
    }

    /** The loudest sample in dB, as ffmpeg's volumedetect reads it. */
    private static double maxVolume(File file) throws Exception {
        // Merging stderr into stdout puts ffmpeg's volumedetect report in the one stream that is
        // read, and reading it all before waitFor keeps the process from stalling on a full pipe.
        Process process = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor());
        // (?s) lets .* span lines, so only the number after "max_volume:" is kept; if the report
        // lacks that line, parseDouble throws.
        return Double.parseDouble(out.replaceAll("(?s).*max_volume: (\\S+) dB.*", "$1"));
    }
}
