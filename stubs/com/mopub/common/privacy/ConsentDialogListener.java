// Stand-in for MoPub SDK 5.x (com.mopub.common.privacy.ConsentDialogListener), written from this app's callers.
package com.mopub.common.privacy;

import com.mopub.mobileads.MoPubErrorCode;

public interface ConsentDialogListener {
    void onConsentDialogLoaded();

    void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode);
}
