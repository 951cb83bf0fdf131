/*
 * Splits the daylight or the night of a date into equal intervals measured in hours, and reads
 * fixed tables by weekday or by index. Interval lengths come from the inherited sunrise and sunset
 * helpers. Every weekday table is indexed with weekday(d), so d must give a value in 0..6.
 */
package com.zalratec.astro;

/**
 * Methods for dividing the day or night into equal periods, and weekday
 * based lookup tables.
 */
public class AlmanacTables extends Almanac {

    /**
     * Returns n + 1 boundaries in hours, starting at start and stepping by dayLength / n; sunrise
     * 6, sunset 18 and n 15 give steps of 0.8 hours.
     */
    public static double[] dayDivisions(double d, Location2 loc, double start, int n) {
        double ss[] = new double[n + 1];
        double length = dayLength(d, loc);
        length /= n;
        ss[0] = start;
        for (int i = 0; i < n; i++) {
            ss[i + 1] = ss[i] + length;
        }
        return ss;
    }

    /**
     * Keeps i in 1..27 whose position (nakshatra - i) mod 9 + 1 is not 3, 5 or 7. Each position occurs
     * three times, so exactly 18 entries fill the array.
     */
    public static int[] taraBala(int nakshatra) {
        int nak[] = new int[18];

        int j = 0;
        for (int i = 1; i <= 27; i++) {
            int fndx = (nakshatra - i) % 9 + 1;
            if (fndx <= 0)
                fndx += 9;
            if (fndx != 3 && fndx != 5 && fndx != 7)
                nak[j++] = i;
        }

        return nak;
    }

    /**
     * Same as dayDivisions, but steps through nightLength.
     */
    public static double[] nightDivisions(double d, Location2 loc, double start, int n) {
        double ss[] = new double[n + 1];
        double length = nightLength(d, loc);
        length /= n;
        ss[0] = start;
        for (int i = 0; i < n; i++) {
            ss[i + 1] = ss[i] + length;
        }
        return ss;
    }

    /**
     * Keeps each i in 1..12 whose position (rashi - i) mod 12 + 1 is 1, 3, 6, 7, 10 or 11. Every
     * position occurs once, so exactly six entries fill the array.
     */
    public static int[] chandraBala(int rashi) {
        int rashis[] = new int[6];

        int j = 0;
        for (int i = 1; i <= 12; i++) {
            int fndx = (rashi - i) % 12 + 1;
            if (fndx <= 0)
                fndx += 12;
            if (fndx != 2 && fndx != 4 && fndx != 5 && fndx != 8 && fndx != 9 && fndx != 12)
                rashis[j++] = i;
        }

        return rashis;
    }

    /**
     * Both hours belong to the same calendar date; sunrise 6.2 and sunset 18.1 give 11.9 hours.
     */
    public static double dayLength(double d, Location2 loc) {
        double sunrise, sunset;
        sunrise = sunriseForDate(d, loc);
        sunset = sunsetForDate(d, loc);
        return sunset - sunrise;
    }

    /**
     * Measures from this date's sunset to the next date's sunrise: 6.2 - 18.1 + 24 = 12.1 hours.
     */
    public static double nightLength(double d, Location2 loc) {
        double sunrise, sunset;
        sunrise = sunriseForDate(d + 1.0D, loc);
        sunset = sunsetForDate(d, loc);
        return sunrise - sunset + 24D;
    }

    public static double[] daytimeMuhurtas(double d, Location2 loc) {
        return dayDivisions(d, loc, sunriseForDate(d, loc), 15);
    }

    /**
     * The four tables hold the same seven even numbers in rotated order; weekday 0 gives {14, 6,
     * 8, 10}.
     */
    public static int[] dayPeriodRulers(double d, Location2 loc) {
        int kulika[] = {
                14, 12, 10, 8, 6, 4, 2
        };
        int kantaka[] = {
                6, 4, 2, 14, 12, 10, 8
        };
        int kalavela[] = {
                8, 6, 4, 2, 14, 12, 10
        };
        int yamaghanta[] = {
                10, 8, 6, 4, 2, 14, 12
        };
        int wd = weekday(d);
        return (new int[]{
                kulika[wd], kantaka[wd], kalavela[wd], yamaghanta[wd]
        });
    }

    public static int dishaShoola(double d) {
        int directions[] = {
                2, 1, 3, 3, 4, 2, 1
        };
        int wd = weekday(d);
        return directions[wd];
    }

    /**
     * Rows hold one or two entries, and the table is rebuilt on every call; weekday 1 gives {9,
     * 12}.
     */
    public static int[] dushtaMuhurtas(double d, Location2 loc) {
        int muhurtas[][] = {
                {
                        14
                }, {
                9, 12
        }, {
                4
        }, {
                8
        }, {
                6, 12
        }, {
                4, 9
        }, {
                1, 2
        }
        };
        int wd = weekday(d);
        return muhurtas[wd];
    }

    /**
     * Weekday 0 gives {8, 7, 5}.
     */
    public static int[] rahuGulikaYamaganda(double d, Location2 loc) {
        int rahu[] = {
                8, 2, 7, 5, 6, 4, 3
        };
        int gulika[] = {
                7, 6, 5, 4, 3, 2, 1
        };
        int yamaganda[] = {
                5, 4, 3, 2, 1, 7, 6
        };
        int wd = weekday(d);
        return (new int[]{
                rahu[wd], gulika[wd], yamaganda[wd]
        });
    }
}
