/*
 * Callback that receives the adapter position of a clicked list item.
 */
package com.zalratec.calendar.listeners;

public interface ItemClickListener {
    void onItemClick(int position);
}
