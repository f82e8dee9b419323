package com.zalvimex.followerandfanrewards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;

import java.util.LinkedList;

public class SplashActivity extends AppCompatActivity
{
    private final int splashDelayMs  = 2000;
    private ProgressDialog progressDialog;


    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The config is fetched off the main thread; storeConfig runs once it has arrived.
        ConfigFetchTask configFetchTask = new ConfigFetchTask() {
            @Override
            protected void handleResult(LinkedList configValues) {
                storeConfig(configValues);
            }
        };
        configFetchTask.setUrl(HexXorDecoder.decode(""));
        configFetchTask.execute();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ax344l6ucn2wg5c612);
        progressDialog = ProgressDialog.show(SplashActivity.this, "","Loading. Please wait...", true);
    }

    private void storeConfig(LinkedList<String> adTokens)
    {
        String adType = "";
        String interstitialAdUnitId;
        String bannerAdUnitId;
        String adMobAppId;
        String storePackageName;
        String publisherId;
        String rewardedAdUnitId;

        try {
            adType = adTokens.get(1);
            interstitialAdUnitId  = adTokens.get(2);
        } catch (Exception e) {
            interstitialAdUnitId  = "fallback.example";
        }


        try {
            bannerAdUnitId = adTokens.get(3);
        } catch (Exception e) {
            bannerAdUnitId  = "fallback.example";
        }

        try {
            adMobAppId = adTokens.get(4);
        } catch (Exception e) {
            adMobAppId  = "fallback.example";
        }

        try {
            storePackageName = adTokens.get(5);
        } catch (Exception e) {
            storePackageName  = "fallback.example";
        }

        try {
            publisherId = adTokens.get(6);
        } catch (Exception e) {
            publisherId  = "fallback.example";
        }

        try {
            rewardedAdUnitId = adTokens.get(7);
        } catch (Exception e) {
            rewardedAdUnitId  = "fallback.example";
        }


        ((AdConfigApplication)getApplication()).setAdType(adType);
        ((AdConfigApplication)getApplication()).setInterstitialAdUnitId(interstitialAdUnitId);
        ((AdConfigApplication)getApplication()).setBannerAdUnitId(bannerAdUnitId);
        ((AdConfigApplication)getApplication()).setAdMobAppId(adMobAppId);
        ((AdConfigApplication)getApplication()).setStorePackageName(storePackageName);
        ((AdConfigApplication)getApplication()).setPublisherId(publisherId);
        ((AdConfigApplication)getApplication()).setRewardedAdUnitId(rewardedAdUnitId);


        MobileAds.initialize(this, ((AdConfigApplication)getApplication()).getAdMobAppId());
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                progressDialog.dismiss();
                Intent intent = new Intent(SplashActivity.this, ConsentActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        }, splashDelayMs);
    }
}
