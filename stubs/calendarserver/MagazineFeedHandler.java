package calendarserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * GET /feed/magazine: the magazine's RSS feed, newest post first. Posts are the files
 * magazine/<post id>.txt of the content folder: first line the title, second line the link, the
 * rest the description (HTML allowed). The guid of a post ends in "post-<post id>". With no posts
 * the feed has no items.
 */
class MagazineFeedHandler implements HttpHandler {

    private final File folder;

    MagazineFeedHandler(File contentDir) {
        folder = new File(contentDir, "magazine");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        List<Integer> ids = new ArrayList<>();
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            if (name.matches("\\d+\\.txt")) {
                ids.add(Integer.valueOf(name.substring(0, name.length() - 4)));
            }
        }
        Collections.sort(ids, Collections.<Integer>reverseOrder());
        StringBuilder rss = new StringBuilder(CalendarServer.RSS_START).append("<title>Magazine</title>");
        for (int id : ids) {
            List<String> lines = Files.readAllLines(new File(folder, id + ".txt").toPath(), StandardCharsets.UTF_8);
            String description = String.join("\n", lines.subList(Math.min(2, lines.size()), lines.size()));
            rss.append("<item>")
                    .append(CalendarServer.element("title", lines.isEmpty() ? "" : lines.get(0)))
                    .append(CalendarServer.element("link", lines.size() < 2 ? "" : lines.get(1)))
                    .append(CalendarServer.element("description", description))
                    .append(CalendarServer.element("guid", "tag:calendar.example:post-" + id))
                    .append("</item>");
        }
        CalendarServer.reply(exchange, 200, "application/rss+xml", rss.append(CalendarServer.RSS_END).toString());
    }
}
