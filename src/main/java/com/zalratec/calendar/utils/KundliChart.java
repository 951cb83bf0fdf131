/*
 * Two shared pixel values for drawing chart text; both stay 0 until assigned.
 */
package com.zalratec.calendar.utils;

/**
 * Text metrics of the kundli chart, in pixels, set by KundliLayout from its heading text size.
 */
public class KundliChart {

    public static int textRowHeight;
    public static int textBaselineOffset;
}
