/*
 * Mutable row bean whose three fields start as empty strings, so an unset field reads as empty
 * text rather than null.
 */
package com.zalratec.calendar.model;

/**
 * One row of a detail list: a name, its value and an optional time (for a period, its end).
 */
public class DetailRow {

    private String name = "", value = "", time = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    /**
     * Only a call that passes null can make a getter return null.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
