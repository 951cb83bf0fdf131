/*
 * Collects a hand-entered place, checks it and sends it to the host. onCreateView opens the place
 * database, wires a list of time zone suggestions under the time zone field and fills the fields
 * from the arguments. onClick checks the fields in order (all filled, latitude, longitude, time
 * zone), stopping at the first failure with a toast. It then builds a Place, passes it through
 * CalendarSearch.locate and hands it over. The database serves only zone lookups and is closed in
 * onDestroy.
 */
package com.zalratec.calendar.fragments;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zalratec.calendar.dao.CalendarDataAccess;
import com.zalratec.calendar.exception.CalendarException;
import com.zalratec.calendar.listeners.PlaceSelectionListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarDatabase;
import com.zalratec.calendar.model.CalendarSearch;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.ToastHelper;

/**
 * The place search's custom city tab: a typed name, latitude, longitude (decimal degrees, south
 * and west negative) and time zone (hours from GMT, or a zone id looked up in the place database,
 * whose matches are listed while typing). The place goes back to the host through
 * onCustomPlaceSelected, which marks it as a custom city. The argument "customCityValue", when it holds a
 * place, fills the fields.
 */
public class CustomCityFragment extends Fragment implements View.OnClickListener {

    private CalendarDatabase calendarDatabase;
    private SQLiteDatabase database;
    private EditText placeNameField, latitudeField, longitudeField, timezoneField;
    private ArrayAdapter<String> timezoneAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lay_custom_city, container, false);
        try {
            calendarDatabase = new CalendarDataAccess().open(getActivity());
            database = calendarDatabase.getReadableDatabase();
        } catch (CalendarException e) {
            e.printStackTrace();
        }
        placeNameField = (EditText) rootView.findViewById(R.id.placeNameET);
        latitudeField = (EditText) rootView.findViewById(R.id.latitudeET);
        longitudeField = (EditText) rootView.findViewById(R.id.longitudeET);
        timezoneField = (EditText) rootView.findViewById(R.id.timezoneET);
        rootView.findViewById(R.id.saveCityBtn).setOnClickListener(this);

        timezoneAdapter = new ArrayAdapter<>(getActivity(), R.layout.row_text, R.id.rowText);
        ListView timezoneList = (ListView) rootView.findViewById(R.id.timezoneList);
        timezoneList.setAdapter(timezoneAdapter);
        timezoneList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion writes its zone id into the field, and that edit runs the
                // watcher again.
                timezoneField.setText(timezoneAdapter.getItem(position));
            }
        });
        timezoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                timezoneAdapter.clear();
                // Each row holds a zone id at index 0 and, at index 1, an offset in hours as text,
                // which onClick parses.
                String[][] zones = findTimeZones(s.toString());
                // The list is shown unless the only match equals the typed text ignoring case.
                // After a tapped suggestion that the lookup returns alone, the list empties;
                // several matches are always listed.
                if (zones.length > 1 || zones.length == 1 && !zones[0][0].equalsIgnoreCase(s.toString().trim())) {
                    for (String[] zone : zones)
                        timezoneAdapter.add(zone[0]);
                }
            }
        });

        // Arguments are optional; with no arguments or no place under the key, the fields start
        // empty.
        Place place = getArguments() == null ? null : (Place) getArguments().getSerializable("customCityValue");
        if (place != null) {
            placeNameField.setText(place.getCityName());
            latitudeField.setText(place.getLatitude());
            longitudeField.setText(place.getLongitude());
            // A stored zone id is preferred; a null or empty one falls back to getTimeZone.
            timezoneField.setText(place.getTimeZoneString() == null || place.getTimeZoneString().isEmpty()
                    ? place.getTimeZone() : place.getTimeZoneString());
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        String name = placeNameField.getText().toString().trim();
        String latitudeText = latitudeField.getText().toString().trim();
        String longitudeText = longitudeField.getText().toString().trim();
        String zone = timezoneField.getText().toString().trim();
        // Empty fields are rejected first, so the number checks below never see empty text.
        if (name.isEmpty() || latitudeText.isEmpty() || longitudeText.isEmpty() || zone.isEmpty()) {
            showMessage(R.string.place_fill_all);
            return;
        }
        // Latitude must lie within -90..90 and longitude within -180..180; "91" or "abc" give NaN
        // and that field's message.
        double latitude = parse(latitudeText, 90);
        if (Double.isNaN(latitude)) {
            showMessage(R.string.place_bad_latitude);
            return;
        }
        double longitude = parse(longitudeText, 180);
        if (Double.isNaN(longitude)) {
            showMessage(R.string.place_bad_longitude);
            return;
        }
        // hours from GMT as typed, else the one zone (or the zone of exactly that id) found
        String zoneId = "";
        // Numeric text counts as hours only within -12..14, so "5.5" is taken as is while "-13" or
        // "15" go to the zone lookup as a name would. A numeric offset leaves zoneId empty. In the
        // lookup, when several rows match the text exactly the last one wins.
        double hours = parse(zone, 14);
        if (Double.isNaN(hours) || hours < -12) {
            hours = Double.NaN;
            String[][] zones = findTimeZones(zone);
            for (String[] row : zones) {
                if (zones.length == 1 || row[0].equalsIgnoreCase(zone)) {
                    zoneId = row[0];
                    // row[1] must be numeric text, since Float.parseFloat throws
                    // NumberFormatException otherwise.
                    hours = Float.parseFloat(row[1]);
                }
            }
        }
        if (Double.isNaN(hours)) {
            showMessage(R.string.place_bad_time_zone);
            return;
        }
        Place place = new Place();
        place.setCityName(name);
        // A custom place has no country or state; they are set to empty strings rather than left
        // null.
        place.setCountryName("");
        place.setState("");
        // hours is narrowed to float here; zoneId is empty when a numeric offset was typed.
        CalendarSearch.locate(place, latitude, longitude, zoneId, (float) hours);
        CalendarUtils.hideKeyboard(getActivity());
        ((PlaceSelectionListener) getActivity()).onCustomPlaceSelected(CalendarUtils.placeToBundle(place));
    }

    private String[][] findTimeZones(String text) {
        // Blank text or a missing database returns no rows without a query, and a lookup failure
        // also returns an empty array, so callers never get null.
        if (database == null || text.trim().isEmpty())
            return new String[0][];
        try {
            return new CalendarDataAccess().findTimeZones(database, text);
        } catch (CalendarException e) {
            return new String[0][];
        }
    }

    /**
     * The number, or NaN when the text is no number or lies beyond -limit..limit.
     */
    private static double parse(String text, double limit) {
        try {
            // Double.parseDouble accepts forms such as "1e1" (10) and "NaN". "NaN" fails the range
            // test because every comparison with NaN is false, and "Infinity" exceeds any limit,
            // so both come back as NaN.
            double value = Double.parseDouble(text);
            return Math.abs(value) <= limit ? value : Double.NaN;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private void showMessage(int messageId) {
        // Needs the fragment to be attached, since the activity supplies the context, the inflater
        // and the string.
        new ToastHelper(getActivity(), getActivity().getLayoutInflater(), getActivity()).showMessage(getString(messageId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // calendarDatabase is null when opening failed.
        if (calendarDatabase != null)
            calendarDatabase.close();
    }
}
