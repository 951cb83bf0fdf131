/*
 * Turns a date into a month grid. update computes 35 consecutive dates starting on the Sunday that
 * opens the first week, folds any overflow days back into the leading cells, and looks up the
 * month's Hindu calendar entry. It then installs a new CalendarDayAdapter on the internal
 * RecyclerView, which uses a five-span grid. Nothing carries over between calls; each update
 * replaces the adapter.
 */
package com.zalratec.calendar.customview;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zalratec.calendar.adapter.CalendarDayAdapter;
import com.zalratec.calendar.model.CalendarData;
import com.zalratec.calendar.model.CalendarEvent;
import com.zalratec.calendar.model.Place;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month as a grid of day cells: five week columns, seven weekday rows, from the Sunday on or
 * before the first of the month (CalendarDayAdapter lays the 35 dates out). The month's days past
 * the fifth week take the first week's leading cells of the same weekday.
 */
public class CalendarView extends LinearLayout {

    private static final int DAYS_COUNT = 35;
    private final RecyclerView grid;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 5));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the month of date at the place, with that month's festivals from calendarData (matched
     * by English month name) and the bhadra and panchak periods.
     */
    public void update(Fragment fragment, Place place, Date date, CalendarData calendarData,
                       ArrayList<CalendarEvent> festivalPeriods, ArrayList<CalendarEvent> muhuratPeriods) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar cursor = (Calendar) calendar.clone();
        cursor.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so stepping back DAY_OF_WEEK - 1
        // days lands on Sunday. A first that falls on a Friday (6) steps back 5 days; a first on a
        // Sunday stays put.
        cursor.add(Calendar.DAY_OF_MONTH, 1 - cursor.get(Calendar.DAY_OF_WEEK));
        ArrayList<Date> monthDates = new ArrayList<>();
        while (monthDates.size() < DAYS_COUNT) {
            monthDates.add(cursor.getTime());
            cursor.add(Calendar.DAY_OF_MONTH, 1);
        }
        // After 35 dates the cursor is on the 36th; while that date is still in the month, it and
        // the days after it overwrite cells 0, 1 and so on. Example: a 31-day month starting on
        // Friday has 5 leading days and 30 of its own, so the 31st, a Sunday, replaces cell 0.
        // Because a month has at most 31 days, the overflow is always smaller than the number of
        // leading cells, so only previous-month dates are replaced.
        for (int i = 0; cursor.get(Calendar.MONTH) == calendar.get(Calendar.MONTH); i++) {
            monthDates.set(i, cursor.getTime());
            cursor.add(Calendar.DAY_OF_MONTH, 1);
        }
        // calendar marks the month being shown, while monthDates also holds days of the
        // neighbouring months.
        grid.setAdapter(new CalendarDayAdapter(fragment.getActivity(), monthDates, place,
                findMonth(calendarData, date), calendar, festivalPeriods, muhuratPeriods));
    }

    /**
     * Returns null when calendarData or its list is missing or when no entry carries the date's
     * month name; the first matching entry wins.
     */
    private CalendarData.HinduMonth findMonth(CalendarData calendarData, Date date) {
        if (calendarData == null || calendarData.getHinducalendar() == null) {
            return null;
        }
        // The month name is formatted in English whatever the device locale, and compared ignoring
        // case.
        String name = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(date);
        for (CalendarData.HinduMonth month : calendarData.getHinducalendar()) {
            if (name.equalsIgnoreCase(month.getMonthname())) {
                return month;
            }
        }
        return null;
    }
}
