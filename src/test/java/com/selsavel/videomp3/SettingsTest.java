/*
 * Checks the Settings tab of HomeActivity: the language choice, the feedback form, and the colour
 * and dark-mode theme choices. A choice of language, colour or mode finishes the activity.
 * Robolectric only records the restart intent, so chooseAndRestart and the colour test build the
 * next HomeActivity from that intent and assert on the new instance. The feedback test instead
 * reads the JSON-lines file that the app writes in its files folder. setUp calls AppState.reset
 * before every test, so no test depends on the order the tests run in.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.ListFileFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from the state this reset sets up.
        AppState.reset();
    }

    /** HomeActivity with the Settings tab open, as the bottom bar opens it. */
    private static HomeActivity openSettings() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // SettingFragment is the id of the bottom-bar item, so this click goes through the same
        // navigation a user's tap does.
        activity.findViewById(R.id.SettingFragment).performClick();
        idle();
        return activity;
    }

    /** Picks row which of the single-choice dialog on screen, then starts the HomeActivity it restarts. */
    private static HomeActivity chooseAndRestart(Activity activity, int which) {
        // Assumes the most recent dialog is the appcompat single-choice list that was just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position which, also passed as the row id, with no view; the list's click handler
        // acts on the position.
        dialog.getListView().performItemClick(null, which, which);
        idle();
        // The choice finishes this activity; the restart exists only as a recorded intent at this
        // point.
        assertTrue(activity.isFinishing());
        // Builds the new activity from the recorded intent, so whatever the intent carries, such
        // as the tab to open, reaches the restarted screen.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        return restarted;
    }

    @Test
    public void choosingALanguageRestartsHomeInItOnTheSettingsTab() {
        HomeActivity activity = openSettings();
        activity.findViewById(R.id.txtlanguage).performClick();
        idle();

        // "Svenska", the 25th of the 26 languages.
        HomeActivity restarted = chooseAndRestart(activity, 24);

        // The app name in Swedish shows that resources now resolve in the chosen locale.
        assertEquals("Video till MP3-omvandlare", restarted.getString(R.string.app_name));
        // The restarted activity opens on the Settings tab rather than the default home screen.
        assertEquals(R.id.SettingFragment, restarted.navController.getCurrentDestination().getId());
        assertTrue(((TextView) restarted.findViewById(R.id.txtlanguage)).getText().toString().contains("Svenska"));
    }

    @Test
    public void feedbackNeedsAnEmailAndANameAndIsStoredByTheDatabase() throws Exception {
        HomeActivity activity = openSettings();
        activity.findViewById(R.id.txtfeedback).performClick();
        idle();
        // The form is shown in a PopupWindow, found as the application's most recent popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View form = popup.getContentView();
        EditText email = form.findViewById(R.id.edttextemail);
        EditText detail = form.findViewById(R.id.edttextdetail);
        // The app's feedback store writes one JSON line per entry to this file, which the test
        // reads back.
        File database = new File(activity.getFilesDir(), "firebase-database.jsonl");

        // An email of spaces alone counts as missing; the value stored later is trimmed too.
        email.setText("   ");
        detail.setText("Converts fast");
        form.findViewById(R.id.cardsubmit).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_enter_email), ShadowToast.getTextOfLatestToast());

        email.setText(" user@example.com ");
        detail.setText("");
        form.findViewById(R.id.cardsubmit).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_enter_name), ShadowToast.getTextOfLatestToast());
        // Neither failed attempt wrote anything, and the form stays open for a correction.
        assertFalse(database.exists());
        assertTrue(popup.isShowing());

        detail.setText("Converts fast");
        form.findViewById(R.id.cardsubmit).performClick();
        idle();
        List<String> lines = Files.readAllLines(database.toPath(), StandardCharsets.UTF_8);
        assertEquals(1, lines.size());
        // Each entry is stored under Feedback/- followed by a lower-case hex key, with the fields
        // in a nested value object.
        assertTrue(lines.get(0), lines.get(0).matches("\\{\"path\":\"Feedback/-[0-9a-f]+\",\"value\":\\{.*}}"));
        assertTrue(lines.get(0), lines.get(0).contains("\"Feedback\":\"Converts fast\""));
        // Stored without the spaces typed around it.
        assertTrue(lines.get(0), lines.get(0).contains("\"Email\":\"user@example.com\""));
        // The form has no phone field, so Phone is stored as an empty string.
        assertTrue(lines.get(0), lines.get(0).contains("\"Phone\":\"\""));
        assertEquals(activity.getString(R.string.submitted), ShadowToast.getTextOfLatestToast());
        // A successful submit closes the form.
        assertFalse(popup.isShowing());
    }

    @Test
    public void aColourAndADarkModeAreAppliedAfterTheRestart() {
        HomeActivity activity = openSettings();
        activity.findViewById(R.id.linear_theme).performClick();
        idle();
        RecyclerView colours = activity.findViewById(R.id.recycler);
        // Red, the 4th colour.
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        assertTrue(activity.isFinishing());
        HomeActivity coloured = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(ContextCompat.getColor(coloured, R.color.primary_red), colorPrimary(coloured));
        // No dark mode is chosen yet, so the night bits read NO.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightMode(coloured));

        // The restarted activity has its own views, so the Settings tab and theme panel are opened
        // again on it.
        coloured.findViewById(R.id.SettingFragment).performClick();
        idle();
        coloured.findViewById(R.id.linear_theme).performClick();
        idle();
        coloured.findViewById(R.id.lldarkmode).performClick();
        idle();
        // "Dark", the 2nd choice.
        HomeActivity dark = chooseAndRestart(coloured, 1);

        // The restart after the mode choice keeps the red colour chosen before.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightMode(dark));
        assertEquals(ContextCompat.getColor(dark, R.color.primary_red), colorPrimary(dark));
        dark.findViewById(R.id.ListFileFragment).performClick();
        idle();
        ListFileFragment files = (ListFileFragment) current(dark);
        // In dark mode the file list's pager background is black; the cast assumes the background
        // is a ColorDrawable.
        assertEquals(ContextCompat.getColor(dark, R.color.black),
                ((ColorDrawable) files.getBinding().pager.getBackground()).getColor());
    }

    private static int colorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.data holds the resolved colour rather than a resource
        // reference.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static int nightMode(Activity activity) {
        // Keeps only the night bits of uiMode, giving UI_MODE_NIGHT_YES, NO or UNDEFINED.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
}
