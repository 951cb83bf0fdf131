package com.zalratec.calendar.activity;

/**
 * The festival calendar card's screen: CalendarActivity (the month images with their tappable
 * dates) under the name its callers use.
 */
public class ActIndianCalender extends CalendarActivity {
}
