/*
 * Shows a layout with a text field and an image button; tapping the button sends the field's text
 * as the query of a web search intent.
 */
package com.zalvimex.followerandfanrewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class WebSearchActivity4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344zzi5jc9oc4zi8zu786);
        findViewById(R.id.imageButton).setOnClickListener(new SearchClickListener());
    }

    private class SearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            EditText queryField = findViewById(R.id.editText);
            String text= queryField.getText().toString();
            // startActivity throws ActivityNotFoundException if no app handles WEB_SEARCH; an
            // empty field still sends an empty query.
            Intent intent = new Intent("android.intent.action.WEB_SEARCH");
            intent.putExtra("query", text);
            startActivity(intent);
        }
    }
}
