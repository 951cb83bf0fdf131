package com.astro.solar.calc;

/**
 * Stand-in for the solar library the almanac calls (no registry serves it): a time of day in UT
 * as whole hours, minutes and seconds.
 */
public class SolarCoordinates {

    private final int hours;
    private final int minutes;
    private final int seconds;

    SolarCoordinates(double utHours) {
        int total = (int) Math.round(utHours * 3600.0);
        hours = total / 3600;
        minutes = total / 60 % 60;
        seconds = total % 60;
    }

    public int hours() {
        return hours;
    }

    public int minutes() {
        return minutes;
    }

    public int seconds() {
        return seconds;
    }
}
