/*
 * Walks the screens from the ad splash to username entry to the welcome screen, and on to the spin
 * wheel's intent. The main looper is moved forward by hand, so posts with a delay only run when
 * the tests advance its clock. The username typed on the entry screen must travel as the
 * "username" extra to the welcome screen and from there to the spin wheel. The ad type on the
 * shared application config is set before each entry screen is built, and the test covers three
 * values.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens between the consent screen and the spin wheel. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    private final AdConfigApplication config = (AdConfigApplication) RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper's clock forward and runs every task posted with a delay up to that
     * time; 2000 ms covers each delayed hand-over in these tests.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void adSplashHandsOnToTheUsernameScreen() {
        AdSplashActivity adSplash = Robolectric.buildActivity(AdSplashActivity.class).setup().get();
        idleFor(2000);
        assertEquals(UsernameEntryActivity.class.getName(),
                shadowOf(adSplash).getNextStartedActivity().getComponent().getClassName());
        // The splash must finish as it hands over, leaving the username screen as the only one
        // open.
        assertTrue(adSplash.isFinishing());
    }

    @Test
    public void emptyUsernameIsRefused() {
        UsernameEntryActivity entry = Robolectric.buildActivity(UsernameEntryActivity.class).setup().get();
        entry.findViewById(R.id.ax344JQ3AT7PFQ519).performClick();
        // Even after 2000 ms the empty field must only raise the toast and start nothing.
        idleFor(2000);
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    /**
     * Sets the ad type, then types a name built from it, so each run sends a different extra. The
     * progress dialog must show right after the click, and within 2000 ms the welcome screen must
     * start with that name as the username extra.
     */
    private void submitAndExpectWelcome(String adType) {
        config.setAdType(adType);
        UsernameEntryActivity entry = Robolectric.buildActivity(UsernameEntryActivity.class).setup().get();
        // Runs whatever the screen posted during setup before the name is typed and submitted.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) entry.findViewById(R.id.ax3446IQWQCN1RZLS520)).setText("fan_" + adType);
        entry.findViewById(R.id.ax344JQ3AT7PFQ519).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Installing. Please wait...", shadowOf(dialog).getMessage());
        idleFor(2000);
        Intent welcome = shadowOf(entry).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals("fan_" + adType, welcome.getStringExtra("username"));
    }

    @Test
    public void usernameOpensWelcomeForEachAdType() {
        submitAndExpectWelcome("s");
        submitAndExpectWelcome("b");
        // "a+" shows the interstitial first and moves on when it is closed.
        submitAndExpectWelcome("a+");
    }

    @Test
    public void welcomeShowsTheNameAndHandsItToTheSpinWheel() {
        // Supplies the username as an extra, in the same way the entry screen passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("username", "fan");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        assertEquals("fan", ((TextView) welcome.findViewById(R.id.welcomeUsername)).getText().toString());
        welcome.findViewById(R.id.welcomeSpinButton).performClick();
        Intent spin = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SpinWheelActivity.class.getName(), spin.getComponent().getClassName());
        // The same username must be passed on unchanged to the spin wheel.
        assertEquals("fan", spin.getStringExtra("username"));
    }
}
