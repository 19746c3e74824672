// Stand-in for MoPub SDK 5.x (com.mopub.common.MoPubReward): a type only; no reward is ever granted.
package com.mopub.common;

public class MoPubReward {
}
