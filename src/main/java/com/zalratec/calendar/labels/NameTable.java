/*
 * Turns one set of name lists for a language into the index layout the panchang getters expect,
 * and serves them through PanchangNameSource. A subclass calls the constructor once, and after
 * that every getter is a plain array lookup with no range check, so a position outside an array
 * throws ArrayIndexOutOfBoundsException. Months, weekdays, ritus, pakshas, directions and notes
 * keep the caller's own arrays and are read from position 0. The other lists are read from
 * position 1, with "NA" at 0.
 */
package com.zalratec.calendar.labels;

import com.zalratec.calendar.listeners.PanchangNameSource;

/**
 * The array layout of BengaliCalendarNames for the label classes that only differ in their names.
 * A subclass passes each list once; the repeating tithi and karana cycles and the 1-based copies
 * behind an "NA" placeholder are built here, so every getter reads the same index range as in
 * BengaliCalendarNames.
 */
public abstract class NameTable implements PanchangNameSource {

    final String[] monthNames, weekdayNames, samvatsaraNames, seasonNames, karanaNames, pakshaNames,
            directionNames, nakshatraNames, yogaNames, tithiNames, zodiacNames, englishMonthNames,
            weekdayFullNames, noteNames;

    /**
     * Lunar months (12, Chaitra first), weekdays (7, Sunday first), samvatsaras (60, Prabhava
     * first), ritus (6, Vasanta first), karanas (11: Kimstughna, the seven movable ones from Bava to
     * Vishti, then Shakuni, Chatushpada, Naga), pakshas (Shukla, Krishna), directions (East, West,
     * North, South), nakshatras and yogas (27 each), tithis (16: Pratipada to Chaturdashi, Purnima,
     * Amavasya), rashis (12, Mesha first), Gregorian months (12) and notes (none, no moonrise, no
     * moonset, "(adhika)").
     */
    NameTable(String[] months, String[] weekdays, String[] samvatsaras, String[] ritus, String[] karanas,
              String[] pakshas, String[] directions, String[] nakshatras, String[] yogas, String[] tithis,
              String[] rashis, String[] gregorianMonths, String[] notes) {
        monthNames = months;
        weekdayNames = weekdays;
        // placeholderFirst shifts the list one place right, so Prabhava is read at position 1 and
        // the array has 61 entries.
        samvatsaraNames = placeholderFirst(samvatsaras);
        seasonNames = ritus;
        // Position 0 holds the placeholder, 1 Kimstughna, 2..57 the movable karanas and 58..60 the
        // three fixed ones, which makes 61 slots.
        karanaNames = new String[61];
        karanaNames[0] = "NA";
        karanaNames[1] = karanas[0];
        for (int i = 2; i <= 57; i++) {
            // The seven movable karanas repeat eight times over positions 2..57. For example, i=2
            // gives karanas[1] (Bava), i=8 gives karanas[7] (Vishti), and i=9 starts again at
            // karanas[1].
            karanaNames[i] = karanas[1 + (i - 2) % 7];
        }
        karanaNames[58] = karanas[8];
        karanaNames[59] = karanas[9];
        karanaNames[60] = karanas[10];
        pakshaNames = pakshas;
        directionNames = directions;
        nakshatraNames = placeholderFirst(nakshatras);
        yogaNames = placeholderFirst(yogas);
        // Positions 1..15 end at Purnima and 16..30 end at Amavasya, so each of the first fourteen
        // names appears twice.
        tithiNames = new String[31];
        tithiNames[0] = "NA";
        for (int i = 1; i <= 14; i++) {
            tithiNames[i] = tithis[i - 1];
            // For example, i=1 writes Pratipada to both 1 and 16, and i=14 writes Chaturdashi to
            // 14 and 29.
            tithiNames[i + 15] = tithis[i - 1];
        }
        tithiNames[15] = tithis[14];
        tithiNames[30] = tithis[15];
        zodiacNames = placeholderFirst(rashis);
        englishMonthNames = placeholderFirst(gregorianMonths);
        // Built from the same weekdays array as weekdayNames, but here Sunday sits at position 1
        // rather than 0.
        weekdayFullNames = placeholderFirst(weekdays);
        noteNames = notes;
    }

    /**
     * Copies names into a new array one entry longer, with "NA" at 0. A list of 27 comes back with
     * 28 entries, and the input is left unchanged.
     */
    private static String[] placeholderFirst(String[] names) {
        String[] result = new String[names.length + 1];
        result[0] = "NA";
        System.arraycopy(names, 0, result, 1, names.length);
        return result;
    }

    @Override
    public String getMonthName(int position) {
        return monthNames[position];
    }

    @Override
    public String[] getRashiNames() {
        // Returns the internal array, so a caller that writes into it changes what getRashiName
        // returns.
        return zodiacNames;
    }

    @Override
    public String getWeekdayName(int position) {
        return weekdayNames[position];
    }

    @Override
    public String[] getNakshatraNames() {
        return nakshatraNames;
    }

    @Override
    public String getSamvatsaraName(int position) {
        return samvatsaraNames[position];
    }

    @Override
    public String getRituName(int position) {
        return seasonNames[position];
    }

    @Override
    public String getKaranaName(int position) {
        return karanaNames[position];
    }

    @Override
    public String getPakshaName(int position) {
        return pakshaNames[position];
    }

    @Override
    public String getDirectionName(int position) {
        return directionNames[position];
    }

    @Override
    public String getNakshatraName(int position) {
        return nakshatraNames[position];
    }

    @Override
    public String getYogaName(int position) {
        return yogaNames[position];
    }

    @Override
    public String getRashiName(int position) {
        return zodiacNames[position];
    }

    @Override
    public String getTithiName(int position) {
        return tithiNames[position];
    }

    @Override
    public String getEnglishMonthName(int position) {
        return englishMonthNames[position];
    }

    @Override
    public String getWeekdayFullName(int position) {
        return weekdayFullNames[position];
    }

    @Override
    public String getNote(int position) {
        return noteNames[position];
    }
}
