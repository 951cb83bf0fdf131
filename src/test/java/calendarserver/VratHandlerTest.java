package calendarserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zalratec.calendar.model.FestivalApiData;
import com.zalratec.calendar.model.VratFestivalResponse;
import com.zalratec.calendar.utils.AppConstants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * The vrat rules of the stub server, checked against the 2025 calendar of New Delhi.
 */
public class VratHandlerTest {

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        File places = File.createTempFile("places", ".csv");
        places.deleteOnExit();
        Files.write(places.toPath(), Arrays.asList("# test places", "id,name,other_name,state,country,latitude,longitude,zone",
                "2643743,London,,Westminster,United Kingdom,51.50853,-0.12574,Europe/London"));
        System.setProperty("calendar.places", places.getPath());
        server = CalendarServer.start(new URL(AppConstants.SERVER).getPort(), new File("stubs/content"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("calendar.places");
    }

    private static List<FestivalApiData> post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.SERVER + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new Gson().fromJson(json, VratFestivalResponse.class).getVratFestivalApiData();
        }
    }

    private static FestivalApiData on(List<FestivalApiData> list, String date) {
        for (FestivalApiData row : list) {
            if (row.getFestivalDate().equals(date)) {
                return row;
            }
        }
        throw new AssertionError("no vrat on " + date);
    }

    @Test
    public void eachVratFallsOnTheDayItsTithiHoldsAtItsMoment() throws Exception {
        String delhi = "key=k&isapi=1&date=2025&lid=-1&language=en";
        List<FestivalApiData> amavasya = post("/api/vrat/amavasya", delhi);
        assertEquals(12, amavasya.size());
        FestivalApiData mauni = on(amavasya, "29/01/2025");
        assertEquals("Pausha Amavasya", mauni.getFestivalName());
        assertEquals("Wednesday", mauni.getFestivalDay());
        assertEquals("28/01/2025 19:38 - 29/01/2025 18:08", mauni.getFestivalTime());
        assertEquals(AppConstants.SERVER + "/api/festival-detail/amavasya/29-01-2025", mauni.getFestivalUrl());
        // over no sunrise: the day of its middle
        assertEquals("27/02/2025 08:57 - 28/02/2025 06:16", on(amavasya, "27/02/2025").getFestivalTime());
        // at moonrise, not sunrise (14 March)
        on(post("/api/vrat/purnima", delhi), "13/03/2025");
        // trayodashi from 19:23 holds in the pradosh kaal from the 19:09 sunset, not at it
        assertEquals(24, post("/api/vrat/pradosh", delhi).size());
        assertEquals("24/05/2025 19:23 - 25/05/2025 15:54", on(post("/api/vrat/pradosh", delhi), "24/05/2025").getFestivalTime());
        assertEquals("Pausha Krishna Chaturthi", on(post("/api/vrat/sankashti", delhi), "17/01/2025").getFestivalName());
        // chaturdashi from 11:11 holds at midnight
        on(post("/api/vrat/masik-shivratri", delhi), "26/02/2025");
        assertEquals(25, post("/api/vrat/ekadashi", delhi).size());
        FestivalApiData makara = on(post("/api/vrat/sankranti", delhi), "14/01/2025");
        assertEquals("Makara", makara.getFestivalName());
        assertEquals("08:40", makara.getFestivalTime());
    }

    @Test
    public void placeMonthTypeAndLanguageComeFromTheRequest() throws Exception {
        // London's clock: 5.5 hours behind New Delhi in winter, 4.5 in summer time
        List<FestivalApiData> london = post("/api/vrat/amavasya", "date=2025&lid=2643743&language=en");
        assertEquals("28/01/2025 14:08 - 29/01/2025 12:38", on(london, "29/01/2025").getFestivalTime());
        assertEquals("24/06/2025 14:32 - 25/06/2025 11:34", on(london, "25/06/2025").getFestivalTime());
        // an id the place list lacks is New Delhi
        assertEquals("28/01/2025 19:38 - 29/01/2025 18:08",
                on(post("/api/vrat/amavasya", "date=2025&lid=99&language=en"), "29/01/2025").getFestivalTime());
        // purnimanta months end at the full moon, so the dark fortnight has the next month's name
        assertEquals("Magha Krishna Chaturthi",
                on(post("/api/vrat/sankashti?calview=1", "date=2025&lid=-1&language=en"), "17/01/2025").getFestivalName());
        FestivalApiData ml = on(post("/api/vrat/amavasya", "date=2025&lid=-1&language=ml"), "29/01/2025");
        assertEquals("പൗഷം അമാവാസി", ml.getFestivalName());
        assertEquals("ബുധനാഴ്ച", ml.getFestivalDay());
    }

    @Test
    public void detailListsTheTithiAndTheMomentThatChoseTheDay() throws Exception {
        List<FestivalApiData> pradosh = post("/api/festival-detail/pradosh/24-05-2025?cityid=-1&year=2025&calview=0",
                "date=2025&lid=-1&language=en");
        assertEquals(3, pradosh.size());
        assertEquals("Begins", pradosh.get(0).getFestivalName());
        assertEquals("Ends 25/05/2025 15:54", "Ends " + pradosh.get(1).getFestivalDate() + " " + pradosh.get(1).getFestivalTime());
        assertEquals("Pradosh kaal 19:09 - 21:33", pradosh.get(2).getFestivalName() + " " + pradosh.get(2).getFestivalTime());
        assertNull(pradosh.get(2).getFestivalUrl());
        // no moment held the tithi: begin and end only
        assertEquals(2, post("/api/festival-detail/amavasya/27-02-2025", "date=2025&language=en").size());
        try {
            post("/api/vrat/navratri", "date=2025");
            throw new AssertionError("an unknown vrat was answered");
        } catch (FileNotFoundException notFound) {
            // 404
        }
    }
}
