/*
 * Builds a screen from its XML layout and then adds five labelled buttons in code. The buttons are
 * appended in order to a LinearLayout looked up by id. No click handlers are attached here.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class ButtonMenuActivityA extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344rp6zefrhktj3dll702636);
        Button btn1 = new Button(this);
        btn1.setText("Push Me");
        Button btn2 = new Button(this);
        btn2.setText("Hoxt niczz");
        Button btn3 = new Button(this);
        btn3.setText("Balx mzzma");
        Button btn4 = new Button(this);
        btn4.setText("Push Me2");
        Button btn5 = new Button(this);
        btn5.setText("Push Mexx");


        // The id must exist in the layout inflated just above; findViewById returns null
        // otherwise, and the first addView would throw.
        LinearLayout ll = this.findViewById(R.id.layoutLinearLast);
        // One params object is shared by all five buttons, so each fills the parent's width, is as
        // tall as its text, and stacks as a row in the order added.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ll.addView(btn1, lp);
        ll.addView(btn2, lp);
        ll.addView(btn3, lp);
        ll.addView(btn4, lp);
        ll.addView(btn5, lp);
    }
}
