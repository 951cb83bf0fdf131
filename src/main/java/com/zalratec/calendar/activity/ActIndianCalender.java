package com.zalratec.calendar.activity;

/**
 * The festival calendar card's screen.
 */
public class ActIndianCalender extends CalendarActivity {
}
