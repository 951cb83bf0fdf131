/*
 * Tests settings and ActPlaceSearch together. Settings start the place search for a result, and
 * the search returns a place as intent extras. Settings take it through receiveResult and save it
 * in preferences that a later settings screen reads back. The search's ViewPager has the custom
 * city form at page 1 and the GPS search at page 2. A custom or GPS place comes back with CITY_ID
 * -1. GPS tests grant the fine location permission and feed fixes through the shadow
 * LocationManager.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.utils.CalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings and the place search's three tabs, driven as a user would from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {

    @Test
    public void settingsShowDefaultPlaceThenKeepSearchedKochiAndMonthType() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settingCV).performClick();
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        assertEquals("New Delhi", text(settings, R.id.city_text));
        // Longitude is shown as degrees, compass letter and minutes after a leading space.
        assertEquals(" 77E13", text(settings, R.id.long_tv_val));
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_amanta)).isChecked());

        settings.findViewById(R.id.change_location).performClick();
        ShadowActivity.IntentForResult search = shadowOf(settings).getNextStartedActivityForResult();
        // The place search must be started for a result with request code 1001.
        assertEquals(1001, search.requestCode);
        ActPlaceSearch placeSearch = Robolectric.buildActivity(ActPlaceSearch.class, search.intent).setup().get();
        ((EditText) placeSearch.findViewById(R.id.searchET)).setText("Kochi");
        ListView cities = (ListView) placeSearch.findViewById(R.id.cityList);
        // Setting the text filters the city list immediately, down to exactly one match.
        assertEquals(1, cities.getCount());
        assertEquals("Kochi, Kerala, India", cities.getItemAtPosition(0));
        // A null view and id 0 are enough to fire the item listener. Choosing a city finishes the
        // search with RESULT_OK.
        cities.performItemClick(null, 0, 0);
        assertTrue(placeSearch.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(placeSearch).getResultCode());

        shadowOf(settings).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(placeSearch).getResultIntent());
        assertEquals("Kochi", text(settings, R.id.city_text));
        // Latitude degrees are zero-padded to two digits. The time zone text carries two leading
        // spaces and an explicit sign.
        assertEquals(" 09N56", text(settings, R.id.lat_tv_val));
        assertEquals("  +5.5", text(settings, R.id.timezone_tv_val));
        settings.findViewById(R.id.rb_purnimanta).performClick();
        settings.findViewById(R.id.save_setting).performClick();
        assertTrue(settings.isFinishing());

        // A new screen with no intent reads only saved preferences, so both the place and the
        // month type outlived the first screen.
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Kochi", text(reopened, R.id.city_text));
        assertTrue(((RadioButton) reopened.findViewById(R.id.rb_purnimanta)).isChecked());
        assertEquals(1273874, CalendarUtils.getSavedPlace(reopened).getCityId());
        // Purnimanta is stored as month_type 1; the 0 is only the default for a missing key.
        assertEquals(1, CalendarUtils.getIntPref(reopened, "month_type", 0));
    }

    @Test
    public void settingsSeedBothSearchesWithAPlaceSavedWithoutPersonalInfo() {
        Place kochi = CalendarUtils.getDefaultPlace();
        kochi.setCityName("Kochi");
        // The place is saved with null PlaceData, yet settings still show it. Both search buttons
        // must pass it on under Place_ben_key.
        CalendarUtils.saveKundliPlace(RuntimeEnvironment.getApplication(), kochi, null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Kochi", text(settings, R.id.city_text));
        for (int button : new int[]{R.id.change_location, R.id.current_location}) {
            settings.findViewById(button).performClick();
            Intent search = shadowOf(settings).getNextStartedActivityForResult().intent;
            assertEquals("Kochi", ((Place) search.getSerializableExtra("Place_ben_key")).getCityName());
        }
    }

    @Test
    public void customCityRefusesEmptyOrMalformedFieldsAndComesBackAsCustomCity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActPlaceSearch.class)
                .putExtra("ModuleType", 0).putExtra("Place_ben_key", CalendarUtils.getDefaultPlace());
        ActPlaceSearch placeSearch = Robolectric.buildActivity(ActPlaceSearch.class, intent).setup().get();
        ((ViewPager) placeSearch.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("New Delhi", text(placeSearch, R.id.placeNameET));
        assertEquals("Asia/Kolkata", text(placeSearch, R.id.timezoneET));

        ((EditText) placeSearch.findViewById(R.id.placeNameET)).setText(" ");
        placeSearch.findViewById(R.id.saveCityBtn).performClick();
        assertEquals(placeSearch.getString(R.string.place_fill_all), toast());
        ((EditText) placeSearch.findViewById(R.id.placeNameET)).setText("Munnar");
        ((EditText) placeSearch.findViewById(R.id.latitudeET)).setText("100.09");
        placeSearch.findViewById(R.id.saveCityBtn).performClick();
        assertEquals(placeSearch.getString(R.string.place_bad_latitude), toast());
        ((EditText) placeSearch.findViewById(R.id.latitudeET)).setText("10.0889");
        ((EditText) placeSearch.findViewById(R.id.longitudeET)).setText("77.0595");
        ((EditText) placeSearch.findViewById(R.id.timezoneET)).setText("Asia/K");
        placeSearch.findViewById(R.id.saveCityBtn).performClick();
        assertEquals(placeSearch.getString(R.string.place_bad_time_zone), toast());
        assertFalse(placeSearch.isFinishing());

        ((EditText) placeSearch.findViewById(R.id.timezoneET)).setText("kolkata");
        ListView zones = (ListView) placeSearch.findViewById(R.id.timezoneList);
        assertEquals("Asia/Kolkata", zones.getItemAtPosition(0));
        placeSearch.findViewById(R.id.saveCityBtn).performClick();
        assertTrue(placeSearch.isFinishing());
        Bundle place = shadowOf(placeSearch).getResultIntent().getExtras();
        assertEquals(-1, place.getInt("CITY_ID"));
        assertEquals("Munnar", place.getString("CITY_NAME"));
        // 10.0889 degrees is 10 degrees and 0.0889 × 60 ≈ 5.3 minutes, stored as the strings 10
        // and 05.
        assertEquals("10", place.getString("LAT_DEG"));
        assertEquals("05", place.getString("LAT_MIN"));
        assertEquals(5.5f, CalendarUtils.bundleToPlace(place).getTimeZoneValue(), 0f);
    }

    @Test
    public void gpsFixComesBackAsCustomPlaceNamedByNearestCity() {
        // The permission is granted to the application so the GPS search may ask for location
        // updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // settings' "current location" opens the place search on its GPS page
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.current_location).performClick();
        ShadowActivity.IntentForResult search = shadowOf(settings).getNextStartedActivityForResult();
        ActPlaceSearch placeSearch = Robolectric.buildActivity(ActPlaceSearch.class, search.intent).setup().get();
        // The current_location button opens the search on page 2.
        assertEquals(2, ((ViewPager) placeSearch.findViewById(R.id.viewpager)).getCurrentItem());
        placeSearch.findViewById(R.id.gpsBtn).performClick();
        assertEquals(placeSearch.getString(R.string.gps_searching), text(placeSearch, R.id.gpsStatusTV));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(10.52);
        fix.setLongitude(76.22);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation delivers the fix to the listeners the search registered, and idling
        // runs what the fix posts.
        shadowOf((LocationManager) placeSearch.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(placeSearch.isFinishing());
        Bundle place = shadowOf(placeSearch).getResultIntent().getExtras();
        assertEquals(-1, place.getInt("CITY_ID"));
        // A GPS place is custom, with CITY_ID -1. It is named after the nearest city, and its
        // latitude is returned as the string 10.52.
        assertEquals("Thrissur", place.getString("CITY_NAME"));
        assertEquals("10.52", place.getString("LATITUDE"));
        shadowOf(settings).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(placeSearch).getResultIntent());
        assertEquals("Thrissur", text(settings, R.id.city_text));
    }

    @Test
    public void gpsTimeoutReportsOnceAndStopsListening() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActPlaceSearch.class)
                .putExtra("ModuleType", 0).putExtra("Place_ben_key", CalendarUtils.getDefaultPlace());
        ActPlaceSearch placeSearch = Robolectric.buildActivity(ActPlaceSearch.class, intent).setup().get();
        ((ViewPager) placeSearch.findViewById(R.id.viewpager)).setCurrentItem(2);
        LocationManager locationManager = (LocationManager) placeSearch.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        // no fix at all: "not found", and nothing listens any more
        placeSearch.findViewById(R.id.gpsBtn).performClick();
        // The timeout is waited out in real time, then the looper is idled so that whatever the
        // expiry posted has run.
        Thread.sleep(10_500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(placeSearch.getString(R.string.gps_not_found), text(placeSearch, R.id.gpsStatusTV));
        // After the timeout no location listener may stay registered.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        // both providers know a fix: the later one is taken, and nothing listens any more
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(10.52);
        gps.setLongitude(76.22);
        gps.setTime(System.currentTimeMillis());
        Location network = new Location(LocationManager.NETWORK_PROVIDER);
        // The network fix is one minute older, so the GPS fix is the later one; only it carries
        // the coordinates near Thrissur.
        network.setTime(gps.getTime() - 60_000);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);
        placeSearch.findViewById(R.id.gpsBtn).performClick();
        Thread.sleep(10_500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thrissur", shadowOf(placeSearch).getResultIntent().getExtras().getString("CITY_NAME"));
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void rashiLookupGivesMinusOneWhenOffline() {
        // The lookup returns -1 when it cannot get an answer.
        assertEquals(-1, CalendarUtils.findRashiNo("New Delhi"));
    }

    @Test
    public void kundliLayoutScalesAlikeInLandscape() {
        float portrait = Robolectric.buildActivity(ActPlaceSearch.class).setup().get().kundliLayout.scale;
        // setQualifiers switches to landscape for activities built after it. The scale must be
        // positive and equal in both orientations.
        RuntimeEnvironment.setQualifiers("+land");
        ActPlaceSearch landscape = Robolectric.buildActivity(ActPlaceSearch.class).setup().get();
        assertTrue(portrait > 0);
        assertEquals(portrait, landscape.kundliLayout.scale, 0f);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // The toast uses a custom view, so the message is read from its textMsg view rather than
        // from the toast's text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textMsg)).getText().toString();
    }
}
