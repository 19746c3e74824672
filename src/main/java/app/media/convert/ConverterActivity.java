package app.media.convert;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.Audiocutbean;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.pojo.Videocutbean;
import com.selsavel.videomp3.model.pojo.KingPojo;
import com.selsavel.videomp3.view.application.ApplicationLoader;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.facebook.ads.InterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;

import app.ads.consent.AdsViewModel;
import app.ads.consent.ConsentChangeListener;
import app.ads.consent.SdkInitListener;
import app.billing.BillingManager;
import app.media.util.MediaUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Base of the app's activity: night mode, screen size, the ads view model and the premium state.
 */
public class ConverterActivity extends AppCompatActivity {

    /** The activity that was created last; null until one is. */
    public static ConverterActivity INSTANCE;

    /** Stays null. */
    public static ConverterActivity nullInstance;

    /**
     * False: the app writes media to file paths on the device's public storage and hands ffmpeg
     * paths, not MediaStore's relative paths or open descriptors.
     */
    public static boolean scopedStorage = false;

    public static BillingManager mBillingManager;

    /** The store's listing of the app's premium, once it has answered. */
    public static SkuDetails skuDetails;

    /**
     * Descriptors of the media being converted (scoped storage); the conversion service closes
     * them when a conversion ends or is cancelled.
     */
    public static ParcelFileDescriptor inputDescriptor;
    public static ParcelFileDescriptor outputDescriptor;
    public static ArrayList<ParcelFileDescriptor> openDescriptors = new ArrayList<>();

    /** Set once a purchase of the app's premium is read back; null for a free user. */
    public KingPojo premiumInfo;

    public AdsViewModel viewModel;

    public VideoConverterDatabase videoToMp3Database;

    public int screenWidth;
    public int screenHeight;

    /**
     * Applies the stored dark-mode choice ("darktheme": 0 follows the system, 1 on, 2 off) and sets
     * ApplicationLoader.initialized, which the screens read for their colours, to whether the app
     * draws dark.
     */
    public static void applyNightMode() {
        SharedPreferences preferences = ApplicationLoader.instance.getSharedPreferences("videoToMp3Convertor", MODE_PRIVATE);
        switch (preferences.getInt("darktheme", 0)) {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                ApplicationLoader.initialized = true;
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                ApplicationLoader.initialized = false;
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                ApplicationLoader.initialized = (ApplicationLoader.instance.getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    /**
     * The video cutter's job: its ffmpeg command (commandString, arguments joined by ",,") cuts
     * bean.endTime seconds from bean.startTime (the device's locale may have written them with a
     * decimal comma). A fast cut (bean.enabled) copies the streams, so it starts at the key frame
     * before startTime; an exact cut encodes the range again.
     */
    public static void cutVideo(ConvertPojo pojo, Videocutbean bean) {
        ArrayList<String> args = new ArrayList<>(Arrays.asList("-y", "-ss", bean.startTime.replace(',', '.'),
                "-i", pojo.sourceFilePath, "-t", bean.endTime.replace(',', '.')));
        if (bean.enabled) {
            args.addAll(Arrays.asList("-c", "copy", "-avoid_negative_ts", "make_zero"));
        }
        args.add(pojo.destinationFilePath);
        pojo.commandString = MediaUtils.INSTANCE.joinArray(args.toArray(new String[0]));
    }

    /**
     * The audio cutter's job: its ffmpeg command (commandString) keeps the range when bean has one
     * (startTime, and endTime as the range's length, in seconds), changes the speed with the atempo
     * filter in bean.outputName when bean.fadeOut is set, sets the volume (a percentage; 0, never
     * set, and 100 leave it) and the codec and bitrate chosen on the sheet (none: ffmpeg's default
     * for the output's extension).
     */
    public static void cutAudio(ConvertPojo pojo, Audiocutbean bean) {
        ArrayList<String> args = new ArrayList<>(Arrays.asList("-y"));
        if (bean.startTime != null) {
            args.addAll(Arrays.asList("-ss", bean.startTime.replace(',', '.')));
        }
        args.addAll(Arrays.asList("-i", pojo.sourceFilePath, "-vn"));
        if (bean.endTime != null) {
            args.addAll(Arrays.asList("-t", bean.endTime.replace(',', '.')));
        }
        ArrayList<String> filters = new ArrayList<>();
        if (bean.fadeOut) {
            filters.add(bean.outputName);
        }
        if (pojo.advancevolume > 0 && pojo.advancevolume != 100) {
            filters.add("volume=" + pojo.advancevolume / 100);
        }
        if (!filters.isEmpty()) {
            args.addAll(Arrays.asList("-af", TextUtils.join(",", filters)));
        }
        if (!TextUtils.isEmpty(pojo.codec)) {
            args.addAll(Arrays.asList("-c:a", "MP3".equals(pojo.codec) ? "libmp3lame" : pojo.codec.toLowerCase(Locale.ROOT)));
        }
        if (!TextUtils.isEmpty(pojo.bitrate)) {
            args.addAll(Arrays.asList("-b:a", pojo.bitrate));
        }
        args.add(pojo.destinationFilePath);
        pojo.commandString = MediaUtils.INSTANCE.joinArray(args.toArray(new String[0]));
    }

    /** The screens read their texts in the language chosen in the settings, as the app does. */
    @Override
    protected void attachBaseContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(PreferenceManager.getDefaultSharedPreferences(base)
                .getString("Locale.Helper.Selected.Language", "vi")));
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        INSTANCE = this;
        screenWidth = MediaUtils.INSTANCE.getScreenWidth(this);
        screenHeight = MediaUtils.INSTANCE.getScreenHeight(this);
        viewModel = new ViewModelProvider(this).get(AdsViewModel.class);
        videoToMp3Database = VideoConverterDatabase.getInstance(this);
        // The store answers with the listing and the purchases; only verified ones reach the listener.
        mBillingManager = new BillingManager(this, new PremiumPurchaseListener(this));
        // MoPub once per process; its consent manager asks for consent when the status changes.
        if (AdsViewModel.consentManager == null) {
            MoPub.initializeSdk(this, new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build(), new SdkInitListener(viewModel));
            AdsViewModel.consentManager = MoPub.getPersonalInformationManager();
            AdsViewModel.consentManager.subscribeConsentStatusChangeListener(new ConsentChangeListener(viewModel));
        }
        if (AdsViewModel.interstitial == null) {
            AdsViewModel.interstitial = new MoPubInterstitial(this, "YOUR_MOPUB_AD_UNIT_ID");
            AdsViewModel.interstitial.load();
        }
        if (AdsViewModel.interstitialAd == null) {
            AdsViewModel.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            AdsViewModel.interstitialAd.loadAd();
        }
    }

    /** Starts the purchase of the app's premium, once the store has listed it. */
    public void launchBilling() {
        if (mBillingManager != null && skuDetails != null) {
            mBillingManager.billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        }
    }

    /**
     * The banner slot of a tool screen. No banner network is served (the ad stand-ins never fill),
     * so the load ends as no fill: the view it is handed is left as it is, an empty slot wrapping
     * to no height and a whole screen (slow motion and reverse hand theirs in dark mode) shown.
     */
    public void loadBannerAd(View view) {
    }

    public boolean isProUser() {
        return premiumInfo != null;
    }
}
