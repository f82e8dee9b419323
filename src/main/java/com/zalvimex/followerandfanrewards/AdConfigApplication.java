/*
 * Keeps ad settings in the Application subclass through plain setters and getters that do no
 * checks, so whatever a caller stores, null included, is exactly what later readers get. The
 * string fields start empty and adPersonalization starts at 1, so a read that comes before any
 * setter sees those defaults. Nothing here is saved, so the values last only as long as this
 * object.
 */
package com.zalvimex.followerandfanrewards;

import android.app.Application;

/**
 * Holds the remote config that SplashActivity stores (see ConfigFetchTask for the keys) and the
 * ad personalization that ConsentActivity sets.
 */
public class AdConfigApplication extends Application {

    // adsprovider
    private String adType = "";
    // biga
    private String interstitialAdUnitId = "";
    // baga
    private String bannerAdUnitId = "";
    // boga
    private String adMobAppId = "";
    // ratpak
    private String storePackageName = "";
    // puby
    private String publisherId = "";
    // brga
    private String rewardedAdUnitId = "";
    // 0 requests non-personalized ads
    private Integer adPersonalization = 1;

    public void setAdType(String adType) { this.adType = adType; }

    public String getAdType() { return adType; }

    public void setInterstitialAdUnitId(String interstitialAdUnitId) { this.interstitialAdUnitId = interstitialAdUnitId; }

    public String getInterstitialAdUnitId() { return interstitialAdUnitId; }

    public void setBannerAdUnitId(String bannerAdUnitId) { this.bannerAdUnitId = bannerAdUnitId; }

    public String getBannerAdUnitId() { return bannerAdUnitId; }

    public void setAdMobAppId(String adMobAppId) { this.adMobAppId = adMobAppId; }

    public String getAdMobAppId() { return adMobAppId; }

    public void setStorePackageName(String storePackageName) { this.storePackageName = storePackageName; }

    public String getStorePackageName() { return storePackageName; }

    public void setPublisherId(String publisherId) { this.publisherId = publisherId; }

    public String getPublisherId() { return publisherId; }

    public void setRewardedAdUnitId(String rewardedAdUnitId) { this.rewardedAdUnitId = rewardedAdUnitId; }

    public String getRewardedAdUnitId() { return rewardedAdUnitId; }

    /**
     * This takes an Integer, so null can be stored; unboxing getAdPersonalization's result into an
     * int would then throw NullPointerException.
     */
    public void setAdPersonalization(Integer adPersonalization) { this.adPersonalization = adPersonalization; }

    public Integer getAdPersonalization() { return adPersonalization; }
}
