package com.zalratec.calendar.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalratec.calendar.exception.CalendarException;
import com.zalratec.calendar.model.CalendarDatabase;

/**
 * Thin facade over CalendarDataLoader that turns any failure into a checked CalendarException.
 */
public class CalendarDataAccess {

	/**
	 * Opens the new database.
	 * @param context used to open or access the database
	 * @return a new object that contains the code to use the database
	 * @throws CalendarException if the database cannot be created
	 */
	public CalendarDatabase open(Context context) throws CalendarException {
        try {
        	CalendarDataLoader dataLoader = new CalendarDataLoader();
            return dataLoader.open(context);
        } catch (Exception e) {
            throw new CalendarException("Unable to create database .",e);
        }
    }
	
	/**
	 * Searches for the list of time zones for the time zones and returns the array of time
	 * zones that matched the input string.
	 * @param database currently the database instance is open
	 * @param searchString condition to filter the results
	 * @return array of time zones
	 * @throws CalendarException if the time zone list cannot be read
	 */
	public String[][] findTimeZones(SQLiteDatabase database, String searchString) throws CalendarException {
        try {
        	// A new loader is made on every call, so no state is kept between searches.
        	CalendarDataLoader dataLoader = new CalendarDataLoader();
            return dataLoader.findTimeZones(database, searchString);
        } catch (Exception e) {
            throw new CalendarException("Time Zone list not found",e);
        }
    }
}
