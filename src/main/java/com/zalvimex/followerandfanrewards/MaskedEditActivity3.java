/*
 * Inflates a fixed layout, then builds a series of standalone EditText views, each set to the same
 * run of asterisks. One local variable is reused for all of them, so onCreate holds a reference
 * only to the newest view. None of these views is shown or read afterwards, so what appears on
 * screen comes only from the layout.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

public class MaskedEditActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Always call onCreate from base class
        super.onCreate(savedInstanceState);

        // Set content view from layout class
        setContentView(R.layout.activity_ax344es7jetywk739);

        // These edit texts are created but never added to the layout
        EditText editText = new EditText(this);
        editText.setText("***********");

        // Assigning a new view to the same local replaces this method's only reference to the one
        // built just before.
        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");

        editText = new EditText(this);
        editText.setText("***********");
    }
}
