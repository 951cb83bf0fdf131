/*
 * Keeps one shared set of app settings. A single AppState is created on the first getInstance
 * call, and its PlaceData starts at the current local date and time, the default place and an
 * empty name. getSettings returns that same object, so a change made through it is seen by every
 * later caller.
 */
package com.zalratec.calendar.utils;

import java.io.Serializable;
import java.util.Calendar;

import com.zalratec.calendar.model.CalendarDate;
import com.zalratec.calendar.model.PlaceData;

/**
 * Class to hold current app state
 */
public class AppState implements Serializable {

    private  static AppState instance;

    private PlaceData settings =  new PlaceData();

    /**
     * The settings start from the current date and time, the default place and an empty name.
     */
    private AppState() {
        Calendar now = Calendar.getInstance();
        CalendarDate dateTime = new CalendarDate();
        dateTime.setDay(now.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based, so January is stored as 0 and December as 11.
        dateTime.setMonth(now.get(Calendar.MONTH));
        dateTime.setYear(now.get(Calendar.YEAR));
        dateTime.setHour(now.get(Calendar.HOUR_OF_DAY));
        dateTime.setMin(now.get(Calendar.MINUTE));
        dateTime.setSecond(now.get(Calendar.SECOND));
        settings.setDateTime(dateTime);
        settings.setPlace(CalendarUtils.getDefaultPlace());
        settings.setName("");
    }

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public PlaceData getSettings() { return settings; }

}
