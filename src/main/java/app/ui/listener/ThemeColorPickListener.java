/*
 * Saves a tapped theme and restarts the UI. The list position is stored as a string under
 * ThemeColor in the videoToMp3Convertor preferences. The current activity then finishes and
 * HomeActivity starts with CLEAR_TOP. It writes through the static PathPrefs.prefs and editor
 * fields, replacing whatever they held.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.convert.adapter.ThemeAdapter;
import app.media.util.PathPrefs;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.ThemeSelectorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorPickListener implements ThemeAdapter.ThemeClickListener {
    public final ThemeSelectorFragment fragment;

    public ThemeColorPickListener(ThemeSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Context context = fragment.getContext();
        // Throws NullPointerException if the fragment is not attached.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The position is stored as text; e.g. position 3 is stored as the string 3.
        String themeId = "" + position;
        PathPrefs.prefs = context.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE);

        SharedPreferences preferences = PathPrefs.prefs;
        if (preferences == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // A fresh editor is made for each pick and kept in the shared static field.
        PathPrefs.editor = preferences.edit();

        SharedPreferences.Editor editor1 = PathPrefs.editor;
        if (editor1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        editor1.putString("ThemeColor", themeId);

        SharedPreferences.Editor editor2 = PathPrefs.editor;
        if (editor2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // commit writes synchronously, so the value is stored before HomeActivity starts below;
        // its boolean result is not checked.
        editor2.commit();

        Activity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // finish does not detach the fragment at once, so getContext below still returns the
        // context used to build the intent.
        activity.finish();
        Fragment fragment = this.fragment;
        Context context2 = this.fragment.getContext();
        if (context2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intent intent = new Intent(context2, HomeActivity.class);
        // CLEAR_TOP removes activities above an existing HomeActivity in the task instead of
        // stacking a new one over them.
        fragment.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
