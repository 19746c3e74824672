/*
 * Robolectric tests that drive HomeActivity through the converter, rotate, compress and resolution
 * flows, then read back the files the real ffmpeg run writes with the ffprobe executable. Each
 * test taps views with click, which idles after performClick. It steps through option screens with
 * nextUntil and ends with convert, which starts the conversion, runs the started service and waits
 * for a finished history row. Tests share static state: AppState is reset and
 * HomeActivity.serviceType is set directly. tearDown empties the KingPojo table and deletes the
 * output, so one test's finished row cannot answer the next test's lookup.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.dialog.LowResolutionDialog;
import com.selsavel.videomp3.view.ui.dialog.PremiumDialog;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Convert_Confirm;
import com.selsavel.videomp3.view.ui.fragment.VideoDetailFragment;

import app.media.convert.ConverterActivity;

import app.convert.dao.ConvertDaoImpl;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class VideoConverterTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    /**
     * The DCIM clip most tests convert; the details screen reports it as 160x120.
     */
    private File clip;
    /**
     * Set by convert so tearDown can delete the file; stays null in tests that never convert.
     */
    private File output;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        grantStorage();
        clip = video(new File(publicDir(Environment.DIRECTORY_DCIM), "clip.mp4"), true);
        // Spinners report a selection once laid out, as on a device (their listeners read the shown entry).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // System properties are JVM-wide, so the spinner setting is cleared to keep it out of test
        // classes that run later.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        if (output != null) output.delete();
        // convert takes the first row with status 2, so a finished row left by an earlier test
        // would point it at a file that is already deleted.
        VideoConverterDatabase.getInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM KingPojo");
    }

    @Test
    public void theConverterTurnsAVideoIntoTheChosenDevicesFormatAndSize() throws Exception {
        tapTool(activity, R.string.homeservice1);
        tapVideo(activity, "clip.mp4");
        // await holds until the details screen has filled in the probed resolution; the name and
        // audio codec are read only after that.
        await(() -> text(R.id.txt_resolution).equals("160x120"));
        assertEquals("clip.mp4", text(R.id.txtname));
        assertEquals("aac", text(R.id.txt_audio_codec));

        click(R.id.myFAB);
        ViewGroup circle = activity.findViewById(R.id.framecircular);
        // The device picker lays out 12 entries; index 3 is 3GP, whose output the last assertion
        // checks as h263 at 176x144.
        assertEquals(12, circle.getChildCount());
        assertEquals("3GP", ((TextView) circle.getChildAt(3).findViewById(R.id.txt_title)).getText().toString());
        circle.getChildAt(3).performClick();
        click(R.id.fab_right1);
        assertEquals(R.id.Fragment_Option_Select, destination());

        // A free user's "(Pro)" format goes back to the device's and the premium dialog opens.
        Spinner formats = activity.findViewById(R.id.spinner_video_formate);
        formats.setSelection(formats.getCount() - 1);
        idle();
        assertEquals("3GP", formats.getSelectedItem());
        dismissPremiumDialog();

        nextUntil(R.id.Fragment_Convert_Confirm);
        assertEquals("MP4", text(R.id.txt_from));
        assertEquals("3GP", text(R.id.txt_to));
        File out = convert();

        assertTrue(out.getName().endsWith(".3gp"));
        // The source is 160x120 but the output is 176x144, so the chosen device's size is applied,
        // not the source's.
        assertEquals("h263,176,144", probe(out, "stream=codec_name,width,height", "v:0"));
    }

    @Test
    public void rotateTurnsTheVideoAQuarter() throws Exception {
        tapTool(activity, R.string.homeservice10);
        tapVideo(activity, "clip.mp4");
        click(R.id.myFAB);
        assertEquals(R.id.Fragment_Option_Select, destination());

        nextUntil(R.id.Fragment_Convert_Confirm);
        // The confirm screen shows the rotation where a target size would go; the 160x120 clip
        // comes out 120 wide and 160 high.
        assertEquals("Rotate\n(90° clockwise)", text(R.id.txt_resolution_dest));
        assertEquals("120,160", probe(convert(), "stream=width,height", "v:0"));
    }

    /** The compress tile asks for premium first (PremiumTest); here a free user reaches the options as openFile routes tool 9. */
    @Test
    public void compressStaysLockedForAFreeUserAndShrinksTheVideoOncePremiumIsBought() throws Exception {
        HomeActivity.serviceType = 9;
        VideoDetailFragment.Companion.navigateToDetail(activity, clip.getPath());
        idle();
        click(R.id.myFAB);

        // Reaching the option screen here also shows the premium dialog, which
        // dismissPremiumDialog asserts is up before closing it.
        click(R.id.fab_right);
        assertEquals(R.id.Fragment_Option_Select, destination());
        dismissPremiumDialog();

        // Hands a purchase straight to the billing manager's listener; Purchase maps every state
        // but 4 to PURCHASED, so state 0 counts as bought and compression unlocks without a
        // billing flow.
        ConverterActivity.mBillingManager.listener.onPurchasesLoaded(Collections.singletonList(new Purchase(
                "{\"productId\":\"com.selsavel.videomp3.unlimitedpro\",\"purchaseToken\":\"token\",\"purchaseState\":0}", "verified")));
        idle();
        nextUntil(R.id.Fragment_Convert_Confirm);
        assertEquals("(Compress)", text(R.id.txt_resolution_dest));
        File out = convert();
        // Passes only if the output is non-empty and strictly smaller than the source clip.
        assertTrue(out.length() > 0 && out.length() < clip.length());
    }

    @Test
    public void aFreeUsersVideoAbove1080pGoesOnAt1080p() throws Exception {
        // big.mp4 sits next to clip.mp4 in DCIM; at 2560x1440 it is above the 1080p a free user
        // may keep.
        File big = new File(clip.getParentFile(), "big.mp4");
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=2560x1440:rate=1:duration=1",
                "-c:v", "mpeg4", big.getPath());
        HomeActivity.serviceType = 1;
        VideoDetailFragment.Companion.navigateToDetail(activity, big.getPath());
        idle();
        click(R.id.myFAB);
        click(R.id.fab_right1);

        // Next is tapped on each pass until the low-resolution dialog shows up among the current
        // screen's child fragments.
        await(() -> {
            click(R.id.fab_right);
            return screen().getChildFragmentManager().findFragmentByTag("lowresolution") != null;
        });
        LowResolutionDialog dialog = (LowResolutionDialog) screen().getChildFragmentManager().findFragmentByTag("lowresolution");
        assertEquals(activity.getString(R.string.labl_low_resolution), dialog.binding.negativeButton.getText().toString());
        // The negative button, labelled labl_low_resolution, goes on at 1080p: 2560x1440 becomes
        // 1920x1080 on the confirm screen and a scale=1920:1080 filter in the command.
        dialog.binding.negativeButton.performClick();
        idle();
        assertEquals(R.id.Fragment_Convert_Confirm, destination());
        assertEquals("1920x1080", text(R.id.txt_resolution_dest));
        assertTrue(((Fragment_Convert_Confirm) screen()).getCommand().contains("scale=1920:1080"));
    }

    private Fragment screen() {
        return (Fragment) current(activity);
    }

    private void dismissPremiumDialog() {
        PremiumDialog dialog = (PremiumDialog) activity.getSupportFragmentManager().findFragmentByTag("premium");
        assertTrue(dialog.getDialog().isShowing());
        dialog.dismiss();
        idle();
    }

    /**
     * The lambda taps Next each time await evaluates it, so the flow moves one screen per pass
     * until the wanted destination is current.
     */
    private void nextUntil(int destination) throws Exception {
        await(() -> {
            click(R.id.fab_right);
            return destination() == destination;
        });
    }

    /** Starts the conversion on the confirm screen, runs the service and returns the finished output. */
    private File convert() throws Exception {
        click(R.id.fab_right);
        runStartedService();
        ConvertDaoImpl dao = (ConvertDaoImpl) VideoConverterDatabase.getInstance(activity).getHistoryDao();
        // Waiting for converting to turn false as well as for a status-2 row keeps the path from
        // being read while the service is still busy.
        await(() -> !dao.findByStatus(2).isEmpty() && !Ffmpeg_Service_New_kt.converting);
        // The first finished row belongs to this test, because tearDown empties the table between
        // tests.
        output = new File(dao.findByStatus(2).get(0).destinationFilePath);
        return output;
    }

    private static String probe(File file, String entries, String stream) throws Exception {
        // csv=p=0 drops the section name, so a selected stream prints only its values joined by
        // commas, e.g. h263,176,144 for codec, width and height.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entries,
                "-of", "csv=p=0", file.getPath()).start();
        // Output is read to its end before waitFor, so the process cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    /**
     * Id of the navigation destination now shown, compared with fragment ids from the nav graph.
     */
    private int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Idling after each click lets the navigation and UI work it posts run before the next
        // step or assertion.
        activity.findViewById(id).performClick();
        idle();
    }

}
