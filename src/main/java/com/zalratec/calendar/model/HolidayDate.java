/*
 * Holds one holiday entry (an int type, date and month strings, and a list of HolidayDesc items)
 * and carries it through an Android Parcel. writeToParcel writes the fields in a fixed order: int,
 * string, string, typed list. The Parcel constructor reads them back in that same order, so the
 * two must always change together. Each list element is written by its own writeToParcel and
 * rebuilt through HolidayDesc.CREATOR.
 */
package com.zalratec.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HolidayDate implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public static final Creator<HolidayDate> CREATOR = new Creator<HolidayDate>() {
        @Override
        public HolidayDate createFromParcel(Parcel in) {
            return new HolidayDate(in);
        }

        @Override
        public HolidayDate[] newArray(int size) {
            return new HolidayDate[size];
        }
    };
    private int type;
    private String date;
    private String month;
    private List<HolidayDesc> holidayDescModelList;

    public HolidayDate() {
    }

    /**
     * Reads must match writeToParcel's order exactly; one mismatch shifts every later read onto
     * the wrong bytes.
     */
    protected HolidayDate(Parcel in) {
        type = in.readInt();
        date = in.readString();
        month = in.readString();
        // A list written as null comes back null here, not as an empty list.
        holidayDescModelList = in.createTypedArrayList(HolidayDesc.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<HolidayDesc> getHolidayDescModelList() {
        return holidayDescModelList;
    }

    public void setHolidayDescModelList(List<HolidayDesc> holidayDescModelList) {
        this.holidayDescModelList = holidayDescModelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(date);
        dest.writeString(month);
        // writeTypedList nests each HolidayDesc's own layout inside this parcel.
        dest.writeTypedList(holidayDescModelList);
    }
}
