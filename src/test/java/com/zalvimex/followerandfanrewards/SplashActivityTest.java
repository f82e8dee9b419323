/*
 * Starts the app from its launcher intent and checks the splash screen while the config fetch is
 * held back, then after the fetch is let go. The fetch waits on AsyncTask's serial executor behind
 * a task blocked on a latch. That lets the test see the loading dialog and the still-empty config
 * before any results come in. It then releases the latch, waits for the executor to drain and runs
 * the main looper. Last, it checks the stored values and the hand-over to consent after 2000 ms.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as the launcher does; the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsLoadingWhileTheConfigLoadsThenStoresItAndOpensConsent() throws Exception {
        // Holds the config fetch back, as a slow server would.
        final CountDownLatch slowServer = new CountDownLatch(1);
        // Blocks the serial executor first, so whatever the splash queues there waits behind this
        // task; the wait gives up after 10 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                slowServer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // Takes the launcher's intent from the package manager rather than naming the splash
        // class, so the test also checks which screen launches.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        System.out.println("Started " + splash.getLocalClassName() + ": " + shadowOf(dialog).getMessage());

        assertEquals(SplashActivity.class, splash.getClass());
        assertFalse(((AppCompatActivity) splash).getSupportActionBar().isShowing());
        assertEquals("Loading. Please wait...", shadowOf(dialog).getMessage());
        AdConfigApplication config = (AdConfigApplication) app;
        // While the fetch is held back, the interstitial unit id is still empty.
        assertEquals("", config.getInterstitialAdUnitId());

        slowServer.countDown();
        // An empty task queued behind the fetch: the serial executor runs tasks one at a time in
        // order, so get() returns only after the fetch has run.
        FutureTask<Void> fetched = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(fetched);
        fetched.get();
        // Runs what the fetch posted back to the main looper, which is where the values are
        // stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", config.getAdType());
        assertEquals("fallback.example", config.getInterstitialAdUnitId());
        assertEquals("fallback.example", config.getStorePackageName());
        assertEquals("fallback.example", config.getRewardedAdUnitId());

        // 2000 ms later the splash must have opened consent and finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Then " + next.getComponent().getShortClassName());
        assertEquals(ConsentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }
}
