package calendarserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.zalratec.astro.Almanac;
import com.zalratec.astro.Location2;
import com.zalratec.astro.SunRiseSetCalculator;
import com.zalratec.calendar.language.Language;
import com.zalratec.calendar.listeners.MuhuratDataSource;
import com.zalratec.calendar.utils.CalendarUtils2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The yearly vrat lists, POST /api/vrat/{amavasya,purnima,ekadashi,pradosh,sankashti,
 * masik-shivratri,sankranti}, and the detail of one vrat day, POST
 * /api/festival-detail/{kind}/{dd-MM-yyyy} (the festival_url of its row), computed with the
 * almanac for a year and a place.
 * <p>
 * Parameters: date (the year; the detail takes it from its path), lid (a place id of the app's
 * place list, src/main/assets/places.csv or the file the system property calendar.places names:
 * columns id, latitude, longitude and zone by header name; an id not found there means New
 * Delhi), language (tag of the names of months, tithis, weekdays and signs; English if unknown)
 * and calview (1: purnimanta month names, else amanta). Answer:
 * {"status":"success","festivalapiname":kind,"festivalapidata":[{"festival_name",
 * "festival_date" dd/MM/yyyy, "festival_day", "festival_time", "festival_url"}]}.
 * <p>
 * A vrat falls on the first day on which its tithi holds at the vrat's moment: sunrise for
 * amavasya and ekadashi, moonrise for purnima and sankashti, some time of the pradosh kaal (the
 * six ghatis, 2.4 hours, after sunset) for pradosh and the middle of the night (nishita) for masik
 * shivratri; a tithi that holds at no such moment falls on the day of its middle. A row's time is
 * the tithi's begin and end at the place. Sankranti is the moment the Sun enters a sign of the sidereal zodiac the almanac names
 * months by; its row has that moment and the sign's name.
 */
public class VratHandler implements HttpHandler {

    static final List<String> KINDS = Arrays.asList("amavasya", "purnima", "ekadashi", "pradosh", "sankashti",
            "masik-shivratri", "sankranti");
    private static final int SANKRANTI = 6;
    private static final int[][] TITHIS = {{30}, {15}, {11, 26}, {13, 28}, {19}, {29}};
    // the moment each kind's tithi must hold at, 0 sunrise, 1 sunset, 2 moonrise, 3 nishita, and
    // the hours after it that count too
    private static final int[] MOMENTS = {0, 2, 0, 1, 2, 3};
    private static final double[] WINDOWS = {0, 0, 0, 2.4, 0, 0};
    private static final String[] MOMENT_NAMES = {"Sunrise", "Pradosh kaal", "Moonrise", "Nishita (midnight)"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter PATH_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = CalendarServer.parameters(exchange);
        String[] path = exchange.getRequestURI().getPath().split("/");
        boolean detail = path[2].equals("festival-detail");
        String kind = path.length > 3 ? path[3] : "";
        if (!KINDS.contains(kind) || detail && path.length < 5) {
            CalendarServer.reply(exchange, 404, "text/plain", "no such vrat");
            return;
        }
        LocalDate day = detail ? LocalDate.parse(path[4], PATH_DATE) : null;
        int year = detail ? day.getYear() : Integer.parseInt(params.get("date").trim());
        Sky sky = new Sky(params.get("lid"), params.get("language"), "1".equals(params.get("calview")));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/festival-detail/" + kind + "/";
        List<String[]> rows = new ArrayList<>();
        for (Vrat v : sky.vrats(KINDS.indexOf(kind), year)) {
            if (!detail) {
                rows.add(new String[]{v.name, DATE.format(v.day), sky.weekday(v.day), v.time(sky), base + PATH_DATE.format(v.day)});
            } else if (v.day.equals(day)) {
                rows.addAll(v.details(sky));
            }
        }
        CalendarServer.reply(exchange, 200, "application/json", json(kind, rows));
    }

    private static String json(String name, List<String[]> rows) {
        String[] keys = {"festival_name", "festival_date", "festival_day", "festival_time", "festival_url"};
        StringBuilder out = new StringBuilder("{\"status\":\"success\",\"festivalapiname\":").append(quote(name))
                .append(",\"festivalapidata\":[");
        for (int r = 0; r < rows.size(); r++) {
            out.append(r == 0 ? "{" : ",{");
            for (int k = 0; k < keys.length; k++) {
                out.append(k == 0 ? "" : ",").append(quote(keys[k])).append(':').append(quote(rows.get(r)[k]));
            }
            out.append('}');
        }
        return out.append("]}").toString();
    }

    private static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return out.append('"').toString();
    }

    /**
     * One vrat day: its kind, the tithi's begin and end (both the sign's entry, for sankranti) in
     * epoch seconds, the moment its rule tested (NaN if none) and its name.
     */
    static class Vrat {
        final int kind;
        final LocalDate day;
        final double begin, end, moment;
        final String name;

        Vrat(int kind, LocalDate day, double begin, double end, double moment, String name) {
            this.kind = kind;
            this.day = day;
            this.begin = begin;
            this.end = end;
            this.moment = moment;
            this.name = name;
        }

        String time(Sky sky) {
            return kind == SANKRANTI ? sky.time(begin) : sky.dateTime(begin) + " - " + sky.dateTime(end);
        }

        List<String[]> details(Sky sky) {
            List<String[]> rows = new ArrayList<>();
            if (kind == SANKRANTI) {
                rows.add(sky.row(name, begin));
                rows.add(sky.row(MOMENT_NAMES[0], sky.moment(0, day)));
                rows.add(sky.row("Sunset", sky.moment(1, day)));
                return rows;
            }
            rows.add(sky.row("Begins", begin));
            rows.add(sky.row("Ends", end));
            if (!Double.isNaN(moment)) {
                String[] row = sky.row(MOMENT_NAMES[MOMENTS[kind]], moment);
                row[3] += WINDOWS[kind] == 0 ? "" : " - " + sky.time(moment + WINDOWS[kind] * 3600);
                rows.add(row);
            }
            return rows;
        }
    }

    /**
     * The almanac at one place, naming things in one language.
     */
    static class Sky extends Almanac {
        final double latitude, longitude;
        final ZoneId zone;
        final MuhuratDataSource names;
        final boolean purnimanta;

        Sky(String lid, String language, boolean purnimanta) throws IOException {
            String[] place = findPlace(lid);
            latitude = Double.parseDouble(place[0]);
            longitude = Double.parseDouble(place[1]);
            zone = ZoneId.of(place[2]);
            Language lang = Language.en;
            for (Language l : Language.values()) {
                if (l.name().equals(language)) {
                    lang = l;
                }
            }
            names = new CalendarUtils2().createLanguageHelper(lang);
            this.purnimanta = purnimanta;
        }

        /**
         * {latitude, longitude, zone id} of a place id, New Delhi's when the place list lacks it.
         */
        static String[] findPlace(String lid) throws IOException {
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
                        return new String[]{cells[columns.indexOf("latitude")], cells[columns.indexOf("longitude")],
                                cells[columns.indexOf("zone")]};
                    }
                }
            }
            return new String[]{"28.63576", "77.22445", "Asia/Kolkata"};
        }

        Location2 location(LocalDate day) {
            double zoneHours = zone.getRules().getOffset(day.atTime(12, 0)).getTotalSeconds() / 3600.0;
            return new Location2(latitude, longitude, zoneHours);
        }

        static double jd(LocalDate day) {
            return toJulianDay(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        }

        /**
         * Epoch seconds of a time the almanac gives as hours from a day's local midnight.
         */
        static double seconds(LocalDate day, double hours, Location2 loc) {
            return day.toEpochDay() * 86400.0 + (hours - loc.timezone) * 3600;
        }

        LocalDate localDay(double seconds) {
            return Instant.ofEpochSecond((long) seconds).atZone(zone).toLocalDate();
        }

        String time(double seconds) {
            return TIME.format(Instant.ofEpochSecond(Math.round(seconds)).atZone(zone));
        }

        String dateTime(double seconds) {
            return DATE.format(localDay(seconds)) + " " + time(seconds);
        }

        String weekday(LocalDate day) {
            return names.getDateAt(weekday(jd(day)));
        }

        String[] row(String name, double seconds) {
            return new String[]{name, DATE.format(localDay(seconds)), weekday(localDay(seconds)), time(seconds), null};
        }

        /**
         * Sunrise, sunset, moonrise (NaN on a day without one) or the middle of the night that
         * follows the day, in epoch seconds.
         */
        double moment(int which, LocalDate day) {
            Location2 loc = location(day);
            double jd = jd(day);
            if (which == 2) {
                // {rise, its azimuth, set, its azimuth}: azimuth 0 means no rise; 24+ is the next day's
                double[] moon = new SunRiseSetCalculator().computeRiseSet(jd, loc);
                return moon[1] == 0 || moon[0] >= 24 ? Double.NaN : seconds(day, moon[0], loc);
            }
            double hours = which == 0 ? sunriseForDate(jd, loc) : sunsetForDate(jd, loc);
            if (which == 3) {
                hours = (hours + 24 + sunriseForDate(jd + 1, location(day.plusDays(1)))) / 2;
            }
            return seconds(day, hours, loc);
        }

        /**
         * The Sun's sidereal longitude, as the almanac's solar months read it, at a moment given
         * in epoch seconds (its argument counts Julian centuries of UT from 1900 January 0.5).
         */
        double sunLongitude(double seconds) {
            return sunEclipticLongitude((seconds / 86400 + 2440587.5 - 2415020) / 36525) % 360;
        }

        List<Vrat> vrats(int kind, int year) {
            List<Vrat> vrats = new ArrayList<>();
            if (kind == SANKRANTI) {
                for (LocalDate day = LocalDate.of(year, 1, 1); day.getYear() == year; day = day.plusDays(1)) {
                    double from = seconds(day, 0, location(day)), to = seconds(day, 24, location(day));
                    int sign = (int) (sunLongitude(to) / 30);
                    if ((int) (sunLongitude(from) / 30) != sign) {
                        // halve the day until the entry is known to a second
                        while (to - from > 1) {
                            double mid = (from + to) / 2;
                            if ((int) (sunLongitude(mid) / 30) == sign) {
                                to = mid;
                            } else {
                                from = mid;
                            }
                        }
                        vrats.add(new Vrat(kind, day, to, to, to, names.getRemarksAt(sign + 1)));
                    }
                }
                return vrats;
            }
            // Each tithi ends where the next begins: {tithi 1..30, end in epoch seconds}, in order.
            // A day gives the tithi at its sunrise and, if the next sunrise has skipped one, that too.
            List<double[]> ends = new ArrayList<>();
            for (LocalDate day = LocalDate.of(year - 1, 12, 20); day.isBefore(LocalDate.of(year + 1, 1, 10)); day = day.plusDays(1)) {
                Location2 loc = location(day);
                double[] tithi = tithiTimes(jd(day), loc);
                for (int i = 0; i + 1 < tithi.length; i += 2) {
                    double end = seconds(day, tithi[i + 1], loc);
                    // a tithi over two sunrises is given by both days
                    if (ends.isEmpty() || end > ends.get(ends.size() - 1)[1] + 3600) {
                        ends.add(new double[]{tithi[i], end});
                    }
                }
            }
            for (int k = 1; k < ends.size(); k++) {
                int tithi = (int) ends.get(k)[0];
                double begin = ends.get(k - 1)[1], end = ends.get(k)[1];
                if (Arrays.stream(TITHIS[kind]).noneMatch(t -> t == tithi)) {
                    continue;
                }
                LocalDate day = localDay((begin + end) / 2);
                double moment = Double.NaN;
                for (LocalDate d = localDay(begin); !d.isAfter(localDay(end)); d = d.plusDays(1)) {
                    double m = moment(MOMENTS[kind], d);
                    if (m + WINDOWS[kind] * 3600 >= begin && m < end) {
                        day = d;
                        moment = m;
                        break;
                    }
                }
                if (day.getYear() == year) {
                    vrats.add(new Vrat(kind, day, begin, end, moment, name(tithi, day)));
                }
            }
            return vrats;
        }

        /**
         * Month (amanta or purnimanta, adhika marked), paksha and tithi: "Pausha Krishna
         * Trayodashi"; purnima and amavasya need no paksha.
         */
        String name(int tithi, LocalDate day) {
            int[] month = tithiNumbers(jd(day), location(day));
            String name = names.getNameAt(month[purnimanta ? 2 : 0] - 1) + (month[1] == 1 ? " " + names.getNoteAt(3) : "");
            if (tithi != 15 && tithi != 30) {
                name += " " + names.getDescriptionAt(tithi > 15 ? 1 : 0);
            }
            return name + " " + names.getAuspiciousAt(tithi);
        }
    }
}
