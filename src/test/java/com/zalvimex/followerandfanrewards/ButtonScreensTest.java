/*
 * Starts five button screens under Robolectric and reads the labels of the buttons inside
 * layoutLinearLast in child order. Three screens must show all five named labels, and two must
 * leave the second and third labels empty.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonScreensTest {

    private static String[] buttonTexts(Class<?> type) {
        // setup() takes the activity through create, start and resume, so buttons added during
        // those steps are present.
        Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
        LinearLayout list = (LinearLayout) screen.findViewById(R.id.layoutLinearLast);
        String[] texts = new String[list.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            // Every child is cast to Button, so any other view type in that layout fails the test
            // with ClassCastException.
            texts[i] = ((Button) list.getChildAt(i)).getText().toString();
        }
        return texts;
    }

    @Test
    public void eachScreenAppendsItsFiveButtonsInOrder() {
        String[] named = { "Push Me", "Hoxt niczz", "Balx mzzma", "Push Me2", "Push Mexx" };
        String[] twoBlank = { "Push Me", "", "", "Push Me2", "Push Mexx" };
        assertArrayEquals(named, buttonTexts(ButtonListActivity.class));
        assertArrayEquals(named, buttonTexts(ButtonMenuActivityA.class));
        assertArrayEquals(named, buttonTexts(ButtonMenuActivityB.class));
        assertArrayEquals(twoBlank, buttonTexts(ButtonGridActivity.class));
        assertArrayEquals(twoBlank, buttonTexts(ButtonPanelActivity.class));
    }
}
