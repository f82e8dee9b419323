package com.zalvimex.followerandfanrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

public class PasswordFieldsActivity extends AppCompatActivity {

    // Called when the activity is first created.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344kln30i0tbl5j1y783);

        EditText myEditText = new EditText(this);
        myEditText.setText("***********");

        EditText myEditText2 = new EditText(this);
        myEditText2.setText("***********");

        EditText myEditText3 = new EditText(this);
        myEditText3.setText("***********");

        EditText myEditText4 = new EditText(this);
        myEditText4.setText("***********");

        EditText myEditText5 = new EditText(this);
        myEditText5.setText("***********");

        EditText myEditText6 = new EditText(this);
        myEditText6.setText("***********");

        EditText myEditText7 = new EditText(this);
        myEditText7.setText("***********");

        EditText myEditText8 = new EditText(this);
        myEditText8.setText("***********");

        EditText myEditText9 = new EditText(this);
        myEditText9.setText("***********");

        EditText myEditText10 = new EditText(this);
        myEditText10.setText("***********");

        EditText myEditText11 = new EditText(this);
        myEditText11.setText("***********");
    }
}
