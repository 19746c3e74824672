// Stand-in for MoPub SDK 5.x (com.mopub.nativeads.MoPubStaticNativeAdRenderer): no native ad is
// ever rendered.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
