// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /** Initialises the SDK with the app's id; the stand-in has nothing to set up. */
    public static void initialize(Context context, String appId) {
    }

    /** The rewarded video ad of this context. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Each call makes a new instance, unlike the SDK, which returns a singleton.
        return new RewardedVideoAd();
    }
}
