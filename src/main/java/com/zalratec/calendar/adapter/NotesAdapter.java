/*
 * Adds nothing to DayAdapter: the constructor passes the context and notes straight through.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;

import com.zalratec.calendar.model.DayNote;

import java.util.List;

/**
 * Every stored note with its date (dd/MM/yyyy); a tap reports the row. The rows are DayAdapter's.
 */
public class NotesAdapter extends DayAdapter {

    public NotesAdapter(Context context, List<DayNote> notes) {
        super(context, notes);
    }
}
