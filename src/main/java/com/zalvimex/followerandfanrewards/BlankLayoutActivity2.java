package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// This class is intentionally blank.

public class BlankLayoutActivity2 extends AppCompatActivity {

    /**
     * Only inflates the layout; this activity looks up no views and sets no listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Always call onCreate from base class
        super.onCreate(savedInstanceState);

        // Set content view from layout class
        setContentView(R.layout.activity_ax344emkwdz4w3bi771);
    }
}
