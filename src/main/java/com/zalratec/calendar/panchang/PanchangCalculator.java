/*
 * Turns one date and place into a filled PanchangDetail. The constructor only stores its strings,
 * and calculate does all the work on each call, so calling it twice repeats the computation and
 * returns a new object. It first fixes the Julian day from the date and a Location2 from the
 * coordinates and zone. It then asks the almanac for sunrise, sunset, moon events, the five limbs,
 * the month, the years and the day periods, and passes each index through the chosen language's
 * name source and each hour value through toDegreesMinutesSeconds. Sunrise and the month must be
 * found before the day divisions and the year fields that take them.
 */
package com.zalratec.calendar.panchang;

import com.zalratec.astro.Almanac;
import com.zalratec.astro.AlmanacTables;
import com.zalratec.astro.Location2;
import com.zalratec.astro.SunRiseSetCalculator;
import com.zalratec.calendar.language.Language;
import com.zalratec.calendar.listeners.PanchangNameSource;
import com.zalratec.calendar.model.PanchangDetail;
import com.zalratec.calendar.utils.PanchangUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Computes the panchang of a calendar date at a place with the almanac (com.zalratec.astro) and
 * names it in the given language. The date's year, month and day are read in the device's time
 * zone, as the calendar screens show them; the place is latitude (north positive) and longitude
 * (east positive) in degrees and the zone offset in hours, all as decimal strings. The city id is
 * not needed: the coordinates carry the place.
 */
public class PanchangCalculator {

    private final Date date;
    private final String language, latitude, longitude, timeZone, timeZoneName;

    /**
     * Strings are kept as given; a null or non-numeric latitude, longitude or zone only fails
     * later in calculate, when Double.parseDouble throws.
     */
    public PanchangCalculator(Date date, String cityId, String language, String latitude, String longitude,
                              String timeZone, String timeZoneName) {
        this.date = date;
        this.language = language;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZone = timeZone;
        this.timeZoneName = timeZoneName;
    }

    public PanchangDetail calculate() {
        PanchangUtils utils = new PanchangUtils();
        Language lang = Language.en;
        // Matches the enum constant's exact name; a string that names no constant, or null, leaves
        // English.
        for (Language l : Language.values()) {
            if (l.name().equals(language)) {
                lang = l;
            }
        }
        PanchangNameSource names = utils.createLanguageHelper(lang);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months count from 0, hence the +1: a date in March gives 2 + 1 = 3. Only the
        // date is used, and the time of day in date is dropped.
        double jd = Almanac.toJulianDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        // The zone name tells whether daylight saving adds an hour on this date.
        double zone = Double.parseDouble(timeZone) + (utils.isDaylightTime(timeZoneName, date) ? 1 : 0);
        // zone is the offset hours plus the daylight hour; for example, "-5" during daylight
        // saving gives -5 + 1 = -4, and "5.5" without it stays 5.5.
        Location2 loc = new Location2(Double.parseDouble(latitude), Double.parseDouble(longitude), zone);
        AlmanacTables almanac = new AlmanacTables();
        PanchangDetail p = new PanchangDetail();

        // Kept in a local because dayDivisions below needs the same sunrise to start its eighths.
        double sunrise = Almanac.sunriseForDate(jd, loc);
        p.sunRise = utils.toDegreesMinutesSeconds(sunrise);
        p.sunSet = utils.toDegreesMinutesSeconds(Almanac.sunsetForDate(jd, loc));
        p.dayDuration = utils.toDegreesMinutesSeconds(AlmanacTables.dayLength(jd, loc));
        // {rise, rise azimuth, set, set azimuth}: an azimuth of 0 means no such event that day.
        double[] moon = new SunRiseSetCalculator().computeRiseSet(jd, loc);
        p.moonRise = moon[1] == 0 ? names.getNote(1) : utils.toDegreesMinutesSeconds(moon[0]);
        p.moonSet = moon[3] == 0 ? names.getNote(2) : utils.toDegreesMinutesSeconds(moon[2]);

        // Each array is {index at sunrise, its end in hours from midnight[, next index, its end]}.
        double[] tithi = almanac.tithiTimes(jd, loc);
        // The whole tithi array is kept, not just the name, so the caller also has the index and
        // the next tithi where present.
        p.tithiInt = tithi;
        p.tithiValue = names.getTithiName((int) tithi[0]);
        p.tithiTime = utils.toDegreesMinutesSeconds(tithi[1]);
        double[] nakshatra = almanac.nakshatraTimes(jd, loc);
        p.nakshatraValue = names.getNakshatraName((int) nakshatra[0]);
        p.nakshatraTime = utils.toDegreesMinutesSeconds(nakshatra[1]);
        // The joined text uses the fixed word "upto" whatever the language, while the name inside
        // it comes from the chosen language.
        p.nakshatra = p.nakshatraValue + " upto " + p.nakshatraTime;
        double[] yoga = almanac.yogaTimes(jd, loc);
        p.yogaValue = names.getYogaName((int) yoga[0]);
        p.yogaTime = utils.toDegreesMinutesSeconds(yoga[1]);
        double[] karana = almanac.karanaTimes(jd, loc);
        p.karanaValue = names.getKaranaName((int) karana[0]);
        p.karanaTime = utils.toDegreesMinutesSeconds(karana[1]);
        double[] rashi = almanac.rashiTimes(jd, loc);
        p.moonSignValue = names.getRashiName((int) rashi[0]);
        p.moonSignTime = utils.toDegreesMinutesSeconds(rashi[1]);
        p.pakshaName = names.getPakshaName(almanac.pakshaIndex(jd, loc));
        p.vaara = names.getWeekdayName(Almanac.weekday(jd));
        p.ritu = names.getRituName(almanac.rituIndex(jd, loc));

        // {amanta month, 1 when it is an adhika month, purnimanta month}, months 1..12 from Chaitra.
        int[] month = almanac.tithiNumbers(jd, loc);
        // The adhika note goes on both month names after a space. Month numbers 1..12 become name
        // indices 0..11, so Chaitra, month 1, reads index 0.
        String adhika = month[1] == 1 ? " " + names.getNote(3) : "";
        p.monthAmanta = names.getMonthName(month[0] - 1) + adhika;
        p.monthPurnimanta = names.getMonthName(month[2] - 1) + adhika;
        // The amanta month sets where the year turns, at Chaitra.
        int[] years = almanac.yearFields(jd, loc, month[0]);
        p.kaliSamvat = String.valueOf(years[0]);
        p.shakaSamvatYear = String.valueOf(years[1]);
        p.vikramSamvat = String.valueOf(years[2]);
        p.shakaSamvatName = names.getSamvatsaraName(almanac.samvatsaraIndex(jd, loc, month[0], false));

        // Rahu kaal, gulika and yamaganda: 1-based eighths of the daytime.
        double[] eighths = AlmanacTables.dayDivisions(jd, loc, sunrise, 8);
        // For each of the three, kaal[k] = n selects eighths[n - 1] to eighths[n]; for example, n
        // = 3 spans the third eighth. So eighths must hold the boundary times, one more than the
        // eight parts.
        int[] kaal = AlmanacTables.rahuGulikaYamaganda(jd, loc);
        p.rahuKaalVelaFrom = utils.toDegreesMinutesSeconds(eighths[kaal[0] - 1]);
        p.rahuKaalVelaTo = utils.toDegreesMinutesSeconds(eighths[kaal[0]]);
        p.gulikaKaalVelaFrom = utils.toDegreesMinutesSeconds(eighths[kaal[1] - 1]);
        p.gulikaKaalVelaTo = utils.toDegreesMinutesSeconds(eighths[kaal[1]]);
        p.yamagandaVelaFrom = utils.toDegreesMinutesSeconds(eighths[kaal[2] - 1]);
        p.yamagandaVelaTo = utils.toDegreesMinutesSeconds(eighths[kaal[2]]);

        // The other periods are 1-based muhurtas, fifteenths of the daytime; abhijit is the 8th.
        double[] muhurtas = AlmanacTables.daytimeMuhurtas(jd, loc);
        // Indices 7 and 8 bound the 8th muhurta, by the same 1-based rule used below.
        p.abhijitFrom = utils.toDegreesMinutesSeconds(muhurtas[7]);
        p.abhijitTo = utils.toDegreesMinutesSeconds(muhurtas[8]);
        int[] dushta = AlmanacTables.dushtaMuhurtas(jd, loc);
        // dushta must hold at least one number. The first pair sets the fields, and each later one
        // is appended after ", ", so From and To line up by position. For example, {4, 12} gives
        // From muhurtas[3], muhurtas[11] and To muhurtas[4], muhurtas[12].
        p.dushtaMuhurtasFrom = utils.toDegreesMinutesSeconds(muhurtas[dushta[0] - 1]);
        p.dushtaMuhurtasTo = utils.toDegreesMinutesSeconds(muhurtas[dushta[0]]);
        for (int i = 1; i < dushta.length; i++) {
            p.dushtaMuhurtasFrom += ", " + utils.toDegreesMinutesSeconds(muhurtas[dushta[i] - 1]);
            p.dushtaMuhurtasTo += ", " + utils.toDegreesMinutesSeconds(muhurtas[dushta[i]]);
        }
        // The muhurtas of Saturn's, Mars', Mercury's and Jupiter's eighths of the day.
        int[] rulers = AlmanacTables.dayPeriodRulers(jd, loc);
        // Same 1-based lookup: rulers[k] = n spans muhurtas[n - 1] to muhurtas[n].
        p.kulikaFrom = utils.toDegreesMinutesSeconds(muhurtas[rulers[0] - 1]);
        p.kulikaTo = utils.toDegreesMinutesSeconds(muhurtas[rulers[0]]);
        p.kantaka_MrityuFrom = utils.toDegreesMinutesSeconds(muhurtas[rulers[1] - 1]);
        p.kantaka_MrityuTo = utils.toDegreesMinutesSeconds(muhurtas[rulers[1]]);
        p.kalavela_ArdhayaamFrom = utils.toDegreesMinutesSeconds(muhurtas[rulers[2] - 1]);
        p.kalavela_ArdhayaamTo = utils.toDegreesMinutesSeconds(muhurtas[rulers[2]]);
        p.yamaghantaFrom = utils.toDegreesMinutesSeconds(muhurtas[rulers[3] - 1]);
        p.yamaghantaTo = utils.toDegreesMinutesSeconds(muhurtas[rulers[3]]);

        // Travel toward this direction is avoided on the weekday (1 east, 2 west, 3 north, 4 south).
        p.dishaShoola = names.getDirectionName(AlmanacTables.dishaShoola(jd) - 1);
        // Birth nakshatras for which today's nakshatra is a good tara, and birth rashis for which
        // the Moon's rashi is a good house.
        p.taraBala = join(names, AlmanacTables.taraBala((int) nakshatra[0]), false);
        // Both lists use only the index at sunrise, truncated by the int cast, and join turns each
        // into one comma-separated string of names.
        p.chandraBala = join(names, AlmanacTables.chandraBala((int) rashi[0]), true);
        return p;
    }

    /**
     * Builds "a, b, c" with no leading separator by adding ", " only once the builder holds text;
     * an empty indices array gives an empty string. rashis picks which name table each index is
     * read from.
     */
    private static String join(PanchangNameSource names, int[] indices, boolean rashis) {
        StringBuilder list = new StringBuilder();
        for (int i : indices) {
            list.append(list.length() == 0 ? "" : ", ").append(rashis ? names.getRashiName(i) : names.getNakshatraName(i));
        }
        return list.toString();
    }
}
