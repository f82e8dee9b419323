/*
 * Shows a layout with a text field and an image button. A tap on the button reads the field and
 * hands its text to the system as an ACTION_WEB_SEARCH query.
 */
package com.zalvimex.followerandfanrewards;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class WebSearchActivity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Always call onCreate from base class
        super.onCreate(savedInstanceState);

        // Set content view from layout class
        setContentView(R.layout.activity_ax344faee5gdbwp866751);

        findViewById(R.id.imageButton).setOnClickListener(new WebSearchClickListener());
    }

    /**
     * The listener is a non-static inner class, so it can call the activity's findViewById and
     * startActivity directly.
     */
    private class WebSearchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The cast throws if the view with this id is not an EditText. Empty text is still
            // sent as the query.
            String search = ((EditText) findViewById(R.id.editText)).getText().toString();

            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            intent.putExtra(SearchManager.QUERY, search);
            startActivity(intent);
        }
    }
}
