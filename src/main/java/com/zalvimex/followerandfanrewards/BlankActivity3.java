/*
 * Shows a screen that only inflates its layout resource, with no views created or wired up in
 * code.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BlankActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344sp3nljjdby804);
    }
}
