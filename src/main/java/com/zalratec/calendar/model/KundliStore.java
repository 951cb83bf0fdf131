/*
 * Answers how many kundlis the device holds.
 */
package com.zalratec.calendar.model;

import android.content.Context;

import com.zalratec.calendar.utils.CalendarUtils;

/**
 * The kundlis kept on this device: the one birth date saved through CalendarUtils.saveKundliDate.
 */
public class KundliStore {

    private final Context context;

    public KundliStore(Context context) {
        this.context = context;
    }

    public int getKundliCount() {
        // At most one kundli is kept, so the count is 1 when a saved one exists and 0 otherwise.
        return CalendarUtils.getSavedKundli(context) == null ? 0 : 1;
    }
}
