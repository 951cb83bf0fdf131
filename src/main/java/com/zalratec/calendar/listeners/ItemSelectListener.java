package com.zalratec.calendar.listeners;

/**
 * Callback that receives the int position of the selected item.
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
