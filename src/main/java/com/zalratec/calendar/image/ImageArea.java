/*
 * Holds an immutable tap target: a rectangle given by x, y, width and height, paired with an
 * arbitrary object that is returned unchanged.
 */
package com.zalratec.calendar.image;

/**
 * A tappable rectangle of a month image (x, y, width, height in the image's density-independent
 * units) and the object a tap inside it selects.
 */
public class ImageArea {

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    /**
     * Typed as Object, so callers cast it back to whatever type they stored.
     */
    private final Object target;

    public ImageArea(int x, int y, int width, int height, Object target) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.target = target;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Object getTarget() {
        return target;
    }
}
