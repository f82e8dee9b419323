/*
 * Runs a prize-wheel screen. The Spin button starts WheelView with random arguments, and the
 * rotation-complete callback opens a dialog that cannot be cancelled and names the item won. The
 * dialog's continue button starts a countdown from 20 that reveals extra views at 15, 10 and 5
 * and, at 0, opens RewardVideoActivity and finishes. When the application reports ad type "a+", a
 * loaded interstitial is shown first, and the countdown starts from its close callback instead.
 * The fields timerHandler, countdownTask and secondsLeft are shared by the click handlers, the ad
 * listener and the lifecycle methods, and stopTimer nulls the handler so the task stops
 * rescheduling itself.
 */
package com.zalvimex.followerandfanrewards;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Random;

public class SpinWheelActivity extends AppCompatActivity implements WheelView.OnRotationListener<String> {
    Dialog resultDialog;
    TextView messageText;
    TextView hintView;
    TextView verifyView;
    TextView fifteenSecondView;
    TextView fiveSecondView;
    TextView countdownText;
    ProgressBar progressBar;
    Button continueButton;
    Handler timerHandler;
    Runnable countdownTask;
    /**
     * The Spin click sets this back to 20, and countdownTask decrements it before acting, so the
     * first tick shows 19 and the twentieth tick reaches 0.
     */
    int secondsLeft;
    /**
     * Only the value "a+" puts an interstitial before the countdown; any other value goes straight
     * to the countdown.
     */
    String adType;
    /**
     * A value of 0 selects a non-personalized ad request; any other value sends a plain request.
     */
    Integer adPersonalization;
    private InterstitialAd interstitialAd;
    /**
     * Set to the continue button just before the interstitial is shown, so onAdClosed can hide it;
     * it is null until then.
     */
    View pendingView;
    Random random;
    TextView usernameText;

    /**
     * Removes every pending countdown tick and nulls the handler. countdownTask checks for null
     * after each tick, so this ends its self-rescheduling loop. A second call does nothing.
     */
    public void stopTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        if (null != getSupportActionBar())
            getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ax344sbkcw640);

        // this will be used to recognize when the countdown reaches zero
        secondsLeft = 20;

        try {
            // The raw sound resource is opened and closed at once, nothing is played here, and an
            // IOException from close is only printed.
            getResources().openRawResource(R.raw.spin_sound).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both values come from the application object. adType must not be null, since equals is
        // called on it below, and adPersonalization is unboxed in the ad branch.
        adPersonalization = ((AdConfigApplication) getApplication()).getAdPersonalization();
        adType = ((AdConfigApplication) getApplication()).getAdType();

        // The username extra is optional: with no extras the text view is never looked up and
        // usernameText stays null, and with extras but no such key getString yields null, which
        // the view shows as empty text.
        Bundle extras = getIntent().getExtras();
        String username = null;
        if (extras != null) {
            username = extras.getString("username");
            usernameText = findViewById(R.id.ax3446ATKRV9B18FFOG3537);
            usernameText.setText(username);
        }

        if (adType.equals("s")) {
        }
        // interstitialAd exists only for this ad type, and the continue handler touches it only
        // under the same check.
        if (adType.equals("a+")) {

            // The ad unit id comes from the application object, and loading starts in onCreate so
            // the ad has time to become ready before continue is pressed.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(((AdConfigApplication) getApplication()).getInterstitialAdUnitId());

            if (adPersonalization == 0) {
                // request non-personalized ads
                Bundle npaExtras = new Bundle();
                npaExtras.putString("npa", "1");
                interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, npaExtras).build());
            } else {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            // Only onAdClosed acts. A failed load leaves isLoaded false, so the continue button
            // then takes the path without an ad.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // This is the continue button that opened the ad, saved in the click handler
                    // right before show.
                    pendingView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    countdownText.setVisibility(View.VISIBLE);
                    hintView.setVisibility(View.VISIBLE);

                    // this is what starts the countdown
                    countdownText.setVisibility(View.VISIBLE);

                    // stopTimer in onStop may have nulled the handler while the ad covered the
                    // screen, so a new one is made before posting.
                    if (timerHandler == null) {
                        timerHandler = new Handler();
                    }
                    // run countdownTask every 1000 milliseconds
                    timerHandler.postDelayed(countdownTask, 1000);
                }

                @Override
                public void onAdFailedToLoad(int value) {
                }

                @Override
                public void onAdLoaded() {
                }

            });

        }
        // Created after the ad setup whether or not an ad is used, so the continue handler
        // normally finds a handler ready.
        timerHandler = new Handler();

        final WheelView wheelView = findViewById(R.id.ax34451U4NZ5E8N5F8PD539);
        wheelView.setItems(R.array.Items);

        wheelView.setWheelTextColor(R.color.black);
        final Button spinButton = findViewById(R.id.ax344Y8930SRD538);
        // The wheel view itself is disabled; spinning is started from the Spin button's handler
        // through startSpin.
        wheelView.setEnabled(false);

        // when you click on Spin button, this code below runs
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog views used here are assigned later in onCreate, and this listener
                // runs only after onCreate returns, so they are set by the first click. Each spin
                // resets the counter to 20, hides three of the hint views and the progress bar,
                // and shows continue again.
                secondsLeft = 20;
                hintView.setVisibility(View.GONE);
                fiveSecondView.setVisibility(View.GONE);
                verifyView.setVisibility(View.GONE);

                countdownText.setText("" + secondsLeft);
                progressBar.setVisibility(View.INVISIBLE);

                continueButton.setVisibility(View.VISIBLE);


                random = new Random();
                // The first value falls in 30..59 and the second in 20..59; for example nextInt
                // results of 5 and 12 give 35 and 32, passed as startSpin(32, 3000, 35).
                int randomFirstNumber = random.nextInt(30) + 30;
                int randomSecondNumber = random.nextInt(40) + 20;
                wheelView.startSpin(randomSecondNumber, 3000, randomFirstNumber);
            }
        });
        // Built once and reused for every spin. Because it cannot be cancelled, back presses and
        // outside taps leave it open, and it closes through dismiss when the countdown reaches 0.
        resultDialog = new Dialog(SpinWheelActivity.this);
        resultDialog.setContentView(R.layout.activity_ax344sbkcw640xz0ze);
        resultDialog.setCancelable(false);
        resultDialog.setTitle("Congratulations!");
        messageText = resultDialog.findViewById(R.id.ax344JK5JZ540);

        hintView = resultDialog.findViewById(R.id.ax34453QIW49P5UMC543);
        verifyView = resultDialog.findViewById(R.id.tv_verifyzz);
        fiveSecondView = resultDialog.findViewById(R.id.ax344EKQ4VON0W546);
        fifteenSecondView = resultDialog.findViewById(R.id.ax344F198MZN2JVD6W9Y9CCO544);
        countdownText = resultDialog.findViewById(R.id.ax344NL95LP2S547);
        progressBar = resultDialog.findViewById(R.id.ax344W3OGNJJBP37D0542);
        continueButton = resultDialog.findViewById(R.id.ax3445ASL00M9OTQ541);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adType.equals("a+")) {
                    if (interstitialAd.isLoaded()) {
                        // the countdown starts from the ad listener instead
                        pendingView = view;
                        interstitialAd.show();
                        return;
                    } else {
                        // If the ad is not loaded yet, the countdown runs without it, so a slow or
                        // failed ad load does not hold up the flow.
                        view.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        countdownText.setVisibility(View.VISIBLE);
                        hintView.setVisibility(View.VISIBLE);

                        // this is what start the countdown
                        countdownText.setVisibility(View.VISIBLE);

                        if (timerHandler == null) {
                            timerHandler = new Handler();
                        }
                    }
                } else {
                    view.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    countdownText.setVisibility(View.VISIBLE);
                    hintView.setVisibility(View.VISIBLE);
                    countdownText.setVisibility(View.VISIBLE);

                    if (timerHandler == null) {
                        timerHandler = new Handler();
                    }
                }
                // this is the task to begin the countdown and do stuff as the
                // countdown decreases

                timerHandler.postDelayed(countdownTask, 1000);
            }
        });

        countdownTask = new Runnable() {
            @Override
            public void run() {
                // The decrement comes before the display and the switch, so from 20 the fifth tick
                // shows 15 and the fifteenth tick shows 5.
                secondsLeft--;
                countdownText.setText("" + secondsLeft);

                switch (secondsLeft) {
                    case 0:
                        // countdown finished: stop the timer and move on
                        stopTimer();
                        resultDialog.dismiss();
                        Intent intent = new Intent(SpinWheelActivity.this, RewardVideoActivity.class);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so leaving
                        // RewardVideoActivity does not return to the wheel.
                        finish();
                        break;

                    case 5:
                        fiveSecondView.setVisibility(View.VISIBLE);
                        break;

                    case 10:
                        verifyView.setVisibility(View.VISIBLE);
                        break;

                    case 15:
                        fifteenSecondView.setVisibility(View.VISIBLE);
                        break;

                }
                // After case 0, stopTimer has already nulled timerHandler, so the chain ends
                // there; otherwise the task posts itself again one second later.
                if (timerHandler != null) {
                    timerHandler.postDelayed(countdownTask, 1000);
                }
            }
        };
        wheelView.setOnRotationListener(new WheelView.OnRotationListener() {
            @Override
            public void onRotationStart() {
            }

            @Override
            public void onRotationComplete(Object item) {

                messageText.setText("CONGRATULATION !! You Won " + item + " New coins!");
                resultDialog.show();
            }
        });

    }

    /**
     * Required by the interface the class implements; the wheel's events are handled by the
     * listener registered in onCreate.
     */
    @Override
    public void onRotationComplete(String item) {

    }

    @Override
    public void onRotationStart() {

    }

    /**
     * Leaving the screen cancels pending ticks, and onRestart picks the countdown up again. The
     * continue handler creates a fresh handler if one is needed later.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * The continue button is hidden only while the countdown runs, so coming back to the screen
     * then goes on counting from where it stopped, unless a closed ad has already restarted it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The INVISIBLE check separates a running countdown from a dialog still waiting for
        // continue. secondsLeft keeps its value, so leaving at 12 resumes with 11 one second after
        // return.
        if (timerHandler == null && continueButton.getVisibility() == View.INVISIBLE) {
            timerHandler = new Handler();
            timerHandler.postDelayed(countdownTask, 1000);
        }
    }
}
