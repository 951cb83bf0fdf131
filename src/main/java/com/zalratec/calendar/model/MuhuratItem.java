/*
 * Mutable pair of a muhurat name and its dates, with the dates already joined into one string.
 */
package com.zalratec.calendar.model;

/**
 * One kind of muhurat and its dates in a month, as the muhurat page lists it.
 */
public class MuhuratItem {

    private String name;
    /**
     * Kept as given; nothing here splits or parses it.
     */
    private String dateString;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }
}
