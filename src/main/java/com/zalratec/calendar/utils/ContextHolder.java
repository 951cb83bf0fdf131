package com.zalratec.calendar.utils;

import android.content.Context;

/**
 * This class holds a reference to a {@link Context}.
 */
public class ContextHolder {

    private Context context;

    /**
     * Keeps the given context exactly as passed; no null check is made.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }

}
