package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BlankActivity2 extends AppCompatActivity {

	// Called when the activity is first created.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ax344l0nzdm801);

	}
}
