package com.zalratec.calendar.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * helper class for creating and facilitating dynamic notes
 * database creation
 */

public class NotesDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Constructor : Takes Context as parameter
     *
     * @param context used to open the notes database
     */
    public NotesDatabaseHelper(Context context) {
        // Version 3. Raising this number runs onUpgrade, which deletes every stored note.
        super(context, "CALENDAR.DB", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        try {

            database.execSQL("create table NOTES(id INTEGER PRIMARY KEY AUTOINCREMENT, month INTEGER, day INTEGER, year INTEGER, categoryId INTEGER, tags TEXT, notes TEXT, timestamp TEXT);");
        } catch (Exception e) {
            // A failed create is only logged. The exception does not reach the caller.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version change drops all notes and recreates an empty table. No data is migrated.
        database.execSQL("DROP TABLE IF EXISTS NOTES");
        onCreate(database);
    }
}
