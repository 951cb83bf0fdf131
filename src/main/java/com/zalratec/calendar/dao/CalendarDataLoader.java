package com.zalratec.calendar.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalratec.calendar.model.CalendarDatabase;
import com.zalratec.calendar.model.CalendarSearch;

/**
 * Holds no state. Exceptions from the model classes reach the caller unchanged.
 */
public class CalendarDataLoader {
	
	/**
	 * Opens the new database.
	 * @param context used to open or access the database
	 * @return a new object that contains the code to use the database
	 */
	public CalendarDatabase open(Context context) {
        try {
        	return new CalendarDatabase( context);
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Searches for the list of time zones for the time zones and returns the array of time
	 * zones that matched the input string.
	 * @param database currently the database instance is open
	 * @param searchString condition to filter the results
	 * @return array of time zones
	 */
	public String[][] findTimeZones(SQLiteDatabase database, String searchString) {
        // The database must already be open. Matching and the shape of the result rows are left to
        // CalendarSearch.
        CalendarSearch search = new CalendarSearch();
        return search.searchTimeZone(database, searchString);
    }
}
