/*
 * Passes thirteen fixed English name lists to NameTable's constructor and adds nothing else, so
 * all lookup behaviour comes from NameTable.
 */
package com.zalratec.calendar.labels;

/**
 * English (transliterated) panchang names, the fallback for languages without their own class.
 */
public class EnglishPanchangNames extends NameTable {

    public EnglishPanchangNames() {
        // The lists are positional, so their order must match NameTable's constructor parameters.
        // In order they are 12 lunar months, 7 weekdays starting Sunday, 60 year names, 6 seasons,
        // 11 karanas, 2 pakshas, 4 directions, 27 nakshatras, 27 yogas, and 16 tithi names (14
        // numbered ones plus Purnima and Amavasya). Then come 12 rashis, 12 Gregorian months and 4
        // extra labels. Some names repeat across lists, such as "Shukla" among the years, pakshas
        // and yogas, and "Magha", "Jyeshtha" and "Shravana" among the months and nakshatras, so a
        // name alone does not tell which list it belongs to.
        super(new String[]{"Chaitra", "Vaishakha", "Jyeshtha", "Ashadha", "Shravana", "Bhadrapada", "Ashwin",
                        "Kartika", "Margashirsha", "Pausha", "Magha", "Phalguna"},
                new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"},
                new String[]{"Prabhava", "Vibhava", "Shukla", "Pramoda", "Prajapati", "Angirasa", "Shrimukha", "Bhava",
                        "Yuva", "Dhata", "Ishvara", "Bahudhanya", "Pramathi", "Vikrama", "Vrisha", "Chitrabhanu",
                        "Svabhanu", "Tarana", "Parthiva", "Vyaya", "Sarvajit", "Sarvadhari", "Virodhi", "Vikriti",
                        "Khara", "Nandana", "Vijaya", "Jaya", "Manmatha", "Durmukhi", "Hevilambi", "Vilambi", "Vikari",
                        "Sharvari", "Plava", "Shubhakrit", "Shobhakrit", "Krodhi", "Vishvavasu", "Parabhava",
                        "Plavanga", "Kilaka", "Saumya", "Sadharana", "Virodhikrit", "Paridhavi", "Pramadi", "Ananda",
                        "Rakshasa", "Nala", "Pingala", "Kalayukti", "Siddharthi", "Raudra", "Durmati", "Dundubhi",
                        "Rudhirodgari", "Raktakshi", "Krodhana", "Akshaya"},
                new String[]{"Vasanta", "Grishma", "Varsha", "Sharad", "Hemanta", "Shishira"},
                new String[]{"Kimstughna", "Bava", "Balava", "Kaulava", "Taitila", "Garaja", "Vanija", "Vishti",
                        "Shakuni", "Chatushpada", "Naga"},
                new String[]{"Shukla", "Krishna"},
                new String[]{"East", "West", "North", "South"},
                new String[]{"Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu", "Pushya",
                        "Ashlesha", "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati",
                        "Vishakha", "Anuradha", "Jyeshtha", "Mula", "Purva Ashadha", "Uttara Ashadha", "Shravana",
                        "Dhanishtha", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"},
                new String[]{"Vishkambha", "Priti", "Ayushman", "Saubhagya", "Shobhana", "Atiganda", "Sukarma",
                        "Dhriti", "Shula", "Ganda", "Vriddhi", "Dhruva", "Vyaghata", "Harshana", "Vajra", "Siddhi",
                        "Vyatipata", "Variyana", "Parigha", "Shiva", "Siddha", "Sadhya", "Shubha", "Shukla", "Brahma",
                        "Indra", "Vaidhriti"},
                new String[]{"Pratipada", "Dwitiya", "Tritiya", "Chaturthi", "Panchami", "Shashthi", "Saptami",
                        "Ashtami", "Navami", "Dashami", "Ekadashi", "Dwadashi", "Trayodashi", "Chaturdashi", "Purnima",
                        "Amavasya"},
                new String[]{"Mesha", "Vrishabha", "Mithuna", "Karka", "Simha", "Kanya", "Tula", "Vrishchika", "Dhanu",
                        "Makara", "Kumbha", "Meena"},
                new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September",
                        "October", "November", "December"},
                new String[]{"None", "No Moonrise", "No Moonset", "(Adhika)"});
    }
}
