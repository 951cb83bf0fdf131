package com.zalratec.calendar.image;

/**
 * PointScaler class scales a point
 */
public class PointScaler {

    /**
     * @param x  the not scaled x point
     * @param y the not scaled y point
     * @param width the width
     * @param height the height
     * @return the scaled point
     */
    public static Point scale(float x, float y, int width, int height) {
        // With x 0.25 and width 300 this gives 75; Math.round rounds halves up.
        final int scaledX = Math.round(width * x);
        final int scaledY = Math.round(height * y);

        return new Point(scaledX, scaledY);
    }
}
