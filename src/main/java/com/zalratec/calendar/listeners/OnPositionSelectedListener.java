/*
 * Single-method interface, so a lambda can serve as the listener.
 */
package com.zalratec.calendar.listeners;

/**
 * Callback that receives the int position that was selected.
 */
public interface OnPositionSelectedListener {
    void onPositionSelected(int position);
}
