/*
 * Gives DayNote rows plain create, read, update and delete access through NotesDatabaseHelper.
 * Every read goes through query, which builds DayNote objects column by column in year, month,
 * day, id order; every write turns a note into ContentValues with toValues. Update and delete
 * match rows only by id, so a note must carry the id set by saveNote or read back by query. Each
 * call asks the helper for its database.
 */
package com.zalratec.calendar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalratec.calendar.model.DayNote;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the day notes in the NOTES table of NotesDatabaseHelper. Months are 1..12.
 */
public class NotesDatabase {

    private final NotesDatabaseHelper helper;

    public NotesDatabase(Context context) {
        helper = new NotesDatabaseHelper(context);
    }

    /**
     * The month's notes, by day.
     */
    public List<DayNote> getNotes(int month, int year) {
        return query("month = ? AND year = ?", new String[]{String.valueOf(month), String.valueOf(year)});
    }

    /**
     * Every note, by date.
     */
    public List<DayNote> getAllNotes() {
        return query(null, null);
    }

    /**
     * The note of that day, or null when there is none.
     */
    public DayNote getNote(int month, int day, int year) {
        List<DayNote> notes = query("month = ? AND day = ? AND year = ?",
                new String[]{String.valueOf(month), String.valueOf(day), String.valueOf(year)});
        // With several notes on one day, this is the one with the lowest id, given the sort order
        // in query.
        return notes.isEmpty() ? null : notes.get(0);
    }

    /**
     * Inserts the note and sets its new id.
     */
    public void saveNote(DayNote note) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 when the row could not be inserted, and that value is
        // then stored as the note's id.
        note.setId(db.insert("NOTES", null, toValues(note)));
    }

    public void updateNote(DayNote note) {
        // Rewrites every column except id from the note; an id that matches no row changes nothing
        // and raises no error.
        helper.getWritableDatabase().update("NOTES", toValues(note), "id = ?", new String[]{String.valueOf(note.getId())});
    }

    public void deleteNote(DayNote note) {
        helper.getWritableDatabase().delete("NOTES", "id = ?", new String[]{String.valueOf(note.getId())});
    }

    private List<DayNote> query(String selection, String[] args) {
        List<DayNote> notes = new ArrayList<>();
        // Null columns read every column, and a null selection with null args reads every row. The
        // order keeps results chronological and, within a day, by id.
        Cursor cursor = helper.getReadableDatabase().query("NOTES", null, selection, args, null, null, "year, month, day, id");
        try {
            while (cursor.moveToNext()) {
                DayNote note = new DayNote();
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                // column, instead of reading from a wrong index.
                note.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                note.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
                note.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
                note.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
                note.setCategoryId(cursor.getInt(cursor.getColumnIndexOrThrow("categoryId")));
                note.setTags(cursor.getString(cursor.getColumnIndexOrThrow("tags")));
                note.setNotes(cursor.getString(cursor.getColumnIndexOrThrow("notes")));
                note.setTimestamp(cursor.getString(cursor.getColumnIndexOrThrow("timestamp")));
                notes.add(note);
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            cursor.close();
        }
        return notes;
    }

    private ContentValues toValues(DayNote note) {
        // id is left out, so insert lets SQLite assign it and update never changes it.
        ContentValues values = new ContentValues();
        values.put("month", note.getMonth());
        values.put("day", note.getDay());
        values.put("year", note.getYear());
        values.put("categoryId", note.getCategoryId());
        values.put("tags", note.getTags());
        values.put("notes", note.getNotes());
        values.put("timestamp", note.getTimestamp());
        return values;
    }
}
