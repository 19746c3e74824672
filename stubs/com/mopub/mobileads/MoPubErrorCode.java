// Stand-in for MoPub SDK 5.x (com.mopub.mobileads.MoPubErrorCode): the one error these stand-ins report.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NETWORK_NO_FILL
}
