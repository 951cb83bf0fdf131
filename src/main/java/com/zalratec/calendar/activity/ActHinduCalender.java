package com.zalratec.calendar.activity;

/**
 * The Hindu calendar card's screen: CalendarViewActivity (the month pager) under the name its
 * callers use.
 */
public class ActHinduCalender extends CalendarViewActivity {
}
