package com.zalralor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.zalralor.android.horoscope.HoroscopeFetcher;
import com.zalralor.android.horoscope.HoroscopeItem;
import com.zalralor.android.horoscope.HoroscopeLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeFeedTest {

    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    private static String signFeed(int count) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            items.append("<item><title>").append(SIGNS[i]).append("</title><description>&lt;b&gt;")
                    .append(SIGNS[i]).append("&lt;/b&gt; week</description><general><![CDATA[Year of ")
                    .append(SIGNS[i]).append("]]></general><advice>Rest</advice></item>");
        }
        return FeedServer.rss(items.toString());
    }

    @Test
    public void signFeedGivesTwelveSignsInOrderWithYearlySections() throws Exception {
        HttpServer server = FeedServer.start(signFeed(12));
        try {
            List<HoroscopeItem> items = new HoroscopeFetcher(FeedServer.url(server, "/feed/weekly?language=ml"),
                    RuntimeEnvironment.getApplication(), true).fetch();
            assertEquals(12, items.size());
            assertEquals("Aries", items.get(0).getTitle());
            assertEquals("<b>Pisces</b> week", items.get(11).getPrediction());

            List<HoroscopeItem> yearly = new HoroscopeLoader(FeedServer.url(server, "/feed/yearly?language=ml&year=2025"),
                    RuntimeEnvironment.getApplication()).load();
            assertEquals("Year of Leo", yearly.get(4).getGeneral());
            assertEquals("Rest", yearly.get(4).getAdvice());
            assertEquals("", yearly.get(4).getCareer());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void shortOrMissingFeedGivesNull() throws Exception {
        HttpServer server = FeedServer.start(signFeed(2));
        try {
            assertNull(new HoroscopeFetcher(FeedServer.url(server, "/feed/monthly?language=ml"),
                    RuntimeEnvironment.getApplication(), true).fetch());
            assertNull(new HoroscopeFetcher(FeedServer.url(server, "/none"),
                    RuntimeEnvironment.getApplication(), true).fetch());
        } finally {
            server.stop(0);
        }
    }
}
