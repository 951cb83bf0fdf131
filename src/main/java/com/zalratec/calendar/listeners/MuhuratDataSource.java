package com.zalratec.calendar.listeners;

/**
 * Entries are read one at a time by int position, or as whole arrays of names and dates.
 */
public interface MuhuratDataSource  {
    String getNameAt(int position);
    String[] getNames();
    String getDateAt(int position);
    String[] getDates();
    String getTimeAt(int position);
    String getStartAt(int position);
    String getEndAt(int position);
    String getDescriptionAt(int position);
    String getTypeAt(int position);
    String getSpecialAt(int position);
    String getKindAt(int position);
    String getRemarksAt(int position);
    String getAuspiciousAt(int position);
    String getInauspiciousAt(int position);
    String getSourceAt(int position);
    String getNoteAt(int position);
}
