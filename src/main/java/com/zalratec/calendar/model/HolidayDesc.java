/*
 * Holds two strings, day and holiday, and carries them through an Android Parcel; HolidayDate uses
 * it as the element type of its description list.
 */
package com.zalratec.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HolidayDesc implements Parcelable {

    /**
     * HolidayDate's createTypedArrayList calls this CREATOR once per list element.
     */
    public static final Creator<HolidayDesc> CREATOR = new Creator<HolidayDesc>() {
        @Override
        public HolidayDesc createFromParcel(Parcel in) {
            return new HolidayDesc(in);
        }

        @Override
        public HolidayDesc[] newArray(int size) {
            return new HolidayDesc[size];
        }
    };
    private String day;
    private String holiday;

    public HolidayDesc() {
    }

    /**
     * Reads day then holiday, matching writeToParcel; swapping the order on one side only would
     * silently exchange the two values.
     */
    protected HolidayDesc(Parcel in) {
        day = in.readString();
        holiday = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(holiday);
    }
}
