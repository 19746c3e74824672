// Stand-in for MoPub SDK 5.x (com.mopub.common.privacy.PersonalInfoManager): no consent dialog is
// ever needed or loaded, and the consent status never changes.
package com.mopub.common.privacy;

import android.os.Handler;
import android.os.Looper;

import com.mopub.mobileads.MoPubErrorCode;

public class PersonalInfoManager {

    public boolean shouldShowConsentDialog() {
        return false;
    }

    public void loadConsentDialog(ConsentDialogListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onConsentDialogLoadFailed(MoPubErrorCode.NETWORK_NO_FILL));
        }
    }

    public boolean showConsentDialog() {
        return false;
    }

    public void subscribeConsentStatusChangeListener(ConsentStatusChangeListener listener) {
    }
}
