/*
 * Handles each received intent on the IntentService worker thread. It fetches next-year horoscope
 * data through CalendarUtils and saves one boolean preference.
 */
package com.zalratec.calendar.services;

import android.app.IntentService;
import android.content.Intent;

import com.zalratec.calendar.utils.CalendarUtils;

/**
 * Asks for next-year horoscope data in language 8 (Malayalam) and stores under
 * YEARLYHOROSCOPEKEYFORNEXTYEARBOOLEAN whether a non-empty second entry came back.
 */
public class CheckNextYearPridictionDataService extends IntentService {
    public int language = 8;
    String[] horoscopeData;
    private boolean hasNextYearData = false;

    public CheckNextYearPridictionDataService() {
        super(CheckNextYearPridictionDataService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            language = 8;
            horoscopeData = CalendarUtils.getNextYearHoroscope(language, getApplicationContext());
            // Index 1 must exist and be non-null. A shorter array or a null entry throws a
            // RuntimeException, which is caught below and stored as no data.
            if (horoscopeData != null && !horoscopeData[1].equals(""))
                hasNextYearData = true;
            else
                hasNextYearData = false;
        } catch (RuntimeException e) {
            hasNextYearData = false;
        }
        // This sits after the try block, so the flag is written on success, on empty data and
        // after a caught exception.
        CalendarUtils.saveBooleanPref(getApplicationContext(), "YEARLYHOROSCOPEKEYFORNEXTYEARBOOLEAN", hasNextYearData);
    }
}
