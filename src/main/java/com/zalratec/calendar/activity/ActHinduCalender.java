package com.zalratec.calendar.activity;

/**
 * The Hindu calendar card's screen.
 */
public class ActHinduCalender extends CalendarViewActivity {
}
