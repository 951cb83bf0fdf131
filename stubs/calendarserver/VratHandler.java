package calendarserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.zalratec.calendar.language.Language;
import com.zalratec.calendar.listeners.PanchangNameSource;
import com.zalratec.calendar.utils.PanchangUtils;

import java.io.IOException;
import java.time.LocalDate;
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
 * place list, see CalendarSky), language (tag of the names of months, tithis, weekdays and
 * signs; English if unknown) and calview (1: purnimanta month names, else amanta). Answer:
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
    // the days after it that count too
    private static final int[] MOMENTS = {0, 2, 0, 1, 2, 3};
    private static final double[] WINDOWS = {0, 0, 0, 0.1, 0, 0};
    private static final String[] MOMENT_NAMES = {"Sunrise", "Pradosh kaal", "Moonrise", "Nishita (midnight)"};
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
                rows.add(new String[]{v.name, CalendarSky.DATE.format(v.day), sky.weekday(v.day), v.time(sky),
                        base + PATH_DATE.format(v.day)});
            } else if (v.day.equals(day)) {
                rows.addAll(v.details(sky));
            }
        }
        CalendarServer.reply(exchange, 200, "application/json", json(kind, rows));
    }

    private static String json(String name, List<String[]> rows) {
        String[] keys = {"festival_name", "festival_date", "festival_day", "festival_time", "festival_url"};
        StringBuilder out = new StringBuilder("{\"status\":\"success\",\"festivalapiname\":").append(CalendarServer.quote(name))
                .append(",\"festivalapidata\":[");
        for (int r = 0; r < rows.size(); r++) {
            out.append(r == 0 ? "{" : ",{");
            for (int k = 0; k < keys.length; k++) {
                out.append(k == 0 ? "" : ",").append(CalendarServer.quote(keys[k])).append(':')
                        .append(CalendarServer.quote(rows.get(r)[k]));
            }
            out.append('}');
        }
        return out.append("]}").toString();
    }

    /**
     * One vrat day: its kind, the tithi's begin and end (both the sign's entry, for sankranti) as
     * Julian days, the moment its rule tested (NaN if none) and its name.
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
                CalendarSky.Day on = sky.new Day(day);
                rows.add(sky.row(name, begin));
                rows.add(sky.row(MOMENT_NAMES[0], on.sunrise));
                rows.add(sky.row("Sunset", on.sunset));
                return rows;
            }
            rows.add(sky.row("Begins", begin));
            rows.add(sky.row("Ends", end));
            if (!Double.isNaN(moment)) {
                String[] row = sky.row(MOMENT_NAMES[MOMENTS[kind]], moment);
                row[3] += WINDOWS[kind] == 0 ? "" : " - " + sky.time(moment + WINDOWS[kind]);
                rows.add(row);
            }
            return rows;
        }
    }

    /**
     * The sky of one place, naming things in one language.
     */
    static class Sky extends CalendarSky {
        final PanchangNameSource names;
        final boolean purnimanta;

        Sky(String lid, String language, boolean purnimanta) throws IOException {
            super(lid);
            Language lang = Language.en;
            for (Language l : Language.values()) {
                if (l.name().equals(language)) {
                    lang = l;
                }
            }
            names = new PanchangUtils().createLanguageHelper(lang);
            this.purnimanta = purnimanta;
        }

        LocalDate localDay(double jd) {
            return local(jd).toLocalDate();
        }

        /** Hours and minutes of the time rounded to the second. */
        String time(double jd) {
            return TIME.format(local(jd + 0.5 / 86400));
        }

        String dateTime(double jd) {
            return DATE.format(localDay(jd)) + " " + time(jd);
        }

        String weekday(LocalDate day) {
            return names.getWeekdayName(weekday(jd(day)));
        }

        String[] row(String name, double jd) {
            return new String[]{name, DATE.format(localDay(jd)), weekday(localDay(jd)), time(jd), null};
        }

        /**
         * Sunrise, sunset, moonrise (NaN on a day without one before midnight) or the middle of the
         * night that follows the day.
         */
        static double moment(int which, Day on) {
            return which == 0 ? on.sunrise : which == 1 ? on.sunset : which == 3 ? on.at(1.5)
                    : on.moonrise < on.instant(24) ? on.moonrise : Double.NaN;
        }

        List<Vrat> vrats(int kind, int year) {
            List<Vrat> vrats = new ArrayList<>();
            if (kind == SANKRANTI) {
                for (LocalDate day = LocalDate.of(year, 1, 1); day.getYear() == year; day = day.plusDays(1)) {
                    Day on = new Day(day);
                    final int sign = sign(on.instant(24));
                    if (sign(on.instant(0)) != sign) {
                        // the entry known to a second
                        double entry = edge(jd -> sign(jd) == sign, on.instant(0), on.instant(24), false, 1 / 86400.0);
                        vrats.add(new Vrat(kind, day, entry, entry, entry, names.getRashiName(sign)));
                    }
                }
                return vrats;
            }
            // Each tithi ends where the next begins: {tithi 1..30, end}, in order. A day gives the
            // tithi at its sunrise and, if the next sunrise has skipped one, that too.
            List<double[]> ends = new ArrayList<>();
            for (LocalDate day = LocalDate.of(year - 1, 12, 20); day.isBefore(LocalDate.of(year + 1, 1, 10)); day = day.plusDays(1)) {
                Day on = new Day(day);
                double[] tithi = tithiTimes(on.jd, on.loc);
                for (int i = 0; i + 1 < tithi.length; i += 2) {
                    double end = on.instant(tithi[i + 1]);
                    // a tithi over two sunrises is given by both days
                    if (ends.isEmpty() || end > ends.get(ends.size() - 1)[1] + 1 / 24.0) {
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
                    double m = moment(MOMENTS[kind], new Day(d));
                    if (m + WINDOWS[kind] >= begin && m < end) {
                        day = d;
                        moment = m;
                        break;
                    }
                }
                if (day.getYear() == year) {
                    String month = monthName(names, tithiNumbers(jd(day), location(day)), purnimanta);
                    vrats.add(new Vrat(kind, day, begin, end, moment, month + " " + tithiName(names, tithi)));
                }
            }
            return vrats;
        }
    }
}
