/*
 * Read-only holder for a period's first and last dates. It has no setters, so its fields are
 * filled only by Gson from the fest_start_date and fest_end_date keys.
 */
package com.zalratec.calendar.model;

import com.google.gson.annotations.SerializedName;

/**
 * A period of days on the monthly calendar (panchak or bhadra): its first and last dates as
 * dd/MM/yyyy.
 */
public class CalendarEvent {

    @SerializedName("fest_start_date")
    private String festStartDate;
    @SerializedName("fest_end_date")
    private String festEndDate;

    public String getFestStartDate() {
        return festStartDate;
    }

    public String getFestEndDate() {
        return festEndDate;
    }
}
