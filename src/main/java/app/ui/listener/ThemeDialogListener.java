/*
 * Shows a three-option dark-mode dialog and applies the choice. The tapped index is saved as an
 * int under darktheme in the videoToMp3Convertor preferences, and ConverterActivity.applyNightMode
 * runs. The activity is then finished and HomeActivity restarted with CLEAR_TOP.
 * fragment.darkTheme marks which option starts checked. Like the color picker, it writes through
 * the static PathPrefs fields.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.media.convert.ConverterActivity;
import app.media.util.PathPrefs;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.ThemeSelectorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogListener implements View.OnClickListener {
    public final ThemeSelectorFragment fragment;

    public ThemeDialogListener(ThemeSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The order matters: which in the callback is an index into this array, e.g. picking the
        // second label stores 1.
        String[] themeOptions = new String[]{
                fragment.getString(R.string.labl_dark_auto),
                fragment.getString(R.string.labl_dark_mode1),
                fragment.getString(R.string.labl_dark_mode2)
        };
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(fragment.getString(R.string.settings_theme));
        // This runs on every tap of an option, including the one already checked, so re-picking
        // the current mode still restarts the screen.
        DialogInterface.OnClickListener themeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                // prefs and editor are rebuilt on each pick and left in the static PathPrefs
                // fields for other readers.
                PathPrefs.prefs = activity.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE);

                SharedPreferences preferences = PathPrefs.prefs;
                if (preferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                PathPrefs.editor = preferences.edit();

                SharedPreferences.Editor editor1 = PathPrefs.editor;
                if (editor1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                editor1.putInt("darktheme", which);

                SharedPreferences.Editor editor2 = PathPrefs.editor;
                if (editor2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The write completes before applyNightMode is called and before the activity
                // restarts.
                editor2.commit();
                ConverterActivity.applyNightMode();
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A single-choice list does not dismiss itself on a tap, so it is closed here
                // before the activity finishes.
                dialog.dismiss();

                Activity activity3 = fragment.getActivity();
                if (activity3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                activity3.finish();

                Activity activity4 = fragment.getActivity();
                if (activity4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intent intent = new Intent(activity4, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
            }
        };

        // darkTheme is the initially checked index; a value of -1 shows no option checked.
        builder.setSingleChoiceItems(themeOptions, fragment.darkTheme, themeListener);
        builder.show();
    }
}
