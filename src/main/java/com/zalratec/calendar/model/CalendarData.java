/*
 * Holds a year of festivals as a tree: CalendarData has the month list, each HinduMonth has its
 * name and entries, and each FestivalEntry is one festival. The classes are plain fields with
 * setters, and most also have getters. The nested classes are inner rather than static, so a
 * HinduMonth is always created from a CalendarData instance and a FestivalEntry from a HinduMonth.
 */
package com.zalratec.calendar.model;

import java.util.ArrayList;

/**
 * A year of the calendar server's festivals: one HinduMonth per month, each with the festivals on
 * its days (festival date as dd/MM/yyyy).
 */
public class CalendarData {

    /**
     * Null until set; the getter returns the list itself, not a copy.
     */
    private ArrayList<HinduMonth> hinducalendar;

    public ArrayList<HinduMonth> getHinducalendar() {
        return hinducalendar;
    }

    public void setHinducalendar(ArrayList<HinduMonth> hinducalendar) {
        this.hinducalendar = hinducalendar;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing CalendarData, as in data.new
     * HinduMonth().
     */
    public class HinduMonth {

        private String monthname;
        private ArrayList<FestivalEntry> monthdata;

        public String getMonthname() {
            return monthname;
        }

        public void setMonthname(String monthname) {
            this.monthname = monthname;
        }

        public ArrayList<FestivalEntry> getMonthdata() {
            return monthdata;
        }

        public void setMonthdata(ArrayList<FestivalEntry> monthdata) {
            this.monthdata = monthdata;
        }

        public class FestivalEntry {

            private String festName;
            /**
             * Kept as dd/MM/yyyy text; nothing here parses or checks it.
             */
            private String festDate;
            private String festUrl;
            private String festImgUrl;
            private String festival_page_view;

            public String getFestName() {
                return festName;
            }

            public void setFestName(String festName) {
                this.festName = festName;
            }

            public String getFestDate() {
                return festDate;
            }

            public void setFestDate(String festDate) {
                this.festDate = festDate;
            }

            public void setFestUrl(String festUrl) {
                this.festUrl = festUrl;
            }

            public void setFestImgUrl(String festImgUrl) {
                this.festImgUrl = festImgUrl;
            }

            public void setFestival_page_view(String festival_page_view) {
                this.festival_page_view = festival_page_view;
            }
        }
    }
}
