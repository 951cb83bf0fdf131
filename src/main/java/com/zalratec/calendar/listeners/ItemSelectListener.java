package com.zalratec.calendar.listeners;

/**
 * Callback that receives the id of the selected menu item.
 */
public interface ItemSelectListener {
    void onItemSelected(int itemId);
}
