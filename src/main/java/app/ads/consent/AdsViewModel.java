/*
 * Shows interstitial ads from Facebook Audience Network or MoPub, and MoPub rewarded videos, and
 * reports what happened to callbacks supplied by the caller. The ad objects and the consent
 * manager are static and shared with the consent and SDK-init listeners, which read and load them;
 * the callbacks belong to each instance. loadInterstitial and loadRewardAd only store a callback
 * and attach listeners to both networks, so the static interstitial and interstitialAd must be
 * assigned before either is called. The show methods pick whichever ad is ready, and the listeners
 * forward dismiss, close and reward events to the stored callbacks; a completed rewarded video
 * also saves a flag in shared preferences.
 */
package app.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.callback.InterstitialAdCallback;
import app.ads.callback.RewardAdCallback;
import app.media.convert.ConverterActivity;
import app.media.util.PathPrefs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mopub.common.MoPubReward;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class AdsViewModel extends ViewModel {

    /**
     * MoPub interstitial shared by all instances. SdkInitListener calls load() on it after the SDK
     * starts, and setupMopubListeners throws a NullPointerException while it is still null.
     */
    public static MoPubInterstitial interstitial;
    /**
     * Facebook interstitial, checked first by showInterstitialAd. setFacebookAdListener throws a
     * NullPointerException while it is null.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * ConsentChangeListener, ConsentDialogCallback and SdkInitListener read this to decide whether
     * to load and show the consent dialog, and each skips the dialog while it is null.
     */
    public static PersonalInfoManager consentManager;
    /**
     * SdkInitListener sets this to true when MoPub initialization finishes; nothing in this class
     * reads it.
     */
    public static boolean initialized;
    /**
     * Receives onAdDismissed from both networks' dismiss events, and from showInterstitialAd when
     * no ad is ready. While it is null those events are dropped.
     */
    public InterstitialAdCallback interstitialCallback;
    /**
     * Holds the rewarded-video listener installed by setupMopubListeners, the same object handed
     * to MoPubRewardedVideos.
     */
    public MoPubRewardedVideoListener rewardedVideoListener;
    /**
     * Receives onRewardClosed and onRewardUnavailable. While it is null, rewarded events reach no
     * one.
     */
    public RewardAdCallback rewardCallback;


    /**
     * Stores the callback before attaching the listeners, so events that arrive afterwards find
     * it. No ad is requested here; loading happens in SdkInitListener. setupMopubListeners also
     * registers the rewarded-video listener, so this call replaces that listener too and binds it
     * to this instance's rewardCallback.
     */
    public final void loadInterstitial(InterstitialAdCallback interstitialAdCallback, ConverterActivity activity) {
        if (interstitialAdCallback == null) {
            Intrinsics.checkNotNullParameter(null, "interstitialAdCallback");
            throw null;
        }

        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        interstitialCallback = interstitialAdCallback;
        setFacebookAdListener(activity);
        setupMopubListeners(activity);
    }

    /**
     * Follows the same path as loadInterstitial but sets rewardCallback. interstitialCallback
     * keeps its current value, so one instance can serve both kinds of ad, and both listener
     * setups run again on every call.
     */
    public final void loadRewardAd(RewardAdCallback rewardAdCallback, ConverterActivity activity) {
        if (rewardAdCallback == null) {
            Intrinsics.checkNotNullParameter(null, "rewardAdCallback");
            throw null;
        } else if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else {
            rewardCallback = rewardAdCallback;
            setFacebookAdListener(activity);
            setupMopubListeners(activity);
        }
    }

    /**
     * Asks MoPub whether a rewarded video is cached for the fixed unit id, the same id that
     * SdkInitListener loads and showRewardVideo shows. Any exception is printed and reported as
     * false, so callers always get a plain yes or no.
     */
    public final boolean isRewardAvailable(ConverterActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else {
            boolean isAvailable;
            try {
                isAvailable = MoPubRewardedVideos.hasRewardedVideo("YOUR_MOPUB_AD_UNIT_ID");

            } catch(Exception ex) {
                isAvailable = false;
                ex.printStackTrace();
            }
            return isAvailable;
        }
    }


    /**
     * Replaces the listener on the shared Facebook interstitial. The anonymous listener reads
     * interstitialCallback each time an event fires, not when it is attached, so a later change of
     * callback on this instance takes effect without reattaching.
     */
    public final void setFacebookAdListener(ConverterActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else {
            if (interstitialAd == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onLoggingImpression(Ad ad) {
                    if (ad == null) {
                        Intrinsics.checkNotNullParameter(null, "ad");
                        throw null;
                    } else if (interstitialCallback != null) {
                        if (interstitialCallback == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        InterstitialAdCallback callback = interstitialCallback;
                        if (callback == null) {
                            throw null;
                        }
                    }

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (ad == null) {
                        Intrinsics.checkNotNullParameter(null, "ad");
                        throw null;
                    }

                }

                // Errors reach no callback. The caller learns that a load failed only when
                // showInterstitialAd finds no ad ready and reports a dismissal.
                @Override
                public void onError(Ad ad, AdError adError) {
                    if (ad == null) {
                        Intrinsics.checkNotNullParameter(null, "ad");
                        throw null;
                    } else if (adError == null) {
                        Intrinsics.checkNotNullParameter(null, "adError");
                        throw null;
                    } else if (interstitialCallback != null) {
                        ad.hashCode();
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    if (ad == null) {
                        Intrinsics.checkNotNullParameter(null, "ad");
                        throw null;
                    }

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    if (ad == null) {
                        Intrinsics.checkNotNullParameter(null, "ad");
                        throw null;
                    }

                }

                // A dismissed Facebook interstitial is reported as onAdDismissed, the same event
                // sent by the MoPub listener and by the no-ad path of showInterstitialAd, so the
                // caller handles all three the same way.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (ad == null) {
                        Intrinsics.checkNotNullParameter(null, "ad");
                        throw null;
                    } else if (interstitialCallback != null) {
                        InterstitialAdCallback callback = interstitialCallback;
                        if (callback == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        callback.onAdDismissed();
                    }

                }
            });
        }
    }

    /**
     * Tries Facebook first, then MoPub. If neither has an ad ready, it calls onAdDismissed at
     * once, so the caller carries on as if an ad had closed. For example, a loaded Facebook ad is
     * shown even when MoPub is also ready. If either static ad is null, the NullPointerException
     * is caught and printed, and the callback is not called.
     */
    public final void showInterstitialAd() {
        try {
            InterstitialAd facebookAd = interstitialAd;
            if (facebookAd == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (facebookAd.isAdLoaded()) {
                facebookAd = interstitialAd;
                if (facebookAd == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                facebookAd.show();
                return;
            }

            MoPubInterstitial mopubAd = interstitial;
            if (mopubAd == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (mopubAd.isReady()) {
                mopubAd = interstitial;
                if (mopubAd == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                mopubAd.show();
                return;
            }

            if (interstitialCallback != null) {
                InterstitialAdCallback callback = interstitialCallback;
                if (callback == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                callback.onAdDismissed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Installs the interstitial listener on the shared MoPub interstitial, then registers a
     * rewarded-video listener through the static MoPubRewardedVideos. That listener is shared by
     * the whole process and stays bound to this instance's rewardCallback until another instance
     * calls this method.
     */
    public final void setupMopubListeners(ConverterActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else {
            if (interstitial == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Only dismissal is forwarded. Failures, loads, shows and clicks are ignored, so a
            // MoPub failure shows up only through the fallback in showInterstitialAd.
            interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    if (interstitialCallback != null) {
                        InterstitialAdCallback callback = interstitialCallback;
                        if (callback == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        callback.onAdDismissed();
                    }

                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                }

                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {
                }
            });


            // The listener captures the application context, not the activity, for the preference
            // write in onRewardedVideoCompleted.
            final Context appContext = activity.getApplicationContext();
            // Assigning the listener inside the call also keeps a reference to it in
            // rewardedVideoListener.
            MoPubRewardedVideos.setRewardedVideoListener(rewardedVideoListener = new MoPubRewardedVideoListener() {
                // A successful load, like a start below, invokes no callback; callers check
                // availability through isRewardAvailable instead.
                @Override
                public void onRewardedVideoLoadSuccess(String adUnitId) {
                    if (adUnitId == null) {
                        Intrinsics.checkNotNullParameter(null, "adUnitId");
                        throw null;
                    } else if (rewardCallback != null) {
                        if (rewardCallback == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        RewardAdCallback callback = rewardCallback;
                        if (callback == null) {
                            throw null;
                        }
                    }

                }

                @Override
                public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                    if (adUnitId == null) {
                        Intrinsics.checkNotNullParameter(null, "adUnitId");
                        throw null;
                    } else if (errorCode == null) {
                        Intrinsics.checkNotNullParameter(null, "errorCode");
                        throw null;
                    }

                }

                @Override
                public void onRewardedVideoStarted(String adUnitId) {
                    if (adUnitId == null) {
                        Intrinsics.checkNotNullParameter(null, "adUnitId");
                        throw null;
                    } else if (rewardCallback != null) {
                        if (rewardCallback == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        RewardAdCallback callback = rewardCallback;
                        if (callback == null) {
                            throw null;
                        }
                    }

                }

                @Override
                public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
                    if (adUnitId == null) {
                        Intrinsics.checkNotNullParameter(null, "adUnitId");
                        throw null;
                    } else if (errorCode == null) {
                        Intrinsics.checkNotNullParameter(null, "errorCode");
                        throw null;
                    }

                }

                @Override
                public void onRewardedVideoClicked(String adUnitId) {
                    if (adUnitId == null) {
                        Intrinsics.checkNotNullParameter(null, "adUnitId");
                        throw null;
                    }

                }

                // A close is forwarded as onRewardClosed. Playback errors and load failures above
                // are only null-checked and reach no callback.
                @Override
                public void onRewardedVideoClosed(String adUnitId) {
                    if (adUnitId == null) {
                        Intrinsics.checkNotNullParameter(null, "adUnitId");
                        throw null;
                    } else if (rewardCallback != null) {
                        RewardAdCallback callback = rewardCallback;
                        if (callback == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        callback.onRewardClosed();
                    }

                }

                // Records the reward by writing true under "rewarded_chk" in the
                // "videoToMp3Convertor" preferences, opened with mode 0 (private to the app). The
                // write goes through the static PathPrefs.prefs and editor, which are reassigned
                // here and therefore shared with every other user of PathPrefs. No callback is
                // invoked after the write.
                @Override
                public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
                    if (adUnitIds == null) {
                        Intrinsics.checkNotNullParameter(null, "adUnitIds");
                        throw null;
                    } else if (reward == null) {
                        Intrinsics.checkNotNullParameter(null, "reward");
                        throw null;
                    } else {
                        Boolean rewarded = true;
                        if (appContext == null) {
                            Intrinsics.checkNotNullParameter(null, "context");
                            throw null;
                        } else {
                            PathPrefs.prefs = appContext.getSharedPreferences("videoToMp3Convertor", 0);
                            if (PathPrefs.prefs == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            PathPrefs.editor = PathPrefs.prefs.edit();
                            SharedPreferences.Editor editor = PathPrefs.editor;
                            if (editor == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (rewarded == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            editor.putBoolean("rewarded_chk", rewarded);
                            editor = PathPrefs.editor;
                            if (editor == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // commit writes synchronously on the calling thread and returns a
                            // success flag, which is not checked here.
                            editor.commit();
                            if (rewardCallback != null) {
                                if (rewardCallback == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                RewardAdCallback callback = rewardCallback;
                                if (callback == null) {
                                    throw null;
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the cached rewarded video for the fixed unit id if MoPub has one. Otherwise, or if any
     * call throws, it reports onRewardUnavailable. Unlike isRewardAvailable, failures here reach
     * the callback, but only when rewardCallback is set.
     */
    public final void showRewardVideo(ConverterActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else {
            try {
                if (MoPubRewardedVideos.hasRewardedVideo("YOUR_MOPUB_AD_UNIT_ID")) {
                    MoPubRewardedVideos.showRewardedVideo("YOUR_MOPUB_AD_UNIT_ID");
                } else if (rewardCallback == null) {
                    return;
                } else if (rewardCallback != null) {
                    RewardAdCallback callback = rewardCallback;
                    if (callback == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    callback.onRewardUnavailable();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (rewardCallback != null) {
                    RewardAdCallback callback = rewardCallback;
                    if (callback == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    callback.onRewardUnavailable();
                }
            }

        }
    }
}
