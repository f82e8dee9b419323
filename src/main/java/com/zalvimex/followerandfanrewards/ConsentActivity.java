package com.zalvimex.followerandfanrewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentActivity extends AppCompatActivity {

    private Button  nextButton;
    private Button  consentButton;
    private ConsentForm form;

    private void requestConsentInfo() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = { ((AdConfigApplication) getApplication()).getPublisherId() };
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    consentButton.setVisibility(View.VISIBLE);

                }
                switch (consentStatus) {
                    case PERSONALIZED:
                        loadPersonalizedAds();
                        break;
                    case NON_PERSONALIZED:
                        loadNonPersonalizedAds();
                        break;
                    case UNKNOWN:
                        if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                            showConsentForm();
                        } else {
                            loadPersonalizedAds();
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }

    private void showConsentForm() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(HexXorDecoder.decode(""));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        showLoadedConsentForm();

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                        if (!userPrefersAdFree) {
                            switch (consentStatus) {
                                case UNKNOWN:
                                    loadNonPersonalizedAds();
                                    break;
                                case NON_PERSONALIZED:

                                    loadNonPersonalizedAds();
                                    break;
                                case PERSONALIZED:
                                    loadPersonalizedAds();
                                    break;
                            }
                        }
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        form.load();


    }

    private void loadPersonalizedAds() {
        ((AdConfigApplication) getApplication()).setAdPersonalization(1);
        new AdRequest.Builder().addTestDevice("").build();



    }


    private void loadNonPersonalizedAds() {
        ((AdConfigApplication) getApplication()).setAdPersonalization(0);
        new AdRequest.Builder()
                .addTestDevice("")
                .addNetworkExtrasBundle(AdMobAdapter.class, buildAdExtras())
                .build();

    }

    private void showLoadedConsentForm() {
        if (form != null) {
            form.show();
        }
    }


    public Bundle buildAdExtras() {
        Bundle extras = new Bundle();
        extras.putString("", "1");
        return extras;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ax344l4j7ls04hrwwdlhh9ft622);
        requestConsentInfo();




        Integer adPersonalization = ((AdConfigApplication) getApplication()).getAdPersonalization();

        String storePackageName = ((AdConfigApplication) getApplication()).getStorePackageName();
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
            LinearLayout adContainer = findViewById(R.id.ax3443JWEBJ1ESZQY4Q499);
            adContainer.addView(adView);



        }

        consentButton  = findViewById(R.id.ax3448IPN8CE3PCCIEG498);
        consentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    showConsentForm();
                }
                else {
                    String eu = "This option is available only for European Users";
                    Toast.makeText(ConsentActivity.this,eu, Toast.LENGTH_LONG).show();
                }

            }
        });

        nextButton  = findViewById(R.id.ax344DH7PMVUKMHJPOO8497);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String storePackageName = ((AdConfigApplication) getApplication()).getStorePackageName();


                if (!storePackageName.equals("")){

                    Intent intent = new Intent(ConsentActivity.this, AdSplashActivity.class);
                    startActivity(intent);
                }

            }
        });

    }
}
