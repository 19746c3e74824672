// Stand-in for MoPub SDK 5.x (com.mopub.common.privacy.ConsentStatusChangeListener), written from this app's callers.
package com.mopub.common.privacy;

public interface ConsentStatusChangeListener {
    void onConsentStateChange(ConsentStatus oldConsentStatus, ConsentStatus newConsentStatus,
                              boolean canCollectPersonalInformation);
}
