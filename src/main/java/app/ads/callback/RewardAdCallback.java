package app.ads.callback;

/**
 * Both base methods throw NullPointerException, so callers need overrides.
 */
public class RewardAdCallback {

    /**
     * Called when the ad is closed.
     */
    public void onRewardClosed() {
        throw null;
    }

    /**
     * Called when no rewarded video can be shown.
     */
    public void onRewardUnavailable() {
        throw null;
    }
}
