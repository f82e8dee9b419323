// Stand-in for the mobile ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads.reward;

/**
 * Hears a rewarded video: a() loaded, b() opened, c() started, d() closed, e() left the app,
 * f() completed.
 */
public interface RewardedVideoAdListener {

    void onRewarded(RewardItem rewardItem);

    void a();

    void b();

    void c();

    void d();

    void e();

    void f();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
