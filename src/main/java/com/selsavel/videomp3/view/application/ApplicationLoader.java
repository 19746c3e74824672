/*
 * Applies the user's chosen UI language to the application's base context and starts app-wide
 * services. attachBaseContext reads the language code stored under
 * "Locale.Helper.Selected.Language", builds a Locale from it and swaps the resources'
 * configuration before handing the context to the framework. onCreate then publishes the instance,
 * applies night mode through ConverterActivity and initializes Audience Network ads if the SDK is
 * not yet initialized. LANGUAGE_NAMES and LOCALES are parallel lists, so entry i of one names
 * entry i of the other.
 */
package com.selsavel.videomp3.view.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;

import app.ads.AdsInitListener;
import app.media.convert.ConverterActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ApplicationLoader extends Application {

    /**
     * Declared final and null, so it is always null.
     */
    public static final ApplicationLoader EMPTY_INSTANCE = null;

    /**
     * Assigned in onCreate, so it is null before the application object is created.
     */
    public static ApplicationLoader instance;

    /**
     * Set to false on every onCreate; nothing in this class sets it to true.
     */
    public static boolean initialized = false;

    /**
     * Holds 26 locales in the same order as the 26 LANGUAGE_NAMES, so an index valid in one is
     * valid in the other. Arrays.asList makes it fixed-size, so add and remove throw.
     */
    public static final List<Locale> LOCALES;

    public static final String[] LANGUAGE_NAMES = new String[]{
            "English",
            "Português",
            "Spanish",
            "Russian",
            "Indonesia",
            "Türkçe",
            "العربية",
            "Deutsch",
            "Français",
            "Italiano",
            "日本語",
            "한국어",
            "Bahasa Melayu",
            "Polski",
            "Română",
            "Українська",
            "Čeština",
            "Nederlands",
            "ไทย",
            "Tiếng Việt",
            "简体中文",
            "हिन्दी",
            "Magyar",
            "فارسی",
            "Svenska",
            "Dansk"
    };

    @Override
    public void attachBaseContext(Context base) {
        // A null base makes checkNotNullParameter throw a NullPointerException, so the throw after
        // it is never reached.
        if (base == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        // Applies the saved language to the base context
        String languageCode = PreferenceManager.getDefaultSharedPreferences(base)
                .getString("Locale.Helper.Selected.Language", "vi");

        // Writes the value back, so on a first launch with nothing stored "vi" becomes the saved
        // selection.
        SharedPreferences.Editor sharedPreferencesEdit = PreferenceManager.getDefaultSharedPreferences(base).edit();
        sharedPreferencesEdit.putString("Locale.Helper.Selected.Language", languageCode);
        sharedPreferencesEdit.apply();

        // On API 24 and up, a new context is derived from the changed configuration and attached.
        // Below 24, the base resources are updated in place and base itself is attached.
        if (Build.VERSION.SDK_INT >= 24) {
            Context context;
            Configuration configuration;

            // Only the language code is used, so the locale carries no country part.
            Locale locale = new Locale(languageCode);

            // Locale.setDefault changes the default for the whole process, so number and date
            // formatting follow the chosen language too.
            Locale.setDefault(locale);
            Resources resources = base.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            context = base.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(context, "context.createConfigurationContext(configuration)");
            base = context;
        } else {
            Locale locale = new Locale(languageCode);

            Locale.setDefault(locale);

            Configuration cnf;
            Resources res = base.getResources();
            Intrinsics.checkNotNullExpressionValue(res, "resources");
            cnf = res.getConfiguration();
            cnf.locale = locale;
            cnf.setLayoutDirection(locale);
            res.updateConfiguration(cnf, res.getDisplayMetrics());
        }

        // super receives the localized context, so the application's resources resolve in the
        // selected language from the start.
        super.attachBaseContext(base);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig == null) {
            Intrinsics.checkNotNullParameter(null, "newConfig");
            throw null;
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialized = false;
        instance = this;
        ConverterActivity converterActivity = ConverterActivity.INSTANCE;
        // Night mode is applied while the application is created, before any activity starts.
        ConverterActivity.applyNightMode();
        // The SDK is initialized only when it reports it is not yet initialized, and
        // AdsInitListener receives the init result.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AdsInitListener())
                    .initialize();
        }
    }


    static {
        List<Locale> localeListCompat;
        // The second constructor argument fills each Locale's country field. attachBaseContext
        // builds its own Locale from the language code alone, so these values don't reach the
        // configuration.
        Locale arabic = new Locale("ar", "Arabic");
        Locale czech = new Locale("cs", "Czech");
        Locale danish = new Locale("da", "Danish");
        Locale dutch = new Locale("nl", "Dutch");
        Locale english = new Locale("en", "USEnglish");
        Locale french = new Locale("fr", "Français");
        Locale german = new Locale("de", "Deutsch");
        Locale hindi = new Locale("hi", "Hindi");
        Locale hungarian = new Locale("hu", "Hungarian");
        Locale italian = new Locale("it", "Italiano");
        Locale indonesian = new Locale("id", "Indonesia");
        Locale persian = new Locale("fa", "Persian");
        Locale polish = new Locale("pl", "Polish");
        Locale portuguese = new Locale("pt", "Português");
        Locale romanian = new Locale("ro", "Romanian");
        Locale swedish = new Locale("sv", "Swedish");
        Locale malay = new Locale("ms", "Malay");
        Locale russian = new Locale("ru", "Russian");
        Locale spanish = new Locale("es", "Spanish");
        Locale turkish = new Locale("tr", "Türkçe");
        Locale ukrainian = new Locale("uk", "Ukrainian");
        Locale vietnamese = new Locale("vi", "Vietnamese");
        Locale thai = new Locale("th", "Thai");
        Locale cghinese = new Locale("zh", "Chinese");
        Locale korean = new Locale("ko", "Korean");
        Locale japanese = new Locale("ja", "Japanese");
        localeListCompat = Arrays.asList(
                new Locale[]{english, portuguese, spanish, russian, indonesian, turkish,
                        arabic, german, french, italian, japanese, korean, malay, polish, romanian,
                        ukrainian, czech, dutch, thai, vietnamese, cghinese, hindi, hungarian, persian, swedish, danish});

        LOCALES = localeListCompat;
    }
}
