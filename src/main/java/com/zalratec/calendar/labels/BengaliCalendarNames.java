/*
 * Supplies Bengali-script labels for calendar terms through the PanchangNameSource interface. Each
 * kind of term has its own public final String array, and each position getter returns one element
 * of one array. None of the getters check the position, so an index outside an array's length
 * throws ArrayIndexOutOfBoundsException. The arrays do not share one indexing scheme. Some put a
 * placeholder at 0 and store their names from 1. Others store names from 0 with no placeholder.
 * Callers must therefore know which convention each getter follows. The getters keep no state
 * between calls, so they can be called in any order.
 */
package com.zalratec.calendar.labels;

import com.zalratec.calendar.listeners.PanchangNameSource;

/**
 * Holds the names of months, days etc. in Bengali Calendar
 */
public class BengaliCalendarNames implements PanchangNameSource {
    /**
     * Twelve entries, indexed 0 to 11, with no placeholder at index 0, unlike englishMonthNames.
     * getMonthName reads this array, so an index below 0 or above 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] monthNames = {
            "\u099a\u09c8\u09a4\u09cd\u09b0",
            "\u09aa\u09df\u09b2\u09be \u09ac\u09c8\u09b6\u09be\u0996",
            "\u099c\u09cd\u09af\u09c8\u09b7\u09cd\u09a0",
            "\u0986\u09b7\u09be\u09dd",
            "\u09b6\u09cd\u09b0\u09be\u09ac\u09a3",
            "\u09ad\u09be\u09a6\u09cd\u09b0",
            "\u0985\u09be\u09b6\u09cd\u09ac\u09bf\u09a8",
            "\u0995\u09be\u09b0\u09cd\u09a4\u09bf\u0995",
            "\u0985\u0997\u09cd\u09b0\u09b9\u09be\u09df\u09a3",
            "\u09aa\u09cc\u09b7",
            "\u09ae\u09be\u0998",
            "\u09ab\u09be\u09b2\u09cd\u0997\u09c1\u09a8"
    };


    /**
     * Seven entries indexed 0 to 6. weekdayFullNames holds the same strings moved up one place
     * behind a placeholder, so getWeekdayName(0) and getWeekdayFullName(1) return the same text.
     */
    public final String[] weekdayNames = {
            "\u09b0\u09ac\u09bf\u09ac\u09be\u09b0",
            "\u09b8\u09cb\u09ae\u09ac\u09be\u09b0",
            "\u09ae\u0999\u09cd\u0997\u09b2\u09ac\u09be\u09b0",
            "\u09ac\u09c1\u09a7\u09ac\u09be\u09b0",
            "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf\u09ac\u09be\u09b0",
            "\u09b6\u09c1\u0995\u09cd\u09b0\u09ac\u09be\u09b0",
            "\u09b6\u09a8\u09bf\u09ac\u09be\u09b0"
    };

    /**
     * Eight entries. The "NA" placeholder sits at 0 and seven names sit at 1 to 7, so valid
     * positions are one-based, the same layout as weekdayFullNames.
     */
    public final String[] planetNames = {
            "NA",
            "\u09b8\u09c2\u09b0\u09cd\u09af",
            "\u099a\u09be\u0981\u09a6",
            "\u09ae\u0999\u09cd\u0997\u09b2",
            "\u09ac\u09c1\u09a7",
            "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf",
            "\u09b6\u09c1\u0995\u09cd\u09b0",
            "\u09b6\u09a8\u09bf"};

    /**
     * 61 entries. The placeholder at 0 is "Na" with a lowercase a, unlike the "NA" used by the
     * other arrays, so a text comparison against "NA" will not match it. After it come 60 names at
     * 1 to 60, read by getSamvatsaraName. A zero-based count r from 0 to 59 would need r + 1 to
     * land on a name; for r = 59 that gives 60, the last entry.
     */
    public final String[] samvatsaraNames = {
            "Na",
            "\u09aa\u09cd\u09b0\u09ad\u09ac",
            "\u09ac\u09bf\u09ad\u09ac",
            "\u09b6\u09c1\u0995\u09cd\u09b2",
            "\u09aa\u09cd\u09b0\u09ae\u09cb\u09a6",
            "\u09aa\u09cd\u09b0\u099c\u09be\u09aa\u09a4\u09bf",
            "\u0985\u0999\u09cd\u0997\u09bf\u09b0\u09be",
            "\u09b6\u09cd\u09b0\u09c0\u09ae\u09c1\u0996",
            "\u09ad\u09be\u09ac",
            "\u09af\u09c1\u09ac",
            "\u09a7\u09be\u09a4\u09be",
            "\u0988\u09b6\u09cd\u09ac\u09b0",
            "\u09ac\u09b9\u09c1\u09a7\u09be\u09a8\u09cd\u09af",
            "\u09aa\u09cd\u09b0\u09ae\u09be\u09a5\u09c0",
            "\u09ac\u09bf\u0995\u09cd\u09b0\u09ae",
            "\u09ac\u09c3\u09b7",
            "\u099a\u09bf\u09a4\u09cd\u09b0\u09ad\u09be\u09a8\u09c1",
            "\u09b8\u09c1\u09ad\u09be\u09a8\u09c1",
            "\u09a4\u09be\u09b0\u09a3",
            "\u09aa\u09be\u09b0\u09cd\u09a5\u09bf\u09ac",
            "\u0985\u09ac\u09cd\u09af\u09df",
            "\u09b8\u09b0\u09cd\u09ac\u099c\u09bf\u09ce",
            "\u09b8\u09b0\u09cd\u09ac\u09a7\u09be\u09b0\u09c0",
            "\u09ac\u09bf\u09b0\u09cb\u09a7\u09c0",
            "\u09ac\u09bf\u0995\u09c3\u09a4\u09bf",
            "\u0996\u09b0",
            "\u09a8\u09a8\u09cd\u09a6\u09a8",
            "\u09ac\u09bf\u099c\u09df",
            "\u099c\u09df",
            "\u09ae\u09a8\u09cd\u09ae\u09a5",
            "\u09a6\u09c1\u09b0\u09cd\u09ae\u09c1\u0996",
            "\u09b9\u09c7\u09ae\u09b2\u09ae\u09cd\u09ac\u09c0",
            "\u09ac\u09bf\u09b2\u09ae\u09cd\u09ac\u09c0",
            "\u09ac\u09bf\u0995\u09be\u09b0\u09c0",
            "\u09b6\u09b0\u09cd\u09ac\u09b0\u09c0",
            "\u09aa\u09cd\u09b2\u09ac",
            "\u09b6\u09c1\u09ad\u0995\u09c3\u09a4",
            "\u09b6\u09cb\u09ad\u0995\u09c3\u09a4",
            "\u0995\u09cd\u09b0\u09cb\u09a7\u09c0",
            "\u09ac\u09bf\u09b6\u09cd\u09ac\u09be\u09ac\u09b8\u09c1",
            "\u09aa\u09b0\u09be\u09ad\u09ac",
            "\u09aa\u09cd\u09b2\u09ac\u0999\u09cd\u0997",
            "\u0995\u09c0\u09b2\u0995",
            "\u09b8\u09cc\u09ae\u09cd\u09af",
            "\u09b8\u09be\u09a7\u09be\u09b0\u09a3",
            "\u09ac\u09bf\u09b0\u09cb\u09a7\u0995\u09c3\u09a4",
            "\u09aa\u09b0\u09bf\u09a7\u09be\u09ac\u09c0",
            "\u09aa\u09cd\u09b0\u09b8\u09be\u09a6\u09c0",
            "\u0986\u09a8\u09a8\u09cd\u09a6",
            "\u09b0\u09be\u0995\u09cd\u09b7\u09b8",
            "\u0986\u09a8\u09b2",
            "\u09aa\u09bf\u0999\u09cd\u0997\u09b2",
            "\u0995\u09be\u09b2\u09af\u09c1\u0995\u09cd\u09a4",
            "\u09b8\u09bf\u09a6\u09cd\u09a7\u09be\u09b0\u09cd\u09a5\u09c0",
            "\u09b0\u09cc\u09a6\u09cd\u09b0",
            "\u09a6\u09c1\u09b0\u09cd\u09ae\u09a4\u09bf",
            "\u09a6\u09c1\u09a8\u09cd\u09a6\u09c1\u09ad\u09bf",
            "\u09b0\u09c1\u09a7\u09bf\u09b0\u09cb\u09a6\u09cd\u0997\u09be\u09b0\u09c0",
            "\u09b0\u0995\u09cd\u09a4\u09be\u0995\u09cd\u09b7\u09bf",
            "\u0995\u09cd\u09b0\u09cb\u09a7\u09a8",
            "\u0985\u0995\u09cd\u09b7\u09df"};

    /**
     * Six entries at 0 to 5 with no placeholder. getRituName reads this array, so position 6
     * throws.
     */
    public final String[] seasonNames = {
            "\u09ac\u09b8\u09a8\u09cd\u09a4",
            "\u0997\u09cd\u09b0\u09c0\u09b7\u09cd\u09ae",
            "\u09ac\u09b0\u09cd\u09b7\u09be",
            "\u09b6\u09b0\u09ce",
            "\u09b9\u09c7\u09ae\u09a8\u09cd\u09a4",
            "\u09b6\u09c0\u09a4"
    };

    /**
     * 61 entries with "NA" at 0. Position 1 holds a string found nowhere else in the array.
     * Positions 2 to 8 hold seven strings, and that run repeats in the same order eight times to
     * fill 2 to 57. Positions 58, 59 and 60 hold three more distinct strings. Any p from 2 to 57
     * therefore returns the same text as 2 + (p - 2) % 7. For example, p = 30 gives 2 + 28 % 7 =
     * 2, so getKaranaName(30) equals getKaranaName(2).
     */
    public final String[] karanaNames = {
            "NA",
            "\u0995\u09bf\u09a8\u09cd\u09a4\u09c1\u0998\u09cd\u09a8",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09ac\u09ac",
            "\u09ac\u09be\u09b2\u09ac",
            "\u0995\u09cc\u09b2\u09ac",
            "\u09a4\u09c8\u09a4\u09bf\u09b2",
            "\u0997\u09b0",
            "\u09ac\u09a3\u09bf\u099c",
            "\u09ac\u09bf\u09b7\u09cd\u099f\u09bf",
            "\u09b6\u0995\u09c1\u09a8\u09bf",
            "\u099a\u09a4\u09c1\u09b7\u09cd\u09aa\u09be\u09a6",
            "\u09a8\u09be\u0997\u09ac"
    };

    /**
     * Two entries, 0 and 1; getPakshaName(2) throws.
     */
    public final String[] pakshaNames = {
            "\u09b6\u09c1\u0995\u09cd\u09b2",
            "\u0995\u09c3\u09b7\u09cd\u09a3"
    };

    /**
     * Two entries at 0 and 1, with no placeholder.
     */
    public final String[] ayanaNames = {
            "\u0989\u09a4\u09cd\u09a4\u09b0\u09be\u09df\u09a3",
            "\u09a6\u0995\u09cd\u09b7\u09bf\u09a3\u09be\u09df\u09a3"
    };

    /**
     * Four entries at 0 to 3, with no placeholder. getDirectionName(4) throws.
     */
    public final String[] directionNames = {
            "\u09aa\u09c2\u09b0\u09cd\u09ac",
            "\u09aa\u09b6\u09cd\u099a\u09bf\u09ae",
            "\u0989\u09a4\u09cd\u09a4\u09b0",
            "\u09a6\u0995\u09cd\u09b7\u09bf\u09a3"
    };

    /**
     * 28 entries: "NA" at 0, then 27 names at 1 to 27, read by getNakshatraName.
     */
    public final String[] nakshatraNames = {
            "NA",
            "\u0985\u09b6\u09cd\u09ac\u09bf\u09a8\u09c0",
            "\u09ad\u09b0\u09a3\u09c0",
            "\u0995\u09c3\u09a4\u09cd\u09a4\u09bf\u0995\u09be",
            "\u09b0\u09cb\u09b9\u09bf\u09a3\u09c0",
            "\u09ae\u09c3\u0997\u09b6\u09bf\u09b0\u09be",
            "\u0986\u09b0\u09cd\u09a6\u09cd\u09b0\u09be",
            "\u09aa\u09c1\u09a8\u09b0\u09cd\u09ac\u09b8\u09c1",
            "\u09aa\u09c1\u09b7\u09cd\u09af\u09be",
            "\u0985\u09b6\u09cd\u09b2\u09c7\u09b7\u09be",
            "\u09ae\u0998\u09be",
            "\u09aa\u09c2\u09b0\u09cd\u09ac\u09ab\u09be\u09b2\u09cd\u0997\u09c1\u09a8\u09c0",
            "\u0989\u09a4\u09cd\u09a4\u09b0\u09ab\u09be\u09b2\u09cd\u0997\u09c1\u09a8\u09c0",
            "\u09b9\u09b8\u09cd\u09a4\u09be",
            "\u099a\u09bf\u09a4\u09cd\u09b0\u09be",
            "\u09b8\u09cd\u09ac\u09be\u09a4\u09c0",
            "\u09ac\u09bf\u09b6\u09be\u0996\u09be",
            "\u0985\u09a8\u09c1\u09b0\u09be\u09a7\u09be",
            "\u099c\u09cd\u09af\u09c7\u09b7\u09cd\u09a0\u09be",
            "\u09ae\u09c2\u09b2\u09be",
            "\u09aa\u09c2\u09b0\u09cd\u09ac\u09be\u09b7\u09be\u09dd\u09be",
            "\u0989\u09a4\u09cd\u09a4\u09b0\u09be\u09b7\u09be\u09dd\u09be",
            "\u09b6\u09cd\u09b0\u09ac\u09a3\u09be",
            "\u09a7\u09a8\u09bf\u09b7\u09cd\u09a0\u09be",
            "\u09b6\u09a4\u09ad\u09bf\u09b7\u09be",
            "\u09aa\u09c2\u09b0\u09cd\u09ac\u09ad\u09be\u09a6\u09cd\u09b0\u09aa\u09a6",
            "\u0989\u09a4\u09cd\u09a4\u09b0\u09ad\u09be\u09a6\u09cd\u09b0\u09aa\u09a6",
            "\u09b0\u09c7\u09ac\u09a4\u09c0"
    };

    /**
     * 28 entries: "NA" at 0, then 27 names at 1 to 27, read by getYogaName. Entries 16 and 21 hold
     * the identical string. Mapping returned text back to a position is therefore ambiguous for
     * that string.
     */
    public final String[] yogaNames = {
            "NA",
            "\u09ac\u09bf\u09b7\u09cd\u0995\u09c1\u09ae\u09cd\u09ad",
            "\u09aa\u09cd\u09b0\u09c0\u09a4\u09bf",
            "\u0986\u09df\u09c1\u09b7\u09cd\u09ae\u09be\u09a8",
            "\u09b8\u09cc\u09ad\u09be\u0997\u09cd\u09af",
            "\u09b6\u09cb\u09ad\u09a8",
            "\u0985\u09a4\u09bf\u0997\u09a3\u09cd\u09a1",
            "\u09b8\u09c1\u0995\u09b0\u09cd\u09ae\u09be",
            "\u09a7\u09c3\u09a4\u09bf",
            "\u09b6\u09c2\u09b2",
            "\u0997\u09a3\u09cd\u09a1",
            "\u09ac\u09c3\u09a6\u09cd\u09a7\u09bf",
            "\u09a7\u09cd\u09b0\u09c1\u09ac",
            "\u09ac\u09cd\u09af\u09be\u0998\u09be\u09a4",
            "\u09b9\u09b0\u09cd\u09b7\u09a3",
            "\u09ac\u099c\u09cd\u09b0",
            "\u09b8\u09bf\u09a6\u09cd\u09a7\u09bf",
            "\u09ac\u09cd\u09af\u09be\u09a4\u09bf\u09aa\u09be\u09a4",
            "\u09ac\u09b0\u09c0\u09df\u09be\u09a8",
            "\u09aa\u09b0\u09bf\u0998",
            "\u09b6\u09bf\u09ac",
            "\u09b8\u09bf\u09a6\u09cd\u09a7\u09bf",
            "\u09b8\u09be\u09a7\u09cd\u09af",
            "\u09b6\u09c1\u09ad",
            "\u09b6\u09c1\u0995\u09cd\u09b2",
            "\u09ac\u09cd\u09b0\u09b9\u09cd\u09ae",
            "\u0987\u09a8\u09cd\u09a6\u09cd\u09b0",
            "\u09ac\u09c8\u09a7\u09c3\u09a4\u09bf"};

    /**
     * A placeholder at 0, then 30 entries at 1 to 30. Entries 16 to 29 repeat entries 1 to 14
     * string for string, so getTithiName(3) and getTithiName(18) return the same text.
     * Entries 15 and 30 differ from each other and from the rest.
     */
    public final String[] tithiNames = {
            "NA",
            "\u09aa\u09cd\u09b0\u09a4\u09bf\u09aa\u09a6",
            "\u09a6\u09cd\u09ac\u09bf\u09a4\u09c0\u09df\u09be",
            "\u09a4\u09c3\u09a4\u09c0\u09df\u09be",
            "\u099a\u09a4\u09c1\u09b0\u09cd\u09a5\u09c0",
            "\u09aa\u099e\u09cd\u099a\u09ae\u09c0",
            "\u09b7\u09b7\u09cd\u09a0\u09c0",
            "\u09b8\u09aa\u09cd\u09a4\u09ae\u09c0",
            "\u0985\u09b7\u09cd\u099f\u09ae\u09c0",
            "\u09a8\u09ac\u09ae\u09c0",
            "\u09a6\u09b6\u09ae\u09c0",
            "\u098f\u0995\u09be\u09a6\u09b6\u09c0",
            "\u09a6\u09cd\u09ac\u09be\u09a6\u09b6\u09c0",
            "\u09a4\u09cd\u09b0\u09df\u09cb\u09a6\u09b6\u09c0",
            "\u099a\u09a4\u09c1\u09b0\u09cd\u09a6\u09b6\u09c0",
            "\u09aa\u09c2\u09b0\u09cd\u09a3\u09bf\u09ae\u09be",
            "\u09aa\u09cd\u09b0\u09a4\u09bf\u09aa\u09a6",
            "\u09a6\u09cd\u09ac\u09bf\u09a4\u09c0\u09df\u09be",
            "\u09a4\u09c3\u09a4\u09c0\u09df\u09be",
            "\u099a\u09a4\u09c1\u09b0\u09cd\u09a5\u09c0",
            "\u09aa\u099e\u09cd\u099a\u09ae\u09c0",
            "\u09b7\u09b7\u09cd\u09a0\u09c0",
            "\u09b8\u09aa\u09cd\u09a4\u09ae\u09c0",
            "\u0985\u09b7\u09cd\u099f\u09ae\u09c0",
            "\u09a8\u09ac\u09ae\u09c0",
            "\u09a6\u09b6\u09ae\u09c0",
            "\u098f\u0995\u09be\u09a6\u09b6\u09c0",
            "\u09a6\u09cd\u09ac\u09be\u09a6\u09b6\u09c0",
            "\u09a4\u09cd\u09b0\u09df\u09cb\u09a6\u09b6\u09c0",
            "\u099a\u09a4\u09c1\u09b0\u09cd\u09a6\u09b6\u09c0",
            "\u0985\u09ae\u09be\u09ac\u09b8\u09cd\u09af\u09be"
    };

    /**
     * A placeholder at 0, with 12 entries at 1 to 12. getRashiNames hands out the whole array, and
     * getRashiName reads one position from it.
     */
    public final String[] zodiacNames = {
            "NA",
            "\u09ae\u09c7\u09b7",
            "\u09ac\u09c3\u09b7",
            "\u09ae\u09bf\u09a5\u09c1\u09a8",
            "\u0995\u09b0\u09cd\u0995\u099f",
            "\u09b8\u09bf\u0982\u09b9",
            "\u0995\u09a8\u09cd\u09af\u09be",
            "\u09a4\u09c1\u09b2\u09be",
            "\u09ac\u09c3\u09b6\u09cd\u099a\u09bf\u0995",
            "\u09a7\u09a8\u09c1",
            "\u09ae\u0995\u09b0",
            "\u0995\u09c1\u09ae\u09cd\u09ad",
            "\u09ae\u09c0\u09a8"
    };

    /**
     * Thirteen entries. The twelve names sit at 1 to 12 behind the "NA" placeholder, which is why
     * getEnglishMonthName takes one-based positions.
     */
    public final String[] englishMonthNames = {
            "NA",
            "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0",
            "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf",
            "\u09ae\u09be\u09b0\u09cd\u099a",
            "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2",
            "\u09ae\u09c7",
            "\u099c\u09c1\u09a8",
            "\u099c\u09c1\u09b2\u09be\u0987",
            "\u0986\u0997\u09b8\u09cd\u099f",
            "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0",
            "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0",
            "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0",
            "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0"
    };

    /**
     * Eight entries: "NA" at 0 and seven names at 1 to 7. getWeekdayFullName(7) returns the same
     * text as getWeekdayName(6). getWeekdayFullName(0) returns "NA" rather than a name.
     */
    public final String[] weekdayFullNames = {
            "NA",
            "\u09b0\u09ac\u09bf\u09ac\u09be\u09b0",
            "\u09b8\u09cb\u09ae\u09ac\u09be\u09b0",
            "\u09ae\u0999\u09cd\u0997\u09b2\u09ac\u09be\u09b0",
            "\u09ac\u09c1\u09a7\u09ac\u09be\u09b0",
            "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf\u09ac\u09be\u09b0",
            "\u09b6\u09c1\u0995\u09cd\u09b0\u09ac\u09be\u09b0",
            "\u09b6\u09a8\u09bf\u09ac\u09be\u09b0"
    };

    /**
     * Four entries at 0 to 3 with no placeholder, read by getNote. Entries 1 and 2 each contain a
     * space, and entry 3 is wrapped in parentheses. Text built from a note carries those
     * characters as they stand.
     */
    public final String[] noteNames = {
            "\u0995\u09c7\u0989 \u09a8\u09be",
            "\u099a\u09a8\u09cd\u09a6\u09cd\u09b0\u09cb\u09a6\u09af\u09bc \u09a8\u09c7\u0987",
            "\u099a\u09a8\u09cd\u09a6\u09cd\u09b0\u09be\u09b8\u09cd\u099f \u09a8\u09c7\u0987",
            "(\u0985\u09a7\u09bf\u0995)"
    };

    /**
     * Zero-based over twelve names, so getMonthName(11) returns the last one and getMonthName(12)
     * throws.
     */
    @Override
    public String getMonthName(int position) {
        // The array access is the only range guard. A caller that must not throw has to check the
        // position against the array length first.
        return monthNames[position];
    }

    /**
     * The returned array has length 13 with "NA" at 0. A loop that shows names should therefore
     * run from 1 to length - 1.
     */
    @Override
    public String[] getRashiNames() {
        // Returns the field itself, not a copy. final fixes only the reference, so a caller that
        // writes into the returned array changes what getRashiName returns from then on.
        return zodiacNames;
    }

    /**
     * Zero-based, with 0 to 6 valid. A one-based weekday number of 7 throws here but works with
     * getWeekdayFullName.
     */
    @Override
    public String getWeekdayName(int position) {
        return weekdayNames[position];
    }

    /**
     * The returned array has length 28, so the last valid position is 27.
     */
    @Override
    public String[] getNakshatraNames() {
        // This is the same array getNakshatraName reads, so getNakshatraNames()[i] always equals
        // getNakshatraName(i). Index 0 of the result is the "NA" placeholder, so callers listing
        // entries should start at 1.
        return nakshatraNames;
    }

    /**
     * Position 0 returns the "Na" placeholder instead of throwing. Names sit at 1 to 60, and 61
     * throws.
     */
    @Override
    public String getSamvatsaraName(int position) {
        return samvatsaraNames[position];
    }

    /**
     * Zero-based over six entries. Unlike most getters here, no placeholder sits at 0, so
     * getRituName(0) returns a real name.
     */
    @Override
    public String getRituName(int position) {
        return seasonNames[position];
    }

    /**
     * Names sit at 1 to 60, and 0 returns "NA". Because of the seven-string cycle, many positions
     * return equal strings, so the returned text cannot be used to recover the position.
     */
    @Override
    public String getKaranaName(int position) {
        return karanaNames[position];
    }

    /**
     * Zero-based with no placeholder, so getPakshaName(0) returns the first name and a negative
     * position throws.
     */
    @Override
    public String getPakshaName(int position) {
        return pakshaNames[position];
    }

    /**
     * Zero-based over four entries, with no placeholder.
     */
    @Override
    public String getDirectionName(int position) {
        return directionNames[position];
    }

    /**
     * Returns an element of the array that getNakshatraNames hands out. Writing into that array
     * changes what this method returns afterwards.
     */
    @Override
    public String getNakshatraName(int position) {
        return nakshatraNames[position];
    }

    /**
     * Names sit at 1 to 27. getYogaName(0) returns "NA", and getYogaName(28) throws.
     */
    @Override
    public String getYogaName(int position) {
        return yogaNames[position];
    }

    /**
     * Names sit at 1 to 12. getRashiName(0) returns "NA", and 13 throws. This reads the array that
     * getRashiNames exposes, so changes made through that array show up here.
     */
    @Override
    public String getRashiName(int position) {
        return zodiacNames[position];
    }

    /**
     * A one-based count d from 1 to 30 maps directly onto a name. 0 returns "NA" and 31 throws.
     */
    @Override
    public String getTithiName(int position) {
        // Position 15 and position 30 are the only ones in 1 to 30 whose text appears once. Every
        // other name is returned by two positions 15 apart.
        return tithiNames[position];
    }

    /**
     * getEnglishMonthName(13) throws, while 12 returns the last name.
     */
    @Override
    public String getEnglishMonthName(int position) {
        // Accepts 1 to 12, one-based, while getMonthName is zero-based. The two methods therefore
        // take different ranges, and 0 here returns "NA".
        return englishMonthNames[position];
    }

    /**
     * One-based. For p from 1 to 7 this returns the same text as getWeekdayName(p - 1); for
     * example, p = 7 gives the text at weekdayNames[6].
     */
    @Override
    public String getWeekdayFullName(int position) {
        return weekdayFullNames[position];
    }

    /**
     * Zero-based over four entries with no placeholder, so getNote(4) throws.
     */
    @Override
    public String getNote(int position) {
        // Returns the stored string unchanged, so the result for position 3 keeps its surrounding
        // parentheses.
        return noteNames[position];
    }
}
