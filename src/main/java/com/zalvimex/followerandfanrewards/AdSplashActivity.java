/*
 * Shows a splash layout for two seconds, then opens UsernameEntryActivity and finishes itself so
 * Back does not return here.
 */
package com.zalvimex.followerandfanrewards;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class AdSplashActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_splash);
        // onCreate runs on the main thread, so this Handler posts to it and run() executes on the
        // UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(AdSplashActivity.this, UsernameEntryActivity.class);
                AdSplashActivity.this.startActivity(intent);
                AdSplashActivity.this.finish();
            }
        }, 2000);
    }
}
