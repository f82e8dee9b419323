/*
 * Draws string items as pie sectors in two alternating colors, with a red triangle pointer at the
 * top. The shared state is angle: onDraw lays the sectors clockwise from it, each timer step adds
 * to it, and itemAtPointer maps it back to the sector under the pointer. onSizeChanged builds the
 * circle, bounds and pointer path from the view size before drawing. setItems and
 * setWheelTextColor only change what is drawn and call invalidate.
 */
package com.zalvimex.followerandfanrewards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel of equal sectors, one per item, under a fixed pointer at the top. A spin turns it by the
 * values a ScaledCountdownTimer steps through and, when the timer ends, reports the item under the
 * pointer.
 */
public class WheelView extends View {

    public interface OnRotationListener<T> {
        void onRotationStart();
        void onRotationComplete(T item);
    }

    // Where the pointer stands, in the canvas's degrees: clockwise from three o'clock.
    static final float POINTER_ANGLE = 270f;
    /**
     * Sectors take these colors by index, so with an odd item count the last and first sectors
     * share a color.
     */
    private static final int[] SECTOR_COLORS = { Color.rgb(255, 213, 79), Color.rgb(129, 212, 250) };

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelBounds = new RectF();
    private final Path pointer = new Path();
    /**
     * Replaced in onSizeChanged with a geometry sized to the view.
     */
    private CircleGeometry circle = new CircleGeometry();
    /**
     * Empty until setItems is called, so until then onDraw's loop draws nothing and only the
     * pointer appears.
     */
    private String[] items = new String[0];
    private OnRotationListener<String> listener;
    /** The first sector's start, in degrees. */
    float angle;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
        invalidate();
    }

    public void setWheelTextColor(int colorRes) {
        textPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel by each value the timer steps to, every intervalMs for durationMs; target is
     * the largest step, in degrees.
     */
    public void startSpin(int target, int durationMs, int intervalMs) {
        if (listener != null) listener.onRotationStart();
        // Each call builds a new timer, so a second startSpin made while one is still running adds
        // its steps to the same angle.
        ScaledCountdownTimer.create(durationMs, intervalMs).setTarget(target)
                .setListener(new ScaledCountdownTimer.ProgressListener() {
                    @Override
                    public void onStep(float value) {
                        // The remainder keeps angle below 360 in size, so 350 plus a step of 20
                        // gives 10; a negative angle is normalised later by itemAtPointer.
                        angle = (angle + value) % 360f;
                        invalidate();
                    }

                    @Override
                    public void onComplete() {
                        // Reads angle only when the timer reports completion, so the reported item
                        // reflects every step applied before it.
                        if (listener != null) listener.onRotationComplete(itemAtPointer());
                    }
                })
                .start();
    }

    private String itemAtPointer() {
        float sweep = 360f / items.length;
        // Sector i runs clockwise from angle + i·sweep, so the pointer's offset from angle,
        // brought into [0, 360), divided by sweep gives i. With 4 items (sweep 90) and angle 100:
        // 270 − 100 = 170, 170 / 90 = 1.9, so item 1. With angle 300: −30 becomes 330, so item 3.
        float underPointer = ((POINTER_ANGLE - angle) % 360f + 360f) % 360f;
        // The trailing % keeps the index below items.length even if float rounding brings the
        // quotient up to it.
        return items[(int) (underPointer / sweep) % items.length];
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        circle = new CircleGeometry(w, h);
        float x = circle.getCenterX(), y = circle.getCenterY(), r = circle.getRadius();
        wheelBounds.set(x - r, y - r, x + r, y + r);
        pointer.reset();
        // The pointer is a triangle whose base lies on the wheel's top edge, r/5 wide, with its
        // tip pointing inward to 0.8 r from the center.
        pointer.moveTo(x - r / 10, y - r);
        pointer.lineTo(x + r / 10, y - r);
        pointer.lineTo(x, y - r * 0.8f);
        pointer.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sweep = 360f / items.length;
        // Each label starts on the horizontal radius at 0.65 r and is rotated to the middle angle
        // of its sector.
        float labelX = circle.getCenterX() + circle.getRadius() * 0.65f;
        for (int i = 0; i < items.length; i++) {
            float start = angle + i * sweep;
            sectorPaint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            // useCenter true draws a filled pie slice rather than a bare arc.
            canvas.drawArc(wheelBounds, start, sweep, true, sectorPaint);
            Point label = circle.rotatePoint(start + sweep / 2, labelX, circle.getCenterY());
            canvas.drawText(items[i], label.x, label.y, textPaint);
        }
        // Drawn last so it covers the sectors; it reuses sectorPaint, whose color is set again for
        // each sector on the next draw.
        sectorPaint.setColor(Color.RED);
        canvas.drawPath(pointer, sectorPaint);
    }
}
