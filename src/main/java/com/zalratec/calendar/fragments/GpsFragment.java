/*
 * Turns one GPS fix into a place for the place search. refreshLocation checks the permission, asks
 * LocationHelper for a single location and shows a searching or off status. The callback is posted
 * onto statusText so that showLocation runs on the main thread. showLocation finds the nearest
 * city in the calendar database, closes it and moves the city to the fix's coordinates while
 * keeping that city's time zone. It then hands the result to the host as a Bundle. A denied
 * permission, a missing fix or a database failure each end in a status message.
 */
package com.zalratec.calendar.fragments;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.dao.CalendarDataAccess;
import com.zalratec.calendar.exception.CalendarException;
import com.zalratec.calendar.listeners.PlaceSelectionListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarDatabase;
import com.zalratec.calendar.model.CalendarSearch;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.LocationHelper;

/**
 * The place search's GPS tab: takes one location fix and hands it back to the host through
 * onCustomPlaceSelected (a custom place), named, placed in a state and country and given the time zone
 * of the nearest city of the place database.
 */
public class GpsFragment extends Fragment {

    /**
     * onRequestPermissionsResult ignores answers to any other request code.
     */
    private static final int LOCATION_REQUEST = 2502;
    private TextView statusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lay_gps, container, false);
        statusText = (TextView) rootView.findViewById(R.id.gpsStatusTV);
        rootView.findViewById(R.id.gpsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLocation();
            }
        });
        return rootView;
    }

    /**
     * Asks for the location permission if needed, then for one fix.
     */
    public void refreshLocation() {
        // Returns before the view exists, when detached, or when the permission is not yet held. A
        // later grant comes back through onRequestPermissionsResult, which calls this method
        // again.
        if (getActivity() == null || statusText == null
                || !CalendarUtils.requestLocationPermission(getActivity(), this, LOCATION_REQUEST))
            return;
        boolean requested = new LocationHelper().requestLocation(getActivity(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(final Location location) {
                // the helper's timeout reports from its timer thread
                statusText.post(new Runnable() {
                    @Override
                    public void run() {
                        showLocation(location);
                    }
                });
            }
        });
        // Set right after the request. Because the callback is posted, a fix reported at once is
        // still shown after this status and replaces it.
        statusText.setText(requested ? R.string.gps_searching : R.string.gps_off);
    }

    private void showLocation(Location location) {
        // The posted runnable can run after the fragment has left its activity.
        if (getActivity() == null)
            return;
        // A null location means no fix arrived, for example when the helper's timeout reports.
        if (location == null) {
            statusText.setText(R.string.gps_not_found);
            return;
        }
        CalendarDatabase calendarDatabase = null;
        Place city = null;
        // A CalendarException is printed and leaves city null, which ends in the not-found
        // message. finally closes the database whenever it was opened.
        try {
            calendarDatabase = new CalendarDataAccess().open(getActivity());
            city = new CalendarSearch().searchNearestCity(calendarDatabase.getReadableDatabase(),
                    location.getLatitude(), location.getLongitude());
        } catch (CalendarException e) {
            e.printStackTrace();
        } finally {
            if (calendarDatabase != null)
                calendarDatabase.close();
        }
        if (city == null) {
            statusText.setText(R.string.gps_not_found);
            return;
        }
        // The host must implement PlaceSelectionListener, or the cast below throws
        // ClassCastException.
        CalendarSearch.locate(city, location.getLatitude(), location.getLongitude(),
                city.getTimeZoneString(), city.getTimeZoneValue());
        ((PlaceSelectionListener) getActivity()).onCustomPlaceSelected(CalendarUtils.placeToBundle(city));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != LOCATION_REQUEST)
            return;
        // An empty grantResults, as when the request is cancelled, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            refreshLocation();
        else
            statusText.setText(R.string.gps_denied);
    }
}
