/*
 * Computes almanac indices and the hours at which they change, with each day starting at local
 * sunrise. Static helpers convert between whole day numbers and calendar dates and get sunrise and
 * sunset hours from SolarCalc. adjustDay adds the sunrise hour to a day number as a fraction of a
 * day, and every time-finding method starts from that instant. Those methods sample lunar and
 * solar longitudes from the inherited calculator, unwrap the angles and invert a Lagrange
 * interpolation to find when a boundary is crossed. Every public instance method except rituIndex
 * assigns this.location, directly or through yearFields, before it calls any longitude function.
 */
package com.zalratec.astro;

import com.astro.solar.calc.SolarCalc;
import com.astro.solar.calc.SolarCoordinates;

/**
 * Calendar calculations (tithi, nakshatra, yoga, karana and related indices)
 * evaluated from the local sunrise of a given day and location.
 */
public class Almanac extends LunarCalculator {

    /**
     * Moves a day number forward by the local sunrise hour; a sunrise at 6.0 hours adds 0.25 day.
     */
    public static double adjustDay(double day, Location2 loc) {
        return day + sunriseForDate(day, loc) / 24.0;
    }

    /**
     * Converts a clock time to decimal hours: 6:30:00 gives (6 * 60 + 30) * 60 = 23400 seconds,
     * and 23400 / 3600 = 6.5.
     */
    public static double toHours(int hour, int minute, int second) {
        return ((hour * 60 + minute) * 60 + second) / 3600.0;
    }

    /**
     * Returns the hour from SolarCalc plus tmz, wrapped into [0, 24), so a library hour of 3.5
     * with tmz -5 gives -1.5, which becomes 22.5. If SolarCalc throws, the stack trace is printed
     * and the result is 0.
     */
    public static double computeSunrise(int yr, int mo, int day, double lat, double lng, double tmz) {
        double time = 0;
        SolarCoordinates solarCoord;
        try {
            // 90.8333 degrees: zenith used for sunrise and sunset
            solarCoord = SolarCalc.sunrise(yr, mo, day, lat, lng, 90.83333333333333);
            time = toHours(solarCoord.hours(), solarCoord.minutes(), solarCoord.seconds()) + tmz;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        HourWrapper hw = new HourWrapper(24);
        return hw.wrap(time);
    }

    /**
     * The day number is first turned into a calendar date, and julianDayToDate truncates it, so
     * only the date selects the sunrise.
     */
    public static double sunriseForDate(double date, Location2 loc) {
        int yr, mo, day;
        int ymd[] = julianDayToDate(date);
        yr = ymd[0];
        mo = ymd[1];
        day = ymd[2];
        return computeSunrise(yr, mo, day, loc.latitude, loc.longitude, loc.timezone);
    }

    /**
     * Builds a whole day number from a calendar date. January and February count as months 13 and
     * 14 of the year before. Negative years skip year 0. Example: 2000-01-01 gives y 1999 and m
     * 14, so 730134 + 428 + 1 + 1720995 = 2451558. The correction then adds 2 - 19 + 4.75, which
     * gives 2451545.75, and the floor is 2451545.
     */
    public static double toJulianDay(int year, int month, int day) {
        int y = year;
        int m;
        if (y < 0) // no year 0
            y++;

        if (month > 2) {
            m = month + 1;
        } else {
            y--;
            m = month + 13;
        }
        double julianDay = Math.floor(365.25D * y) + Math.floor(m * 30.6001D) + day + 1720995.0D;
        // Gregorian calendar correction
        if (day + (month + year * 12) * 31 >= 588829) {
            // i is the century count of the adjusted year; for y 1999 it is 19.
            int i = (int) (0.01D * y);
            julianDay += (2 - i) + i * 0.25D;
        }
        return Math.floor(julianDay);
    }

    /**
     * Same steps as computeSunrise, but using SolarCalc.sunset; on failure it also returns 0.
     */
    public static double computeSunset(int yr, int mo, int day, double lat, double lng, double tmz) {
        double time = 0;
        SolarCoordinates solarCoord;
        try {
            // 90.8333 degrees: zenith used for sunrise and sunset
            solarCoord = SolarCalc.sunset(yr, mo, day, lat, lng, 90.83333333333333);
            time = toHours(solarCoord.hours(), solarCoord.minutes(), solarCoord.seconds()) + tmz;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        HourWrapper hw = new HourWrapper(24);
        return hw.wrap(time);
    }

    /**
     * Like sunriseForDate, the fraction of date is dropped before the sunset is looked up.
     */
    public static double sunsetForDate(double date, Location2 loc) {
        int yr, mo, day;
        int ymd[] = julianDayToDate(date);
        yr = ymd[0];
        mo = ymd[1];
        day = ymd[2];
        return computeSunset(yr, mo, day, loc.latitude, loc.longitude, loc.timezone);
    }

    /**
     * Rounds up to the next whole day, then takes it modulo 7: 2451545 gives 2451546 mod 7 = 6,
     * and 2451545.3 gives 2451547 mod 7 = 0.
     */
    public static int weekday(double day) {
        return (int) (Math.ceil(day + 1.0D) % 7.0D);
    }

    /**
     * Inverts toJulianDay into {year, month, day}. For 2451545 the trace is l = 2453082, i = 6715,
     * k = 429 and j = 14, which gives day 1, month 13 - 12 = 1 and year 6715 - 4715 = 2000.
     */
    public static int[] julianDayToDate(double julianDay) {
        int year, month, day;
        int i, j, k;
        int l, n;
        // half a second guards against rounding just below a whole day
        l = (int) (julianDay + 5.787037037037037e-06);
        // Day numbers from 15 October 1582 on are Gregorian dates, earlier ones Julian.
        if (l >= 2299161) {
            // Adds 1 + n - n / 4 days to turn a Gregorian day count into the Julian-calendar count
            // that the later steps expect; for 2451545, n = 15 adds 13 days.
            n = (int) (((l - 1867216) - 0.25D) / 36524.25D);
            l++;
            l = (l + n) - n / 4;
        }
        l += 1524;

        // i is a year estimate on a shifted scale; the 4715 removed below brings it back to a
        // calendar year.
        i = (int) (((l - 2439870) - 122.1D) / 365.25D + 6680D);

        k = l - (365 * i + i / 4);
        // k is the day within a year that starts in March, and j is a month index whose minus-one
        // form runs 3..14. Using 30.6001 rather than 30.6 keeps products such as 14 * 30.6 from
        // landing just under a whole number.
        j = ((int) (k / 30.6001D));

        day = k - (int) (j * 30.6001D);

        month = j - 1;
        if (month > 12) {
            month -= 12;
        }

        i -= 4715;
        // Months 3..12 belong to the year before the one that months 1 and 2 fall in, so they take
        // one year off.
        if (month > 2) {
            i--;
        }

        year = i;
        if (year <= 0)
            year--; // No year 0
        return new int[]{year, month, day};
    }

    /**
     * Returns a % b, except that when a and b have the same integer part it returns b. So
     * modulus(28, 27) is 1, but modulus(27, 27) is 27, which keeps a 1-based index from becoming
     * 0.
     */
    double modulus(double a, double b) {
        double x = a % b;
        if ((int) a == (int) b)
            x = b;
        return x;
    }

    /**
     * Finds where the unwrapped elongation reaches 360 degrees near a start point. Dir -1 or 0
     * starts at jd - tithi and dir 1 starts at jd + 30 - tithi. Any other dir starts at
     * 0.
     */
    double newMoonNear(double jd, double tithi, int dir) {
        double hinduJD = 0.0;
        if (dir == 0)
            dir = -1;
        if (dir == -1)
            hinduJD = (jd - tithi);
        if (dir == 1) {
            hinduJD = (30.0 - tithi + jd);
        }
        // Seventeen nodes cover -2 to +2 days around the start, in quarter-day steps. The
        // unwrapped elongations rise through 360, so the inverse interpolation returns the offset
        // in days that is added to the start.
        int n = 17;
        double nodes[] = new double[n];
        for (int i = 0; i < n; i++)
            nodes[i] = -2.0 + i / 4.0;
        double values[] = new double[n];
        for (int i = 0; i < n; i++)
            values[i] = elongation(hinduJD + nodes[i]);
        values = unwrapAngles(values);
        return hinduJD + lagrangeInterpolate(nodes, values, 360.0);
    }

    // Inverse Lagrange interpolation: the node at which the values reach the target
    double lagrangeInterpolate(double nodes[], double values[], double target) {
        // Values act as abscissae, so two equal values divide by zero. Nodes {0, 1}, values {10,
        // 20}, target 15 give 0.5.
        double p = 0.0D;
        int n;
        n = nodes.length;
        // Each term weights nodes[i] by its Lagrange basis, built over the values and evaluated at
        // target.
        for (int i = 0; i < n; i++) {
            double y = 1.0D;
            double x = 1.0D;
            for (int j = 0; j < n; j++)
                if (j != i) {
                    y *= target - values[j];
                    x *= values[i] - values[j];
                }

            p += (y * nodes[i]) / x;
        }

        return p;
    }

    /**
     * Uses the first yearFields value as sm and returns a position in a 60-year cycle. With south
     * false, values from 4009 up first lose 14 and are reduced modulo 60. With south true, the
     * result drops by one and wraps to 60 below 1. Example: sm 5125 with south true gives 25, then
     * x = 52, then 51. With south false it gives 5111 % 60 = 11, then x = 38.
     */
    public int samvatsaraIndex(double jd, Location2 loc, int month, boolean south) {
        int yf[] = yearFields(jd, loc, month);
        int sm = yf[0];
        int i = 0;
        if (south == false)
            i = 14;
        if (sm >= 4009)
            sm = (sm - i) % 60;
        int x = (sm + 27 + (211 * sm - 108) / 18000) % 60;
        if (south == true && --x < 1)
            x += 60;
        return x;
    }

    // Adds a full turn to an angle that is smaller than the one before it
    double[] unwrapAngles(double values[]) {
        // Works in place and compares each entry with its already adjusted predecessor, so {350,
        // 10, 20} becomes {350, 370, 380}.
        for (int i = 1; i < values.length; i++) {
            if (values[i] >= values[i - 1])
                continue;
            values[i] += 360.0;
        }

        return values;
    }

    /**
     * Sets this.location. The second and third fields are offsets of the first; the fourth counts
     * from the solar sign instead of the month, plus 1. 365.25636 is the sidereal year in days.
     */
    public int[] yearFields(double jd, Location2 loc, int month) {
        this.location = loc;
        int sunSign, kaliYear;
        double tjd;
        tjd = toEpochDays(jd);
        sunSign = (int) solarSignIndex(adjustDay(jd, loc));
        // With jd 2451545 and month 1, tjd is 1863079.5, and (90 + 1863079.5) / 365.25636
        // truncates to 5100. That gives fields 5100, 1921 and 2056 before the sign-based fourth
        // field.
        kaliYear = (int) (((30D * (4 - month)) + tjd) / 365.25636);
        return new int[]{kaliYear, kaliYear - 3179, (kaliYear - 3179) + 135, (int) (((30D * (4 - sunSign)) + tjd) / 365.25636) + 1};
    }

    /**
     * Returns a - b in [0, 360) when the two angles are within one turn of each other: 10 and 350
     * give -340 + 360 = 20.
     */
    double angleDifference(double a, double b) {
        b = a - b;
        if (b < 0.0D)
            b += 360D;
        return b;
    }

    /**
     * Like newMoonNear, but the target is 180 degrees of unwrapped elongation. Dir 0 is treated
     * as -1.
     */
    double fullMoonNear(double hinduJD, double tithi, int dir) {
        double jd = 0.0;
        if (dir == 0)
            dir = -1;
        // Picks a full moon estimate as the start. With dir -1, tithi 20 gives hinduJD - 5 and
        // tithi 10 gives hinduJD - 25. With dir 1, tithi 10 gives hinduJD + 5 and tithi 20 gives
        // hinduJD + 25.
        if (dir == -1)
            if (tithi <= 15D)
                jd = (hinduJD - tithi) - 15;
            else
                jd = hinduJD - (tithi - 15D);
        if (dir == 1)
            if (tithi <= 15D)
                jd = (hinduJD + 15D) - tithi;
            else
                jd = (hinduJD + (30D - tithi)) + 15D;

        int n = 17;
        double nodes[] = new double[n];
        double values[] = new double[n];
        for (int i = 0; i < n; i++)
            nodes[i] = -2.0 + i / 4.0;

        for (int i = 0; i < n; i++)
            values[i] = elongation(jd + nodes[i]);

        values = unwrapAngles(values);
        return jd + lagrangeInterpolate(nodes, values, 180D);
    }

    /**
     * Splits the moon's longitude into 27 parts of 360 / 27 degrees and samples it every quarter
     * day for one day from sunrise. The current index is ceil(27 * longitude / 360), so 100
     * degrees gives 8, and the boundary searched for is 8 * 360 / 27 = 106.67 degrees. The result
     * is {index, hours from jd to its end}, extended with {next index, its end in hours} when that
     * one also ends within the day.
     */
    public double[] nakshatraTimes(double jd, Location2 loc) {
        this.location = loc;
        double hlon = 27D;
        double eps = 360D;
        double hinduJD = adjustDay(jd, loc);
        double tnh[] = {
                0.0D, 0.25D, 0.5D, 0.75D, 1.0D
        };
        double angles[] = new double[tnh.length];
        int k = 0;
        for (double T : tnh) {

            angles[k] = moonLongitude(hinduJD + T) % eps;
            k++;
        }

        double jd1 = hlon * angles[0] / eps;
        jd1 = Math.ceil(jd1);
        // g is the same array as angles, so the unwrapping also changes the angles used further
        // down.
        double g[] = angles;
        g = unwrapAngles(g);
        double jd2 = lagrangeInterpolate(tnh, g, (eps * jd1) / hlon);
        double d1 = ((hinduJD - jd) + jd2) * 24D;
        double answers[] = {
                jd1, d1
        };
        jd2 = hlon * angles[angles.length - 1] / eps;
        jd2 = Math.ceil(jd2);
        // The index at the end of the day wraps from 27 back toward 1, so 27 is added. Example:
        // jd1 27 and a later index 2 give 29, a difference of 2, which means index 28 also ends
        // today, and modulus turns 28 into 1.
        if (jd2 < jd1)
            jd2 += hlon;
        double a = (jd2 - jd1) % hlon;
        if (a > 1.0D) {
            jd2 = jd1 + 1D;
            double days = (hinduJD - jd) + lagrangeInterpolate(tnh, angles, (eps * jd2) / hlon);
            a = modulus(jd2, hlon);
            jd2 = 24D * days;
            answers = (new double[]{
                    jd1, d1, a, jd2
            });
        }
        return answers;
    }

    /**
     * Uses the same first step as nakshatraTimes, with 12 parts of 30 degrees and samples every
     * 0.6 day up to 2.4 days. It returns only {index, hours from jd to its end}; for example, 100
     * degrees gives index 4 and a target of 120 degrees.
     */
    public double[] rashiTimes(double jd, Location2 loc) {
        this.location = loc;
        double hlon = 12D;
        double eps = 360D;
        double hinduJD = adjustDay(jd, loc);
        double tnh[] = {
                0.0D, 0.6D, 1.2D, 1.8D, 2.4D
        };
        double angles[] = new double[tnh.length];
        int j = 0;
        for (double t : tnh) {

            angles[j] = moonLongitude(hinduJD + t) % eps;
            j++;
        }

        double jd1 = hlon * angles[0] / eps;
        jd1 = Math.ceil(jd1);
        double g[] = angles;
        g = unwrapAngles(g);
        double jd2 = lagrangeInterpolate(tnh, g, (eps * jd1) / hlon);
        double d1 = ((hinduJD - jd) + jd2) * 24D;
        double answers[] = {
                jd1, d1
        };
        return answers;
    }

    /**
     * Works on the sum of solar and lunar longitudes, split into 27 parts. The interpolated
     * quantity y is how much that sum has grown since sunrise, sampled from a quarter day to one
     * day. So the target is the distance (360 / 27) * index - x to the next boundary; a sum of 100
     * gives index 8 and 106.67 - 100 = 6.67 degrees.
     */
    public double[] yogaTimes(double jd, Location2 loc) {
        this.location = loc;
        double hlon = 27D;
        double eps = 360D;
        double hinduJD = adjustDay(jd, loc);
        double tnh[] = {
                0.25D, 0.5D, 0.75D, 1.0D
        };
        double s = sunLongitude(hinduJD) % eps;
        double a = moonLongitude(hinduJD) % eps;
        double x = (a + s) % eps;
        double d = hlon * x / eps;
        d = Math.ceil(d);
        d = ((eps / hlon) * d) - x;
        double m[] = new double[tnh.length];
        double g[] = new double[tnh.length];
        int k = 0;
        for (double t : tnh) {

            m[k] = angleDifference(moonLongitudeWithOffset(hinduJD + t), moonLongitudeWithOffset(hinduJD));
            g[k] = angleDifference(sunLongitudeWithOffset(hinduJD + t), sunLongitudeWithOffset(hinduJD));
            k++;
        }

        double y[] = new double[tnh.length];
        int i = 0;
        for (double t : tnh) {
            y[i] = m[i] + g[i];
            i++;
        }

        double jd1 = hlon * x / eps;
        jd1 = Math.ceil(jd1);
        double jd2 = lagrangeInterpolate(tnh, y, (eps / hlon) * jd1 - x);
        double d1 = (jd2 + hinduJD - jd) * 24D;
        double answers[] = {
                jd1, d1
        };
        // Takes the index one day after sunrise; as in nakshatraTimes, a gap of more than one
        // index adds the end of the next index, with its target also measured from x.
        double ahinduJD = hinduJD + 1.0D;
        s = sunLongitude(ahinduJD) % eps;
        a = moonLongitude(ahinduJD) % eps;
        jd2 = hlon * ((a + s) % eps) / eps;
        jd2 = Math.ceil(jd2);
        if (jd2 < jd1)
            jd2 += hlon;
        double m1 = (jd2 - jd1) % hlon;
        if (m1 > 1.0D) {
            jd2 = jd1 + 1D;
            double days = hinduJD + lagrangeInterpolate(tnh, y, (eps / hlon) * jd2 - x) - jd;
            m1 = modulus(jd2, hlon);
            jd2 = 24D * days;
            answers = (new double[]{
                    jd1, d1, m1, jd2
            });
        }
        return answers;
    }

    /**
     * Splits the elongation into 60 parts of 6 degrees. y is the moon's growth minus the sun's
     * growth since sunrise, which is the change in elongation, so d is the distance to the next
     * multiple of 6. Example: elongation 100 gives index ceil(16.67) = 17 and d = 102 - 100 = 2.
     */
    public double[] karanaTimes(double jd, Location2 loc) {
        this.location = loc;
        double hlon = 60D;
        double eps = 360D;
        double hinduJD = adjustDay(jd, loc);
        double tnh[] = {
                0.25D, 0.5D, 0.75D, 1.0D
        };
        double a = elongation(hinduJD);
        double jd1 = a / (eps / hlon);
        jd1 = Math.ceil(jd1);
        double d = ((eps / hlon) * jd1) - a;
        double m[] = new double[tnh.length];
        double g[] = new double[tnh.length];
        int j = 0;
        for (double t : tnh) {

            m[j] = angleDifference(moonLongitudeWithOffset(hinduJD + t), moonLongitudeWithOffset(hinduJD));
            g[j] = angleDifference(sunLongitudeWithOffset(hinduJD + t), sunLongitudeWithOffset(hinduJD));
            j++;
        }

        double y[] = new double[tnh.length];
        int i = 0;
        for (double t : tnh) {
            y[i] = m[i] - g[i];
            i++;
        }

        double jd2 = lagrangeInterpolate(tnh, y, d);
        double d1 = (jd2 + hinduJD - jd) * 24D;
        double answers[] = {
                jd1, d1
        };
        double ahinduJD = hinduJD + 1.0D;
        double a1 = elongation(ahinduJD);
        jd2 = a1 / (eps / hlon);
        jd2 = Math.ceil(jd2);
        // Wrapping here adds 60, so an index of 60 followed by 2 gives a gap of 2, and the extra
        // index is modulus(61, 60) = 1.
        if (jd2 < jd1)
            jd2 += hlon;
        double m1 = (jd2 - jd1) % hlon;
        if (m1 > 1.0D) {
            jd2 = jd1 + 1D;
            double days = hinduJD + lagrangeInterpolate(tnh, y, (eps * jd2) / hlon - a) - jd;
            m1 = modulus(jd2, hlon);
            jd2 = 24D * days;
            answers = (new double[]{
                    jd1, d1, m1, jd2
            });
        }
        return answers;
    }

    /**
     * Uses the same scheme as karanaTimes, with 30 parts of 12 degrees: elongation 100 gives index
     * ceil(8.33) = 9, with 108 - 100 = 8 degrees left to interpolate.
     */
    public double[] tithiTimes(double jd, Location2 loc) {
        this.location = loc;
        double hlon = 30D;
        double eps = 360D;
        double hinduJD = adjustDay(jd, loc);
        double tnh[] = {
                0.25D, 0.5D, 0.75D, 1.0D
        };
        double x = elongation(hinduJD);
        double jd1 = x / (eps / hlon);
        jd1 = Math.ceil(jd1);
        double d = ((eps / hlon) * jd1) - x;
        double m[] = new double[tnh.length];
        double g[] = new double[tnh.length];
        int j = 0;
        for (double t : tnh) {

            m[j] = angleDifference(moonLongitudeWithOffset(hinduJD + t), moonLongitudeWithOffset(hinduJD));
            g[j] = angleDifference(sunLongitudeWithOffset(hinduJD + t), sunLongitudeWithOffset(hinduJD));
            j++;
        }

        double y[] = new double[tnh.length];
        int i = 0;
        for (double t : tnh) {
            y[i] = m[i] - g[i];
            i++;
        }

        double jd2 = lagrangeInterpolate(tnh, y, d);
        double d1 = (jd2 + hinduJD - jd) * 24D;
        double answers[] = {
                jd1, d1
        };
        double ahinduJD = hinduJD + 1.0D;
        double x1 = elongation(ahinduJD);
        jd2 = x1 / (eps / hlon);
        jd2 = Math.ceil(jd2);
        // An index of 30 followed by 2 becomes 32, a gap of 2, so the next index is modulus(31,
        // 30) = 1.
        if (jd2 < jd1)
            jd2 += hlon;
        double m1 = (jd2 - jd1) % hlon;
        if (m1 > 1.0D) {
            jd2 = jd1 + 1D;
            double days = hinduJD + lagrangeInterpolate(tnh, y, (eps * jd2) / hlon - x) - jd;
            m1 = modulus(jd2, hlon);
            jd2 = 24D * days;
            answers = (new double[]{
                    jd1, d1, m1, jd2
            });
        }
        return answers;
    }

    /**
     * Counts 12-degree steps of elongation as 1..30; a negative difference first gains 30 steps.
     * 100 degrees gives (int) 8.33 + 1 = 9, and -20 gives 28.33, which becomes 29.
     */
    int moonPhaseIndex(double jd) {
        double tithi = (moonLongitudeWithOffset(jd) - sunLongitudeWithOffset(jd)) / 12D;
        if (tithi < 0.0D)
            tithi += 30D;
        return (int) tithi + 1;
    }

    /**
     * Returns {amantaMonth, adhika flag, purnimantaMonth}. The first is the solar sign at the
     * preceding new moon. The flag is 1 when the new moons before and after fall in the same sign.
     * The third is the sign at the new moon that follows the preceding full moon. Each sign index
     * is incremented and wrapped, so 12 becomes 13 % 12 = 1.
     */
    public int[] tithiNumbers(double jd, Location2 loc) {
        this.location = loc;
        double hinduJD = adjustDay(jd, loc);
        double tithi = moonPhaseIndex(hinduJD);
        double amantaMonth = newMoonNear(hinduJD, tithi, -1);
        double nextNewMoonSign = newMoonNear(hinduJD, tithi, 1);
        amantaMonth = solarSignIndex(amantaMonth);
        nextNewMoonSign = solarSignIndex(nextNewMoonSign);
        double fullMoon = fullMoonNear(jd, tithi, -1);
        double purnimantaMonth = solarSignIndex(newMoonNear(fullMoon, moonPhaseIndex(fullMoon), 1));
        int adhika = amantaMonth == nextNewMoonSign ? 1 : 0;
        amantaMonth++;
        if (amantaMonth > 12D)
            amantaMonth = (amantaMonth % 12D);
        purnimantaMonth++;
        if (purnimantaMonth > 12D)
            purnimantaMonth = purnimantaMonth % 12D;
        return (new int[]{
                (int) amantaMonth, adhika, (int) purnimantaMonth
        });
    }

    /**
     * Result is 0..5: the offset solar sign index halved, shifted by 3 modulo 6 for negative
     * latitude (southern seasons). Index 7 gives 3, or 0 when latitude is negative.
     */
    public int rituIndex(double jd, Location2 loc) {
        // Unlike the other public instance methods, this leaves this.location unchanged.
        int ritu = 0;
        double hinduJD = adjustDay(jd, loc);
        double sunSign = offsetSolarSignIndex(hinduJD);
        ritu = (int) sunSign / 2;
        if (loc.latitude < 0)
            if (ritu + 3 > 5)
                ritu = ritu + 3 - 6;
            else
                ritu += 3;
        else if (ritu > 5)
            ritu = 0;
        return ritu;
    }

    /**
     * Subtracts a fixed offset; yearFields divides the result by the sidereal year.
     */
    double toEpochDays(double day) {
        return day - 588465.5;
    }

    public int pakshaIndex(double jd, Location2 loc) {
        this.location = loc;
        // Exactly 180 degrees counts as 1.
        boolean waxing = elongation(adjustDay(jd, loc)) < 180D;
        return waxing ? 0 : 1;
    }

    /**
     * Counts 30-degree signs with ceil, so 45 degrees gives 2, exactly 30 gives 1 and 0 gives 0.
     */
    double solarSignIndex(double epochDays) {
        return Math.ceil(sunLongitude(epochDays) / 30D);
    }

    double offsetSolarSignIndex(double epochDays) {
        return Math.ceil(sunLongitudeWithOffset(epochDays) / 30D);
    }

    /**
     * Java % keeps the sign of the difference, so -20 is moved up to 340 to stay in [0, 360).
     */
    double elongation(double epochDays) {
        double solarLongitude = sunLongitudeWithOffset(epochDays);
        double lunarLongitude = moonLongitudeWithOffset(epochDays);
        double x = (lunarLongitude - solarLongitude) % 360D;
        if (x < 0D)
            x += 360D;
        return x;
    }
}
