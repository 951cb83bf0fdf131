/*
 * Read-only row that Gson fills from JSON keys such as festival_name. Every field is text, so the
 * date and weekday stay exactly as received.
 */
package com.zalratec.calendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a festival or vrat list: its name, date (dd/MM/yyyy), weekday, timing text and the
 * address of its detail list.
 */
public class FestivalApiData implements Serializable {

    @SerializedName("festival_name")
    private String festivalName;
    @SerializedName("festival_date")
    private String festivalDate;
    @SerializedName("festival_day")
    private String festivalDay;
    @SerializedName("festival_time")
    private String festivalTime;
    /**
     * Address of the festival's detail list; nothing here fetches or checks it.
     */
    @SerializedName("festival_url")
    private String festivalUrl;

    public String getFestivalName() {
        return festivalName;
    }

    public String getFestivalDate() {
        return festivalDate;
    }

    public String getFestivalDay() {
        return festivalDay;
    }

    public String getFestivalTime() {
        return festivalTime;
    }

    public String getFestivalUrl() {
        return festivalUrl;
    }
}
