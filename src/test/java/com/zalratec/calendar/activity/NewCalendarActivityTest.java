/*
 * Robolectric tests that drive NewCalendarActivity against a local HTTP server that serves canned
 * answers from files. Each test builds the activity, then polls the main looper until the calendar
 * data and the current CalendarFragment's festival lists arrive. checkPage then builds the
 * expected grid on its own: it posts the same requests to the server and computes each day's
 * panchang with PanchangCalculator. The static server and the process-wide VolleySingleton cache
 * are shared by every test. So the order is: the server starts once, the cache is emptied before
 * each test, and the server stops after the last one.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Cache;
import com.android.volley.toolbox.ImageLoader;
import com.sun.net.httpserver.HttpServer;
import com.zalratec.calendar.adapter.MainPagerAdapter;
import com.zalratec.calendar.fragments.CalendarFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarData;
import com.zalratec.calendar.model.PanchangDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.PlaceData;
import com.zalratec.calendar.panchang.PanchangCalculator;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.VolleySingleton;
import com.zalratec.calendar.widgets.CustomViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import calendarserver.CalendarServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

/**
 * The monthly calendar against the stub calendar server: each cell's local panchang and the
 * server's festivals, bhadra and panchak on their days; the tabs and swipes move by the month they
 * name; a new place reloads; offline it says so and still draws the panchang.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class NewCalendarActivityTest {

    /**
     * Started once for the whole class and shared by every test, since the port stays fixed.
     */
    private static HttpServer server;

    /**
     * Entries are city id, latitude, longitude, offset in hours and zone id, in the order london()
     * and panchang() read them; the city id goes into the calendar request's cityid parameter.
     */
    private static final String[] NEW_DELHI = {"", "28.63576", "77.22445", "5.5", "Asia/Kolkata"};
    private static final String[] LONDON = {"2643743", "51.50853", "-0.12574", "0", "Europe/London"};

    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from AppConstants.SERVER, so the activity's own requests reach this
        // server, which answers from the files under stubs/content.
        server = CalendarServer.start(new URL(AppConstants.SERVER).getPort(), new File("stubs/content"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void emptyVolleyCache() {
        // The Volley singleton lives for the whole process, so its cache is cleared here.
        // Otherwise a test could be answered from an earlier test's entry, and cached() could find
        // an entry that this test never fetched.
        VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().getCache().clear();
    }

    @Test
    public void showsTheMonthReloadsForANewPlaceThenPagesBySwipeAndTab() throws Exception {
        // setup() takes the activity through create, start and resume, so its first load has
        // already been started.
        NewCalendarActivity activity = Robolectric.buildActivity(NewCalendarActivity.class).setup().get();
        Calendar month = Calendar.getInstance();
        checkPage(activity, month, NEW_DELHI);

        // This reference is kept only for an identity check: the wait below ends when the activity
        // stores a new CalendarData object.
        CalendarData before = activity.calendarData;
        shadowOf(activity).clickMenuItem(R.id.action_location_name);
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActPlaceSearch.class.getName(), search.getComponent().getClassName());
        // Hands London back as the search result, packed by placeToBundle, as if the user had
        // picked it.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtras(CalendarUtils.placeToBundle(london())));
        // Waits at most 600 rounds of 50 ms, about 30 seconds. Volley's network threads run in
        // real time while its replies are posted to the main looper, so each round both sleeps and
        // idles the looper.
        for (int i = 0; i < 600 && activity.calendarData == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The London reload must leave a calendar entry with calview 0 in the Volley cache under
        // London's city id.
        assertNotNull(cached(activity, LONDON[0], month.get(Calendar.YEAR), 0));
        checkPage(activity, month, LONDON);

        // the first move is a swipe back, to a page built before the new place
        CustomViewPager pager = activity.findViewById(R.id.pager);
        pager.beginFakeDrag();
        // Four drags of 0.2 width move the pager 0.8 of a page to the right, well past half a
        // page, so the release settles on the previous month.
        for (int i = 0; i < 4; i++) {
            pager.fakeDragBy(pager.getWidth() * 0.2f);
        }
        pager.endFakeDrag();
        // the frames that run the pager's scroll to its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is not driven by drawing here, so it is called by hand: the first call
        // moves to the scroller's final position, and the second finds the scroller done and
        // completes the scroll.
        pager.computeScroll();
        pager.computeScroll();
        month.add(Calendar.MONTH, -1);
        checkPage(activity, month, LONDON);

        // Two clicks from the previous month land one month after the starting one, hence the net
        // add of 2.
        activity.findViewById(R.id.nextLL).performClick();
        activity.findViewById(R.id.nextLL).performClick();
        month.add(Calendar.MONTH, 2);
        checkPage(activity, month, LONDON);
    }

    @Test
    public void offlineSaysSoAndStillDrawsTheLocalPanchang() throws Exception {
        // The active network and both typed networks are cleared before the activity is built, so
        // its first connectivity check already finds no connection.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        NewCalendarActivity activity = Robolectric.buildActivity(NewCalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast uses a custom layout, so its text is read from the textMsg view instead of the
        // toast's default text.
        assertEquals(activity.getString(R.string.no_internet),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textMsg)).getText().toString());
        // No answer was fetched, so calendarData stays null while the grid is still drawn from
        // local calculation.
        assertNull(activity.calendarData);
        Calendar today = Calendar.getInstance();
        // With no saved place the activity uses New Delhi, so the first cell's left label must
        // match the tithi computed for NEW_DELHI's coordinates.
        View first = cell(current(activity), 1);
        assertEquals(tithi(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1, NEW_DELHI),
                ((TextView) first.findViewById(R.id.leftTV)).getText().toString());
    }

    @Test
    public void muhuratMonthIndexOpensThatMonthAndPagesBackFromIt() throws Exception {
        // the two-year index 12 + m is month m of 2020: the same month as today, another year
        Calendar month = Calendar.getInstance();
        month.set(2020, month.get(Calendar.MONTH), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCalendarActivity.class)
                .putExtra("fromHoliday", true).putExtra("month", 12 + month.get(Calendar.MONTH));
        NewCalendarActivity activity = Robolectric.buildActivity(NewCalendarActivity.class, intent).setup().get();
        checkPage(activity, month, NEW_DELHI);
        // cell() returns null when no visible cell bears today's day number, and the selection
        // check is skipped then. A month opened from the index in another year must not mark
        // today's number as selected.
        View today = cell(current(activity), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if (today != null) {
            assertNotEquals(R.drawable.bg_calendar_day_selected, shadowOf(today.getBackground()).getCreatedFromResId());
        }

        // Paging back from a month opened through the index moves from that month, not from
        // today's month.
        activity.findViewById(R.id.prevLL).performClick();
        month.add(Calendar.MONTH, -1);
        checkPage(activity, month, NEW_DELHI);
    }

    @Test
    public void purnimantaChoiceAndDefaultPlaceReachTheFirstLoadAndItsCache() throws Exception {
        // Saved before the build so the activity's first load already uses it; the cached entry
        // below shows it as calview 1.
        CalendarUtils.saveIntPref(RuntimeEnvironment.getApplication(), "month_type", 1);
        Place delhi = CalendarUtils.getDefaultPlace();
        // The default place is saved with an empty PlaceData; its calendar request then carries an
        // empty cityid, as the cache key checked below shows.
        CalendarUtils.saveKundliPlace(RuntimeEnvironment.getApplication(), delhi, new PlaceData());
        NewCalendarActivity activity = Robolectric.buildActivity(NewCalendarActivity.class).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        loaded(activity, year, Calendar.getInstance().get(Calendar.MONTH));
        assertNotNull(cached(activity, "", year, 1));

        // the cached answer is read again for the default place, with no network call
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Clearing the field first means a non-null value afterwards can only have been set by
        // this loadCalendar call.
        activity.calendarData = null;
        activity.loadCalendar(1, true);
        assertNotNull(activity.calendarData);
    }

    @Test
    public void aPlaceSavedWithoutPersonalInfoSeedsThePlaceSearch() throws Exception {
        // The place is saved with null personal data, and the search screen must still receive it.
        CalendarUtils.saveKundliPlace(RuntimeEnvironment.getApplication(), london(), null);
        NewCalendarActivity activity = Robolectric.buildActivity(NewCalendarActivity.class).setup().get();
        loaded(activity, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));
        shadowOf(activity).clickMenuItem(R.id.action_location_name);
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The search Intent carries the saved place as a Serializable under the extra key
        // Place_ben_key.
        assertEquals("London", ((Place) search.getSerializableExtra("Place_ben_key")).getCityName());
    }

    @Test
    public void aSixWeekMonthShowsItsLastDaysInTheFirstWeeksLeadingCells() throws Exception {
        // August 2020 starts on a Saturday: its 30th and 31st take the first Sunday and Monday
        Calendar august = Calendar.getInstance();
        august.set(2020, Calendar.AUGUST, 1);
        // By the index rule above, 12 + 7 = 19 opens August 2020.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCalendarActivity.class)
                .putExtra("fromHoliday", true).putExtra("month", 19);
        NewCalendarActivity activity = Robolectric.buildActivity(NewCalendarActivity.class, intent).setup().get();
        checkPage(activity, august, NEW_DELHI);
        RecyclerView grid = find(current(activity).getView(), RecyclerView.class);
        // By these expectations the first week's Sunday and Monday cells are adapter positions 0
        // and 5, not 0 and 1.
        assertEquals("30", label(grid.findViewHolderForAdapterPosition(0).itemView, R.id.dayTV));
        assertEquals("31", label(grid.findViewHolderForAdapterPosition(5).itemView, R.id.dayTV));
    }

    @Test
    public void aRedrawnGridKeepsItsDaysAndItsMuhuratCell() throws Exception {
        // January 2020 starts on a Wednesday: the first December cell lists its vivah muhurat days
        Calendar january = Calendar.getInstance();
        january.set(2020, Calendar.JANUARY, 1);
        // By the same index rule, 12 + 0 = 12 opens January 2020.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCalendarActivity.class)
                .putExtra("fromHoliday", true).putExtra("month", 12);
        NewCalendarActivity activity = Robolectric.buildActivity(NewCalendarActivity.class, intent).setup().get();
        checkPage(activity, january, NEW_DELHI);
        RecyclerView grid = find(current(activity).getView(), RecyclerView.class);
        // The muhurat label is compared as exact text, so its order and the comma-and-space
        // separators are part of the expectation.
        assertEquals("15, 20, 22, 30", label(grid.findViewHolderForAdapterPosition(0).itemView, R.id.muhuratValTV));

        // a data-set change binds every cell again, partly in holders that showed other cells
        grid.getAdapter().notifyDataSetChanged();
        // Idling lets the RecyclerView run the relayout and rebinding that the change notice
        // scheduled before the cells are read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        checkPage(activity, january, NEW_DELHI);
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("15, 20, 22, 30", label(first, R.id.muhuratValTV));
        // After rebinding, the muhurat title must still be shown in this cell and must not be
        // hidden by a holder's earlier binding.
        assertEquals(View.VISIBLE, first.findViewById(R.id.muhuratTitleTV).getVisibility());
    }

    @Test
    public void sharedImageCacheKeepsBitmapsUpToItsByteLimit() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // ImageLoader keeps its cache in a private field, so reflection reads the ImageCache that
        // the singleton's loader was built with.
        Field field = ImageLoader.class.getDeclaredField("mCache");
        field.setAccessible(true);
        ImageLoader.ImageCache cache = (ImageLoader.ImageCache) field.get(VolleySingleton.getInstance(app).getImageLoader());
        // each bitmap takes five eighths of the cache's memoryClass/8 megabytes
        int memoryClass = ((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // Each bitmap is 1024 × memoryClass·20 × 4 bytes = 81920·memoryClass bytes, against a
        // limit of memoryClass·131072 bytes. That is 0.625 of the limit each, so the two together
        // (1.25) cannot both fit.
        cache.putBitmap("first", Bitmap.createBitmap(1024, memoryClass * 20, Bitmap.Config.ARGB_8888));
        cache.putBitmap("second", Bitmap.createBitmap(1024, memoryClass * 20, Bitmap.Config.ARGB_8888));
        // Adding the second bitmap pushes the total over the limit, so the older, least recently
        // used first bitmap is evicted.
        assertNull(cache.getBitmap("first"));
        assertNotNull(cache.getBitmap("second"));
    }

    /** Waits for the shown page's data, then checks its cells against the server and the almanac. */
    private static void checkPage(NewCalendarActivity activity, Calendar month, String[] place) throws Exception {
        int year = month.get(Calendar.YEAR);
        int monthIndex = month.get(Calendar.MONTH);
        CalendarFragment page = loaded(activity, year, monthIndex);
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
        // The neighbour labels wrap round the year: for January (0) the previous label is
        // names[11], DEC; for December (11) the next label is names[0], JAN.
        assertEquals(names[(monthIndex + 11) % 12].toUpperCase(), label(activity, R.id.prevTV));
        assertEquals(names[(monthIndex + 1) % 12].toUpperCase(), label(activity, R.id.nextTV));

        // Day first, with an unpadded month, for example 1-8-2020 for August 2020; this is the
        // date the bhadra and panchak requests carry.
        String date = "1-" + (monthIndex + 1) + "-" + year;
        String form = "key=k&language=ml&lid=" + place[0] + "&date=";
        // The calendar answer covers the whole year, one array element per month, so it is indexed
        // by monthIndex below.
        JSONArray months = post("/api/calendar?moduleid=8&cityid=" + place[0] + "&year=" + year + "&calview=0", form + year)
                .getJSONArray("hinducalendarapi");
        Map<String, String> festivals = new HashMap<>();
        JSONArray entries = months.getJSONObject(monthIndex).getJSONArray("monthdata");
        for (int i = 0; i < entries.length(); i++) {
            String day = entries.getJSONObject(i).getString("festival_date");
            String name = entries.getJSONObject(i).getString("festival_name");
            // Several festivals on one day are joined with plain commas in the server's order, for
            // example A,B, which is the text the cell's festName must show.
            festivals.put(day, festivals.containsKey(day) ? festivals.get(day) + "," + name : name);
        }
        // Each bhadra or panchak period is expanded into every day it spans, so cells can be
        // checked one day at a time.
        Set<String> bhadra = days(post("/api/bhadra?date=" + date, form + date));
        Set<String> panchak = days(post("/api/panchak?date=" + date, form + date));

        RecyclerView grid = find(page.getView(), RecyclerView.class);
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Only cells whose body is visible count as days; hidden cells are padding and take no
            // part in the checks or the count.
            if (cell.findViewById(R.id.calendarCellLL).getVisibility() == View.VISIBLE) {
                int day = Integer.parseInt(label(cell, R.id.dayTV));
                // The key has the dd/MM/yyyy form of the server's festival_date and of days(), for
                // example 05/08/2020. It also serves as the assertion message, naming the failing
                // day.
                String key = String.format(Locale.ENGLISH, "%02d/%02d/%d", day, monthIndex + 1, year);
                assertEquals(key, festivals.containsKey(key) ? festivals.get(key) : "", label(cell, R.id.festName));
                // This is an identity comparison with the constant array, so bhadra and panchak
                // markers are checked only on New Delhi pages.
                if (place == NEW_DELHI) {
                    assertEquals(key, bhadra.contains(key), cell.findViewById(R.id.bhadraTV).getVisibility() == View.VISIBLE);
                    assertEquals(key, panchak.contains(key), cell.findViewById(R.id.panchakTV).getVisibility() == View.VISIBLE);
                }
                // Each day's right label must at least contain a dash.
                assertTrue(label(cell, R.id.rightTV).contains("-"));
                // the moon shows on a day whose tithis hold purnima (15) or amavasya (30)
                double[] tithis = panchang(year, monthIndex, day, place).getTithiInt();
                boolean moon = false;
                for (int t = 0; t < tithis.length; t += 2) {
                    moon |= tithis[t] == 15 || tithis[t] == 30;
                }
                assertEquals(key, moon, cell.findViewById(R.id.moon_image).getVisibility() == View.VISIBLE);
                shown++;
            }
        }
        // Every day of the month must appear exactly once among the visible cells, for example 31
        // for August.
        assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH), shown);
        View first = cell(page, 1);
        assertEquals(tithi(year, monthIndex, 1, place), label(first, R.id.leftTV));
        // Guards against empty canned data, which would let every absence check above pass without
        // testing anything.
        assertTrue(festivals.size() > 0 && bhadra.size() > 0 && panchak.size() > 0);
    }

    private static String tithi(int year, int monthIndex, int day, String[] place) {
        PanchangDetail p = panchang(year, monthIndex, day, place);
        // The expected left label is the amanta month, the first two letters of the paksha name, a
        // period, then the tithi value.
        return p.getMonthAmanta() + " " + p.getPakshaName().substring(0, 2) + ". " + p.getTithiValue();
    }

    private static PanchangDetail panchang(int year, int monthIndex, int day, String[] place) {
        Calendar date = Calendar.getInstance();
        date.set(year, monthIndex, day);
        // The calculator takes the place's city id, the language code ml, latitude, longitude,
        // offset and zone id. The date keeps the current time of day, as the activity's own date
        // would.
        return new PanchangCalculator(date.getTime(), place[0], "ml", place[1], place[2], place[3], place[4]).calculate();
    }

    /** Waits for the server's festivals of the year and the shown page's bhadra and panchak. */
    private static CalendarFragment loaded(NewCalendarActivity activity, int year, int monthIndex) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about 30 seconds, idling the looper and sleeping as in the
        // place-change wait.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            CalendarFragment page = current(activity);
            // The year check on the month's first festival date rejects data still held from
            // another year, for example the 2020 index pages while today's year is loaded.
            if (activity.calendarData != null && page != null && !page.festivals.isEmpty() && !page.adjacentFestivals.isEmpty()
                    && activity.calendarData.getHinducalendar().get(monthIndex).getMonthdata().get(0).getFestDate().endsWith("/" + year)) {
                return page;
            }
            Thread.sleep(50);
        }
        // Reached only when the data never matched within the time limit.
        throw new AssertionError("no answer from the calendar server");
    }

    private static CalendarFragment current(NewCalendarActivity activity) {
        CustomViewPager pager = activity.findViewById(R.id.pager);
        // The pager's adapter tracks the page on screen, so this is the month the user sees, not a
        // neighbour kept off screen.
        return (CalendarFragment) ((MainPagerAdapter) pager.getAdapter()).getCurrentFragment();
    }

    private static Cache.Entry cached(Context context, String cityId, int year, int calview) {
        // Builds the same key the activity's calendar POST is stored under in Volley, with the
        // method number, 1 for POST, before the URL.
        return VolleySingleton.getInstance(context).getRequestQueue().getCache()
                .get("1-" + AppConstants.CALENDAR_URL + "8&cityid=" + cityId + "&year=" + year + "&calview=" + calview);
    }

    /** The cell of the day of the page's month. */
    private static View cell(CalendarFragment page, int day) {
        // Only laid-out children are searched, so a day whose cell is not currently attached is
        // not found.
        RecyclerView grid = find(page.getView(), RecyclerView.class);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell.findViewById(R.id.calendarCellLL).getVisibility() == View.VISIBLE
                    && label(cell, R.id.dayTV).equals(String.valueOf(day))) {
                return cell;
            }
        }
        // Null means no visible cell shows that day number.
        return null;
    }

    private static Place london() {
        // Starts from the default place so every field not set below keeps its default value.
        Place place = CalendarUtils.getDefaultPlace();
        place.setCityId(Integer.parseInt(LONDON[0]));
        place.setCityName("London");
        place.setCountryName("United Kingdom");
        place.setLatitude(LONDON[1]);
        place.setLongitude(LONDON[2]);
        place.setTimeZone(LONDON[3]);
        // Matches the 0 offset in LONDON[3], as a float.
        place.setTimeZoneValue(0f);
        place.setTimeZoneString(LONDON[4]);
        return place;
    }

    private static Set<String> days(JSONObject periods) throws Exception {
        Set<String> days = new HashSet<>();
        JSONArray list = periods.getJSONArray("festivalapidata");
        for (int i = 0; i < list.length(); i++) {
            Calendar day = parse(list.getJSONObject(i).getString("fest_start_date"));
            Calendar end = parse(list.getJSONObject(i).getString("fest_end_date"));
            // The end date is included, because the loop runs while the day is not after it.
            for (; !day.after(end); day.add(Calendar.DAY_OF_MONTH, 1)) {
                // Writes each day as dd/MM/yyyy, the same form checkPage uses for its cell keys.
                days.add(String.format(Locale.ENGLISH, "%1$td/%1$tm/%1$tY", day));
            }
        }
        return days;
    }

    private static Calendar parse(String date) {
        String[] parts = date.split("/");
        Calendar day = Calendar.getInstance();
        // Clearing drops the current time of day, so start and end differ by whole days and the
        // inclusive loop stops exactly on the end date.
        day.clear();
        // The server's dates are day/month/year with months counted from 1, hence the minus one
        // for Calendar.
        day.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        return day;
    }

    private static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.SERVER + path).openConnection();
        connection.setDoOutput(true);
        // Setting doOutput and writing a body sends the request as a POST, with the form encoded
        // as UTF-8.
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the whole reply one token, so the full body is parsed as one
            // JSON object.
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String label(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search in child order that returns the first view of the type, or null if none
     * is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The loop condition stops at once on views that are not ViewGroups, so their children are
        // never read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
