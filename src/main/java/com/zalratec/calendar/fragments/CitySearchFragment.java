/*
 * Opens the place database for the fragment's lifetime and runs a city search on every edit of the
 * search field. Results go into two parallel lists: places holds the Place objects and cityAdapter
 * their display strings, at the same positions. A tap at position n therefore sends places.get(n)
 * to the host. The database is closed in onDestroy.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The place search's city tab: the places of the place database whose name starts with the typed
 * text are listed, and the one tapped goes back to the host as a place bundle.
 */
public class CitySearchFragment extends Fragment {

    private CalendarDatabase calendarDatabase;
    private SQLiteDatabase database;
    private final List<Place> places = new ArrayList<>();
    private ArrayAdapter<String> cityAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lay_city_search, container, false);
        // If opening fails, database stays null and showCities only clears the lists, so the tab
        // shows no results.
        try {
            calendarDatabase = new CalendarDataAccess().open(getActivity());
            database = calendarDatabase.getReadableDatabase();
        } catch (CalendarException e) {
            e.printStackTrace();
        }
        cityAdapter = new ArrayAdapter<>(getActivity(), R.layout.row_text, R.id.rowText);
        ListView cityList = (ListView) rootView.findViewById(R.id.cityList);
        cityList.setAdapter(cityAdapter);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The host activity must implement PlaceSelectionListener, or the cast below
                // throws ClassCastException; the keyboard is hidden before the host moves on.
                CalendarUtils.hideKeyboard(getActivity());
                ((PlaceSelectionListener) getActivity()).onCitySelected(CalendarUtils.placeToBundle(places.get(position)));
            }
        });
        ((EditText) rootView.findViewById(R.id.searchET)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, deletions included, so the list always matches the
                // current text.
                showCities(s.toString());
            }
        });
        return rootView;
    }

    private void showCities(String text) {
        // Both lists are cleared together, before the guard, to keep their positions aligned. Text
        // with fewer than two non-blank characters leaves them empty; otherwise the untrimmed text
        // goes to searchCity.
        places.clear();
        cityAdapter.clear();
        if (database == null || text.trim().length() < 2)
            return;
        for (Place place : new CalendarSearch().searchCity(database, text)) {
            places.add(place);
            // Rows read "city, state, country", or "city, country" when the state is empty;
            // getState must not be null.
            cityAdapter.add(place.getCityName() + (place.getState().isEmpty() ? "" : ", " + place.getState())
                    + ", " + place.getCountryName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // calendarDatabase is null when opening failed.
        if (calendarDatabase != null)
            calendarDatabase.close();
    }
}
