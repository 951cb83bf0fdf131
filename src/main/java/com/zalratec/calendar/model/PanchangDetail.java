/*
 * Plain result object for one day's panchang: PanchangCalculator writes each value into a public
 * field, and the getters only read those fields back. Nothing converts or checks the text, so
 * times past 24:00:00 and periods holding two ranges are stored exactly as written. Only tithiInt
 * is numeric.
 */
package com.zalratec.calendar.model;

/**
 * One day's panchang for one place, as PanchangCalculator fills it: names in the language asked
 * for, times as "HH:mm:ss" of local time counted from the day's midnight (26:10:00 is 2:10 am the
 * next day), a from/to pair per period (two periods of a day are listed in both, joined by ", ").
 */
public class PanchangDetail {

    /**
     * Public and non-final, so any code can overwrite a value after calculation, and every field
     * is null until set. Each From/To pair bounds a period. When a period occurs twice, both
     * strings hold two times joined by ", ", such as From "10:12:00, 14:40:00" with To "10:58:00,
     * 15:26:00".
     */
    public String sunRise, sunSet, moonRise, moonSet, moonSignValue, moonSignTime, ritu,
            dayDuration, shakaSamvatYear, shakaSamvatName, kaliSamvat, vikramSamvat, monthAmanta,
            monthPurnimanta, tithiValue, tithiTime, nakshatraValue, nakshatraTime, nakshatra,
            yogaValue, yogaTime, karanaValue, karanaTime, pakshaName, vaara, abhijitFrom, abhijitTo,
            dushtaMuhurtasFrom, dushtaMuhurtasTo, kantaka_MrityuFrom, kantaka_MrityuTo,
            yamaghantaFrom, yamaghantaTo, rahuKaalVelaFrom, rahuKaalVelaTo, kulikaFrom, kulikaTo,
            kalavela_ArdhayaamFrom, kalavela_ArdhayaamTo, yamagandaVelaFrom, yamagandaVelaTo,
            gulikaKaalVelaFrom, gulikaKaalVelaTo, dishaShoola, taraBala, chandraBala;
    /** The almanac's tithi array: {tithi 1..30, end hours[, next tithi, its end hours]}. */
    public double[] tithiInt;

    public String getSunRise() {
        return sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }

    public String getMoonRise() {
        return moonRise;
    }

    /**
     * A moonset after midnight reads as, for example, "25:05:00" rather than "01:05:00", so any
     * parsing or sorting must allow hours past 23.
     */
    public String getMoonSet() {
        return moonSet;
    }

    public String getMoonSignValue() {
        return moonSignValue;
    }

    public String getMoonSignTime() {
        return moonSignTime;
    }

    public String getRitu() {
        return ritu;
    }

    public String getDayDuration() {
        return dayDuration;
    }

    public String getShakaSamvatYear() {
        return shakaSamvatYear;
    }

    public String getShakaSamvatName() {
        return shakaSamvatName;
    }

    public String getKaliSamvat() {
        return kaliSamvat;
    }

    public String getVikramSamvat() {
        return vikramSamvat;
    }

    public String getMonthAmanta() {
        return monthAmanta;
    }

    public String getMonthPurnimanta() {
        return monthPurnimanta;
    }

    public String getTithiValue() {
        return tithiValue;
    }

    public String getTithiTime() {
        return tithiTime;
    }

    public String getNakshatraValue() {
        return nakshatraValue;
    }

    public String getNakshatraTime() {
        return nakshatraTime;
    }

    public String getNakshatra() {
        return nakshatra;
    }

    public String getYogaValue() {
        return yogaValue;
    }

    public String getYogaTime() {
        return yogaTime;
    }

    public String getKaranaValue() {
        return karanaValue;
    }

    public String getKaranaTime() {
        return karanaTime;
    }

    public String getPakshaName() {
        return pakshaName;
    }

    public String getVaara() {
        return vaara;
    }

    public String getAbhijitFrom() {
        return abhijitFrom;
    }

    public String getAbhijitTo() {
        return abhijitTo;
    }

    public String getDushtaMuhurtasFrom() {
        return dushtaMuhurtasFrom;
    }

    public String getDushtaMuhurtasTo() {
        return dushtaMuhurtasTo;
    }

    public String getKantaka_MrityuFrom() {
        return kantaka_MrityuFrom;
    }

    public String getKantaka_MrityuTo() {
        return kantaka_MrityuTo;
    }

    public String getYamaghantaFrom() {
        return yamaghantaFrom;
    }

    public String getYamaghantaTo() {
        return yamaghantaTo;
    }

    /**
     * Read together with getRahuKaalVelaTo; every From getter has a matching To getter, and when a
     * period occurs twice both strings split on ", " into the same number of parts.
     */
    public String getRahuKaalVelaFrom() {
        return rahuKaalVelaFrom;
    }

    public String getRahuKaalVelaTo() {
        return rahuKaalVelaTo;
    }

    public String getKulikaFrom() {
        return kulikaFrom;
    }

    public String getKulikaTo() {
        return kulikaTo;
    }

    public String getKalavela_ArdhayaamFrom() {
        return kalavela_ArdhayaamFrom;
    }

    public String getKalavela_ArdhayaamTo() {
        return kalavela_ArdhayaamTo;
    }

    public String getYamagandaVelaFrom() {
        return yamagandaVelaFrom;
    }

    public String getYamagandaVelaTo() {
        return yamagandaVelaTo;
    }

    public String getGulikaKaalVelaFrom() {
        return gulikaKaalVelaFrom;
    }

    public String getGulikaKaalVelaTo() {
        return gulikaKaalVelaTo;
    }

    public String getDishaShoola() {
        return dishaShoola;
    }

    public String getTaraBala() {
        return taraBala;
    }

    public String getChandraBala() {
        return chandraBala;
    }

    /**
     * Returns the array itself, so writes through it change this object. For example, {5, 14.25}
     * is tithi 5 ending at 14.25 hours, and a length of 4, as in {5, 14.25, 6, 38.1}, adds tithi 6
     * ending at 38.1 hours.
     */
    public double[] getTithiInt() {
        return tithiInt;
    }
}
