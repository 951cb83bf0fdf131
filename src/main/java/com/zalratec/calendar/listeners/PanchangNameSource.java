/*
 * NameTable implements this contract by array lookup, so each position must fall inside that
 * getter's array.
 */
package com.zalratec.calendar.listeners;

/**
 * The names a panchang shows in one language, read one at a time by int position; the rashi and
 * nakshatra names also as whole arrays.
 */
public interface PanchangNameSource  {
    String getMonthName(int position);
    String[] getRashiNames();
    String getWeekdayName(int position);
    String[] getNakshatraNames();
    String getSamvatsaraName(int position);
    String getRituName(int position);
    /**
     * Ranges differ from getter to getter: in NameTable, karana positions run 0..60 and tithi
     * positions 0..30, with "NA" at 0.
     */
    String getKaranaName(int position);
    String getPakshaName(int position);
    String getDirectionName(int position);
    String getNakshatraName(int position);
    String getYogaName(int position);
    String getRashiName(int position);
    String getTithiName(int position);
    String getEnglishMonthName(int position);
    String getWeekdayFullName(int position);
    String getNote(int position);
}
