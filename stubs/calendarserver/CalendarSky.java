package calendarserver;

import com.zalratec.astro.Almanac;
import com.zalratec.astro.Location2;
import com.zalratec.astro.SunRiseSetCalculator;
import com.zalratec.calendar.listeners.PanchangNameSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.DoublePredicate;

/**
 * The project's almanac seen from one place: the sidereal Sun and Moon at any instant (Julian
 * days in UT), the local days, and the periods when a condition on them holds. The calendar,
 * bhadra, panchak and vrat answers rest on it.
 */
class CalendarSky extends Almanac {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    final double latitude, longitude;
    final ZoneId zone;

    /**
     * The place of a place id of the app's place list, src/main/assets/places.csv or the file the
     * system property calendar.places names (columns id, latitude, longitude and zone by header
     * name); New Delhi, the app's default place, for no id, an empty one, -1 or one the list lacks.
     */
    CalendarSky(String lid) throws IOException {
        String[] place = {"28.63576", "77.22445", "Asia/Kolkata"};
        File file = new File(System.getProperty("calendar.places", "src/main/assets/places.csv"));
        if (lid != null && file.isFile()) {
            List<String> columns = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] cells = line.split(",", -1);
                if (line.startsWith("#")) {
                    continue;
                } else if (columns == null) {
                    columns = Arrays.asList(cells);
                } else if (cells[columns.indexOf("id")].equals(lid.trim())) {
                    place = new String[]{cells[columns.indexOf("latitude")], cells[columns.indexOf("longitude")],
                            cells[columns.indexOf("zone")]};
                    break;
                }
            }
        }
        latitude = Double.parseDouble(place[0]);
        longitude = Double.parseDouble(place[1]);
        zone = ZoneId.of(place[2]);
    }

    /**
     * The Sun's sidereal longitude, as the almanac's solar months read it (its argument counts
     * Julian centuries of UT from 1900 January 0.5).
     */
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

    /** The almanac's place for a local day, with the zone's offset at its noon. */
    Location2 location(LocalDate day) {
        double zoneHours = zone.getRules().getOffset(day.atTime(12, 0)).getTotalSeconds() / 3600.0;
        return new Location2(latitude, longitude, zoneHours);
    }

    static double jd(LocalDate day) {
        return toJulianDay(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    /** One local day: its almanac day number, place and times (Julian days in UT). */
    class Day {
        final LocalDate date;
        final double jd;
        final Location2 loc;
        final double sunrise, sunset, nextSunrise, moonrise;

        Day(LocalDate date) {
            this.date = date;
            jd = jd(date);
            loc = location(date);
            sunrise = instant(Almanac.sunriseForDate(jd, loc));
            sunset = instant(Almanac.sunsetForDate(jd, loc));
            nextSunrise = instant(24 + Almanac.sunriseForDate(jd + 1, loc));
            // {rise, its azimuth, set, its azimuth}: azimuth 0 means no rise; 24+ is before the next sunrise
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

    /** The local time of an instant, to the millisecond. */
    ZonedDateTime local(double jd) {
        return Instant.ofEpochMilli(Math.round((jd - 2440587.5) * 86400000.0)).atZone(zone);
    }

    static double julianDay(ZonedDateTime time) {
        return time.toEpochSecond() / 86400.0 + 2440587.5;
    }

    /**
     * A lunar month's name, purnimanta or amanta and adhika marked, from {amanta month, 1 when
     * adhika, purnimanta month}.
     */
    static String monthName(PanchangNameSource names, int[] month, boolean purnimanta) {
        return names.getMonthName(month[purnimanta ? 2 : 0] - 1) + (month[1] == 1 ? " " + names.getNote(3) : "");
    }

    /** Paksha and tithi, "Krishna Trayodashi"; purnima and amavasya need no paksha. */
    static String tithiName(PanchangNameSource names, int tithi) {
        return (tithi % 15 == 0 ? "" : names.getPakshaName(tithi / 15) + " ") + names.getTithiName(tithi);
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
                double edge = edge(condition, t, t + 1 / 24.0, inside, 1 / 1440.0);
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

    /** Where the condition stops being before between a and b, found to within the precision (days). */
    static double edge(DoublePredicate condition, double a, double b, boolean before, double precision) {
        while (b - a > precision) {
            double middle = (a + b) / 2;
            if (condition.test(middle) == before) {
                a = middle;
            } else {
                b = middle;
            }
        }
        return b;
    }
}
