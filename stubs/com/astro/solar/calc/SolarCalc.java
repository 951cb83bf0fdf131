package com.astro.solar.calc;

/**
 * Stand-in for the solar library the almanac calls (no registry serves it). Computes sunrise and
 * sunset in UT for a date, a place (latitude north, longitude east, degrees) and the zenith angle
 * of the event, with the low-precision solar position of the Almanac for Computers (about a
 * minute). Throws when the Sun does not reach that zenith on the date (polar day or night).
 */
public class SolarCalc {

    public static SolarCoordinates sunrise(int year, int month, int day, double lat, double lng, double zenith) {
        return new SolarCoordinates(eventTime(year, month, day, lat, lng, zenith, true));
    }

    public static SolarCoordinates sunset(int year, int month, int day, double lat, double lng, double zenith) {
        return new SolarCoordinates(eventTime(year, month, day, lat, lng, zenith, false));
    }

    static double eventTime(int year, int month, int day, double lat, double lng, double zenith, boolean rising) {
        double lngHour = lng / 15.0;
        double t = dayOfYear(year, month, day) + ((rising ? 6.0 : 18.0) - lngHour) / 24.0;
        // mean anomaly and true longitude of the Sun
        double meanAnomaly = 0.9856 * t - 3.289;
        double trueLongitude = normalize(meanAnomaly + 1.916 * sin(meanAnomaly) + 0.020 * sin(2 * meanAnomaly) + 282.634, 360.0);
        double rightAscension = normalize(Math.toDegrees(Math.atan(0.91764 * Math.tan(Math.toRadians(trueLongitude)))), 360.0);
        // right ascension in the same quadrant as the longitude, in hours
        rightAscension += Math.floor(trueLongitude / 90.0) * 90.0 - Math.floor(rightAscension / 90.0) * 90.0;
        rightAscension /= 15.0;
        double sinDec = 0.39782 * sin(trueLongitude);
        double cosDec = Math.cos(Math.asin(sinDec));
        double cosHour = (cos(zenith) - sinDec * sin(lat)) / (cosDec * cos(lat));
        if (cosHour > 1.0 || cosHour < -1.0) {
            throw new IllegalStateException("the sun does not " + (rising ? "rise" : "set") + " on " + year + "-" + month + "-" + day);
        }
        double hourAngle = Math.toDegrees(Math.acos(cosHour));
        if (rising) {
            hourAngle = 360.0 - hourAngle;
        }
        double localMeanTime = hourAngle / 15.0 + rightAscension - 0.06571 * t - 6.622;
        return normalize(localMeanTime - lngHour, 24.0);
    }

    static int dayOfYear(int year, int month, int day) {
        int n1 = 275 * month / 9;
        int n2 = (month + 9) / 12;
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int n3 = leap ? 1 : 2;
        return n1 - n2 * n3 + day - 30;
    }

    private static double normalize(double value, double range) {
        double v = value % range;
        return v < 0 ? v + range : v;
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }
}
