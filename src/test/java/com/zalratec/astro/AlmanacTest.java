/*
 * Checks Almanac's tithi, nakshatra, yoga, lunar month, weekday, sunrise and sunset against
 * published values. It also checks Almanac's Julian day conversions and SunRiseSetCalculator's
 * moonrise and moonset. Dates go in as Julian day numbers from Almanac.toJulianDay. Each ...Times
 * call returns an index in [0] and its end time in [1].
 */
package com.zalratec.astro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The almanac against panchang values published for New Delhi (IST): end times within a few
 * minutes, as decimal hours from the local midnight of the date (24 and more is the next day).
 */
public class AlmanacTest {

    /**
     * Values in the order latitude, longitude, zone hours; Reykjavik below shows a west longitude
     * as negative.
     */
    private static final Location2 NEW_DELHI = new Location2(28.63576, 77.22445, 5.5);
    /**
     * The tolerance for end times: 5/60 of an hour, about 0.0833.
     */
    private static final double FIVE_MINUTES = 5.0 / 60.0;

    private static double day(int year, int month, int day) {
        return Almanac.toJulianDay(year, month, day);
    }

    @Test
    public void tithiAndItsEndOnFestivalDays() {
        Almanac almanac = new Almanac();
        // Saphala Ekadashi, 9 Jan 2021: krishna ekadashi (26) until 7:17 pm.
        double[] ekadashi = almanac.tithiTimes(day(2021, 1, 9), NEW_DELHI);
        assertEquals(26, (int) ekadashi[0]);
        // 7:17 pm is 19 + 17/60 = 19.2833 hours.
        assertEquals(19 + 17 / 60.0, ekadashi[1], FIVE_MINUTES);
        // Diwali, 12 Nov 2023: chaturdashi (29) until 2:44 pm, then amavasya.
        double[] diwali = almanac.tithiTimes(day(2023, 11, 12), NEW_DELHI);
        assertEquals(29, (int) diwali[0]);
        assertEquals(14 + 44 / 60.0, diwali[1], FIVE_MINUTES);
        // Diwali, 4 Nov 2021: amavasya (30) at sunrise, until 2:44 am on the 5th.
        double[] amavasya = almanac.tithiTimes(day(2021, 11, 4), NEW_DELHI);
        assertEquals(30, (int) amavasya[0]);
        // An end after midnight counts on from 24, so 2:44 am on the next day is 24 + 2 + 44/60 =
        // 26.733.
        assertEquals(24 + 2 + 44 / 60.0, amavasya[1], FIVE_MINUTES);
        // The same date, at tithi 30, gives paksha index 1.
        assertEquals(1, almanac.pakshaIndex(day(2021, 11, 4), NEW_DELHI));
    }

    @Test
    public void nakshatraYogaAndLunarMonth() {
        Almanac almanac = new Almanac();
        double jd = day(2023, 11, 12);
        // Swati (15) until 2:51 am on the 13th; Ayushman yoga (3) until 4:25 pm.
        double[] nakshatra = almanac.nakshatraTimes(jd, NEW_DELHI);
        assertEquals(15, (int) nakshatra[0]);
        assertEquals(24 + 2 + 51 / 60.0, nakshatra[1], FIVE_MINUTES);
        double[] yoga = almanac.yogaTimes(jd, NEW_DELHI);
        assertEquals(3, (int) yoga[0]);
        assertEquals(16 + 25 / 60.0, yoga[1], FIVE_MINUTES);
        // Diwali falls in Ashvina (7) amanta, Kartika (8) purnimanta, not an adhika month.
        assertArrayEquals(new int[]{7, 0, 8}, almanac.tithiNumbers(jd, NEW_DELHI));
    }

    @Test
    public void sunriseSunsetAndWeekday() {
        double jd = day(2023, 11, 12);
        // Weekdays count from Sunday as 0, so the Tuesday below is 2.
        assertEquals(0, Almanac.weekday(jd)); // a Sunday
        // Sunrise and sunset get a tighter 2-minute tolerance than the 5 minutes allowed for end
        // times.
        assertEquals(6 + 41 / 60.0, Almanac.sunriseForDate(jd, NEW_DELHI), 2.0 / 60.0);
        assertEquals(17 + 29 / 60.0, Almanac.sunsetForDate(jd, NEW_DELHI), 2.0 / 60.0);
        // 1 Jan 2019, a Tuesday: sunrise 7:14.
        assertEquals(2, Almanac.weekday(day(2019, 1, 1)));
        assertEquals(7 + 14 / 60.0, Almanac.sunriseForDate(day(2019, 1, 1), NEW_DELHI), 2.0 / 60.0);
    }

    @Test
    public void datesBeforeTheCalendarReformAreJulian() {
        // A date long before 1582 must survive the round trip through a Julian day unchanged. The
        // next line checks that the day before 15 Oct 1582 is 4 Oct, so the ten dropped dates
        // never appear.
        assertArrayEquals(new int[]{1000, 3, 1}, Almanac.julianDayToDate(day(1000, 3, 1)));
        // 4 October 1582 (Julian) was followed by 15 October (Gregorian).
        assertArrayEquals(new int[]{1582, 10, 4}, Almanac.julianDayToDate(day(1582, 10, 15) - 1));
    }

    @Test
    public void moonriseInTheHourBeforeSunrise() {
        // New moon, 13 Nov 2023: the moon rises at 6:28, before the sun (6:42); the 12th gives
        // the same rise as 30:28.
        double[] eve = new SunRiseSetCalculator().computeRiseSet(day(2023, 11, 12), NEW_DELHI);
        double[] newMoon = new SunRiseSetCalculator().computeRiseSet(day(2023, 11, 13), NEW_DELHI);
        // The eve's rise falls after the next midnight: 30:28 is 24 + 6 + 28/60 = 30.467.
        assertEquals(30 + 28 / 60.0, eve[0], 0.5 / 60.0);
        // The 13th gives that same rise less 24, i.e. 6.467.
        assertEquals(eve[0] - 24, newMoon[0], 0.5 / 60.0);
        // Index [1] must agree between the two dates within half an hour.
        assertEquals(eve[1], newMoon[1], 0.5);
    }

    @Test
    public void noMoonriseOrMoonsetOnALaterDay() {
        // Reykjavik, 6 Jan 2023: the full moon stays above the horizon all day.
        Location2 reykjavik = new Location2(64.15, -21.94, 0.0);
        SunRiseSetCalculator calculator = new SunRiseSetCalculator();
        // The calculator is used for the 3rd first, so the zeros for the 6th come from the same
        // instance after a real rise.
        assertEquals(12 + 41 / 60.0, calculator.computeRiseSet(day(2023, 1, 3), reykjavik)[0], 0.5 / 60.0);
        // An all-zero array of four values means neither a rise nor a set; the 0.0 tolerance needs
        // every entry to be exactly 0.
        assertArrayEquals(new double[4], calculator.computeRiseSet(day(2023, 1, 6), reykjavik), 0.0);
    }

    /**
     * The zone offset for Tromso is 1.0 hour, and 0.0 is required exactly.
     */
    @Test
    public void sunriseIsZeroWhereTheSunNeverRises() {
        // Tromso in the polar night: the solar calculation fails and the almanac falls back to 0.
        assertEquals(0.0, Almanac.sunriseForDate(day(2023, 12, 21), new Location2(69.65, 18.96, 1.0)), 0.0);
    }
}
