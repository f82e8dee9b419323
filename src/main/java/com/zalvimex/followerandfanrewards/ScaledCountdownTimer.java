/*
 * Reports a value to a listener on each tick and notifies it on finish. Before the threshold the
 * value doubles from 1 up to target. After it, the value is target scaled by the remaining
 * fraction of time. setTarget and setListener belong before start, since target defaults to 0.
 */
package com.zalvimex.followerandfanrewards;

import android.os.CountDownTimer;

class ScaledCountdownTimer extends CountDownTimer {
    private ProgressListener listener;
    private final float growthFactor = 2.0f;
    private float currentValue = 1.0f, target;
    private long duration, threshold;

    public interface ProgressListener {
        void onStep(float value);
        void onComplete();
    }

    public ScaledCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // For 3000 ms the threshold is 2000 ms, so doubling covers about the first 1000 ms.
        threshold = (long)(millisInFuture * 0.6666667f);
        duration = millisInFuture;
    }

    public static ScaledCountdownTimer create(long millisInFuture, long countDownInterval) {
        return new ScaledCountdownTimer(millisInFuture, countDownInterval);
    }

    public ScaledCountdownTimer setTarget(float target) {
        this.target = target;
        return this;
    }

    public ScaledCountdownTimer setListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onFinish() {
        if(listener == null) return;
        listener.onComplete();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(listener == null) return;
        if(millisUntilFinished <= threshold) {
            float ratio = millisUntilFinished / (float) duration;
            // With target 100 and 1500 ms left of 3000, the value is 0.5 * 100 = 50.
            currentValue = ratio * target;
        } else if(currentValue < target) {
            listener.onStep(currentValue);
            currentValue *= growthFactor;
            if(currentValue > target) currentValue = target;
            return;
        }
        listener.onStep(currentValue);
    }
}
