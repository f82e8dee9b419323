package com.zalvimex.followerandfanrewards;

import android.app.Application;

/**
 * Holds the remote config that SplashActivity stores (see ConfigFetchTask for the keys) and the
 * ad personalization that ConsentActivity sets. The screens read each value under the name of
 * what they use it for.
 */
public class AdConfigApplication extends Application {

    // adsprovider
    private String appName = "";
    // biga
    private String appUrl = "";
    // baga
    private String supportFrom = "";
    // boga
    private String vidStatus = "";
    // ratpak
    private String storeLink = "";
    // puby
    private String privacyUrl = "";
    // brga
    private String log = "";
    // 0 requests non-personalized ads
    private Integer adPersonalization = 1;

    public void setAppName(String appName) { this.appName = appName; }

    public String getAdType() { return appName; }

    public String getUserType() { return appName; }

    public void setAppUrl(String appUrl) { this.appUrl = appUrl; }

    public String getInterstitialAdUnitId() { return appUrl; }

    public String getAdUnitId() { return appUrl; }

    public void setSupportFrom(String supportFrom) { this.supportFrom = supportFrom; }

    public String getBannerAdUnitId() { return supportFrom; }

    public void setVidStatus(String vidStatus) { this.vidStatus = vidStatus; }

    public String getAdMobAppId() { return vidStatus; }

    public void setStoreLink(String storeLink) { this.storeLink = storeLink; }

    public String getAppLink() { return storeLink; }

    public String getStorePackageName() { return storeLink; }

    public void setPrivacyUrl(String privacyUrl) { this.privacyUrl = privacyUrl; }

    public String getPublisherId() { return privacyUrl; }

    public void setLog(String log) { this.log = log; }

    public String getRewardedAdUnitId() { return log; }

    public void setAdPersonalization(Integer adPersonalization) { this.adPersonalization = adPersonalization; }

    public Integer getAdPersonalization() { return adPersonalization; }

    public Integer getNpaFlag() { return adPersonalization; }

    public Integer getPersonalizedAdsConsent() { return adPersonalization; }
}
