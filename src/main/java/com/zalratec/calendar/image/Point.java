/*
 * Immutable pair of integer coordinates, set once in the constructor and only read afterwards.
 */
package com.zalratec.calendar.image;

/**
 * A point on a month image, in the image's density-independent units.
 */
public class Point {

    private final int x;
    private final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
