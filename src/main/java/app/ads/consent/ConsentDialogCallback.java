/*
 * Once loading finishes, shows the MoPub consent dialog through the shared
 * AdsViewModel.consentManager, or does nothing if that field is null.
 */
package app.ads.consent;

import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;

import kotlin.jvm.internal.Intrinsics;

/** {@link ConsentDialogListener} that shows the consent dialog once it has loaded. */
public final class ConsentDialogCallback implements ConsentDialogListener {

    @Override
    public void onConsentDialogLoaded() {
        PersonalInfoManager consentManager = AdsViewModel.consentManager;
        if (consentManager != null) {
            if (consentManager == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                consentManager.showConsentDialog();
            }
        }

    }

    /**
     * The error code is only null-checked and reported nowhere, and no retry follows, so a failed
     * load leaves no dialog on screen.
     */
    @Override
    public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {
        if (moPubErrorCode == null) {
            Intrinsics.checkNotNullParameter(null, "moPubErrorCode");
            throw null;
        }
    }
}
