/*
 * Immutable holder of one day-of-month number, set once in the constructor.
 */
package com.zalratec.calendar.model;

/**
 * The day of the month that a date area of a month image stands for.
 */
public class DateItem {

    private final int date;

    public DateItem(int date) {
        this.date = date;
    }

    public int getDate() {
        return date;
    }
}
