package com.zalvimex.followerandfanrewards;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardVideoActivity extends AppCompatActivity {

    private TextView timerView;
    private Button   videoButton;
    private Button   rateButton;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    String userName;
    Integer rewardCount =0;
    private TextView greetingView;

    private void loadRewardAd() {
        rewardedVideoAd.loadAd(((AdConfigApplication) getApplication()).getRewardedAdUnitId(),
                new AdRequest.Builder().build());

    }
    String storePackageName;


    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ax344k1qacbh7erq8ydlt642);


        timerView = findViewById(R.id.ax344GRO02CKTHKYVM77BE554);

        videoButton = findViewById(R.id.ax3440M4UI5UJZ555);

        Integer adPersonalization = ((AdConfigApplication) getApplication()).getAdPersonalization();
        storePackageName = ((AdConfigApplication) getApplication()).getStorePackageName();
        if (!storePackageName.equals("")){
            videoButton.setEnabled(true);
            videoButton.setText("No Video for now, Rate us using button below");
        }

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                int secondsLeft = Integer.parseInt(timerView.getText().toString());
                timerView.setText(Integer.toString(secondsLeft - 3));
                rewardCount = rewardCount +1;

            }

            @Override
            public void onRewardedVideoAdLoaded() {

                videoButton.setEnabled(true);
                videoButton.setText("WATCH VIDEO TO SPEED UP TIME");
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                videoButton.setEnabled(false);
                videoButton.setText("Loading...");
                loadRewardAd();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }


            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                loadRewardAd();
            }
        });

        loadRewardAd();



        if (storePackageName.equals("")){


            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(((AdConfigApplication) getApplication()).getBannerAdUnitId());
            AdRequest adRequest;
            if (adPersonalization == 0){

                Bundle npaExtras = new Bundle();
                npaExtras.putString("", "1");
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, npaExtras).build();

            }else {

                adRequest = new AdRequest.Builder().build();

            }
            adView.loadAd(adRequest);
            LinearLayout adContainer = findViewById(R.id.ax344946WNN1KX7F8J4I557);
            adContainer.addView(adView);


            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(((AdConfigApplication) getApplication()).getInterstitialAdUnitId());
            if (adPersonalization ==0){

                Bundle npaExtras = new Bundle();
                npaExtras.putString("", "1");
                interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, npaExtras).build());
            } else {

                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            interstitialAd.setAdListener(new AdListener() {

                @Override public void onAdFailedToLoad(int errorCode) {
                    ProgressDialog progressDialog = ProgressDialog.show(
                            RewardVideoActivity.this, "","Loading. Please wait...", true);
                    new Handler().postDelayed( new Runnable() {
                        @Override public void run() {
                            progressDialog.dismiss();
                        }
                    }, 100);

                }

                @Override public void onAdClosed() {
                    ProgressDialog progressDialog = ProgressDialog.show(
                            RewardVideoActivity.this, "",
                            "Loading. Please wait...", true);
                    new Handler().postDelayed( new Runnable() {
                        @Override public void run() {
                            progressDialog.dismiss();
                        }
                    }, 100);

                }


            });


        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userName = bundle.getString("username");
            greetingView = findViewById(R.id.ax344NL95LP2S547);
            greetingView.setText("CONGRATULATION, ");}




        videoButton = findViewById(R.id.ax3440M4UI5UJZ555);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (rewardCount <4 && rewardedVideoAd.isLoaded()){

                    rewardedVideoAd.show();

                }else{


                    videoButton.setEnabled(false);
                    videoButton.setText("No Video for now, Rate Us using button bellow ...");
                }

            }

        });



        rateButton = findViewById(R.id.ax344YDY7ELD7556);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + ((AdConfigApplication) getApplication()).getStorePackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + ((AdConfigApplication) getApplication()).getStorePackageName())));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The rewarded video instance may outlive this screen, so it lets go of the listener.
        rewardedVideoAd.setRewardedVideoAdListener(null);
        super.onDestroy();
    }
}
