package calendarserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.DoublePredicate;

/**
 * /api/bhadra and /api/panchak: the periods of the month of date (d-M-yyyy, form or query) at a
 * place (form lid), each cut to the month, as local dates:
 * {"festivalapidata":[{"fest_start_date":"dd/MM/yyyy","fest_end_date":"dd/MM/yyyy"},..]}.
 * Bhadra is the vishti karana, the seventh of the movable karanas (karanas 8, 15, .. 57); panchak
 * is the Moon from the second half of Dhanishtha to the end of Revati (300 to 360 degrees).
 */
class PeriodsHandler implements HttpHandler {

    private final boolean panchak;

    PeriodsHandler(boolean panchak) {
        this.panchak = panchak;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = CalendarServer.parameters(exchange);
        String[] date = params.get("date").trim().split("-");
        StringBuilder json = new StringBuilder("{\"festivalapidata\":[");
        String sep = "";
        for (String[] period : periods(new CalendarSky(params.get("lid")), Integer.parseInt(date[2]),
                Integer.parseInt(date[1]), panchak)) {
            json.append(sep).append("{\"fest_start_date\":\"").append(period[0])
                    .append("\",\"fest_end_date\":\"").append(period[1]).append("\"}");
            sep = ",";
        }
        CalendarServer.reply(exchange, 200, "application/json", json.append("]}").toString());
    }

    /** {first day, last day} (dd/MM/yyyy) of each period within the month (1..12). */
    static List<String[]> periods(final CalendarSky sky, int year, int month, boolean panchak) {
        ZonedDateTime start = LocalDate.of(year, month, 1).atStartOfDay(sky.zone);
        double from = CalendarSky.julianDay(start);
        double to = CalendarSky.julianDay(start.plusMonths(1));
        DoublePredicate condition = panchak ? jd -> sky.moon(jd) >= 300
                : jd -> sky.karana(jd) % 7 == 1 && sky.karana(jd) > 1;
        List<String[]> periods = new ArrayList<>();
        for (double[] period : CalendarSky.periods(condition, from - 6, to + 6)) {
            if (period[1] > from && period[0] < to) {
                periods.add(new String[]{CalendarSky.DATE.format(sky.local(Math.max(period[0], from))),
                        CalendarSky.DATE.format(sky.local(Math.min(period[1], to - 1 / 1440.0)))});
            }
        }
        return periods;
    }
}
