/*
 * Immutable wrapper around one drawable resource id for a month page.
 */
package com.zalratec.calendar.model;

/**
 * A month page of the image calendar: the drawable showing that month.
 */
public class CalendarDay {

    private final int imageResource;

    public CalendarDay(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}
