/*
 * Reacts to MoPub consent status changes by checking the shared AdsViewModel.consentManager. When
 * the manager exists and says the consent dialog should be shown, it starts loading the dialog
 * with a ConsentDialogCallback, which shows the dialog once it has loaded. The old and new
 * statuses and the collection flag are only null-checked and do not change the outcome.
 */
package app.ads.consent;

import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.ConsentStatusChangeListener;
import com.mopub.common.privacy.PersonalInfoManager;

import kotlin.jvm.internal.Intrinsics;

/** Listener that takes care of any consent status change. */
public final class ConsentChangeListener implements ConsentStatusChangeListener {

    /**
     * Only checked for null before the dialog is loaded; a null manager makes that step throw a
     * NullPointerException.
     */
    public final AdsViewModel manager;

    public ConsentChangeListener(AdsViewModel manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentStateChange(ConsentStatus oldConsentStatus,
                                           ConsentStatus newConsentStatus,
                                           boolean canCollectPersonalInformation) {
        if (oldConsentStatus == null) {
            Intrinsics.checkNotNullParameter(null, "oldConsentStatus");
            throw null;
        } else if (newConsentStatus == null) {
            Intrinsics.checkNotNullParameter(null, "newConsentStatus");
            throw null;
        } else {
            // Nothing happens while the shared consentManager is null.
            PersonalInfoManager consentManager = AdsViewModel.consentManager;
            if (consentManager != null) {
                if (consentManager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (consentManager.shouldShowConsentDialog()) {
                    PersonalInfoManager consentManager2 = AdsViewModel.consentManager;
                    if (consentManager2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (manager == null) {
                        throw null;
                    }
                    consentManager2.loadConsentDialog(new ConsentDialogCallback());
                }
            }

        }
    }
}
