/*
 * Drives the spin wheel: a spin, the result dialog, then a countdown after continue that opens the
 * reward screen at 0. The main looper is advanced by hand, one second at a time, while the
 * dialog's views are read at each stage. The countdown must survive the screen being stopped and
 * restarted, and with ad type "a+" an extra looper step comes before it starts. The last two tests
 * check the timer and circle helpers directly, with no screen.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelActivityTest {

    /**
     * Moves the main looper's clock forward, running every delayed post due within that time.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the countdown tick, a second at a time, until it shows the given number. */
    private static void countDownTo(String seconds, Dialog dialog) {
        // Stops after 20 one-second steps, so a countdown that skips the number or stalls fails
        // the final assert instead of looping forever.
        TextView countdown = (TextView) dialog.findViewById(R.id.ax344NL95LP2S547);
        for (int second = 0; second < 20 && !countdown.getText().toString().equals(seconds); second++) {
            idleFor(1000);
        }
        assertEquals(seconds, countdown.getText().toString());
    }

    private static int visibility(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void spinWinsTheItemUnderThePointerAndContinueCountsDownToTheRewardScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinWheelActivity.class)
                .putExtra("username", "fan");
        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class, intent).setup().get();
        assertEquals("fan", ((TextView) spin.findViewById(R.id.ax3446ATKRV9B18FFOG3537)).getText().toString());
        WheelView wheel = (WheelView) spin.findViewById(R.id.ax34451U4NZ5E8N5F8PD539);

        spin.findViewById(R.id.ax344Y8930SRD538).performClick();
        // 3000 ms of looper time must be enough for the spin to stop and the result dialog to
        // show.
        idleFor(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String[] items = spin.getResources().getStringArray(R.array.Items);
        // Each item takes an equal slice of the circle; with 8 items, each gets 45 degrees.
        float sweep = 360f / items.length;
        // Finds the item under the pointer from the pointer angle minus the wheel's angle, brought
        // into 0 to 360 by the double modulo. Java's % keeps the sign, so -30 % 360 is -30, then
        // +360 and % 360 give 330. Dividing by the slice picks the item: with 8 items, 330 / 45 =
        // 7.33, which is item 7.
        int underPointer = (int) ((((WheelView.POINTER_ANGLE - wheel.angle) % 360 + 360) % 360) / sweep);
        // An angle of 0 would mean the wheel never turned.
        assertTrue(wheel.angle != 0);
        assertEquals("CONGRATULATION !! You Won " + items[underPointer] + " New coins!",
                ((TextView) dialog.findViewById(R.id.ax344JK5JZ540)).getText().toString());

        dialog.findViewById(R.id.ax3445ASL00M9OTQ541).performClick();
        assertEquals(View.VISIBLE, visibility(dialog, R.id.ax34453QIW49P5UMC543));
        // Views appear in stages as the count falls: ax344F198MZN2JVD6W9Y9CCO544 at 15,
        // tv_verifyzz at 10 and ax344EKQ4VON0W546 at 5, each hidden one second before.
        countDownTo("16", dialog);
        assertEquals(View.GONE, visibility(dialog, R.id.ax344F198MZN2JVD6W9Y9CCO544));
        countDownTo("15", dialog);
        assertEquals(View.VISIBLE, visibility(dialog, R.id.ax344F198MZN2JVD6W9Y9CCO544));
        assertEquals(View.GONE, visibility(dialog, R.id.tv_verifyzz));
        countDownTo("10", dialog);
        assertEquals(View.VISIBLE, visibility(dialog, R.id.tv_verifyzz));
        assertEquals(View.GONE, visibility(dialog, R.id.ax344EKQ4VON0W546));
        countDownTo("5", dialog);
        assertEquals(View.VISIBLE, visibility(dialog, R.id.ax344EKQ4VON0W546));
        countDownTo("1", dialog);
        // At 1 nothing has started yet; the reward screen must start only when the count reaches
        // 0.
        assertEquals(null, shadowOf(spin).getNextStartedActivity());
        countDownTo("0", dialog);
        assertEquals(RewardVideoActivity.class.getName(),
                shadowOf(spin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(spin.isFinishing());
    }

    @Test
    public void adUserSeesTheInterstitialBeforeTheCountdown() {
        ((AdConfigApplication) RuntimeEnvironment.getApplication()).setAdType("a+");
        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        spin.findViewById(R.id.ax344Y8930SRD538).performClick();
        idleFor(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View continueButton = dialog.findViewById(R.id.ax3445ASL00M9OTQ541);
        continueButton.performClick();
        // The click alone leaves the button visible; only once the looper runs what the click
        // posted does it turn invisible and the countdown begin.
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, continueButton.getVisibility());
        countDownTo("0", dialog);
        assertEquals(RewardVideoActivity.class.getName(),
                shadowOf(spin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countdownGoesOnWhenTheUserComesBackToTheScreen() {
        ActivityController<SpinWheelActivity> screen = Robolectric.buildActivity(SpinWheelActivity.class).setup();
        screen.get().findViewById(R.id.ax344Y8930SRD538).performClick();
        idleFor(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ax3445ASL00M9OTQ541).performClick();
        countDownTo("15", dialog);
        // Pausing and stopping for 5000 ms must not cancel the countdown; after restart and resume
        // it still reaches 0 and opens the reward screen.
        screen.pause().stop();
        idleFor(5000);
        screen.restart().resume();
        countDownTo("0", dialog);
        assertEquals(RewardVideoActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timerDoublesTowardTheTargetThenSlowsWithTheTimeLeft() {
        final List<Float> steps = new ArrayList<>();
        final boolean[] completed = { false };
        // A 3000 ms timer with a 100 ms interval and a target of 6; onTick and onFinish are called
        // directly below, so no real clock runs.
        ScaledCountdownTimer timer = ScaledCountdownTimer.create(3000, 100).setTarget(6)
                .setListener(new ScaledCountdownTimer.ProgressListener() {
                    @Override
                    public void onStep(float value) {
                        steps.add(value);
                    }

                    @Override
                    public void onComplete() {
                        completed[0] = true;
                    }
                });
        // At 2900 to 2600 ms left, the value doubles from 1 each tick, giving 1, 2, 4, then 6,
        // held at the target since 4 doubled is 8. Later it follows the time left: 6 × 2000 ÷ 3000
        // = 4, 6 × 1500 ÷ 3000 = 3, and 0 at 0.
        for (long left : new long[] { 2900, 2800, 2700, 2600, 2000, 1500, 0 }) {
            timer.onTick(left);
        }
        // onFinish must call the listener's onComplete.
        timer.onFinish();
        assertEquals(Arrays.asList(1f, 2f, 4f, 6f, 4f, 3f, 0f), steps);
        assertTrue(completed[0]);
    }

    @Test
    public void circleIsInscribedAndRotatesAboutItsCentre() {
        // A 200 by 100 area holds a circle of radius 50, half the shorter side, centred at (100,
        // 50). Turning (150, 50) by 90 gives (100, 100) and by 180 gives (50, 50). The edge point
        // counts as inside; half a pixel past it does not.
        CircleGeometry circle = new CircleGeometry(200, 100);
        assertEquals(50f, circle.getRadius(), 0f);
        assertEquals(new Point(100, 100), circle.rotatePoint(90, 150, 50));
        assertEquals(new Point(50, 50), circle.rotatePoint(180, 150, 50));
        assertTrue(circle.containsPoint(150, 50));
        assertTrue(!circle.containsPoint(150.5f, 50));
    }
}
