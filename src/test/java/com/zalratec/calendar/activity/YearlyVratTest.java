/*
 * Runs the yearly vrat screen against a CalendarServer started in the same JVM on the port named
 * in AppConstants.SERVER. Each test builds ActYearlyVrat and moves through its ViewPager tabs.
 * Because answers arrive on network threads, the helpers poll by alternating 50 ms of main-looper
 * time with 20 ms of real sleep until a tab's first row shows the wanted year. Years are changed
 * through the header's buttons or the picker dialog. Places come back through a faked result of
 * the place search. The main test stops the server partway through, so stopServer checks for null.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalratec.calendar.fragments.HoroscopeNotificationFragment;
import com.zalratec.calendar.labels.CalendarStrings;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.FestivalDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.VolleySingleton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import calendarserver.CalendarServer;

/**
 * The yearly vrat screen against the stub server: seven tabs of one year and place, which any
 * tab changes for all, rows that open their detail list, and a message when the server is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class YearlyVratTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The places file holds a header and a single London row, whose id 2643743 is the one
        // london() sets and the detail request is later checked for.
        File places = File.createTempFile("places", ".csv");
        places.deleteOnExit();
        Files.write(places.toPath(), Arrays.asList("id,name,other_name,state,country,latitude,longitude,zone",
                "2643743,London,,Westminster,United Kingdom,51.50853,-0.12574,Europe/London"));
        // The property is set before the server starts and cleared in stopServer, so it does not
        // outlive the test.
        System.setProperty("calendar.places", places.getPath());
        // started from the plain class path: outside Robolectric's instrumenting class loader the
        // almanac computes its answers ten times faster
        server = (HttpServer) ClassLoader.getSystemClassLoader().loadClass(CalendarServer.class.getName())
                .getMethod("start", int.class, File.class)
                .invoke(null, new URL(AppConstants.SERVER).getPort(), new File("stubs/content"));
    }

    @After
    public void stopServer() {
        // The main test stops the server itself and sets this field to null, so stopping is
        // skipped then.
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("calendar.places");
    }

    private static Place london() {
        // Only the id, name and zone offset are overridden; every other field keeps what
        // getDefaultPlace returned.
        Place place = CalendarUtils.getDefaultPlace();
        place.setCityId(2643743);
        place.setCityName("London");
        place.setTimeZoneValue(0);
        return place;
    }

    /**
     * Runs the main looper until the tab on screen lists rows of the given year.
     */
    private static Fragment shown(ActYearlyVrat vrat, int year) throws InterruptedException {
        // The loop gives up after 300 rounds, about six seconds of real sleep plus fifteen seconds
        // of looper time. A tab counts only if it is user-visible, has a view and has a laid-out
        // first row whose date contains "/" plus the year, so a tab still showing the previous
        // year's rows is not matched.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Fragment f : vrat.getSupportFragmentManager().getFragments()) {
                TextView date = f.getUserVisibleHint() && f.getView() != null ? firstRow(f.getView(), R.id.textFestivalDate) : null;
                if (date != null && date.getText().toString().contains("/" + year)) {
                    return f;
                }
            }
            // The real sleep lets network threads deliver answers that looper time alone cannot
            // bring.
            Thread.sleep(20);
        }
        throw new AssertionError("no list of " + year);
    }

    private static View shownTab(ActYearlyVrat vrat, int year) throws InterruptedException {
        return shown(vrat, year).getView();
    }

    private static TextView firstRow(View tab, int id) {
        RecyclerView list = find(tab, RecyclerView.class);
        // This returns null both before an adapter is set and while the list has no child laid
        // out, and callers treat either case as not loaded yet.
        View row = list.getAdapter() == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
        return row == null ? null : (TextView) row.findViewById(id);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first and checks the view itself first, so it returns the outermost,
        // earliest match of the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static void pickYear(View tab, int year) {
        tab.findViewById(R.id.tvDatePicker).performClick();
        // This relies on the picker being the most recent dialog shown; it takes the first
        // NumberPicker in the dialog's view tree.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(year);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void choosePlace(ActYearlyVrat vrat, View tab, Place place) {
        tab.findViewById(R.id.layPlaceHolder).performClick();
        // The search screen is never run. Its result is delivered straight back with the place as
        // a bundle, just as a RESULT_OK from it would arrive.
        Intent search = shadowOf(vrat).getNextStartedActivityForResult().intent;
        assertEquals(ActPlaceSearch.class.getName(), search.getComponent().getClassName());
        shadowOf(vrat).receiveResult(search, Activity.RESULT_OK, new Intent().putExtras(CalendarUtils.placeToBundle(place)));
    }

    @Test
    public void tabsListTheYearsVratsAtThePlaceAndRowsOpenTheirDetail() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.yearlyVartCV).performClick();
        ActYearlyVrat vrat = Robolectric.buildActivity(ActYearlyVrat.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = vrat.findViewById(R.id.viewPager);
        // each tab's rows end in its tithi's name, in the app's language (sankranti rows: a sign)
        int[] tithis = {30, 13, 19, 15, 11, 29, 0};
        // Every tab must start on New Delhi and the current year, which shows that these are the
        // starting values shared by all seven.
        for (int i = 0; i < 7; i++) {
            pager.setCurrentItem(i);
            View tab = shownTab(vrat, year);
            assertEquals("New Delhi", text(tab, R.id.textViewPlaceName));
            assertEquals(String.valueOf(year), text(tab, R.id.tvDatePicker));
            String name = firstRow(tab, R.id.textFestivalName).getText().toString();
            assertTrue(name, i == 6 || name.endsWith(new CalendarStrings().getTithiName(tithis[i])));
        }

        // a year set in one tab is every tab's
        shownTab(vrat, year).findViewById(R.id.btnNextDate).performClick();
        assertEquals(String.valueOf(year + 1), text(shownTab(vrat, year + 1), R.id.tvDatePicker));
        pager.setCurrentItem(0);
        assertEquals(String.valueOf(year + 1), text(shownTab(vrat, year + 1), R.id.tvDatePicker));
        pickYear(shownTab(vrat, year + 1), 2030);
        // Tab 0's first row time for New Delhi is kept so it can be compared after the place
        // changes.
        String delhiTime = text(shownTab(vrat, 2030), R.id.textFestivalTime);
        pager.setCurrentItem(1);
        assertEquals("2030", text(shownTab(vrat, 2030), R.id.tvDatePicker));

        // a new place: every tab shows it, with its times (January's amavasya begins 5.5 hours earlier)
        pager.setCurrentItem(0);
        choosePlace(vrat, shownTab(vrat, 2030), london());
        assertEquals("London", CalendarUtils.getSavedPlace(vrat).getCityName());
        View tab = shownTab(vrat, 2030);
        assertEquals("London", text(tab, R.id.textViewPlaceName));
        // Hours come from characters 11 and 12 of the time text and minutes from characters 14 and
        // 15. For example, 10:00 in Delhi gives 600 and 04:30 in London gives 270, so the
        // difference is 330. The shift by 1440 and the modulo keep a wrap past midnight right:
        // 02:00 against 20:30 gives (120 - 1230 + 1440) % 1440 = 330.
        int delhiBegin = Integer.parseInt(delhiTime.substring(11, 13)) * 60 + Integer.parseInt(delhiTime.substring(14, 16));
        String londonTime = text(tab, R.id.textFestivalTime);
        int londonBegin = Integer.parseInt(londonTime.substring(11, 13)) * 60 + Integer.parseInt(londonTime.substring(14, 16));
        assertEquals(330, (delhiBegin - londonBegin + 1440) % 1440);
        pager.setCurrentItem(1);
        assertEquals("London", text(shownTab(vrat, 2030), R.id.textViewPlaceName));

        // a row opens its detail list
        pager.setCurrentItem(0);
        ((View) firstRow(shownTab(vrat, 2030), R.id.textFestivalName).getParent()).performClick();
        Intent detail = shadowOf(vrat).getNextStartedActivity();
        assertEquals(ActFestivalNavratraView.class.getName(), detail.getComponent().getClassName());
        // The first FestivalDetail must carry the picked year and London's id, so the request
        // follows the state the tabs share.
        FestivalDetail asked = ((ArrayList<FestivalDetail>) detail.getSerializableExtra("detailapi")).get(0);
        assertEquals("2030 2643743", asked.getYear() + " " + asked.getCityId());
        // A month_type of 1, saved before the detail screen is built, is what the later refresh
        // check expects to appear as calview=1.
        CalendarUtils.saveIntPref(vrat, "month_type", 1);
        ActFestivalNavratraView detailView = Robolectric.buildActivity(ActFestivalNavratraView.class, detail).setup().get();
        RecyclerView rows = detailView.findViewById(R.id.my_nav_view_recycler_view);
        for (int i = 0; i < 300 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(3, rows.getAdapter().getItemCount());

        // its overflow shows no entry that does nothing; "Notification" (131) asks about them
        detailView.findViewById(R.id.imgMoreItem).performClick();
        // overflowPopup is read directly off the activity. Item 1 is clicked, and the idle lets
        // the fragment transaction commit before the lookup by tag.
        assertEquals(6, detailView.overflowPopup.getListView().getAdapter().getCount());
        detailView.overflowPopup.performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detailView.getSupportFragmentManager().findFragmentByTag("HOROSCOPE_CATEGARY") instanceof HoroscopeNotificationFragment);

        // server gone: pull to refresh tells of no connection
        server.stop(0);
        // Nulling the field stops stopServer from stopping the server a second time.
        server = null;
        Fragment shown = shown(vrat, 2030);
        ((SwipeRefreshLayout.OnRefreshListener) shown).onRefresh();
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The toast uses a custom view, so its text is read from textMsg inside it and not from
        // the toast's own text.
        assertEquals(vrat.getString(R.string.no_internet),
                text(ShadowToast.getLatestToast().getView(), R.id.textMsg));
        assertFalse(((SwipeRefreshLayout) shown.getView().findViewById(R.id.swipe_view)).isRefreshing());

        // the detail's refresh asks for the first load's calview (purnimanta month names)
        detailView.onRefresh();
        List<String> refreshed = new ArrayList<>();
        // The filter returns false, so nothing is cancelled. It only visits every queued request
        // to collect those aimed at the detail's festurl, and exactly one must be queued.
        VolleySingleton.getInstance(detailView).getRequestQueue().cancelAll(request -> {
            if (request.getUrl().startsWith(detail.getStringExtra("festurl"))) {
                refreshed.add(request.getUrl());
            }
            return false;
        });
        assertEquals(1, refreshed.size());
        assertTrue(refreshed.get(0), refreshed.get(0).contains("calview=1"));
        // the detail list is not kept: a new detail screen has no rows without the server
        rows = Robolectric.buildActivity(ActFestivalNavratraView.class, detail).setup().get()
                .findViewById(R.id.my_nav_view_recycler_view);
        assertNull(rows.getAdapter());

        // a failed load of the next year leaves none of this year's rows under its header
        shown.getView().findViewById(R.id.btnNextDate).performClick();
        // The loop waits for the old rows to go, not for new ones, because with the server stopped
        // no rows can arrive.
        for (int i = 0; i < 300 && firstRow(shown.getView(), R.id.textFestivalDate) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("2031", text(shown.getView(), R.id.tvDatePicker));
        assertNull(firstRow(shown.getView(), R.id.textFestivalDate));
    }

    @Test
    public void detailAnswerThatIsNoJsonLeavesNoDialogUp() throws Exception {
        // the magazine feed answers with XML, as a server's error page would
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ActFestivalNavratraView.class)
                .putExtra("festurl", AppConstants.SERVER + "/feed/magazine")
                .putExtra("detailapi", new ArrayList<>(Arrays.asList(new FestivalDetail("ml", "2030", "1261481"))));
        ActFestivalNavratraView detailView = Robolectric.buildActivity(ActFestivalNavratraView.class, detail).setup().get();
        // The dialog is captured right after setup, which makes it the one the screen opened for
        // its first load.
        Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 300 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertFalse(loading.isShowing());
        assertNull(((RecyclerView) detailView.findViewById(R.id.my_nav_view_recycler_view)).getAdapter());
    }

    @Test
    public void aPlaceSavedWithoutPersonalInfoSeedsEveryTabsPlaceSearch() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The place is saved with null personal info. Each tab's search intent must still carry it
        // under Place_ben_key.
        CalendarUtils.saveKundliPlace(RuntimeEnvironment.getApplication(), london(), null);
        ActYearlyVrat vrat = Robolectric.buildActivity(ActYearlyVrat.class).setup().get();
        ViewPager pager = vrat.findViewById(R.id.viewPager);
        for (int i = 0; i < 7; i++) {
            pager.setCurrentItem(i);
            shownTab(vrat, year).findViewById(R.id.layPlaceHolder).performClick();
            Intent search = shadowOf(vrat).getNextStartedActivityForResult().intent;
            assertEquals("London", ((Place) search.getSerializableExtra("Place_ben_key")).getCityName());
        }
    }

    @Test
    public void eachTabsYearAndPlaceAreEveryTabs() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Place[] places = {CalendarUtils.getDefaultPlace(), london()};
        ActYearlyVrat vrat = Robolectric.buildActivity(ActYearlyVrat.class).setup().get();
        ViewPager pager = vrat.findViewById(R.id.viewPager);
        // tab 0 was the job's; each other tab names the shared year, place and calls its own way
        for (int i = 1; i < 7; i++) {
            pager.setCurrentItem(i);
            shownTab(vrat, year).findViewById(R.id.btnPreviousDate).performClick();
            assertEquals(String.valueOf(year - 1), text(shownTab(vrat, year - 1), R.id.tvDatePicker));
            pickYear(shownTab(vrat, year - 1), ++year);
            choosePlace(vrat, shownTab(vrat, year), places[i % 2]);
            pager.setCurrentItem((i + 1) % 7);
            View next = shownTab(vrat, year);
            assertEquals(String.valueOf(year), text(next, R.id.tvDatePicker));
            assertEquals(places[i % 2].getCityName(), text(next, R.id.textViewPlaceName));
            // The chosen city id must also reach the static ActYearlyVrat.cityId, compared as
            // text.
            assertEquals(String.valueOf(places[i % 2].getCityId()), ActYearlyVrat.cityId);
        }
    }
}
