package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Adds five buttons after whatever the layout already holds in layoutLinearLast. None of them has
 * a click listener.
 */
public class ButtonListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Always call onCreate from base class
        super.onCreate(savedInstanceState);

        // Set content view from layout class
        setContentView(R.layout.activity_ax344evrzr8vjlv5yfqtav3603);

        // Create and add buttons to linear layout
        final Button button = new Button(this);
        button.setText("Push Me");

        final Button button1 = new Button(this);
        button1.setText("Hoxt niczz");

        final Button button2 = new Button(this);
        button2.setText("Balx mzzma");

        final Button button3 = new Button(this);
        button3.setText("Push Me2");

        final Button button4 = new Button(this);
        button4.setText("Push Mexx");

        // If the id is missing, layout is null and addView throws. A view that is not a
        // LinearLayout fails at this assignment.
        LinearLayout layout = findViewById(R.id.layoutLinearLast);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // One params object is shared by all five buttons, so changing it later changes all of
        // them. Buttons appear in the order they are added.
        layout.addView(button, params);
        layout.addView(button1, params);
        layout.addView(button2, params);
        layout.addView(button3, params);
        layout.addView(button4, params);
    }
}
