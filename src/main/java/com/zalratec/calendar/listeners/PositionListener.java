package com.zalratec.calendar.listeners;

/**
 * Callback that receives the int position that was selected.
 */
public interface PositionListener {
    void onPositionSelected(int position);
}
