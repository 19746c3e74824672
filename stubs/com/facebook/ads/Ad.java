// Stand-in for Facebook Audience Network (com.facebook.ads.Ad), written from this app's callers.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
