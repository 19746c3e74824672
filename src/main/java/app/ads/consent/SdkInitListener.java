/*
 * Runs when MoPub finishes initializing. It marks AdsViewModel as initialized, loads the consent
 * dialog if the shared consent manager asks for one, then loads the shared MoPub interstitial and
 * the rewarded video whose listeners AdsViewModel installs. All steps share one try block, so an
 * exception skips the remaining steps and is only printed.
 */
package app.ads.consent;

import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideos;

import kotlin.jvm.internal.Intrinsics;

/** SDK initialized listener to use. */
public final class SdkInitListener
  implements SdkInitializationListener {

    public final AdsViewModel manager;

    public SdkInitListener(AdsViewModel manager) {
        this.manager = manager;
    }


    @Override
    public final void onInitializationFinished() {
        try {
            // Set first, so the flag is true even if a later step throws.
            AdsViewModel.initialized = true;
            if (AdsViewModel.consentManager != null) {
                PersonalInfoManager consentManager = AdsViewModel.consentManager;
                if (consentManager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }


                if (consentManager.shouldShowConsentDialog()) {
                    consentManager = AdsViewModel.consentManager;
                    if (consentManager == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A null manager throws here, which skips the interstitial and rewarded loads
                    // below.
                    if (manager == null) {
                        throw null;
                    }
                    consentManager.loadConsentDialog(new ConsentDialogCallback());
                }
            }

            if (AdsViewModel.interstitial != null) {
                MoPubInterstitial interstitial = AdsViewModel.interstitial;
                if (interstitial != null) {
                    interstitial.load();
                }
            }


            // Uses the same unit id that AdsViewModel checks and shows, so isRewardAvailable and
            // showRewardVideo look up the video requested here.
            MoPubRewardedVideos.loadRewardedVideo("YOUR_MOPUB_AD_UNIT_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
