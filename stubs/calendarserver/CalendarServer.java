package calendarserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's calendar server, which can't be had here: a small HTTP server on
 * localhost that answers the app's requests from their parameters, computing its answers with
 * the project's own almanac (com.zalratec.astro). Horoscope texts can't be computed: they are
 * served from a content folder that whoever runs the server fills.
 *
 * Run: java -cp target/classes calendarserver.CalendarServer [port [content folder]]
 * (defaults 8085 and stubs/content); the app reads its address from the system property
 * calendar.server (default http://localhost:8085).
 */
public class CalendarServer {

    public static HttpServer start(int port, File contentDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // one context per endpoint the app calls (paths as in AppConstants)
        server.createContext("/feed/magazine", guarded(new MagazineFeedHandler(contentDir)));
        for (String kind : HoroscopeFeedHandler.KINDS) {
            server.createContext("/feed/" + kind, guarded(new HoroscopeFeedHandler(contentDir, kind)));
        }
        server.createContext("/api/vrat/", guarded(new VratHandler()));
        server.createContext("/api/festival-detail/", guarded(new VratHandler()));
        server.createContext("/api/calendar", guarded(new CalendarHandler()));
        server.createContext("/api/bhadra", guarded(new PeriodsHandler(false)));
        server.createContext("/api/panchak", guarded(new PeriodsHandler(true)));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        File content = new File(args.length > 1 ? args[1] : "stubs/content");
        HttpServer server = start(port, content);
        System.out.println("Calendar server on http://localhost:" + server.getAddress().getPort() + ", content " + content);
    }

    static final String RSS_START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel>";
    static final String RSS_END = "</channel></rss>";

    /**
     * An XML element with its text escaped.
     */
    static String element(String name, String text) {
        return "<" + name + ">" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">";
    }

    /**
     * A JSON string, or null.
     */
    static String quote(String s) {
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
     * The query and form parameters of a request; a form value wins over a query value.
     */
    public static Map<String, String> parameters(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        return params;
    }

    public static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String encoded, Map<String, String> params) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Wraps a handler so that an exception becomes a 500 answer instead of a dropped connection.
     */
    static HttpHandler guarded(final HttpHandler handler) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    handler.handle(exchange);
                } catch (Exception e) {
                    reply(exchange, 500, "text/plain", String.valueOf(e));
                }
            }
        };
    }
}
