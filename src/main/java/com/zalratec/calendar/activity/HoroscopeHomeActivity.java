/*
 * Builds a grid of the rashi names with their images. On a tap it either shows
 * RashiNotificationDialogFragment for that rashi or opens DetailedHoroscope directly, depending on
 * a boolean preference. disableRashiDialog turns that preference off and onRashiChosen opens the
 * horoscope; both are public, so code outside this class can call them.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.zalratec.calendar.fragments.RashiNotificationDialogFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The horoscope home: the user picks one of the twelve rashis, is asked once whether to get its
 * daily notification, and sees its horoscope in DetailedHoroscope.
 */
public class HoroscopeHomeActivity extends HomeMenuActivity {

    /**
     * The preference key; it reads as true until disableRashiDialog stores false.
     */
    private static final String SHOW_RASHI_DIALOG = "showRashiNotificationDialog";
    public String[] rashiNames;

    public HoroscopeHomeActivity() {
        // Passes the title string resource to HomeMenuActivity.
        super(R.string.horoscopeText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_horoscope_home);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        rashiNames = getResources().getStringArray(R.array.rasi_full_name_list);
        ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < rashiNames.length; i++) {
            HashMap<String, Object> row = new HashMap<String, Object>();
            // RASHI_IMAGES is read at the same index as the names, so it needs at least as many
            // entries.
            row.put("ICON", AppConstants.RASHI_IMAGES[i]);
            row.put("TITLE", rashiNames[i]);
            rows.add(row);
        }
        GridView grid = (GridView) findViewById(R.id.gridRashi);
        // SimpleAdapter binds ICON to listIcon and TITLE to listText in each cell.
        grid.setAdapter(new SimpleAdapter(this, rows, R.layout.custom_popup_menu_items,
                new String[]{"ICON", "TITLE"}, new int[]{R.id.listIcon, R.id.listText}));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CalendarUtils.getBoolPrefDefault(HoroscopeHomeActivity.this, SHOW_RASHI_DIALOG, true)) {
                    // The tapped grid position goes to the dialog; it is the same 0-based index
                    // that onRashiChosen takes.
                    RashiNotificationDialogFragment.newInstance(position)
                            .show(getSupportFragmentManager(), "RASHI_NOTIFICATION");
                } else {
                    onRashiChosen(position);
                }
            }
        });
    }

    public void disableRashiDialog() {
        CalendarUtils.saveBooleanPref(this, SHOW_RASHI_DIALOG, false);
    }

    public void onRashiChosen(int rashi) {
        Intent intent = new Intent(this, DetailedHoroscope.class);
        // The 0-based grid position, in the order of the name array.
        intent.putExtra("rashiType", rashi);
        startActivity(intent);
    }
}
