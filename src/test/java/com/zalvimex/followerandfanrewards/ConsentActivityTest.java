/*
 * Drives the consent screen under Robolectric and reads the results back from the application,
 * which also holds the ad settings. The first test sets a store package name and lets the main
 * looper run so the consent form shows. It then picks an option, shows the form again and moves on
 * to the ad splash. The second test leaves the package name unset and expects a banner and a next
 * button that stays put.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {

    /**
     * Robolectric builds a fresh application for each test, so settings made in one test do not
     * carry into the next.
     */
    private final AdConfigApplication config = (AdConfigApplication) RuntimeEnvironment.getApplication();

    @Test
    public void nonPersonalizedChoiceIsKeptAndNextOpensTheAdSplash() {
        config.setStorePackageName("fallback.example");
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        // The form's load callback is posted to the main looper, so the form can only show after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(View.VISIBLE, consent.findViewById(R.id.ax3448IPN8CE3PCCIEG498).getVisibility());
        assertEquals(1, (int) config.getAdPersonalization());
        // Picking the second offered item must drop the personalization value from 1 to 0.
        shadowOf(form).clickOnItem(1);
        assertEquals(0, (int) config.getAdPersonalization());

        consent.findViewById(R.id.ax3448IPN8CE3PCCIEG498).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the view again must build and show a new form dialog rather than reuse the
        // first one.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != form);

        consent.findViewById(R.id.ax344DH7PMVUKMHJPOO8497).performClick();
        assertEquals(AdSplashActivity.class.getName(),
                shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyAppLinkShowsTheBannerAndNextStays() {
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        LinearLayout adContainer = (LinearLayout) consent.findViewById(R.id.ax3443JWEBJ1ESZQY4Q499);
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        consent.findViewById(R.id.ax344DH7PMVUKMHJPOO8497).performClick();
        // With no store package name set, clicking next must start no activity.
        assertNull(shadowOf(consent).getNextStartedActivity());
    }
}
