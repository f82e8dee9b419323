/*
 * Shows a text field and an image button; each click starts a web-search intent that carries the
 * field's text as SearchManager.QUERY.
 */
package com.zalvimex.followerandfanrewards;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class SearchActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ax344seo6rroclqjvr5mawpy674);
        // This is typed as View because only the click listener is needed; the listener is an
        // inner class, so it can call this activity's findViewById and startActivity.
        View imageButton = findViewById(R.id.imageButton);
        imageButton.setOnClickListener(new SearchClickListener());
    }

    /**
     * Sends the field's text, even when empty, to whichever app handles web searches. If none is
     * installed, startActivity throws ActivityNotFoundException.
     */
    private class SearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The text is read on each click, so the current contents are used.
            EditText editText = findViewById(R.id.editText);
            String query = editText.getText().toString();
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            // QUERY is the extra key that handlers of ACTION_WEB_SEARCH read the search text from.
            intent.putExtra(SearchManager.QUERY, query);
            startActivity(intent);
        }
    }

}
