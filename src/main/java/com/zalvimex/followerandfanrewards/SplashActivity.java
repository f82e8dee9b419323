package com.zalvimex.followerandfanrewards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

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
            protected void handleResult(LinkedList fclist) {
                storeConfig(fclist);
            }
        };
        configFetchTask.setUrl(HexXorDecoder.decode(""));
        configFetchTask.execute();

        requestWindowFeature(1);
        getWindow().requestFeature(8);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_ax344l6ucn2wg5c612);
        progressDialog = ProgressDialog.show(SplashActivity.this, "","Loading. Please wait...", true);
    }

    private void storeConfig(LinkedList<String> adTokens)
    {
        String appName = "";
        String appUrl;
        String supportFrom;
        String vidStatus;
        String appLink;
        String privacyUrl;
        String log;

        try {
            appName = adTokens.get(1);
            appUrl  = adTokens.get(2);
        } catch (Exception e) {
            appUrl  = "fallback.example";
        }


        try {
            supportFrom = adTokens.get(3);
        } catch (Exception e) {
            supportFrom  = "fallback.example";
        }

        try {
            vidStatus = adTokens.get(4);
        } catch (Exception e) {
            vidStatus  = "fallback.example";
        }

        try {
            appLink = adTokens.get(5);
        } catch (Exception e) {
            appLink  = "fallback.example";
        }

        try {
            privacyUrl = adTokens.get(6);
        } catch (Exception e) {
            privacyUrl  = "fallback.example";
        }

        try {
            log = adTokens.get(7);
        } catch (Exception e) {
            log  = "fallback.example";
        }


        ((AdConfigApplication)getApplication()).setAppName(appName);
        ((AdConfigApplication)getApplication()).setAppUrl(appUrl);
        ((AdConfigApplication)getApplication()).setSupportFrom(supportFrom);
        ((AdConfigApplication)getApplication()).setVidStatus(vidStatus);
        ((AdConfigApplication)getApplication()).setStoreLink(appLink);
        ((AdConfigApplication)getApplication()).setPrivacyUrl(privacyUrl);
        ((AdConfigApplication)getApplication()).setLog(log);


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
        }, 2000);
    }
}
