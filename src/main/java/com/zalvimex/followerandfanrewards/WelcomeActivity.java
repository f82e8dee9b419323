/*
 * Reads the name once in onCreate, shows it, and forwards that same value on every press of the
 * spin button.
 */
package com.zalvimex.followerandfanrewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Greets the user by the name that UsernameEntryActivity passes under "username" and hands it on
 * to SpinWheelActivity under the same key.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // This is final so the click listener can capture it. If the extra is missing it is null,
        // the TextView shows nothing and SpinWheelActivity also receives null.
        final String username = getIntent().getStringExtra("username");
        ((TextView) findViewById(R.id.welcomeUsername)).setText(username);

        findViewById(R.id.welcomeSpinButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelcomeActivity.this, SpinWheelActivity.class);
                intent.putExtra("username", username);
                startActivity(intent);
            }
        });
    }
}
