package com.zalralor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.zalralor.android.horoscope.HoroscopeFetcher;
import com.zalralor.android.horoscope.HoroscopeItem;
import com.zalralor.android.horoscope.HoroscopeLoader;
import com.zalratec.calendar.utils.AppConstants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import calendarserver.CalendarServer;

/**
 * The library's feed readers against the stub server's horoscope feeds.
 */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeFeedTest {

    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    @ClassRule
    public static TemporaryFolder content = new TemporaryFolder();
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        for (String sign : SIGNS) {
            store("weekly/ml/" + sign.toLowerCase(), "<b>" + sign + "</b> week");
        }
        store("yearly/ml/2025/leo", "[general]\nYear of Leo & co\n[advice]\nRest\n");
        server = CalendarServer.start(new URL(AppConstants.SERVER).getPort(), content.getRoot());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static void store(String path, String text) throws Exception {
        File file = new File(content.getRoot(), "horoscope/" + path + ".txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void signFeedGivesTwelveSignsInOrderWithYearlySections() {
        List<HoroscopeItem> items = new HoroscopeFetcher(AppConstants.URL_WEEKLY_MALAYALAM,
                RuntimeEnvironment.getApplication(), true).fetch();
        assertEquals(12, items.size());
        assertEquals("Aries", items.get(0).getTitle());
        assertEquals("<b>Pisces</b> week", items.get(11).getPrediction());

        List<HoroscopeItem> yearly = new HoroscopeLoader(AppConstants.URL_YEARLY_MALAYALAM + "=2025",
                RuntimeEnvironment.getApplication()).load();
        assertEquals("Year of Leo & co", yearly.get(4).getGeneral());
        assertEquals("Rest", yearly.get(4).getAdvice());
        assertEquals("", yearly.get(4).getCareer());
        assertEquals("", yearly.get(5).getGeneral());
    }

    @Test
    public void emptyOrMissingFeedGivesNull() {
        assertNull(new HoroscopeFetcher(AppConstants.URL_MONTHLY_MALAYALAM,
                RuntimeEnvironment.getApplication(), true).fetch());
        assertNull(new HoroscopeFetcher(AppConstants.SERVER + "/none",
                RuntimeEnvironment.getApplication(), true).fetch());
    }
}
