package calendarserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.zalratec.calendar.language.Language;
import com.zalratec.calendar.listeners.PanchangNameSource;
import com.zalratec.calendar.utils.PanchangUtils;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * /api/calendar: the festivals of a year (form date, else query year) at a place (form lid, else
 * query cityid), month by month, found day by day from the tithi, the lunar month (amanta; month
 * names purnimanta when calview is 1), the Sun's sign and the nakshatra:
 * {"status":"1","hinducalendarapi":[{"monthname":"January","monthdata":[{"festival_name",
 * "festival_date":"dd/MM/yyyy","festival_url","festival_image_url","festival_page_view"}]},..]}.
 */
class CalendarHandler implements HttpHandler {

    /** The time of day a tithi is taken at, as a fraction of CalendarSky.Day.at. */
    static final double SUNRISE = 0, MADHYAHNA = 0.5, APARAHNA = 0.7, PRADOSH = 1, NISHITA = 1.5, MOONRISE = -1.5;

    /**
     * English and Malayalam name, amanta month (1 Chaitra) and tithi (1..30), taken at a time of
     * day; a sixth entry puts the festival on the day after.
     */
    static final Object[][] LUNAR = {
            {"Ugadi", "യുഗാദി", 1, 1, SUNRISE},
            {"Ram Navami", "ശ്രീരാമനവമി", 1, 9, MADHYAHNA},
            {"Janmashtami", "ശ്രീകൃഷ്ണ ജന്മാഷ്ടമി", 5, 23, NISHITA},
            {"Ganesh Chaturthi", "വിനായക ചതുർത്ഥി", 6, 4, MADHYAHNA},
            {"Navratri", "നവരാത്രി ആരംഭം", 7, 1, SUNRISE},
            {"Vijayadashami", "വിജയദശമി", 7, 10, APARAHNA},
            {"Diwali", "ദീപാവലി", 7, 30, PRADOSH},
            {"Maha Shivratri", "മഹാശിവരാത്രി", 11, 29, NISHITA},
            {"Holika Dahan", "ഹോളികാ ദഹനം", 12, 15, PRADOSH},
            {"Holi", "ഹോളി", 12, 15, PRADOSH, "the day after"},
    };

    /**
     * Days the Sun enters a sign: the day of the entry when it comes before the given time of
     * that day, else the next day.
     */
    static final Object[][] SOLAR = {
            {"Makar Sankranti", "മകരസംക്രാന്തി", 10, PRADOSH},
            {"Vishu", "വിഷു", 1, 0.6},
    };

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = CalendarServer.parameters(exchange);
        String year = params.containsKey("date") ? params.get("date") : params.get("year");
        CalendarSky sky = new CalendarSky(params.containsKey("lid") ? params.get("lid") : params.get("cityid"));
        List<String[]> festivals = festivals(sky, Integer.parseInt(year.trim()), "1".equals(params.get("calview")),
                params.get("language"));
        StringBuilder json = new StringBuilder("{\"status\":\"1\",\"hinducalendarapi\":[");
        String[] monthNames = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        for (int month = 1; month <= 12; month++) {
            json.append(month > 1 ? "," : "").append("{\"monthname\":\"").append(monthNames[month - 1]).append("\",\"monthdata\":[");
            String sep = "";
            for (String[] festival : festivals) {
                if (Integer.parseInt(festival[0].substring(3, 5)) == month) {
                    json.append(sep).append("{\"festival_name\":").append(CalendarServer.quote(festival[1]))
                            .append(",\"festival_date\":\"").append(festival[0])
                            .append("\",\"festival_url\":\"\",\"festival_image_url\":\"\",\"festival_page_view\":\"\"}");
                    sep = ",";
                }
            }
            json.append("]}");
        }
        CalendarServer.reply(exchange, 200, "application/json", json.append("]}").toString());
    }

    /** {dd/MM/yyyy, name} for every festival of the year, in date order. */
    static List<String[]> festivals(final CalendarSky sky, int year, boolean purnimanta, String language) {
        boolean malayalam = "ml".equals(language);
        PanchangNameSource names = new PanchangUtils().createLanguageHelper(malayalam ? Language.ml : Language.en);
        List<String[]> festivals = new ArrayList<>();
        CalendarSky.Day previous = sky.new Day(LocalDate.of(year - 1, 12, 30));
        CalendarSky.Day day = sky.new Day(LocalDate.of(year - 1, 12, 31));
        while (day.date.getYear() <= year) {
            CalendarSky.Day next = sky.new Day(day.date.plusDays(1));
            // {amanta month, 1 when adhika, purnimanta month}, as the calendar cells show them
            int[] month = sky.tithiNumbers(day.jd, day.loc);
            // names found for this day (index 0) and for the next (index 1)
            List<List<String>> found = Arrays.asList(new ArrayList<String>(), new ArrayList<String>());
            for (Object[] rule : LUNAR) {
                int tithi = (Integer) rule[3];
                int lunarMonth = tithi + 15 < sky.tithi(day.sunrise) ? month[0] % 12 + 1 : month[0];
                if (month[1] == 0 && lunarMonth == (Integer) rule[2] && reached(sky, previous, day, next, tithi, (Double) rule[4])) {
                    found.get(rule.length - 5).add((String) rule[malayalam ? 1 : 0]);
                }
            }
            String monthName = CalendarSky.monthName(names, month, purnimanta);
            // purnima and amavasya by the month's name, the ekadashis also by their paksha
            for (int tithi : new int[]{11, 15, 26, 30}) {
                if (reached(sky, previous, day, next, tithi, SUNRISE)) {
                    found.get(0).add(monthName + " " + CalendarSky.tithiName(names, tithi));
                }
            }
            if (reached(sky, previous, day, next, 19, MOONRISE)) {
                found.get(0).add(monthName + (malayalam ? " സങ്കഷ്ടി " : " Sankashti ") + names.getTithiName(19));
            }
            for (Object[] rule : SOLAR) {
                final int sign = (Integer) rule[2];
                if (sky.sign(day.sunrise) != sign && sky.sign(next.sunrise) == sign) {
                    double entry = CalendarSky.edge(jd -> sky.sign(jd) == sign, day.sunrise, next.sunrise, false, 1 / 1440.0);
                    found.get(entry < day.at((Double) rule[3]) ? 0 : 1).add((String) rule[malayalam ? 1 : 0]);
                }
            }
            // Onam: the last day of Chingam (the Sun in Simha) that Thiruvonam rises with the Sun
            if (sky.sign(day.sunrise) == 5 && sky.nakshatra(day.sunrise) == 22 && sky.nakshatra(previous.sunrise) != 22
                    && !(sky.sign(day.sunrise + 27) == 5 && sky.nakshatra(day.sunrise + 27) == 22)
                    && !(sky.sign(day.sunrise + 28) == 5 && sky.nakshatra(day.sunrise + 28) == 22)) {
                found.get(0).add(malayalam ? "തിരുവോണം" : "Onam");
            }
            for (int shift = 0; shift < 2; shift++) {
                CalendarSky.Day on = shift == 0 ? day : next;
                for (String name : found.get(shift)) {
                    if (on.date.getYear() == year) {
                        festivals.add(new String[]{CalendarSky.DATE.format(on.date), name});
                    }
                }
            }
            previous = day;
            day = next;
        }
        Collections.sort(festivals, new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                return (a[0].substring(3, 5) + a[0].substring(0, 2)).compareTo(b[0].substring(3, 5) + b[0].substring(0, 2));
            }
        });
        return festivals;
    }

    /**
     * True when the tithi stands at the time of day on this day and did not the day before, or
     * when it begins after that time today and ends before it tomorrow.
     */
    static boolean reached(CalendarSky sky, CalendarSky.Day previous, CalendarSky.Day day, CalendarSky.Day next, int tithi, double at) {
        int now = (sky.tithi(day.at(at)) - tithi + 30) % 30;
        return now == 0 ? (sky.tithi(previous.at(at)) - tithi + 30) % 30 != 0
                : now == 29 && (sky.tithi(next.at(at)) - tithi + 30) % 30 == 1;
    }
}
