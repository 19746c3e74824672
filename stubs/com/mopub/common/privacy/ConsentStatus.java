// Stand-in for MoPub SDK 5.x (com.mopub.common.privacy.ConsentStatus), written from this app's callers.
package com.mopub.common.privacy;

public enum ConsentStatus {
    UNKNOWN, EXPLICIT_YES, EXPLICIT_NO
}
