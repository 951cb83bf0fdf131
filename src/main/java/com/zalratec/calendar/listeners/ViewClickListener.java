/*
 * Callback that receives a clicked view together with its list position.
 */
package com.zalratec.calendar.listeners;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(int position, View view);
}
