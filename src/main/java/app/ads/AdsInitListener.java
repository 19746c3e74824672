/*
 * Receives the Audience Network SDK's initialization callback and logs its result message under
 * the tag FBAudienceNetwork; a null result throws Kotlin's parameter null-check exception.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import kotlin.jvm.internal.Intrinsics;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result == null) {
            Intrinsics.checkNotNullParameter(null, "result");
            throw null;
        }
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
