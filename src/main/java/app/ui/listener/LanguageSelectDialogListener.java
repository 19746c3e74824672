/*
 * Applies a language picked in the settings dialog and restarts the home screen. The language code
 * is written to two preference stores, the app's named store under "langage" and the default store
 * under the locale-helper key, then made the JVM default locale and set on the activity's resource
 * configuration. HomeActivity.prepareRestart runs before a new HomeActivity is started with pager
 * extras, and the current activity then finishes with no transition.
 */
package app.ui.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.selsavel.videomp3.view.application.ApplicationLoader;
import com.selsavel.videomp3.view.ui.activity.HomeActivity;
import com.selsavel.videomp3.view.ui.fragment.SettingFragment;

import app.media.util.PathPrefs;

import java.util.Locale;

public final class LanguageSelectDialogListener implements DialogInterface.OnClickListener {
    public final SettingFragment settingFragment;

    public LanguageSelectDialogListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which indexes LOCALES directly, so the dialog items must follow that list's
        // order.
        Locale selectedLocale = ApplicationLoader.LOCALES.get(which);

        // Store the chosen language in the app's own preferences
        Context activity = settingFragment.getActivity();
        String language = selectedLocale.getLanguage();
        // Replaces the static PathPrefs prefs and editor fields with this store and a fresh editor
        // before writing.
        PathPrefs.prefs = activity.getSharedPreferences("videoToMp3Convertor", Context.MODE_PRIVATE);
        PathPrefs.editor = PathPrefs.prefs.edit();
        PathPrefs.editor.putString("langage", language);
        // commit writes synchronously, so the value is stored before the restart below begins.
        PathPrefs.editor.commit();

        // Persist it in the default preferences and apply it to the resources
        Context context = settingFragment.getActivity();
        String selectedLanguage = selectedLocale.getLanguage();
        SharedPreferences.Editor localeEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        localeEditor.putString("Locale.Helper.Selected.Language", selectedLanguage);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        localeEditor.apply();
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = new Locale(selectedLanguage);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            // The context returned here is not kept, so nothing in this method reads resources
            // through it.
            context.createConfigurationContext(configuration);
        } else {
            Locale locale = new Locale(selectedLanguage);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            // Older versions push the changed configuration straight into the resources along with
            // the current display metrics.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        Intent intent = new Intent(settingFragment.getActivity(), HomeActivity.class);
        HomeActivity.prepareRestart();
        // The new HomeActivity receives positionPager 1 and homeposition 2 as extras.
        intent.putExtra("positionPager", 1);
        intent.putExtra("homeposition", 2);
        settingFragment.getActivity().startActivity(intent);
        // Zero enter and exit animations make the restart appear as an in-place refresh.
        settingFragment.getActivity().overridePendingTransition(0, 0);
        dialogInterface.dismiss();
        settingFragment.getActivity().finish();
    }
}
