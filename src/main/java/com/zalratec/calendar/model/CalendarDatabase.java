/*
 * Builds and fills the SQLite place database the first time it is opened. onCreate makes the CITY
 * and TIMEZONE tables, inserts one TIMEZONE row per platform zone id, then streams the places.csv
 * asset into CITY. Both tables store zone hours computed by hours() from the zone id, not read
 * from the file. onUpgrade drops both tables and runs onCreate again.
 */
package com.zalratec.calendar.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.TimeZone;

/**
 * The place database: table CITY, loaded on creation from the asset places.csv (id, name,
 * other_name, state, country, latitude, longitude, zone id), and table TIMEZONE with every zone
 * id the platform knows. Zone hours are the zone's standard offset from GMT.
 */
public class CalendarDatabase extends SQLiteOpenHelper {

    private final Context context;

    public CalendarDatabase(Context context) {
        // Raising the version number makes the platform call onUpgrade, which rebuilds both tables
        // from scratch.
        super(context, "PLACES.DB", null, 1);
        // Keeps the application context so the helper does not hold on to an activity; it is used
        // only to open the asset.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("create table CITY(id INTEGER PRIMARY KEY, name TEXT, other_name TEXT, state TEXT, country TEXT, latitude REAL, longitude REAL, zone TEXT, hours REAL);");
        database.execSQL("create table TIMEZONE(zone TEXT PRIMARY KEY, hours REAL);");
        // One compiled statement is rebound and executed for every zone, so the SQL is parsed only
        // once.
        SQLiteStatement zone = database.compileStatement("insert into TIMEZONE values(?, ?)");
        for (String id : TimeZone.getAvailableIDs()) {
            zone.bindString(1, id);
            zone.bindDouble(2, hours(id));
            zone.executeInsert();
        }
        SQLiteStatement city = database.compileStatement("insert into CITY values(?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("places.csv"), "UTF-8"))) {
            reader.readLine(); // source
            reader.readLine(); // column names
            for (String line; (line = reader.readLine()) != null; ) {
                // The -1 limit keeps empty trailing fields, so a row with a blank last column
                // still yields eight fields. A row with fewer fields throws
                // ArrayIndexOutOfBoundsException.
                String[] f = line.split(",", -1);
                city.bindLong(1, Long.parseLong(f[0]));
                for (int i = 1; i < 5; i++) city.bindString(i + 1, f[i]);
                city.bindDouble(6, Double.parseDouble(f[5]));
                city.bindDouble(7, Double.parseDouble(f[6]));
                city.bindString(8, f[7]);
                city.bindDouble(9, hours(f[7]));
                city.executeInsert();
            }
        } catch (IOException e) {
            // Wraps the checked IOException in an unchecked one, since onCreate cannot declare it.
            throw new IllegalStateException("places.csv unreadable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS CITY");
        database.execSQL("DROP TABLE IF EXISTS TIMEZONE");
        onCreate(database);
    }

    private static float hours(String zoneId) {
        // Returns the standard offset in hours, without daylight saving. For example,
        // Asia/Kolkata's 19800000 ms gives 5.5, and an id the platform does not know falls back to
        // GMT and gives 0.
        return TimeZone.getTimeZone(zoneId).getRawOffset() / 3600000f;
    }
}
