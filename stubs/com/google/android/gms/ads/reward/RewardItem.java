// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads.reward;

/** What a watched video grants. */
public interface RewardItem {
}
