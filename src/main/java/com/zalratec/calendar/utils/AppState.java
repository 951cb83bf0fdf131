package com.zalratec.calendar.utils;

import java.io.Serializable;

import com.zalratec.calendar.model.PlaceData;

/**
 * Class to hold current app state
 */
public class AppState implements Serializable {

    private  static AppState instance;

    private PlaceData settings =  new PlaceData();

    private AppState() {
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * Returns the held settings object itself, so changes made through it are seen by every
     * caller.
     */
    public PlaceData getSettings() { return settings; }

}
