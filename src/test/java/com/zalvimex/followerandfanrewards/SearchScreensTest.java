package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Test
    public void imageButtonSendsTheTypedTextAsAWebSearch() {
        Class<?>[] screens = { SearchActivity.class, SearchActivity2.class, SearchActivity3.class,
                WebSearchActivity.class, WebSearchActivity1.class, WebSearchActivity2.class,
                WebSearchActivity4.class };
        for (Class<?> type : screens) {
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            ImageButton searchButton = (ImageButton) screen.findViewById(R.id.imageButton);
            for (String query : new String[] { "free coins", "" }) {
                ((EditText) screen.findViewById(R.id.editText)).setText(query);
                searchButton.performClick();
                Intent search = shadowOf(screen).getNextStartedActivity();
                assertEquals(type.getSimpleName(), Intent.ACTION_WEB_SEARCH, search.getAction());
                assertEquals(type.getSimpleName(), query, search.getStringExtra("query"));
            }
        }
    }
}
