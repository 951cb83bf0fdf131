/*
 * Builds an Android string-array resource of muhurat days, panchak and bhadra periods and holiday
 * rows for New Delhi across 2019 and 2020, and prints it to standard output. main first stores six
 * sunrise values for every day of the two years in one shared table. days() then filters that
 * table month by month against each RULES row, while periods() walks panchak and bhadra boundaries
 * directly through the almanac. dayText, time and array turn the results into item text and XML,
 * and providerHolidays reads holiday rows out of the app's own source and string resources. The
 * arrays are appended after HEADER, whose text describes them, in a fixed order.
 */
import com.zalratec.astro.Almanac;
import com.zalratec.astro.LunarCalculator;
import com.zalratec.astro.Location2;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes src/main/res/values/arrays_muhurat.xml to stdout from the project's almanac, for New
 * Delhi, January 2019 to December 2020. From the repository root, after a compile:
 * java -cp target/classes build/MuhuratDates.java > src/main/res/values/arrays_muhurat.xml
 */
public class MuhuratDates {

    /**
     * Every almanac call here uses this one location, so every date and time in the output is for
     * it. The third argument is the zone offset in hours, given in the header as UTC+5:30.
     */
    static final Location2 DELHI = new Location2(28.63576, 77.22445, 5.5);
    /**
     * One Almanac instance serves every call, including the reflective sunLongitude call, which
     * needs an instance to invoke on.
     */
    static final Almanac AL = new Almanac();
    /**
     * These names have three uses that must stay consistent: the suffix of each monthly day list,
     * the key prefix into the providerHolidays map (so they must match the HolidayDataProvider
     * method names after "load"), and, cut to three letters, the month in time().
     */
    static final String[] MON = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /**
     * Each flag is a distinct power of two, so a rule's exclusions can be ORed into column 5 and
     * tested one at a time with & in days(). For example, ADHIKA | HOLASHTAK is 12.
     */
    static final int CHATURMAS = 1, KHARMAS = 2, ADHIKA = 4, HOLASHTAK = 8, SHRADDHA = 16;

    /** name, nakshatras (1 Ashwini..27 Revati), weekdays (0 Sunday), shukla and krishna tithis (1..15), flags, months. */
    static final Object[][] RULES = {
            {"vivah_muhurat", "4 5 10 12 13 15 17 19 21 26 27", "1 3 4 5", "2 3 5 7 10 11 13", "2 3 5 7 10 11 13", CHATURMAS | KHARMAS | ADHIKA | HOLASHTAK, null},
            {"mundan_muhurat", "1 5 7 8 13 14 15 18 22 23 24 27", "1 3 4 5", "2 3 5 7 10 11 13", "2 3 5 7 10 11 13", ADHIKA, "sun 10 11 1 2 3"},
            {"griha_pravesh", "4 5 12 14 17 21 26 27", "1 3 4 5", "2 3 5 7 10 11 13", "2 3 5 7 10 11 13", CHATURMAS | KHARMAS | ADHIKA | HOLASHTAK, "moon 2 3 8 9 11 12"},
            {"namkaran_muhurat", "1 4 5 7 8 10 12 13 15 21 22 23 24 26 27", "1 3 4 5", "1 2 3 5 6 7 8 10 11 12 13 15", "1 2 3 5 6 7 8 10 11 12 13", 0, null},
            {"karnavedha_muhurat", "1 5 7 8 13 14 17 22 23 27", "1 3 4 5", "2 3 5 6 7 10 11 12 13 15", "2 3 5 6 7 10 11 12 13", CHATURMAS | ADHIKA, null},
            {"vidyarambh_muhurat", "1 5 6 7 8 9 11 13 14 15 19 20 22 23 24 25", "0 3 4 5", "2 3 5 6 10 11 12", "2 3 5 6 10 11 12", ADHIKA, null},
            {"annaprashan_muhurat", "1 4 5 7 8 12 13 14 15 17 21 22 23 26 27", "1 3 4 5", "2 3 5 7 10 13 15", "2 3 5 7 10 13", ADHIKA, null},
            {"panchak_muhurat"},
            {"upnayan_muhurat", "1 4 5 7 8 12 13 14 15 21 22 23 26 27", "0 1 3 4 5", "2 3 5 10 11 12", "2 3 5", KHARMAS | ADHIKA, "moon 11 12 1 2 3"},
            {"sarvart_muhurat", "13 19 12 21 26 8 1|22 4 5 8 17|1 26 3 9|4 17 13 3 5|27 17 1 7 8|27 17 1 7 22|22 4 15"},
            {"amrit_muhurat", "13|5|1|17|8|27|4"},
            {"bhadra_muhurat"},
            {"vehicle_purchase_muhurat", "1 5 7 8 13 14 15 22 23 24 27", "1 3 4 5", "1 2 3 5 6 7 10 11 12 13 15", "1 2 3 5 6 7 10 11 12 13", 0, null},
            {"property_purchase_muhurat", "1 2 5 8 9 11 13 14 15 17 20 22 24 25 26 27", "0 1 4 5", "1 2 3 5 6 7 8 10 11 12 13 15", "1 2 3 5 6 7 8 10 11 12 13", HOLASHTAK | SHRADDHA, null},
    };

    /**
     * The whole file is built in one StringBuilder and printed once at the end, so an exception
     * part way prints nothing. The 14 RULES arrays come first, then vivah_muhurat2019/2020, then
     * awkash_array2019/2020, matching the order HEADER describes.
     */
    public static void main(String[] args) throws Exception {
        // The sidereal Sun is package-private in the almanac.
        Method sunLongitude = LunarCalculator.class.getDeclaredMethod("sunLongitude", double.class);
        // This class sits outside the almanac's package, so without this, invoke would throw
        // IllegalAccessException.
        sunLongitude.setAccessible(true);
        // Sunrise values of every day, 2019-01-01 onwards: weekday, tithi 1..30, nakshatra,
        // amanta month 1 (Chaitra)..12, adhika flag, sidereal solar sign 1 (Mesha)..12.
        double first = Almanac.toJulianDay(2019, 1, 1), end = Almanac.toJulianDay(2021, 1, 1);
        // From 2019-01-01 to 2021-01-01 is 365 + 366 = 731 days, so day[i] belongs to the date
        // first + i. days() relies on that index mapping.
        int n = (int) (end - first);
        int[][] day = new int[n][];
        for (int i = 0; i < n; i++) {
            double jd = first + i;
            int[] month = AL.tithiNumbers(jd, DELHI);
            // The solar sign is the longitude divided into 30-degree signs and rounded up. For
            // example, 275 degrees gives ceil(9.17) = 10, which the mundan rule's "sun 10 11 1 2
            // 3" accepts.
            double sun = (Double) sunLongitude.invoke(AL, Almanac.adjustDay(jd, DELHI));
            // Row positions are fixed: 0 weekday, 1 tithi, 2 nakshatra, 3 month, 4 adhika flag, 5
            // solar sign. days() reads them by these indexes, so reordering here means changing it
            // too.
            day[i] = new int[]{Almanac.weekday(jd), (int) AL.tithiTimes(jd, DELHI)[0],
                    (int) AL.nakshatraTimes(jd, DELHI)[0], month[0], month[1], (int) Math.ceil(sun / 30)};
        }
        // HEADER supplies the XML declaration, the explanatory comment and the opening <resources>
        // tag; the closing tag is appended just before printing.
        StringBuilder out = new StringBuilder(HEADER);
        for (Object[] rule : RULES) {
            String name = (String) rule[0];
            List<String> items = new ArrayList<>();
            // Page p is month p % 12 + 1 of year 2019 + p / 12, so page 14 is March 2020.
            for (int page = 0; page < 24; page++) {
                // The panchak and bhadra rows carry only a name, so they are caught here before
                // days() could read their missing columns. The boolean picks which kind periods()
                // walks.
                if (name.equals("panchak_muhurat")) items.add(periods(page, true));
                else if (name.equals("bhadra_muhurat")) items.add(periods(page, false));
                else items.add(dayText(days(rule, day, first, page), ", ", " " + MON[page % 12], "None this month"));
            }
            array(out, name, items);
        }
        // Re-runs RULES[0] per year with a bare comma and no suffix, so a month reads "3,17" and
        // an empty month gives an empty item. Vivah must stay first in RULES for these arrays to
        // hold vivah dates.
        for (int year = 0; year < 2; year++) {
            List<String> items = new ArrayList<>();
            for (int m = 0; m < 12; m++) items.add(dayText(days(RULES[0], day, first, year * 12 + m), ",", "", ""));
            array(out, "vivah_muhurat" + (2019 + year), items);
        }
        Map<String, List<String>> holidays = providerHolidays();
        for (int year = 0; year < 2; year++) {
            List<String> items = new ArrayList<>();
            for (int m = 0; m < 12; m++) {
                // The 2019 array reads keys such as "January" and the 2020 array keys such as
                // "JanuaryAlt", matching the method names after "load". A month with no such
                // method yields an empty item.
                List<String> list = holidays.get(MON[m] + (year == 1 ? "Alt" : ""));
                items.add(list == null ? "" : String.join("#", list));
            }
            array(out, "awkash_array" + (2019 + year), items);
        }
        System.out.print(out.append("</resources>\n"));
    }

    /**
     * Matches whole tokens by padding both sides with spaces. has("2 3 13", 3) is true because " 2
     * 3 13 " contains " 3 ", while has("13", 3) is false.
     */
    static boolean has(String list, int value) {
        return (" " + list + " ").contains(" " + value + " ");
    }

    /** Days of month page (0 = January 2019) that satisfy the rule at sunrise. */
    static List<Integer> days(Object[] rule, int[][] day, double first, int page) {
        List<Integer> result = new ArrayList<>();
        // start - first is the index of the month's first day in the day table; page 1 gives 31,
        // for 1 February 2019.
        double start = Almanac.toJulianDay(2019 + page / 12, page % 12 + 1, 1);
        for (int i = (int) (start - first); i < day.length; i++) {
            int[] date = Almanac.julianDayToDate(first + i);
            // date[1] is compared with the page's month and date[2] is the day reported, so the
            // scan stops at the first day of the next month or at the table's end.
            if (date[1] != page % 12 + 1) break;
            int wd = day[i][0], tithi = day[i][1], nak = day[i][2], month = day[i][3], sun = day[i][5];
            boolean ok;
            // Two-element rows are weekday tables. rule[1] splits on "|" into seven groups indexed
            // by weekday (0 Sunday), and only the nakshatra is tested. With amrit
            // "13|5|1|17|8|27|4", a Monday qualifies only with nakshatra 5.
            if (rule.length == 2) {
                ok = has(((String) rule[1]).split("\\|")[wd], nak);
            } else {
                int flags = (Integer) rule[5];
                // The month filter begins with "sun" to test the solar sign, otherwise it tests
                // the amanta month. substring(4) leaves a leading space from "moon ", which has()
                // absorbs: "moon 2 3 8" becomes " 2 3 8".
                String months = (String) rule[6];
                // Tithis 1-15 are checked against column 3; tithis 16-30 are reduced by 15 and
                // checked against column 4, so tithi 20 is krishna 5. With Chaitra as month 1,
                // chaturmas runs from month 4 tithi 11 to month 8 tithi 10. Kharmas excludes solar
                // signs 9 and 12, holashtak is month 12 tithis 8-15, and shraddha is month 6
                // tithis 16-30.
                ok = has((String) rule[1], nak) && has((String) rule[2], wd)
                        && has((String) rule[tithi <= 15 ? 3 : 4], tithi <= 15 ? tithi : tithi - 15)
                        && ((flags & CHATURMAS) == 0 || !((month == 4 && tithi >= 11) || (month >= 5 && month <= 7) || (month == 8 && tithi <= 10)))
                        && ((flags & KHARMAS) == 0 || (sun != 9 && sun != 12))
                        && ((flags & ADHIKA) == 0 || day[i][4] == 0)
                        && ((flags & HOLASHTAK) == 0 || !(month == 12 && tithi >= 8 && tithi <= 15))
                        && ((flags & SHRADDHA) == 0 || !(month == 6 && tithi > 15))
                        && (months == null || has(months.substring(4), months.startsWith("sun") ? sun : month));
            }
            // Only the day of the month is kept, since the page fixes month and year.
            if (ok) result.add(date[2]);
        }
        return result;
    }

    static String dayText(List<Integer> days, String sep, String suffix, String none) {
        // An empty list returns none as given, without the suffix.
        if (days.isEmpty()) return none;
        StringBuilder b = new StringBuilder();
        // The separator goes before every number but the first, which is detected by the builder
        // still being empty.
        for (int d : days) b.append(b.length() == 0 ? "" : sep).append(d);
        return b.append(suffix).toString();
    }

    /**
     * Panchak (the Moon from Kumbha, the second half of Dhanishtha, to the end of Revati) or
     * Bhadra (vishti karana) periods that touch month page, walked from boundary to boundary.
     */
    static String periods(int page, boolean panchak) {
        double monthStart = Almanac.toJulianDay(2019 + page / 12, page % 12 + 1, 1);
        // The month runs up to, but not including, the first day of the next month; page 23 ends
        // at 2021-01-01.
        double monthEnd = page == 23 ? Almanac.toJulianDay(2021, 1, 1) : Almanac.toJulianDay(2019 + (page + 1) / 12, (page + 1) % 12 + 1, 1);
        List<String> out = new ArrayList<>();
        // Starting six days early lets a period already running on the 1st have its opening
        // boundary found. from holds the open period's start and is NaN while none is open.
        double t = monthStart - 6, from = Double.NaN;
        while (t < monthEnd) {
            // r[0] is the segment current at x and r[1] the hours from x to its end, so e is that
            // end on the same day scale as t.
            double x = t - Almanac.sunriseForDate(Math.floor(t - 0.3), DELHI) / 24;
            double[] r = panchak ? AL.rashiTimes(x, DELHI) : AL.karanaTimes(x, DELHI);
            int index = (int) r[0];
            double e = x + r[1] / 24;
            // For panchak, the end of segment 10 opens the period and segments 11 and 12 lie
            // inside it. It closes at the end of 12, so it runs from the end of 10 to the end of
            // 12.
            boolean startsHere = panchak ? index == 10 : false;
            // Vishti is every seventh karana index from 8 (8, 15, 22, ...); 15 gives (15 - 2) % 7
            // = 6. Every other segment's end becomes the candidate start, so a bhadra period runs
            // from the end of the preceding segment to the end of its own.
            boolean inside = panchak ? index == 11 || index == 12 : (index - 2) % 7 == 6 && index >= 2;
            // A period closes only once its start is known, so an inside segment met before any
            // opening boundary is passed over.
            if (inside && !Double.isNaN(from) && (!panchak || index == 12)) {
                // A period is kept only if it overlaps the month. Lead-in periods ending before
                // the 1st are dropped, and one crossing a month edge appears in both months.
                if (e > monthStart && from < monthEnd) {
                    String a = time(from), b = time(e);
                    // The date part is everything before the final HH:MM. When start and end share
                    // it, the end shows only the time, as in "5 Mar 14:20 to 23:05"; otherwise it
                    // reads "5 Mar 14:20 to 6 Mar 02:10".
                    out.add(a + " to " + (a.substring(0, a.length() - 5).equals(b.substring(0, b.length() - 5)) ? b.substring(b.length() - 5) : b));
                }
                // Resetting means the next period needs a fresh opening boundary.
                from = Double.NaN;
            } else if (!panchak || startsHere) {
                from = e;
            }
            // Probing ten minutes past the boundary lands inside the following segment. The loop
            // stops once a probe passes the month's end.
            t = e + 10 / 1440.0;
        }
        // The two characters backslash and n are written, which Android string resources read as a
        // line break.
        return out.isEmpty() ? "None this month" : String.join("\\n", out);
    }

    static String time(double t) {
        // Rounding to whole minutes first means a time within half a minute of midnight rolls into
        // the next date.
        long minutes = Math.round(t * 1440);
        // floorDiv splits the minutes into whole days and a remainder of 0..1439. A remainder of
        // 845 prints as 14:05.
        double dayNumber = Math.floorDiv(minutes, 1440);
        int[] date = Almanac.julianDayToDate(dayNumber);
        long m = minutes - (long) dayNumber * 1440;
        // The output always ends in the five characters HH:MM, which periods() relies on when
        // comparing dates.
        return String.format("%d %s %02d:%02d", date[2], MON[date[1] - 1].substring(0, 3), m / 60, m % 60);
    }

    /** The month's rows of utils.HolidayDataProvider as "day: name", keyed by method name. */
    static Map<String, List<String>> providerHolidays() throws Exception {
        // Both paths resolve against the working directory.
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings_holidays.xml")), StandardCharsets.UTF_8);
        Map<String, String> names = new LinkedHashMap<>();
        // Maps each resource name to its text as written in the XML, entities included.
        Matcher s = Pattern.compile("<string name=\"(\\w+)\">([^<]*)</string>").matcher(strings);
        while (s.find()) names.put(s.group(1), s.group(2));
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/zalratec/calendar/utils/HolidayDataProvider.java")), StandardCharsets.UTF_8);
        Map<String, List<String>> result = new LinkedHashMap<>();
        // Matches arrive in source order. A load method opens a new list, a setDate sets the
        // current day, and each holiday string reference is added under that day.
        Matcher m = Pattern.compile("void load(\\w+)\\(\\)|setDate\\(\"(\\d+)\"\\)|R\\.string\\.(holiday_\\w+)").matcher(source);
        List<String> current = null;
        String date = null;
        // Parsing setDate's digits as an int drops leading zeros, so "05" is stored as day 5.
        while (m.find()) {
            // The new list is stored under the method name and made current in one step, so later
            // rows fill the stored list directly.
            if (m.group(1) != null) result.put(m.group(1), current = new ArrayList<>());
            else if (m.group(2) != null) date = String.valueOf(Integer.parseInt(m.group(2)));
            else current.add(date + ": " + names.get(m.group(3)));
        }
        return result;
    }

    /**
     * Items are appended unescaped; holiday names keep the raw XML text of strings_holidays.xml,
     * so their entities carry over unchanged.
     */
    static void array(StringBuilder out, String name, List<String> items) {
        out.append("    <string-array name=\"").append(name).append("\">\n");
        for (String item : items) out.append("        <item>").append(item).append("</item>\n");
        out.append("    </string-array>\n");
    }

    /**
     * As a compile-time constant it is usable in main although declared last. Its text must be
     * edited whenever RULES or the array order changes.
     */
    static final String HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
            + "<!-- Made by build/MuhuratDates.java (java -cp target/classes build/MuhuratDates.java after a\n"
            + "     compile) with the app's almanac, com.zalratec.astro.Almanac (tithiTimes, nakshatraTimes,\n"
            + "     karanaTimes, rashiTimes, tithiNumbers for the amanta month and adhika flag, the sidereal Sun\n"
            + "     for the solar sign, weekday), for New Delhi (28.63576 N, 77.22445 E, UTC+5:30). No date is\n"
            + "     entered by hand.\n"
            + "     The first 14 arrays have one item per MuhuratFragment page, index 0 = January 2019 to\n"
            + "     23 = December 2020. A day qualifies when the tithi (paksha tithi 1-15), nakshatra\n"
            + "     (1 Ashwini .. 27 Revati) and weekday prevailing at sunrise are all in its kind's list:\n"
            + "     - Vivah: nakshatra Rohini, Mrigashira, Magha, U.Phalguni, Hasta, Swati, Anuradha, Moola,\n"
            + "       U.Ashadha, U.Bhadrapada, Revati; tithi 2, 3, 5, 7, 10, 11, 13; Mon, Wed, Thu, Fri; not in\n"
            + "       chaturmas (Ashadha shukla 11 to Kartika shukla 10), kharmas (Sun in Dhanu or Meena),\n"
            + "       an adhika month or holashtak (Phalguna shukla 8 to 15).\n"
            + "     - Mundan: Ashwini, Mrigashira, Punarvasu, Pushya, Hasta, Chitra, Swati, Jyeshtha, Shravana,\n"
            + "       Dhanishtha, Shatabhisha, Revati; tithi 2, 3, 5, 7, 10, 11, 13; Mon, Wed, Thu, Fri; Sun in\n"
            + "       Makara, Kumbha, Mesha, Vrishabha or Mithuna; not adhika.\n"
            + "     - Griha pravesh: Rohini, Mrigashira, U.Phalguni, Chitra, Anuradha, U.Ashadha, U.Bhadrapada,\n"
            + "       Revati; tithi 2, 3, 5, 7, 10, 11, 13; Mon, Wed, Thu, Fri; amanta Vaishakha, Jyeshtha,\n"
            + "       Kartika, Margashirsha, Magha or Phalguna; not chaturmas, kharmas, adhika or holashtak.\n"
            + "     - Namkaran: Ashwini, Rohini, Mrigashira, Punarvasu, Pushya, Magha, U.Phalguni, Hasta, Swati,\n"
            + "       U.Ashadha, Shravana, Dhanishtha, Shatabhisha, U.Bhadrapada, Revati; no rikta tithi (4, 9,\n"
            + "       14) or amavasya; Mon, Wed, Thu, Fri.\n"
            + "     - Karnavedha: Ashwini, Mrigashira, Punarvasu, Pushya, Hasta, Chitra, Anuradha, Shravana,\n"
            + "       Dhanishtha, Revati; tithi 2, 3, 5, 6, 7, 10, 11, 12, 13, purnima; Mon, Wed, Thu, Fri; not\n"
            + "       chaturmas or adhika.\n"
            + "     - Vidyarambh: Ashwini, Mrigashira, Ardra, Punarvasu, Pushya, Ashlesha, the three Purvas,\n"
            + "       Hasta, Chitra, Swati, Moola, Shravana, Dhanishtha, Shatabhisha; tithi 2, 3, 5, 6, 10, 11,\n"
            + "       12; Sun, Wed, Thu, Fri; not adhika.\n"
            + "     - Annaprashan: Ashwini, Rohini, Mrigashira, Punarvasu, Pushya, U.Phalguni, Hasta, Chitra,\n"
            + "       Swati, Anuradha, U.Ashadha, Shravana, Dhanishtha, U.Bhadrapada, Revati; tithi 2, 3, 5, 7,\n"
            + "       10, 13, purnima; Mon, Wed, Thu, Fri; not adhika.\n"
            + "     - Upanayana: Ashwini, Rohini, Mrigashira, Punarvasu, Pushya, the three Uttaras, Hasta,\n"
            + "       Chitra, Swati, Shravana, Dhanishtha, Revati; shukla 2, 3, 5, 10, 11, 12, krishna 2, 3, 5;\n"
            + "       Sun, Mon, Wed, Thu, Fri; amanta Magha to Jyeshtha; not kharmas or adhika.\n"
            + "     - Vehicle purchase: Ashwini, Mrigashira, Punarvasu, Pushya, Hasta, Chitra, Swati, Shravana,\n"
            + "       Dhanishtha, Shatabhisha, Revati; no rikta tithi, ashtami or amavasya; Mon, Wed, Thu, Fri.\n"
            + "     - Property purchase: Ashwini, Bharani, Mrigashira, Pushya, Ashlesha, P.Phalguni, Hasta,\n"
            + "       Chitra, Swati, Anuradha, P.Ashadha, Shravana, Shatabhisha, P.Bhadrapada, U.Bhadrapada,\n"
            + "       Revati; no rikta tithi or amavasya; Sun, Mon, Thu, Fri; not holashtak or shraddha paksha.\n"
            + "     - Sarvartha siddhi yoga: Sun Hasta, Moola, U.Phalguni, U.Ashadha, U.Bhadrapada, Pushya,\n"
            + "       Ashwini; Mon Shravana, Rohini, Mrigashira, Pushya, Anuradha; Tue Ashwini, U.Bhadrapada,\n"
            + "       Krittika, Ashlesha; Wed Rohini, Anuradha, Hasta, Krittika, Mrigashira; Thu Revati,\n"
            + "       Anuradha, Ashwini, Punarvasu, Pushya; Fri Revati, Anuradha, Ashwini, Punarvasu, Shravana;\n"
            + "       Sat Shravana, Rohini, Swati.\n"
            + "     - Amrit siddhi yoga: Sun Hasta, Mon Mrigashira, Tue Ashwini, Wed Anuradha, Thu Pushya,\n"
            + "       Fri Revati, Sat Rohini.\n"
            + "     Jupiter and Venus combustion, lagna and the persons' own stars are not considered.\n"
            + "     - Panchak: the Moon from 300 degrees (Kumbha, the second half of Dhanishtha) to the end of\n"
            + "       Revati; bhadra: vishti karana. Each is listed as its periods that touch the month, start\n"
            + "       to end in local time, one a line.\n"
            + "     vivah_muhurat2019/2020 hold the same vivah days, one item per month (0 = January), as\n"
            + "     day numbers joined by \",\" (empty when there are none); awkash_array2019/2020 hold the\n"
            + "     month's rows of utils.HolidayDataProvider for that year as \"day: name\", joined by \"#\". -->\n"
            + "<resources>\n";
}
