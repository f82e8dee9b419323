/*
 * Displays a single fixed layout on creation and otherwise only builds throwaway text views.
 */
package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

public class MaskedFieldsActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Nothing here looks up or changes any view inside this layout.
        setContentView(R.layout.activity_ax344zwwgcuv3p82m7oy788);

        // Creates masked EditTexts that are never added to the layout

        EditText myEditText = new EditText(this);

        myEditText.setText("***********");

        // Reassigning drops the previous EditText, so once onCreate returns none of the eleven
        // views is reachable from this activity.
        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

        myEditText = new EditText(this);

        myEditText.setText("***********");

    }


}
