/*
 * Lets the user choose the calendar's place and month type (amanta or purnimanta), saving both
 * when the save button is pressed. initLayout reads the stored place data, uses a default place
 * when stored data exists without a saved place, and fills the place views. Both location buttons
 * open a place search for a result. The returned place replaces the shown one and is also put into
 * the shared AppState settings. The radio buttons only change the monthType field until
 * saveSettings writes it with the place and closes the screen.
 */
package com.zalratec.calendar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.PlaceData;
import com.zalratec.calendar.utils.AppState;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.Calendar;

public class SettingActivity extends BaseCalendarActivity {
    /**
     * Reset to empty when nothing is stored, otherwise set from the saved or chosen place's city
     * id.
     */
    String cityId = "1261481";
    PlaceData placeStore;
    Button saveButton;
    TextView headingText1, headingText2, cityText, latKeyText, longKeyText, timezoneKeyText, timezoneValueText, longValueText, latValueText;
    RadioGroup radioGroup;
    RadioButton amantaButton;
    RadioButton purnimantaButton;
    Button currentLocationButton;
    Button changeLocationButton;
    Place place;
    int monthType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_lay);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        setActionBarTitle(getString(R.string.text_calendar) + " " + currentYear);
    }

    /**
     * Stores place and month type, then finishes; leaving any other way drops radio changes,
     * although a chosen place has already reached AppState.
     */
    private void saveSettings() {
        CalendarUtils.saveKundliPlace(SettingActivity.this, place, placeStore);
        CalendarUtils.saveIntPref(context, "month_type", monthType);
        finish();
    }

    @Override
    protected void initLayout() {
        placeStore = new PlaceData();
        // Saved data is used if either piece exists; otherwise place stays null, so showPlace
        // leaves the place texts as the layout has them.
        if (CalendarUtils.getSavedPersonalInfo(SettingActivity.this) != null || CalendarUtils.getSavedPlace(SettingActivity.this) != null) {
            placeStore = CalendarUtils.getSavedPersonalInfo(SettingActivity.this);
            place = CalendarUtils.getSavedPlace(SettingActivity.this);
            if (place == null)
                place = CalendarUtils.getDefaultPlace();

            cityId = String.valueOf(place.getCityId());
        } else {
            placeStore = new PlaceData();
            cityId = "";
        }
        // showPlace also binds the two location buttons that initData attaches listeners to.
        showPlace(place);
        setupViews();
        saveButton = (Button) findViewById(R.id.save_setting);
        saveButton.setTypeface(mediumFont);
    }

    private void setupViews() {
        headingText2 = (TextView) findViewById(R.id.heading_text2);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        amantaButton = (RadioButton) findViewById(R.id.rb_amanta);
        purnimantaButton = (RadioButton) findViewById(R.id.rb_purnimanta);

        headingText2.setTypeface(mediumFont);
        amantaButton.setTypeface(regularFont);
        purnimantaButton.setTypeface(regularFont);

        // A default that the stored value below overrides; both checks happen before the listeners
        // are attached, so they do not fire them.
        amantaButton.setChecked(true);

        // 0 = amanta, 1 = purnimanta
        monthType = CalendarUtils.getIntPref(context, "month_type", 0);
        if (monthType == 0) {
            amantaButton.setChecked(true);
        } else {
            purnimantaButton.setChecked(true);
        }

        // These listeners only update the field. The value reaches storage only through
        // saveSettings on save.
        amantaButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    monthType = 0;
                }
            }
        });
        purnimantaButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    monthType = 1;
                }
            }
        });

    }

    @Override
    protected void initListeners() {
        context = this;
        activity = this;
    }

    @Override
    protected void initData() {
        currentLocationButton.setOnClickListener(this);
        changeLocationButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected boolean showHomeUp() {
        return true;
    }

    @Override
    public void onPositionSelected(int position) {

    }

    /**
     * Looks up and styles the views on every call, including after each search result, and fills
     * the texts only for a non-null place.
     */
    private void showPlace(Place place) {
        headingText1 = (TextView) findViewById(R.id.heading_text1);
        cityText = (TextView) findViewById(R.id.city_text);
        latKeyText = (TextView) findViewById(R.id.lat_tv_key);
        latValueText = (TextView) findViewById(R.id.lat_tv_val);
        longKeyText = (TextView) findViewById(R.id.long_tv_key);
        longValueText = (TextView) findViewById(R.id.long_tv_val);
        timezoneKeyText = (TextView) findViewById(R.id.timezone_tv_key);
        timezoneValueText = (TextView) findViewById(R.id.timezone_tv_val);
        currentLocationButton = (Button) findViewById(R.id.current_location);
        changeLocationButton = (Button) findViewById(R.id.change_location);

        headingText1.setTypeface(mediumFont);
        cityText.setTypeface(mediumFont);
        latKeyText.setTypeface(mediumFont);
        latValueText.setTypeface(regularFont);
        longKeyText.setTypeface(mediumFont);
        longValueText.setTypeface(regularFont);
        timezoneKeyText.setTypeface(mediumFont);
        timezoneValueText.setTypeface(regularFont);
        currentLocationButton.setTypeface(mediumFont);
        changeLocationButton.setTypeface(mediumFont);

        if (place != null) {
            cityText.setText(place.getCityName());
            latValueText.setText(" " + CalendarUtils.formatLatitude(place));
            longValueText.setText(" " + CalendarUtils.formatLongitude(place));
            timezoneValueText.setText(" " + CalendarUtils.formatTimeZone(place));
        }
    }

    /**
     * Request code 1001 ties the result to onActivityResult; page is passed as an extra, 2 from
     * the current location button and 0 from change location.
     */
    public void openPlaceSearch(Place place, int page) {
        Intent placeSearchActivity = new Intent(this, ActPlaceSearch.class);
        placeSearchActivity.putExtra("ModuleType", 0);
        placeSearchActivity.putExtra("Place_ben_key", place);
        placeSearchActivity.putExtra("page", page);
        startActivityForResult(placeSearchActivity, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // A null place from the extras still replaces place, placeStore's place and the
                // AppState place, while cityId keeps its old value.
                Place placeObj = CalendarUtils.bundleToPlace(data.getExtras());
                place = placeObj;
                placeStore.setPlace(place);
                if (placeObj != null) {
                    cityId = String.valueOf(placeObj.getCityId());
                }
                AppState appState = AppState.getInstance();
                appState.getSettings().setPlace(placeObj);
                showPlace(place);

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.current_location:
                // The place search's GPS page fixes the current place.
                openPlaceSearch(placeStore.getPlace(), 2);
                break;
            case R.id.change_location:
                openPlaceSearch(placeStore.getPlace(), 0);
                break;
            case R.id.save_setting:
                saveSettings();
                break;

        }
    }
}
