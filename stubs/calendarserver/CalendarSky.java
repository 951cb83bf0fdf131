package calendarserver;

import com.zalratec.astro.Almanac;
import com.zalratec.astro.Location2;
import com.zalratec.astro.SunRiseSetCalculator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.DoublePredicate;

/**
 * The project's almanac seen from one place: the sidereal Sun and Moon at any instant (Julian
 * days in UT), the local days, and the periods when a condition on them holds. The calendar,
 * bhadra and panchak answers rest on it.
 */
class CalendarSky extends Almanac {

    final double latitude, longitude;
    final TimeZone zone;

    CalendarSky(double latitude, double longitude, TimeZone zone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zone = zone;
    }

    /**
     * The place of a city id in the app's place list (VratHandler.Sky.findPlace); New Delhi, the
     * app's default place, for an empty id, -1 or one the list lacks.
     */
    static CalendarSky of(String cityId) throws IOException {
        String[] place = VratHandler.Sky.findPlace(cityId);
        return new CalendarSky(Double.parseDouble(place[0]), Double.parseDouble(place[1]), TimeZone.getTimeZone(place[2]));
    }

    double sun(double jd) {
        return sunEclipticLongitude((jd - 2415020.0) / 36525.0) % 360;
    }

    double moon(double jd) {
        return moonLongitudeSeries((jd - 2415020.0) / 36525.0);
    }

    /** Tithi 1..30 (twelve degrees of the Moon ahead of the Sun each). */
    int tithi(double jd) {
        return (int) (elongationAt(jd) / 12) + 1;
    }

    /** Karana 1..60 (half a tithi each). */
    int karana(double jd) {
        return (int) (elongationAt(jd) / 6) + 1;
    }

    /** The Sun's sidereal sign, 1 (Mesha) to 12 (Meena). */
    int sign(double jd) {
        return (int) (sun(jd) / 30) + 1;
    }

    /** The Moon's nakshatra, 1 (Ashwini) to 27 (Revati). */
    int nakshatra(double jd) {
        return (int) (moon(jd) * 27 / 360) + 1;
    }

    private double elongationAt(double jd) {
        double x = (moon(jd) - sun(jd)) % 360;
        return x < 0 ? x + 360 : x;
    }

    /** One local day: its almanac day number, place and times (Julian days in UT). */
    class Day {
        final Calendar date;
        final double jd;
        final Location2 loc;
        final double sunrise, sunset, nextSunrise, moonrise;

        Day(Calendar date) {
            this.date = date;
            jd = Almanac.toJulianDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
            loc = new Location2(latitude, longitude, zone.getOffset(date.getTimeInMillis()) / 3600000.0);
            sunrise = instant(Almanac.sunriseForDate(jd, loc));
            sunset = instant(Almanac.sunsetForDate(jd, loc));
            nextSunrise = instant(24 + Almanac.sunriseForDate(jd + 1, loc));
            double[] moon = new SunRiseSetCalculator().computeRiseSet(jd, loc);
            moonrise = moon[1] == 0 ? Double.NaN : instant(moon[0]);
        }

        /** Hours from the local midnight as an instant. */
        double instant(double hours) {
            return jd - 0.5 + (hours - loc.timezone) / 24;
        }

        /**
         * A time of the day as a fraction: 0 sunrise, 1 sunset, 2 the next sunrise (0.5 is
         * madhyahna, 1.5 nishita); a negative fraction is moonrise.
         */
        double at(double fraction) {
            if (fraction < 0 && !Double.isNaN(moonrise)) {
                return moonrise;
            }
            fraction = Math.abs(fraction);
            return fraction <= 1 ? sunrise + fraction * (sunset - sunrise) : sunset + (fraction - 1) * (nextSunrise - sunset);
        }
    }

    /**
     * The periods between from and to when the condition holds, each as {start, end}; its edges
     * are found to within a minute. Conditions that change more than hourly are not seen.
     */
    static List<double[]> periods(DoublePredicate condition, double from, double to) {
        List<double[]> periods = new ArrayList<>();
        boolean inside = condition.test(from);
        double start = from;
        for (double t = from; t < to; t += 1 / 24.0) {
            if (condition.test(t + 1 / 24.0) != inside) {
                double edge = edge(condition, t, t + 1 / 24.0, inside);
                if (inside) {
                    periods.add(new double[]{start, edge});
                }
                start = edge;
                inside = !inside;
            }
        }
        if (inside) {
            periods.add(new double[]{start, to});
        }
        return periods;
    }

    /** Where the condition stops being before between a and b. */
    static double edge(DoublePredicate condition, double a, double b, boolean before) {
        while (b - a > 1 / 1440.0) {
            double middle = (a + b) / 2;
            if (condition.test(middle) == before) {
                a = middle;
            } else {
                b = middle;
            }
        }
        return b;
    }

    static double julianDay(Calendar time) {
        return time.getTimeInMillis() / 86400000.0 + 2440587.5;
    }

    static Date time(double jd) {
        return new Date(Math.round((jd - 2440587.5) * 86400000.0));
    }
}
