/*
 * Plain serializable holder of a date and time split into int fields; no value is checked.
 */
package com.zalratec.calendar.model;

import java.io.Serializable;

/**
 * A date and time of day; the month is zero-based, as in java.util.Calendar.
 */
public class CalendarDate implements Serializable {

    /**
     * All fields default to 0 until set, so a fresh instance means day 0 of January in year 0.
     */
    private int day;
    /**
     * Zero-based, as in java.util.Calendar: January is 0 and December 11, unlike DayNote's months
     * of 1..12.
     */
    private int month;
    private int year;
    private int hour;
    private int min;
    private int second;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
