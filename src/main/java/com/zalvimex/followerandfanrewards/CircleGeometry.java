/*
 * Describes a circle centered in a w-by-h area, rotates points about its center and tests whether
 * points fall inside it.
 */
package com.zalvimex.followerandfanrewards;

import android.graphics.Matrix;
import android.graphics.Point;

class CircleGeometry {
    private float centerX, centerY, radius;
    private Matrix rotation;

    public CircleGeometry() {
        rotation = new Matrix();
    }

    public CircleGeometry(float w, float h) {
        this();
        centerX = w / 2.0f;
        centerY = h / 2.0f;
        // For 400 by 300 the center is (200,150) and the radius is 150, the smaller half.
        radius = Math.min(centerX, centerY);
    }

    public float getCenterX() { return centerX; }

    public float getCenterY() { return centerY; }

    public float getRadius() { return radius; }

    public Point rotatePoint(float degrees, float x, float y) {
        rotation.setRotate(degrees, centerX, centerY);
        float[] points = new float[2];
        points[0] = x;
        points[1] = y;
        rotation.mapPoints(points);
        // The casts truncate toward zero.
        return new Point((int)points[0], (int)points[1]);
    }

    public boolean containsPoint(float x, float y) {
        float dx = centerX - x, dy = centerY - y;
        // Compares squared distances, so points exactly on the edge count as inside.
        return (dx * dx + dy * dy) <= (radius * radius);
    }
}
