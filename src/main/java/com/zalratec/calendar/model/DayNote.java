/*
 * Carries one note between components as a Parcelable. writeToParcel writes the nine fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order. Getters and
 * setters expose every field without checks.
 */
package com.zalratec.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A note for one day (month 1..12), with its category id (0 for none), tags and the time it was
 * saved; date is the label the notes list shows for the day. id is 0 until the note is stored.
 */
public class DayNote implements Parcelable {

    private long id;
    private int month;
    private int day;
    private int year;
    private int categoryId;
    private String tags;
    private String notes;
    private String timestamp;
    private String date;

    public DayNote() {
    }

    /**
     * Must read the same types in the same order as writeToParcel; swapping two readInt calls
     * would silently mix up month and day.
     */
    protected DayNote(Parcel in) {
        id = in.readLong();
        month = in.readInt();
        day = in.readInt();
        year = in.readInt();
        categoryId = in.readInt();
        tags = in.readString();
        notes = in.readString();
        timestamp = in.readString();
        date = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild notes from a Parcel, and
     * uses newArray to build arrays of them.
     */
    public static final Creator<DayNote> CREATOR = new Creator<DayNote>() {
        @Override
        public DayNote createFromParcel(Parcel in) {
            return new DayNote(in);
        }

        @Override
        public DayNote[] newArray(int size) {
            return new DayNote[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the note holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format shared with the Parcel constructor, so a new field must
        // go in the same place in both. Null strings pass through writeString and readString as
        // null.
        dest.writeLong(id);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(year);
        dest.writeInt(categoryId);
        dest.writeString(tags);
        dest.writeString(notes);
        dest.writeString(timestamp);
        dest.writeString(date);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
