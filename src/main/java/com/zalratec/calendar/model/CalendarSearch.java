/*
 * Runs queries against the CITY and TIMEZONE tables and turns CITY rows into Place objects.
 * searchCity and searchNearestCity both build places through toPlace, which reads columns by the
 * order in CITY_COLUMNS and fills the coordinates and zone through locate. locate is public and
 * static, so any Place can be filled the same way.
 */
package com.zalratec.calendar.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches of a CalendarDatabase: time zones by part of their id, cities by the start of either
 * of their names, and the city nearest a point.
 */
public class CalendarSearch {

    /**
     * Column order matters because toPlace reads by index: 0 is id and 8 is hours, and searchCity
     * reads index 2 as other_name.
     */
    private static final String CITY_COLUMNS = "id, name, other_name, state, country, latitude, longitude, zone, hours";

    /**
     * Rows of {zone id, hours from GMT} for the zones whose id contains searchString, by id.
     */
    public String[][] searchTimeZone(SQLiteDatabase database, String searchString) {
        try (Cursor cursor = database.rawQuery("select zone, hours from TIMEZONE where zone like ? order by zone",
                new String[]{"%" + searchString.trim() + "%"})) {
            // Sized from the row count and filled by cursor position, so rows come out in id
            // order; no match gives an empty array.
            String[][] rows = new String[cursor.getCount()][];
            while (cursor.moveToNext()) {
                rows[cursor.getPosition()] = new String[]{cursor.getString(0), String.valueOf(cursor.getFloat(1))};
            }
            return rows;
        }
    }

    /**
     * The cities either of whose names starts with searchString, each named and ordered by the
     * name that matched.
     */
    public List<Place> searchCity(SQLiteDatabase database, String searchString) {
        // Only a trailing % is added, so the match is on the start of a name; SQLite LIKE ignores
        // case for ASCII letters.
        String prefix = searchString.trim() + "%";
        List<Place> places = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("select " + CITY_COLUMNS + " from CITY where name like ? or other_name like ?"
                + " order by case when name like ? then name else other_name end limit 100", new String[]{prefix, prefix, prefix})) {
            while (cursor.moveToNext()) {
                Place place = toPlace(cursor);
                // When a row matched only on other_name, the place is shown under that name. For
                // example, a search for "bom" that finds name Mumbai through other_name Bombay
                // returns a place called Bombay.
                if (!place.getCityName().toLowerCase().startsWith(searchString.trim().toLowerCase()))
                    place.setCityName(cursor.getString(2));
                places.add(place);
            }
        }
        return places;
    }

    /**
     * The city nearest the point (distance on the map at the point's latitude), or null if there
     * is none.
     */
    public Place searchNearestCity(SQLiteDatabase database, double latitude, double longitude) {
        // Longitude degrees shrink with latitude, so the longitude term is weighted by the squared
        // cosine of the latitude. At 60° the weight is 0.25, so one degree of longitude counts
        // like half a degree of latitude.
        double scale = Math.pow(Math.cos(Math.toRadians(latitude)), 2);
        String[] point = {String.valueOf(latitude), String.valueOf(latitude), String.valueOf(longitude),
                String.valueOf(longitude), String.valueOf(scale)};
        // Ordering by squared distance picks the same nearest row as ordering by distance, so no
        // square root is needed.
        try (Cursor cursor = database.rawQuery("select " + CITY_COLUMNS + " from CITY order by "
                + "(latitude - ?) * (latitude - ?) + (longitude - ?) * (longitude - ?) * ? limit 1", point)) {
            return cursor.moveToFirst() ? toPlace(cursor) : null;
        }
    }

    /**
     * Sets the place's coordinates, as decimal degrees and as degrees, minutes, seconds and
     * direction, and its zone (hours from GMT, with the zone id where there is one).
     */
    public static Place locate(Place place, double latitude, double longitude, String zoneId, float hours) {
        // Formats the absolute values and records the sign separately as N/S or E/W. Each
        // formatted text must split into at least three parts on ':'.
        String[] lat = CalendarUtils.formatCoordinate(Math.abs(latitude), 0).split(":");
        String[] lon = CalendarUtils.formatCoordinate(Math.abs(longitude), 1).split(":");
        place.setLatDeg(lat[0]);
        place.setLatMin(lat[1]);
        place.setLatSec(lat[2]);
        place.setLatDir(latitude < 0 ? "S" : "N");
        place.setLongDeg(lon[0]);
        place.setLongMin(lon[1]);
        place.setLongSec(lon[2]);
        place.setLongDir(longitude < 0 ? "W" : "E");
        place.setLatitude(String.valueOf(latitude));
        place.setLongitude(String.valueOf(longitude));
        place.setTimeZoneValue(hours);
        place.setTimeZone(String.valueOf(hours));
        // For example, hours 5.5 gives "GMT+5.5", 0 gives "GMT+0.0", and -4.0 gives "GMT-4.0",
        // because a negative number carries its own minus sign.
        place.setTimeZoneName("GMT" + (hours < 0 ? "" : "+") + hours);
        place.setTimeZoneString(zoneId);
        return place;
    }

    private static Place toPlace(Cursor cursor) {
        Place place = new Place();
        place.setCityId(cursor.getInt(0));
        place.setCityName(cursor.getString(1));
        place.setState(cursor.getString(3));
        place.setCountryName(cursor.getString(4));
        return locate(place, cursor.getDouble(5), cursor.getDouble(6), cursor.getString(7), cursor.getFloat(8));
    }
}
