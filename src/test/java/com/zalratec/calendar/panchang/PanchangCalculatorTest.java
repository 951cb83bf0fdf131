/*
 * Checks PanchangCalculator against published panchang values. Each case builds a date at local
 * midnight and passes coordinates, a zone offset and a zone name as strings, then reads the fields
 * of the resulting PanchangDetail. The times it returns are turned into decimal hours, so a
 * tolerance can be applied to them. The tolerance is two minutes for sun-based times and five
 * minutes for lunar ones. Some values are checked against arithmetic on other values, such as rahu
 * kaal from sunrise and day length, instead of fixed times.
 */
package com.zalratec.calendar.panchang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalratec.calendar.model.PanchangDetail;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/**
 * The calculator against published panchangs (New Delhi unless named; IST), times within a few
 * minutes. Its times are "HH:mm:ss" from the date's midnight, 24 and more being the next day.
 */
public class PanchangCalculatorTest {

    /**
     * The tolerance is in hours: 5/60 is about 0.0833.
     */
    private static final double FIVE_MINUTES = 5.0 / 60.0;

    private static PanchangDetail panchang(int year, int month, int day, String language, String latitude,
                                           String longitude, String zone, String zoneName) {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the hour, minute, second and millisecond fields, so the date is midnight
        // in the JVM's default zone. The month is reduced by one because Calendar counts months
        // from zero.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return new PanchangCalculator(calendar.getTime(), "1261481", language, latitude, longitude, zone, zoneName)
                .calculate();
    }

    private static PanchangDetail newDelhi(int year, int month, int day) {
        return panchang(year, month, day, "en", "28.63576", "77.22445", "5.5", "Asia/Kolkata");
    }

    private static double hours(String time) {
        String[] parts = time.split(":");
        // Worked example: "28:34:00" gives 28 + 34/60 = 28.567, which keeps next-day times above
        // 24 for comparison.
        return Integer.parseInt(parts[0]) + Integer.parseInt(parts[1]) / 60.0 + Integer.parseInt(parts[2]) / 3600.0;
    }

    private static double hours(int hour, int minute) {
        return hour + minute / 60.0;
    }

    @Test
    public void aDayOfDrikpanchangForNewDelhi() {
        // drikpanchang.com daily panjika, New Delhi, 26 Jan 2022 (a Wednesday).
        PanchangDetail p = newDelhi(2022, 1, 26);
        // The sun times and the day length get the tighter two-minute tolerance. The moon, tithi,
        // yoga and sign times use five minutes.
        assertEquals(hours(7, 12), hours(p.getSunRise()), 2.0 / 60.0);
        assertEquals(hours(26, 3), hours(p.getMoonRise()), FIVE_MINUTES);
        assertEquals("Navami", p.getTithiValue());
        assertEquals("Krishna", p.getPakshaName());
        assertEquals(hours(28, 34), hours(p.getTithiTime()), FIVE_MINUTES);
        // The nakshatra text is matched only up to the tens digit of the minutes, which allows up
        // to ten minutes' drift.
        assertTrue(p.getNakshatra().startsWith("Swati upto 10:0"));
        assertEquals("Ganda", p.getYogaValue());
        assertEquals(hours(28, 9), hours(p.getYogaTime()), FIVE_MINUTES);
        assertEquals("Tula", p.getMoonSignValue());
        assertEquals(hours(27, 13), hours(p.getMoonSignTime()), FIVE_MINUTES);
        assertEquals("Pausha", p.getMonthAmanta());
        assertEquals("Magha", p.getMonthPurnimanta());
        assertEquals("1943", p.getShakaSamvatYear());
        assertEquals("Plava", p.getShakaSamvatName());
        assertEquals("2078", p.getVikramSamvat());
        assertEquals("Shishira", p.getRitu());
        assertEquals(hours(10, 43), hours(p.getDayDuration()), 2.0 / 60.0);
        // Rahu kalam 12:34-1:54 pm, yamaganda 8:33-9:53, gulikai 11:13-12:34, dur muhurtam 12:12-12:55.
        assertEquals(hours(12, 34), hours(p.getRahuKaalVelaFrom()), 2.0 / 60.0);
        assertEquals(hours(13, 54), hours(p.getRahuKaalVelaTo()), 2.0 / 60.0);
        assertEquals(hours(8, 33), hours(p.getYamagandaVelaFrom()), 2.0 / 60.0);
        assertEquals(hours(11, 13), hours(p.getGulikaKaalVelaFrom()), 2.0 / 60.0);
        assertEquals(hours(12, 12), hours(p.getDushtaMuhurtasFrom()), 2.0 / 60.0);
        assertEquals(hours(12, 55), hours(p.getDushtaMuhurtasTo()), 2.0 / 60.0);
        // Tara bala for Swati leaves out the birth stars three, five and seven taras on (Hasta,
        // Bharani, Ashlesha...); chandra bala for the Moon in Tula keeps houses 1, 3, 6, 7, 10, 11.
        List<String> tara = Arrays.asList(p.getTaraBala().split(", "));
        // The bala text is split on comma plus space, so its names must use exactly that
        // separator.
        assertEquals(18, tara.size());
        assertTrue(tara.contains("Swati") && tara.contains("Chitra") && tara.contains("Ashwini"));
        assertFalse(tara.contains("Hasta") || tara.contains("Bharani") || tara.contains("Ashlesha"));
        // The chandra bala text is compared whole, so the order of the signs is part of what is
        // checked.
        assertEquals("Mesha, Vrishabha, Simha, Tula, Dhanu, Makara", p.getChandraBala());
    }

    @Test
    public void newDelhiIn2019() {
        // 1 Jan 2019, a Tuesday, was Saphala Ekadashi, Pausha krishna ekadashi (khatushyamdarbar.com);
        // Tuesday's rahu kaal is the seventh eighth of the daytime.
        PanchangDetail newYear = newDelhi(2019, 1, 1);
        assertEquals("Tuesday", newYear.getVaara());
        assertEquals("Ekadashi", newYear.getTithiValue());
        assertEquals("Pausha", newYear.getMonthPurnimanta());
        double day = hours(newYear.getDayDuration());
        // Six eighths of the day are added to sunrise to reach the seventh eighth. With sunrise at
        // 7.25 and a day of 10.5 hours, for example, rahu kaal would begin at 7.25 + 7.875 =
        // 15.125, that is 15:07:30.
        assertEquals(hours(newYear.getSunRise()) + day * 6 / 8, hours(newYear.getRahuKaalVelaFrom()), 1.0 / 60.0);
        // Diwali, 27 Oct 2019: Kartika krishna chaturdashi, Vikram 2076, Shaka 1941 (Punjab Kesari,
        // 27 Oct 2019), sunrise 6:30 (India Today, 21 Oct 2019), amavasya from 12:23 pm
        // (drikpanchang's Lakshmi puja muhurat); Sunday's rahu kaal ends at sunset.
        PanchangDetail diwali = newDelhi(2019, 10, 27);
        assertEquals("Chaturdashi", diwali.getTithiValue());
        assertEquals(hours(12, 23), hours(diwali.getTithiTime()), FIVE_MINUTES);
        assertEquals("Kartika", diwali.getMonthPurnimanta());
        assertEquals("Ashwin", diwali.getMonthAmanta());
        assertEquals("2076", diwali.getVikramSamvat());
        assertEquals("1941", diwali.getShakaSamvatYear());
        assertEquals(hours(6, 30), hours(diwali.getSunRise()), 2.0 / 60.0);
        // The strings are compared exactly, so rahu kaal's end must be formatted the same way as
        // sunset.
        assertEquals(diwali.getSunSet(), diwali.getRahuKaalVelaTo());
        // 28 Oct: amavasya until 9:08 am, Swati until 1:00 am, Priti yoga until 6:26 pm (Navbharat
        // Times, 28 Oct 2019). Pratipada then ends before the next sunrise, so the tithi array holds
        // two tithis and 29 Oct, Bhai Dooj, opens on Dwitiya.
        PanchangDetail govardhan = newDelhi(2019, 10, 28);
        assertEquals("Amavasya", govardhan.getTithiValue());
        assertEquals(hours(9, 8), hours(govardhan.getTithiTime()), FIVE_MINUTES);
        assertEquals("Swati", govardhan.getNakshatraValue());
        assertEquals(hours(25, 0), hours(govardhan.getNakshatraTime()), FIVE_MINUTES);
        assertEquals("Priti", govardhan.getYogaValue());
        assertEquals(hours(18, 26), hours(govardhan.getYogaTime()), FIVE_MINUTES);
        // The array is read as pairs: index 2 is the second tithi's number and index 3 is its end
        // in hours from this date's midnight. The end is compared with 24 plus the next day's
        // sunrise.
        double[] tithis = govardhan.getTithiInt();
        assertEquals(4, tithis.length);
        assertEquals(1, (int) tithis[2]);
        assertTrue(tithis[3] < 24 + hours(newDelhi(2019, 10, 29).getSunRise()));
        assertEquals("Dwitiya", newDelhi(2019, 10, 29).getTithiValue());
    }

    @Test
    public void kochiOnThiruvonamInMalayalam() {
        // Onam 2022 at Kochi: Thursday 8 Sep, shukla trayodashi, Thiruvonam until 1:46 pm (Oneindia,
        // 30 Aug 2022).
        PanchangDetail p = panchang(2022, 9, 8, "ml", "9.9312", "76.2673", "5.5", "Asia/Kolkata");
        assertEquals("വ്യാഴാഴ്ച", p.getVaara());
        assertEquals("ത്രയോദശി", p.getTithiValue());
        assertEquals("ശുക്ല", p.getPakshaName());
        assertEquals("തിരുവോണം", p.getNakshatraValue());
        assertTrue(p.getNakshatra().startsWith("തിരുവോണം upto 13:4"));
        assertEquals(hours(13, 46), hours(p.getNakshatraTime()), FIVE_MINUTES);
        assertEquals("മകരം", p.getMoonSignValue());
        assertEquals("ഭാദ്രപദം", p.getMonthAmanta());
        assertEquals("ശരത്ത്", p.getRitu());
        assertEquals("തെക്ക്", p.getDishaShoola());
        // Thursday's rahu kaal is the sixth eighth of the daytime.
        double day = hours(p.getDayDuration());
        // Five eighths of the day are added to sunrise here, the start of the sixth eighth.
        assertEquals(hours(p.getSunRise()) + day * 5 / 8, hours(p.getRahuKaalVelaFrom()), 1.0 / 60.0);
    }

    @Test
    public void adhikaMonthsSeasonsZonesAndLanguages() {
        // 27 Sep 2020 fell in adhika Ashwina (Times Now, 27 Sep 2020).
        assertEquals("Ashwin (Adhika)", newDelhi(2020, 9, 27).getMonthAmanta());
        // Seasons turn round south of the equator, not west of Greenwich: 1 Jan is Shishira in New
        // York and Varsha, its half-year opposite, in Sydney.
        assertEquals("Shishira", panchang(2019, 1, 1, "en", "40.71", "-74.0", "-5", "").getRitu());
        assertEquals("Varsha", panchang(2019, 1, 1, "en", "-33.87", "151.21", "10", "").getRitu());
        // The zone name adds the summer hour; an unknown language tag falls back to English names.
        PanchangDetail summer = panchang(2019, 7, 1, "xx", "40.71", "-74.0", "-5", "America/New_York");
        PanchangDetail standard = panchang(2019, 7, 1, "xx", "40.71", "-74.0", "-5", "");
        // Only the zone name differs between the two calls, so the one-hour gap in sunrise comes
        // from the summer-time rule of the named zone alone.
        assertEquals(1.0, hours(summer.getSunRise()) - hours(standard.getSunRise()), 1.0 / 60.0);
        // The unknown language tag still yields an English day name.
        assertEquals("Monday", summer.getVaara());
    }
}
