package com.zalvimex.followerandfanrewards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Collects a username and passes it to WelcomeActivity under the extra key "username". The ad type
 * from AdConfigApplication picks the route. Type "s" and unknown types wait 2000 ms behind a
 * progress dialog. Type "a+" goes through the interstitial ad listener.
 */
public class UsernameEntryActivity extends AppCompatActivity {

    private Button submitButton;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove title and request action bar window feature
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        if (getSupportActionBar() != null) {

            getSupportActionBar().hide();

        }

        // Set fullscreen flags
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Set content view from layout class
        setContentView(R.layout.activity_ax344eymu0i1wyh84i9ir6631);

        // For the "a+" type this must not be null, because intValue() is called on it below.
        Integer adPersonalization = ((AdConfigApplication)this.getApplication()).getAdPersonalization();

        // getAdType must not return null, because equals is called on it here and again on every
        // submit tap.
        String adType = ((AdConfigApplication)this.getApplication()).getAdType();

        // Interstitial ad is only used for the "a+" ad type
        if (!adType.equals("s")) {

            // For any type other than "s" and "a+", interstitialAd stays null and no ad is loaded.
            if (adType.equals("a+")) {

                // Create interstitial ad
                interstitialAd = new InterstitialAd(this);

                interstitialAd.setAdUnitId(((AdConfigApplication) this.getApplication()).getInterstitialAdUnitId());

                // A value of 0 requests non-personalized ads
                if (adPersonalization.intValue() == 0) {

                    // Bundle ad extras
                    Bundle extras = new Bundle();

                    // This extra is added only when adPersonalization is 0. Any other value sends a
                    // request without extras.
                    extras.putString("npa", "1");

                    // Load ad with AdMob
                    AdRequest adRequestAdMob = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();

                    interstitialAd.loadAd(adRequestAdMob);

                } else {

                    // Load ad with AdMob
                    AdRequest adRequestAdMob = new AdRequest.Builder()
                            .build();

                    interstitialAd.loadAd(adRequestAdMob);
                }

                // Set ad listener
                interstitialAd.setAdListener(new AdListener() {
                    // If loading fails, the activity moves on by itself after 2000 ms. No submit
                    // tap and no blank-username check is needed, so an empty username can be
                    // passed on.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Create progress dialog
                        final ProgressDialog progressDialog = ProgressDialog.show(
                                UsernameEntryActivity.this,
                                "",
                                "Installing. Please wait...",
                                true
                        );

                        // Create handler
                        Handler openHandler = new Handler();
                        // The Runnable reads the EditText only when it runs, so text typed during
                        // the 2000 ms delay is included.
                        openHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Create intent from current activity class to next activity class
                                Intent usernameEntryIntent = new Intent(
                                        UsernameEntryActivity.this,
                                        WelcomeActivity.class
                                );

                                // Find EditText view by id
                                EditText usernameTextView = findViewById(
                                        R.id.ax3446IQWQCN1RZLS520
                                );

                                // Get username text
                                String username = usernameTextView.getText().toString();

                                // Pass username to next activity
                                usernameEntryIntent.putExtra(
                                        "username",
                                        username
                                );

                                // Start next activity
                                startActivity(usernameEntryIntent);

                                // Close the progress dialog
                                progressDialog.dismiss();

                                // Finish current activity
                                finish();
                            }
                        }, 2000);
                    }

                    // Same dialog, delay and hand-off as onAdFailedToLoad. WelcomeActivity must
                    // read the same "username" key.
                    @Override
                    public void onAdClosed() {
                        // Create progress dialog
                        final ProgressDialog progressDialog = ProgressDialog.show(
                                UsernameEntryActivity.this,
                                "",
                                "Installing. Please wait...",
                                true
                        );

                        // Create handler
                        Handler closedHandler = new Handler();
                        closedHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // Create intent from current activity class to next activity class
                                Intent usernameEntryIntent = new Intent(
                                        UsernameEntryActivity.this,
                                        WelcomeActivity.class
                                );

                                // Find EditText view by id
                                EditText usernameTextView = findViewById(
                                        R.id.ax3446IQWQCN1RZLS520
                                );

                                // Get username text
                                String username = usernameTextView.getText().toString();

                                // Pass username to next activity
                                usernameEntryIntent.putExtra(
                                        "username",
                                        username
                                );

                                // Start next activity
                                startActivity(usernameEntryIntent);

                                // Close the progress dialog
                                progressDialog.dismiss();

                                // Finish current activity
                                finish();
                            }
                        }, 2000);

                    }
                });
            }
        }

        // Find Submit button by id
        submitButton = findViewById(R.id.ax344JQ3AT7PFQ519);

        // Set On Click Listener for submitButton
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Get username entered
                EditText editText = findViewById(R.id.ax3446IQWQCN1RZLS520);
                // matches("") rejects only empty text, so a username made only of spaces passes.
                String usernameString = editText.getText().toString();

                // Check if username is blank
                if (usernameString.matches("")) {

                    // Show Toast to inform user that username needs to be entered to continue
                    Toast.makeText(
                            UsernameEntryActivity.this,
                            "Please enter your username",
                            Toast.LENGTH_SHORT
                    ).show();

                } else {

                    // Read again at tap time. The "a+" branch below relies on this matching the
                    // value seen in onCreate, because interstitialAd is only created there.
                    String adType = ((AdConfigApplication)
                            UsernameEntryActivity.this.getApplication()).getAdType();

                    // Ad type "s" continues without an ad
                    if (adType.equals("s")) {

                        // Create progress dialog
                        final ProgressDialog progressDialog = ProgressDialog.show(
                                UsernameEntryActivity.this,
                                "",
                                "Installing. Please wait...",
                                true
                        );

                        // Create handler
                        Handler openHandler = new Handler();
                        // The Handler is created on the main thread, so run() executes there and
                        // may touch views and start activities.
                        openHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Create intent from current activity class to next activity class
                                Intent usernameEntryIntent = new Intent(
                                        UsernameEntryActivity.this,
                                        WelcomeActivity.class
                                );

                                // Find EditText view by id
                                EditText usernameTextView = findViewById(
                                        R.id.ax3446IQWQCN1RZLS520
                                );

                                // Get username text
                                String username = usernameTextView.getText().toString();

                                // Pass username to next activity
                                usernameEntryIntent.putExtra(
                                        "username",
                                        username
                                );

                                // Start next activity
                                startActivity(usernameEntryIntent);

                                // Close the progress dialog
                                progressDialog.dismiss();

                                // Finish current activity
                                finish();
                            }
                        }, 2000);
                    } else {

                        // Ad type "a+" shows the interstitial ad; the ad listener continues afterwards
                        if (adType.equals("a+")) {

                            // When no ad is loaded, this tap does nothing: no dialog, no
                            // navigation and no message.
                            if (interstitialAd.isLoaded()) {

                                interstitialAd.show();

                            }

                        } else {

                            // Create progress dialog
                            final ProgressDialog progressDialog = ProgressDialog.show(
                                    UsernameEntryActivity.this,
                                    "",
                                    "Installing. Please wait...",
                                    true
                            );

                            // Create handler
                            Handler openHandler = new Handler();
                            openHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Create intent from current activity class to next activity class
                                    Intent usernameEntryIntent = new Intent(
                                            UsernameEntryActivity.this,
                                            WelcomeActivity.class
                                    );

                                    // Find EditText view by id
                                    EditText usernameTextView = findViewById(
                                            R.id.ax3446IQWQCN1RZLS520
                                    );

                                    // Get username text
                                    String username = usernameTextView.getText().toString();

                                    // Pass username to next activity
                                    usernameEntryIntent.putExtra(
                                            "username",
                                            username
                                    );

                                    // Start next activity
                                    startActivity(usernameEntryIntent);

                                    // Close the progress dialog
                                    progressDialog.dismiss();

                                    // Finish current activity
                                    finish();
                                }
                            }, 2000);
                        }
                    }
                }
            }
        });
    }
}
