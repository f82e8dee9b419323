package com.zalvimex.followerandfanrewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class WebSearchActivity extends AppCompatActivity {

    // Called when the activity is first created.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344jzioc41796);

        View searchButton = findViewById(R.id.imageButton);
        searchButton.setOnClickListener(new SearchClickListener());
    }

    private class SearchClickListener implements View.OnClickListener {
        public void onClick(View view) {
            String queryText = ((EditText) findViewById(R.id.editText)).getText()
                    .toString();
            Intent searchIntent = new Intent("android.intent.action.WEB_SEARCH");
            searchIntent.putExtra("query", queryText);
            startActivity(searchIntent);
        }
    }
}
