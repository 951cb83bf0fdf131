/*
 * Gets one location fix for a caller, either from live updates or, after a 10-second timeout, from
 * the providers' last known locations. requestLocation registers a listener on the GPS provider if
 * it is enabled, otherwise on the network provider, and then starts a Timer. Whichever of the
 * listener and the timeout task runs first reports to the stored callback and removes both
 * listeners. The two paths share the callback, timer, timeout task and provider flags held in
 * fields, and the timeout may report null when no location is known.
 */
package com.zalratec.calendar.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class LocationHelper {
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    LocationCallback callback;
    public Timer timer;
    TimerTask timeoutTask;
    public LocationManager locationManager;

    @SuppressLint("MissingPermission")
    public boolean requestLocation(Context context, LocationCallback c) {
        callback = c;
        // The manager is fetched once and reused by later requests on the same helper.
        if(locationManager == null)
            locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // If the check throws, the flag keeps its earlier value, which is false on the first
        // request.
        try {
            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // With neither provider enabled, nothing is registered, no timer starts and the callback
        // is never called.
        if (gpsEnabled || networkEnabled) {
            // Only one provider is registered, GPS when both are enabled.
            if (gpsEnabled)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, gpsListener);
            else if (networkEnabled)
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, networkListener);
        } else
            return false;
        timer = new Timer();
        // The task is kept in timeoutTask so a listener can cancel it; 10*1000 is a 10-second
        // delay.
        timer.schedule(timeoutTask = new TimeoutTask(), 10*1000);
        return true;
    }

    public static abstract class LocationCallback {
        public abstract void onLocation(Location location);
    }

    class TimeoutTask extends TimerTask {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            // These are last known locations, which may be older than this request, read only from
            // providers that were enabled at request time.
            Location net_loc = null, gps_loc = null;
            if (gpsEnabled)
                gps_loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (networkEnabled)
                net_loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (gps_loc != null && net_loc != null) {
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
                // The newer fix by time wins; on equal times the network fix is reported.
                if (gps_loc.getTime() > net_loc.getTime())
                    callback.onLocation(gps_loc);
                else
                    callback.onLocation(net_loc);
                // timer.cancel ends the Timer's thread; on this path the callback runs on that
                // thread, not the caller's.
                timer.cancel();
                return;
            }

            if (gps_loc != null) {
                callback.onLocation(gps_loc);
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
                timer.cancel();
                return;
            }
            if (net_loc != null) {
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
                callback.onLocation(net_loc);
                timer.cancel();
                return;
            }
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(networkListener);
            // With no known location at all, the callback still runs with null, so callers must
            // handle it.
            callback.onLocation(null);
            timer.cancel();
        }
    }

    /**
     * On the first fix it cancels the timeout before reporting; a fix that comes once the timeout
     * has started is dropped, so only one of them reports. It removes both listeners, which covers
     * whichever provider was registered.
     */
    public LocationListener gpsListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            // A false cancel means the timeout has run or is running and reports instead.
            if (!timeoutTask.cancel())
                return;
            timer.cancel();
            callback.onLocation(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(networkListener);
        }

        // Provider enable and disable events are ignored; only a fix or the timeout ends the wait.
        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }

    };
    public LocationListener networkListener = new LocationListener() {

        public void onLocationChanged(Location location) {
            // A false cancel means the timeout has run or is running and reports instead.
            if (!timeoutTask.cancel())
                return;
            timer.cancel();
            callback.onLocation(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }

    };
}
