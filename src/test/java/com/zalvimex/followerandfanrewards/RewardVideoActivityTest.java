/*
 * Runs the reward screen that follows the spin wheel, with the store package name set in the
 * shared config before each build. Each video watched must take 3 off the number shown in the
 * timer view, and a fifth click finds no video left. The rate button must try a market: link first
 * and fall back to the web store page when nothing handles it. With no package name set, a banner
 * goes into the ad container and the greeting shows.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    private final AdConfigApplication config = (AdConfigApplication) RuntimeEnvironment.getApplication();

    /**
     * Reads a TextView's text by id, so the timer and greeting can be compared as strings.
     */
    private static String text(RewardVideoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachOfFourVideosTakesThreeOffTheTimer() {
        config.setStorePackageName("fallback.example");
        RewardVideoActivity reward = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        Button video = (Button) reward.findViewById(R.id.ax3440M4UI5UJZ555);
        // The timer's start is read from the screen, not assumed; after w videos it must read
        // start minus 3w, so a start of 20 would go 17, 14, 11, 8.
        int start = Integer.parseInt(text(reward, R.id.ax344GRO02CKTHKYVM77BE554));
        for (int watched = 1; watched <= 4; watched++) {
            // Runs what the previous click posted before the label is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("WATCH VIDEO TO SPEED UP TIME", video.getText().toString());
            video.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Integer.toString(start - 3 * watched), text(reward, R.id.ax344GRO02CKTHKYVM77BE554));
        }
        // The fifth click finds no video left: the label changes to the no-video text and the
        // button is disabled.
        video.performClick();
        assertEquals("No Video for now, Rate Us using button bellow ...", video.getText().toString());
        assertFalse(video.isEnabled());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebStorePage() {
        config.setStorePackageName("store.pkg");
        RewardVideoActivity reward = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        reward.findViewById(R.id.ax344YDY7ELD7556).performClick();
        Intent market = shadowOf(reward).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The first click targets the store app through a market: link for the configured package.
        assertEquals(Uri.parse("market://details?id=store.pkg"), market.getData());

        Uri webPage = Uri.parse("http://play.google.com/store/apps/details?id=store.pkg");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page intent gets a handler, so the market: intent can no longer be
        // resolved.
        shadowOf(reward.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, webPage), browser);
        // With activity checking on, Robolectric throws when an intent resolves to nothing, so the
        // second click must fall back to the web store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        reward.findViewById(R.id.ax344YDY7ELD7556).performClick();
        assertEquals(webPage, shadowOf(reward).getNextStartedActivity().getData());
    }

    @Test
    public void emptyAppLinkShowsTheBannerAndExtrasShowTheGreeting() {
        // No store package name is set here, so the screen must add a banner AdView as the
        // container's first child.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("username", "fan");
        RewardVideoActivity reward = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        LinearLayout adContainer = (LinearLayout) reward.findViewById(R.id.ax344946WNN1KX7F8J4I557);
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        // Although a username extra is passed, the greeting view must hold exactly this prefix,
        // trailing space included.
        assertEquals("CONGRATULATION, ", text(reward, R.id.ax344NL95LP2S547));
    }
}
