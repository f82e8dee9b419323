/*
 * Opens each listed screen class under Robolectric through create, start and resume. It checks
 * that each one has put exactly one view into android.R.id.content, which means its layout was
 * set. The screens are split into two groups, one test each, and both use the same check.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutScreensTest {

    /**
     * The class's simple name is the assertion message, so a failure names the screen that broke;
     * a count of 0 means no layout was set.
     */
    private static void assertEachShowsItsLayout(Class<?>... screens) {
        for (Class<?> type : screens) {
            // asSubclass throws ClassCastException if a class that is not an Activity is listed.
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
            assertEquals(type.getSimpleName(), 1, content.getChildCount());
        }
    }

    @Test
    public void blankScreensOpenWithTheirLayout() {
        assertEachShowsItsLayout(BlankActivity.class, BlankActivity2.class, BlankActivity3.class,
                BlankLayoutActivity1.class, BlankLayoutActivity2.class, BlankLayoutActivity3.class,
                BlankLayoutActivity4.class);
    }

    @Test
    public void textFieldScreensOpenWithTheirLayout() {
        assertEachShowsItsLayout(MaskedEditActivity1.class, MaskedEditActivity2.class,
                MaskedEditActivity3.class, MaskedFieldsActivity3.class, PasswordFieldsActivity.class,
                PasswordFieldsActivityA.class, PasswordFieldsActivityB.class,
                PasswordFieldsActivityC.class, PasswordFieldsActivityD.class);
    }
}
