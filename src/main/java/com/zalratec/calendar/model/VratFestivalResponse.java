/*
 * Gson model of a festival reply: @SerializedName ties each field to its JSON key, and @Expose
 * keeps the field when Gson is built to skip unmarked fields.
 */
package com.zalratec.calendar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VratFestivalResponse {

    /**
     * Stays null when the reply has no festivalapidata key, so callers must null-check before
     * iterating.
     */
    @SerializedName("festivalapidata")
    @Expose
    private List<FestivalApiData> festivalapidata = null;
    @SerializedName("festivalapiname")
    @Expose
    private String festivalapiname;
    /**
     * Kept as the raw string the server sends; nothing here interprets it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the festivalapidata list itself, not a copy, so changes made through it change this
     * response.
     */
    public List<FestivalApiData> getVratFestivalApiData() {
        return festivalapidata;
    }

    public String getFestivalapiname() {
        return festivalapiname;
    }

    public String getStatus() {
        return status;
    }

    public void setFestivalapidata(List<FestivalApiData> festivalapidata) {
        this.festivalapidata = festivalapidata;
    }

    public void setFestivalapiname(String festivalapiname) {
        this.festivalapiname = festivalapiname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
