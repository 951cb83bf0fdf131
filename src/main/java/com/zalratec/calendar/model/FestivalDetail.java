/*
 * Immutable set of request values, all kept as strings; because it is Serializable, it can be put
 * into a Bundle.
 */
package com.zalratec.calendar.model;

import java.io.Serializable;

/**
 * What a festival detail request needs: the language code, the year and the city id.
 */
public class FestivalDetail implements Serializable {

    private final String langCode;
    private final String year;
    /**
     * A CITY id held as text; nothing checks that it is numeric.
     */
    private final String cityId;

    public FestivalDetail(String langCode, String year, String cityId) {
        this.langCode = langCode;
        this.year = year;
        this.cityId = cityId;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getYear() {
        return year;
    }

    public String getCityId() {
        return cityId;
    }
}
