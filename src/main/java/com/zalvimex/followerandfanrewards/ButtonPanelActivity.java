package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;

public class ButtonPanelActivity extends AppCompatActivity {

    // Called when the activity is first created.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344k8u64dqn38a53a635);


        Button myButton = new Button(this);
        myButton.setText("Push Me");

        Button myButton1 = new Button(this);
        myButton1.setText("");

        Button myButton2 = new Button(this);
        myButton2.setText("");

        Button myButton3 = new Button(this);
        myButton3.setText("Push Me2");

        Button myButton4 = new Button(this);
        myButton4.setText("Push Mexx");


        // Add to the linear layout defined in XML
        LinearLayout layout = findViewById(R.id.layoutLinearLast);
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);//set layout width and height


        layout.addView(myButton,lp);
        layout.addView(myButton1,lp);
        layout.addView(myButton2,lp);
        layout.addView(myButton3,lp);
        layout.addView(myButton4,lp);

    }
}
