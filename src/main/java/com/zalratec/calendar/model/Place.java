/*
 * Carries one place as plain private fields, each with a getter and a setter that read or write
 * only that field. Nothing is computed, parsed or checked, so a value read back is whatever was
 * last set; unset strings stay null and unset numbers stay 0. The position is held twice, as
 * separate degree, minute, second and direction strings and as decimal latitude and longitude
 * strings. No setter keeps the two forms in step, so whoever fills one form must fill the other.
 */
package com.zalratec.calendar.model;

import java.io.Serializable;

/**
 * A place: ids, names, coordinates as degrees/minutes/direction and as decimal strings
 * (latitude north, longitude east), and its time zone (hours, name, zone id). Stored with Gson.
 */
public class Place implements Serializable {

    /**
     * Numeric ids stay 0 until set, so 0 cannot be told apart from an id that was never given.
     */
    private int cityId;
    private int countryId;
    private int timeZoneId;
    private String cityName;
    private String countryName;
    private String state;
    /**
     * Latitude parts are kept as text exactly as given; nothing here checks that they are numbers
     * or that they agree with latitude.
     */
    private String latDeg;
    private String latMin;
    private String latSec;
    private String latDir;
    private String longDeg;
    private String longMin;
    private String longSec;
    private String longDir;
    /**
     * Decimal forms, positive north and east per the class description. They are stored as
     * strings, so callers parse them, and a null or non-numeric value only fails when it is
     * parsed.
     */
    private String latitude;
    private String longitude;
    /**
     * The zone has three text forms and a float beside them; each is set on its own, so none is
     * derived from another.
     */
    private String timeZone;
    private String timeZoneName;
    private String timeZoneString;
    private float timeZoneValue;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(int timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLatDeg() {
        return latDeg;
    }

    public void setLatDeg(String latDeg) {
        this.latDeg = latDeg;
    }

    public String getLatMin() {
        return latMin;
    }

    public void setLatMin(String latMin) {
        this.latMin = latMin;
    }

    public String getLatSec() {
        return latSec;
    }

    public void setLatSec(String latSec) {
        this.latSec = latSec;
    }

    public String getLatDir() {
        return latDir;
    }

    public void setLatDir(String latDir) {
        this.latDir = latDir;
    }

    public String getLongDeg() {
        return longDeg;
    }

    public void setLongDeg(String longDeg) {
        this.longDeg = longDeg;
    }

    public String getLongMin() {
        return longMin;
    }

    public void setLongMin(String longMin) {
        this.longMin = longMin;
    }

    public String getLongSec() {
        return longSec;
    }

    public void setLongSec(String longSec) {
        this.longSec = longSec;
    }

    public String getLongDir() {
        return longDir;
    }

    public void setLongDir(String longDir) {
        this.longDir = longDir;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public String getTimeZoneString() {
        return timeZoneString;
    }

    public void setTimeZoneString(String timeZoneString) {
        this.timeZoneString = timeZoneString;
    }

    public float getTimeZoneValue() {
        return timeZoneValue;
    }

    public void setTimeZoneValue(float timeZoneValue) {
        this.timeZoneValue = timeZoneValue;
    }
}
