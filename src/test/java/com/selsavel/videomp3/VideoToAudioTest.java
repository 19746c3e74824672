/*
 * Robolectric tests of the video-to-audio tool. They open clip.mp4 or the soundless mute.mp4 from
 * DCIM and set format, bitrate, advanced audio options and tags through the screen's bindings.
 * They convert with convertToAudio and check the result with the ffprobe executable. Spinner
 * choices go through select, which finds an entry by its text and idles so selection listeners run
 * before the next step. In the cover-art test a free user's tap opens the premium fragment, and a
 * purchase delivered to ConverterActivity's billing listener opens the image picker, whose result
 * the test feeds back through Robolectric's activity shadow.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.databinding2.AudioEditBindingBase;
import app.databinding2.DialogInputBinding;
import app.databinding2.VideoEditorBinding;
import app.media.convert.ConverterActivity;

import com.android.billingclient.api.Purchase;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.FragmentBrowse;
import com.selsavel.videomp3.view.ui.fragment.VideoToAudioFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class VideoToAudioTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        grantStorage();
        File dcim = publicDir(Environment.DIRECTORY_DCIM);
        video(new File(dcim, "clip.mp4"), true);
        // mute.mp4 gets false for the flag clip.mp4 sets; the refusal test expects it to have no
        // sound.
        video(new File(dcim, "mute.mp4"), false);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void aVideoBecomesAnMp3WithTheChosenSettingsAndTags() throws Exception {
        VideoToAudioFragment screen = openVideoToAudio(activity, "clip.mp4");
        VideoEditorBinding b = screen.binding;
        // The name typed between the two taps on imgEdit becomes the file name, so the output is
        // Sunset walk.mp3.
        b.imgEdit.performClick();
        b.edtName.setText("Sunset walk");
        b.imgEdit.performClick();
        select(b.spnFormat, ".mp3");
        // 96k reads back from ffprobe as bit_rate=96000.
        select(b.spnBitrate, "96k");

        b.rlAdvance.performClick();
        idle();
        AudioEditBindingBase advance = screen.bottomSheetAdvance.binding;
        // typeSpinner sets the sample rate (22050) and sortSpinner the channel count (1), as the
        // ffprobe assertion shows.
        select(advance.typeSpinner, "22050");
        select(advance.sortSpinner, "1");
        assertEquals("100%", advance.valueText.getText().toString());
        // The volume starts at 100%; progress 50 halves it, which shows in the command as
        // volume=0.5 after -af.
        advance.seekBar.setProgress(50);
        advance.actionButton.performClick();
        idle();

        b.rlEditTag.performClick();
        idle();
        DialogInputBinding tags = screen.editTagSheet.binding;
        // Field names do not match the tags: inputMax becomes the title, inputEnd the artist and
        // inputStart the album, as the TAG assertions show.
        tags.inputMax.setText("Sunset");
        tags.inputEnd.setText("Ana");
        tags.inputStart.setText("Trips");
        select(tags.spinnerUnit, "Jazz");
        // Picking a genre in spinnerUnit copies it into inputMin.
        assertEquals("Jazz", tags.inputMin.getText().toString());
        tags.buttonApply.performClick();
        idle();

        File mp3 = new File(convertToAudio(activity, screen).destinationFilePath);

        assertEquals("Sunset walk.mp3", mp3.getName());
        // The command string joins its arguments with double commas, so this finds -af followed by
        // volume=0.5.
        assertTrue(screen.convertPojo.commandString.contains(",,-af,,volume=0.5,,"));
        // ffprobe sorts its key=value lines, so these lists are in alphabetical order, not
        // ffprobe's output order.
        assertEquals(List.of("bit_rate=96000", "channels=1", "codec_name=mp3", "sample_rate=22050"),
                ffprobe("stream=codec_name,sample_rate,channels,bit_rate", mp3));
        assertEquals(List.of("TAG:album=Trips", "TAG:artist=Ana", "TAG:genre=Jazz", "TAG:title=Sunset"),
                ffprobe("format_tags=title,artist,album,genre", mp3));

        // The result screen opens the file and shares it.
        activity.findViewById(R.id.llopenwith).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(mp3.getPath(), pathOf(open.getData()));
        activity.findViewById(R.id.llshare).performClick();
        // Sharing goes through a chooser, so the shared intent is taken from the chooser's
        // EXTRA_INTENT before its EXTRA_STREAM is checked.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(mp3.getPath(), pathOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void aVideoWithoutSoundIsRefusedAndOkGoesBack() {
        tapTool(activity, R.string.homeservice4);
        openFolder(browse(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "mute.mp4"));
        // The alert arrives after the file is opened, so await waits until a dialog exists.
        await(() -> ShadowDialog.getLatestDialog() != null);

        // The app stays on VideoToAudioFragment while the error is up; only OK navigates back to
        // the browse destination.
        assertEquals(R.id.VideoToAudioFragment, activity.getNavController().getCurrentDestination().getId());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.labl_video_error), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.BrowseActivity, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aFreeUsersCoverArtTapAsksForPremiumAndOnceBoughtTheCoverIsMuxedIn() throws Exception {
        VideoToAudioFragment screen = openVideoToAudio(activity, "clip.mp4");
        select(screen.binding.spnFormat, ".mp3");
        screen.binding.rlEditTag.performClick();
        idle();
        DialogInputBinding tags = screen.editTagSheet.binding;
        // For a free user this tap, the cover-art tap of the test's name, opens the premium
        // fragment instead of the picker, so no activity is started for a result.
        tags.buttonCancel.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("premium").isAdded());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // The purchase opens the picker; the picked image becomes the cover.
        ConverterActivity.mBillingManager.listener.onPurchasesLoaded(Collections.singletonList(new Purchase(
                "{\"productId\":\"com.selsavel.videomp3.unlimitedpro\",\"purchaseToken\":\"t\",\"purchaseState\":0}", "verified")));
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = new File(publicDir(Environment.DIRECTORY_PICTURES), "cover.png");
        // A one-frame 64x64 red PNG; it is then looked up in MediaStore by its file path to build
        // the content Uri a picker would return.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1", png.getPath());
        Uri image;
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data=?", new String[]{png.getPath()}, null)) {
            c.moveToFirst();
            image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
        }
        // receiveResult hands the picked Uri to the activity as if the picker had returned it,
        // after which the tag sheet shows layoutEnd.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        idle();
        assertEquals(View.VISIBLE, tags.layoutEnd.getVisibility());
        tags.buttonApply.performClick();

        // With a cover the result is at addcoverdestinationFilePath, and it holds two streams: the
        // mp3 audio and the png picture.
        File mp3 = new File(convertToAudio(activity, screen).addcoverdestinationFilePath);
        assertEquals(List.of("codec_name=mp3", "codec_name=png"), ffprobe("stream=codec_name", mp3));
    }

    private FragmentBrowse browse() {
        return (FragmentBrowse) current(activity);
    }

    private static void select(android.widget.Spinner spinner, String item) {
        // Entries are compared through String.valueOf, so adapters of any item type match; a
        // missing entry fails the test with "no " and the item instead of keeping the old
        // selection.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The entries ffprobe reads back, one "key=value" each, sorted. */
    private static List<String> ffprobe(String entries, File file) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero ffprobe exit fails the test; the output is read to its end first, so the
        // process cannot stall on a full pipe.
        assertEquals(0, process.waitFor());
        return out.lines().sorted().collect(Collectors.toList());
    }
}
