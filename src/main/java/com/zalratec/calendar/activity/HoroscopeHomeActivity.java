package com.zalratec.calendar.activity;

import com.zalratec.calendar.malayalam.R;

/**
 * The horoscope home: the user picks one of the twelve rashis.
 */
public class HoroscopeHomeActivity extends HomeMenuActivity {

    public HoroscopeHomeActivity() {
        super(R.string.horoscopeText);
    }
}
