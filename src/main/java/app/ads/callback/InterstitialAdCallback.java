package app.ads.callback;

public class InterstitialAdCallback {
    /**
     * Called when the ad is dismissed, or when no ad can be shown.
     */
    public void onAdDismissed() {
        // The base body throws NullPointerException, so callers need an override.
        throw null;
    }
}
