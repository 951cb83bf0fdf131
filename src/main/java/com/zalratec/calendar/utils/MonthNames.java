/*
 * Turns month numbers into localized names from string resources. getMonthName takes a zero-based
 * month, formatMonthDay takes a one-based month plus a zero-padded day, and getMonthShortName
 * reads a string array in which index 0 holds the short name for month 1. Because the numbering
 * differs between methods, callers must pass the form that each one expects.
 */
package com.zalratec.calendar.utils;

import android.content.Context;

import com.zalratec.calendar.malayalam.R;

/**
 * Class is used for month names
 */

public class MonthNames {

    /**
     * month is zero-based as in java.util.Calendar: 0 gives January and 11 gives December.
     */
    public static String getMonthName(Context context, int month) {
        String monthName = "";
        // Shifting to one-based numbering and wrapping once also maps 12 to 23. For example, month
        // 12 gives mnth 13, then 1, which is January.
        int mnth = month + 1;
        if (mnth > 12) {
            mnth = mnth - 12;
        }
        switch (mnth) {
            case 1:
                monthName = context.getString(R.string.tab_month_jan);
                break;
            case 2:
                monthName = context.getString(R.string.tab_month_feb);
                break;
            case 3:
                monthName = context.getString(R.string.tab_month_mar);
                break;
            case 4:
                monthName = context.getString(R.string.tab_month_apr);
                break;
            case 5:
                monthName = context.getString(R.string.tab_month_may);
                break;
            case 6:
                monthName = context.getString(R.string.tab_month_jun);
                break;
            case 7:
                monthName = context.getString(R.string.tab_month_july);
                break;
            case 8:
                monthName = context.getString(R.string.tab_month_aug);
                break;
            case 9:
                monthName = context.getString(R.string.tab_month_sep);
                break;
            case 10:
                monthName = context.getString(R.string.tab_month_oct);
                break;
            case 11:
                monthName = context.getString(R.string.tab_month_nov);
                break;
            case 12:
                monthName = context.getString(R.string.tab_month_dec);
                break;
            // Months below 0 or above 23 end here and return the empty string.
            default:
                break;
        }
        return monthName;
    }

    /**
     * Unlike getMonthName, the month here is one-based: 1 is January and 12 is December. An
     * out-of-range month appends no name, so the result is only the day with its leading space.
     */
    public static String formatMonthDay(Context context, int month, int day) {
        StringBuilder monthDayStringBuilder = new StringBuilder();
        switch (month) {
            case 1:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_jan));
                break;
            case 2:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_feb));
                break;
            case 3:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_mar));
                break;
            case 4:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_apr));
                break;
            case 5:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_may));
                break;
            case 6:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_jun));
                break;
            case 7:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_july));
                break;

            case 8:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_aug));
                break;
            case 9:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_sep));
                break;
            case 10:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_oct));
                break;
            case 11:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_nov));
                break;
            case 12:
                monthDayStringBuilder.append(context.getString(R.string.tab_month_dec));
                break;
            default:
                break;
        }



        // Days below 10 are padded to two digits, e.g. 5 gives " 05", while 25 gives " 25". A
        // single space always separates month and day.
        monthDayStringBuilder.append( day < 10 ? " 0" + day : " "+day);
        return monthDayStringBuilder.toString();
    }

    /**
     * Accepts 0 to 12. Months 1 to 12 read rv[month - 1], e.g. 3 reads rv[2]. Month 0 is treated
     * like 12, and both read rv[11]. Any other value returns the empty string.
     */
    public static String getMonthShortName(Context context, int month) {

        String shortMonthName = "";
       // The array must hold at least twelve entries, or indexing rv[11] throws
       // ArrayIndexOutOfBoundsException.
       String[] rv = context.getResources().getStringArray(
                R.array.month_short_name_list_for_panchang);

      switch (month) {
            case 0:
                shortMonthName = rv[11];
                break;
            case 1:
                shortMonthName = rv[0];
                break;
            case 2:
                shortMonthName = rv[1];
                break;
            case 3:
                shortMonthName = rv[2];
                break;
            case 4:
                shortMonthName = rv[3];
                break;
            case 5:
                shortMonthName = rv[4];
                break;
            case 6:
                shortMonthName = rv[5];
                break;
            case 7:
                shortMonthName = rv[6];
                break;
            case 8:
                shortMonthName = rv[7];
                break;
            case 9:
                shortMonthName = rv[8];
                break;
            case 10:
                shortMonthName = rv[9];
                break;
            case 11:
                shortMonthName = rv[10];
                break;
            case 12:
                shortMonthName = rv[11];
                break;
        }

        return shortMonthName;
    }
}
