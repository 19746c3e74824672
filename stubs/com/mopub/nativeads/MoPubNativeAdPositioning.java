// Stand-in for MoPub SDK 5.x (com.mopub.nativeads.MoPubNativeAdPositioning): no positions are
// ever fetched, as no ads are placed.
package com.mopub.nativeads;

public class MoPubNativeAdPositioning {

    public static class MoPubServerPositioning {
    }
}
