package com.zalratec.calendar.activity;

import com.zalratec.calendar.malayalam.R;

/**
 * The panchang modules screen (ModuleType 16 panchang, 17 muhurat/hora, 18 choghadiya, 19 do
 * ghati, 31 rahu kaal).
 */
public class InputPanchangActivity extends HomeMenuActivity {

    public InputPanchangActivity() {
        super(R.string.panchang_for_today);
    }

    @Override
    public void onPanchangItemClicked(int itemIndex) {
        moduleType = itemIndex;
    }
}
