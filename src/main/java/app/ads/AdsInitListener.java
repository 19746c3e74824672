package app.ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import j.l.c.e_2;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result == null) {
            e_2.a("result");
            throw null;
        }
        // Only logs the SDK init message under the FBAudienceNetwork tag; nothing waits on this
        // callback.
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
