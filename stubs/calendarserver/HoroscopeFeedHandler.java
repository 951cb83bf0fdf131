package calendarserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /feed/{monthly,weekly,weekly-love,today,tomorrow,yearly}?language=xx[&year=yyyy]: the
 * horoscope feed of one kind, 12 items Aries to Pisces (title the sign's English name, description
 * its prediction). The texts are the files horoscope/<kind>/<language>/[<year>/]<sign>.txt of the
 * content folder (sign in lower case, year for the yearly kind only); a sign without a file has
 * an empty text. A yearly text may be split into the yearly sections by lines [general],
 * [familyfriends], [health], [lovemarriage], [career], [finance], [advice]; the text before the
 * first such line is the description. With no file stored the feed has no items.
 */
class HoroscopeFeedHandler implements HttpHandler {

    static final String[] KINDS = {"monthly", "weekly", "weekly-love", "today", "tomorrow", "yearly"};
    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final Pattern SECTION =
            Pattern.compile("(?m)^\\[(general|familyfriends|health|lovemarriage|career|finance|advice)\\]\\s*$");

    private final File folder;

    HoroscopeFeedHandler(File contentDir, String kind) {
        folder = new File(contentDir, "horoscope/" + kind);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = CalendarServer.parameters(exchange);
        File dir = new File(folder, String.valueOf(params.get("language")));
        if (params.containsKey("year")) {
            dir = new File(dir, params.get("year"));
        }
        StringBuilder items = new StringBuilder();
        boolean stored = false;
        for (String sign : SIGNS) {
            File file = new File(dir, sign.toLowerCase() + ".txt");
            stored |= file.isFile();
            String text = file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
            items.append("<item>").append(CalendarServer.element("title", sign));
            String section = "description";
            int start = 0;
            for (Matcher m = SECTION.matcher(text); m.find(); start = m.end(), section = m.group(1)) {
                items.append(CalendarServer.element(section, text.substring(start, m.start()).trim()));
            }
            items.append(CalendarServer.element(section, text.substring(start).trim())).append("</item>");
        }
        StringBuilder rss = new StringBuilder(CalendarServer.RSS_START).append("<title>Horoscope</title>");
        CalendarServer.reply(exchange, 200, "application/rss+xml", rss.append(stored ? items : "").append(CalendarServer.RSS_END).toString());
    }
}
