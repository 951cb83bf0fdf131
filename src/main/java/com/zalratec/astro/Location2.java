/*
 * A plain holder for a place's coordinates in degrees and its zone offset, handed to the almanac
 * routines; all fields are public and mutable.
 */
package com.zalratec.astro;

/**
 * A place for the almanac: latitude (north positive), longitude (east positive) and the zone
 * offset from UT in hours.
 */
public class Location2 {

    public double latitude;
    public double longitude;
    public double timezone;

    public Location2(double latitude, double longitude, double timezone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
    }
}
