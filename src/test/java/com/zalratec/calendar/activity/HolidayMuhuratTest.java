/*
 * Robolectric tests for HolidayActivity, MuhuratActivity and NewCalendarActivity. These screens
 * page over 24 months, from index 0 for January 2019 to 23 for December 2020, and pass that index
 * to each other in the month extra. Expected rows come from calling a loader's load method by
 * reflection. They are compared with the TextViews found by walking a page's view tree, with
 * Buttons skipped. Fragments are matched by their month argument: the index plus one on the
 * holidays screen, but the index itself on the muhurat screen.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.HolidayDate;
import com.zalratec.calendar.model.HolidayDesc;
import com.zalratec.calendar.utils.HolidayCalendarLoader;
import com.zalratec.calendar.utils.HolidayDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Holidays from the home card, and the holidays, muhurat and calendar screens crossing at one
 * month through their buttons. The screen is tall enough for a month's rows to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HolidayMuhuratTest {

    /**
     * English month names, used both as display text and to build loader method names such as
     * loadMay.
     */
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    @Test
    public void homeCardOpensHolidaysOnThisMonthAndTabsPageThroughBothYears() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.holidayCV).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HolidayActivity.class.getName(), intent.getComponent().getClassName());

        HolidayActivity holidays = Robolectric.buildActivity(HolidayActivity.class, intent).setup().get();
        idle();
        ViewPager pager = (ViewPager) holidays.findViewById(R.id.viewPager);
        Calendar now = Calendar.getInstance();
        // In any year other than 2020 the screen is expected to open on 2019, e.g. a date in 2023
        // gives 2019.
        int year = now.get(Calendar.YEAR) == 2020 ? 2020 : 2019;
        // The two-year index, e.g. May 2020 gives (2020 - 2019) * 12 + 4 = 16.
        int page = (year - 2019) * 12 + now.get(Calendar.MONTH);
        assertEquals(page, pager.getCurrentItem());
        assertEquals("Holidays " + year, holidays.getSupportActionBar().getTitle().toString());
        assertEquals(MONTHS[page % 12] + " " + year, pager.getAdapter().getPageTitle(page).toString());
        ArrayList<HolidayDate> list = new ArrayList<>();
        // Loads the page's own month: 2019 months use names like loadMay, 2020 months the Alt
        // names like loadMayAlt.
        load(new HolidayDataProvider(holidays, list), MONTHS[page % 12] + (page < 12 ? "" : "Alt"));
        List<String> expected = new ArrayList<>();
        for (HolidayDate date : list) {
            // Each date adds its day text and month text, then one "weekday - holiday" line per
            // holiday, in the page's row order.
            expected.addAll(Arrays.asList(date.getDate(), date.getMonth()));
            for (HolidayDesc desc : date.getHolidayDescModelList())
                expected.add(desc.getDay() + " - " + desc.getHoliday());
        }
        // Keeps the test from passing when both lists are empty.
        assertTrue(expected.size() > 0);
        // The fragment for index page has month argument page + 1.
        assertEquals(expected, texts(page(holidays, page + 1)));

        TabLayout tabs = (TabLayout) holidays.findViewById(R.id.tablayout);
        // One tab per page, 24 in all.
        assertEquals(24, tabs.getTabCount());
        assertEquals("December 2020", tabs.getTabAt(23).getText().toString());
        // Selecting a tab moves the pager; idling lets the move settle before the checks.
        tabs.getTabAt(23).select();
        idle();
        assertEquals(23, pager.getCurrentItem());
        assertEquals("Holidays 2020", holidays.getSupportActionBar().getTitle().toString());
        // The fragment for index 23 has month argument 24.
        List<String> december = texts(page(holidays, 24));
        // The list text is the failure message, so a miss shows what the page held.
        assertTrue(december.toString(), december.containsAll(Arrays.asList("25", "Friday - Christmas")));
        tabs.getTabAt(0).select();
        idle();
        // Back at index 0, the title's year turns to 2019.
        assertEquals("Holidays 2019", holidays.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void holidayPageMuhuratAndCalendarCrossAtTheSameMonth() {
        // As the calendar's holiday button starts it on May 2020 (two-year index 16).
        Intent fromCalendar = new Intent(RuntimeEnvironment.getApplication(), HolidayActivity.class)
                .putExtra("fromCalendar", true).putExtra("fragtype", 1).putExtra("month", 16);
        // With fragtype 1 the title reads "Vrat and Holidays", unlike the plain "Holidays" title
        // on the path from the home card.
        HolidayActivity holidays = Robolectric.buildActivity(HolidayActivity.class, fromCalendar).setup().get();
        idle();
        assertEquals(16, ((ViewPager) holidays.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Vrat and Holidays 2020", holidays.getSupportActionBar().getTitle().toString());
        // Index 16 is found by month argument 17.
        View may = page(holidays, 17);
        List<String> rows = texts(may);
        // indexOfSubList needs the four texts in a row: a date, its month, its weekday line, then
        // the next date's day, so the row order is fixed.
        assertTrue(rows.toString(), Collections.indexOfSubList(rows, Arrays.asList("10", "May",
                "Sunday - Sankashti Chaturthi", "14")) >= 0);
        assertTrue(rows.toString(), Collections.indexOfSubList(rows, Arrays.asList("19", "May",
                "Tuesday - Pradosh Vrat", "20")) >= 0);

        // Both buttons sit on the page view, not the activity; each click is only recorded, and
        // its intent is read back.
        may.findViewById(R.id.calendarbtn).performClick();
        assertCalendarAt16(shadowOf(holidays).getNextStartedActivity());
        may.findViewById(R.id.muhuratbtn).performClick();
        Intent toMuhurat = shadowOf(holidays).getNextStartedActivity();
        assertEquals(MuhuratActivity.class.getName(), toMuhurat.getComponent().getClassName());
        // The muhurat screen receives the same index 16.
        assertEquals(16, toMuhurat.getIntExtra("month", -1));

        MuhuratActivity muhurat = Robolectric.buildActivity(MuhuratActivity.class, toMuhurat).setup().get();
        idle();
        // Muhurat's fragments use the index itself as their month argument, hence page(muhurat,
        // 16).
        assertEquals(16, ((ViewPager) muhurat.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Muhurat 2020", muhurat.getSupportActionBar().getTitle().toString());
        List<String> kinds = texts(page(muhurat, 16));
        // 28 texts in title and value pairs, 14 in all, with Vivah first and Bhadra last.
        assertEquals(28, kinds.size());
        assertEquals(Arrays.asList("Vivah Muhurat", "4, 18, 25 May"), kinds.subList(0, 2));
        assertEquals(muhurat.getString(R.string.text_bhadra_muhurat), kinds.get(26));
        // Bhadra's value comes from a resource array indexed by the same two-year index.
        assertEquals(muhurat.getResources().getStringArray(R.array.bhadra_muhurat)[16], kinds.get(27));

        muhurat.findViewById(R.id.btnCalendar).performClick();
        assertCalendarAt16(shadowOf(muhurat).getNextStartedActivity());
        // The holidays button sends the same three extras this test started the holidays screen
        // with.
        muhurat.findViewById(R.id.btnHolidays).performClick();
        Intent back = shadowOf(muhurat).getNextStartedActivity();
        assertEquals(HolidayActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("fromCalendar", false));
        assertEquals(1, back.getIntExtra("fragtype", -1));
        assertEquals(16, back.getIntExtra("month", -1));
    }

    @Test
    public void calendarButtonsOfDecember2018OpenJanuary2019() {
        // Month 0 is January 2019, the first page.
        Intent january = new Intent(RuntimeEnvironment.getApplication(), NewCalendarActivity.class)
                .putExtra("fromHoliday", true).putExtra("month", 0);
        NewCalendarActivity calendar = Robolectric.buildActivity(NewCalendarActivity.class, january).setup().get();
        // Going back from the first month leaves the 24 months; the holiday button stays visible
        // there, and both buttons send index 0 rather than -1.
        calendar.findViewById(R.id.prevLL).performClick();
        idle();
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.holidaybtn).getVisibility());
        calendar.findViewById(R.id.holidaybtn).performClick();
        assertEquals(0, shadowOf(calendar).getNextStartedActivity().getIntExtra("month", -1));
        calendar.findViewById(R.id.muhuratbtn).performClick();
        assertEquals(0, shadowOf(calendar).getNextStartedActivity().getIntExtra("month", -1));
    }

    /** Every holiday row of both sets is labelled with its date's real weekday. */
    @Test
    public void holidayRowsCarryTheirDatesWeekday() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] days = {context.getString(R.string.day_sun), context.getString(R.string.day_mon),
                context.getString(R.string.day_tue), context.getString(R.string.day_wed),
                context.getString(R.string.day_thu), context.getString(R.string.day_fri),
                context.getString(R.string.day_sat)};
        ArrayList<HolidayDate> list = new ArrayList<>();
        // Both loaders write into this one list, which the loop reads after every load call.
        Object[] loaders = {new HolidayCalendarLoader(context, list), new HolidayDataProvider(context, list)};
        // The first set's method names end in Holidays, e.g. loadMayAltHolidays, and the second's
        // have no suffix, e.g. loadMayAlt.
        String[] suffixes = {"Holidays", ""};
        for (int set = 0; set < 2; set++) {
            for (int page = 0; page < 24; page++) {
                String name = MONTHS[page % 12] + (page < 12 ? "" : "Alt") + suffixes[set];
                load(loaders[set], name);
                for (HolidayDate date : list) {
                    // Turns the month name back into a 0-based index, e.g. "May" gives 4; the page
                    // gives the year, 2019 for pages 0-11 and 2020 for 12-23.
                    int month = Arrays.asList(MONTHS).indexOf(date.getMonth());
                    // parseInt throws on a date text that is not a plain number, which fails the
                    // test.
                    Calendar day = new GregorianCalendar(2019 + page / 12, month, Integer.parseInt(date.getDate()));
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus 1 indexes
                    // days, e.g. 25 Dec 2020 is a Friday, 6, giving days[5].
                    for (HolidayDesc desc : date.getHolidayDescModelList())
                        assertEquals(name + " " + date.getDate() + " " + desc.getHoliday(),
                                days[day.get(Calendar.DAY_OF_WEEK) - 1], desc.getDay());
                }
            }
        }
    }

    private static void load(Object loader, String month) throws Exception {
        // Calls a public no-argument method named "load" plus month; a missing name throws
        // NoSuchMethodException.
        loader.getClass().getMethod("load" + month).invoke(loader);
    }

    private static void assertCalendarAt16(Intent intent) {
        assertEquals(NewCalendarActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("fromHoliday", false));
        assertEquals(16, intent.getIntExtra("month", -1));
    }

    private static void idle() {
        // Runs everything already posted to the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the pager's fragment whose "month" argument is month. */
    private static View page(android.support.v4.app.FragmentActivity activity, int month) {
        // Returns the first match and skips fragments without arguments; the view is null if the
        // fragment has not made one.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment.getArguments() != null && fragment.getArguments().getInt("month", -1) == month)
                return fragment.getView();
        throw new AssertionError("no page " + month);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons are TextViews too, and are left out so that only labels and values are counted.
        if (view instanceof TextView && !(view instanceof android.widget.Button))
            texts.add(((TextView) view).getText().toString());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
