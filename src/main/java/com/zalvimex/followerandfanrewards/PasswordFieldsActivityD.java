/*
 * Sets its own layout and then builds eleven EditText widgets, each filled through setText with
 * the same eleven asterisks. The method does nothing beyond these steps, and no listeners are
 * registered.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

public class PasswordFieldsActivityD extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344skhzzj7h4rm46e4a753);
        // Each field receives the asterisks as plain content, not through a password
        // transformation, so the characters are stored exactly as written.
        EditText txt1 = new EditText(this);
        txt1.setText("***********");
        EditText txt2 = new EditText(this);
        txt2.setText("***********");
        EditText txt3 = new EditText(this);
        txt3.setText("***********");
        EditText txt4 = new EditText(this);
        txt4.setText("***********");
        EditText txt5 = new EditText(this);
        txt5.setText("***********");
        EditText txt6 = new EditText(this);
        txt6.setText("***********");
        EditText txt7 = new EditText(this);
        txt7.setText("***********");
        EditText txt8 = new EditText(this);
        txt8.setText("***********");
        EditText txt9 = new EditText(this);
        txt9.setText("***********");
        EditText txt10 = new EditText(this);
        txt10.setText("***********");
        EditText txt11 = new EditText(this);
        txt11.setText("***********");
    }
}
