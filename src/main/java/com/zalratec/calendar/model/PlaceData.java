/*
 * Groups a name, a date and time, a place and two int settings into one serializable record; name,
 * date and place have setters, while dst and the ayan index are only read here.
 */
package com.zalratec.calendar.model;

import java.io.Serializable;

/**
 * The user's details kept with the saved place: a name, a date and time, the place, the daylight
 * saving offset and the ayanamsha index.
 */
public class PlaceData implements Serializable {

    private String name;
    private CalendarDate dateTime;
    private Place place;
    /**
     * Without setters, these stay 0 unless they are filled when the object is read back, for
     * example by Gson.
     */
    private int dst;
    private int ayanIndex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CalendarDate getDateTime() {
        return dateTime;
    }

    public void setDateTime(CalendarDate dateTime) {
        this.dateTime = dateTime;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public int getDST() {
        return dst;
    }

    public int getAyanIndex() {
        return ayanIndex;
    }
}
