/*
 * Drives the horoscope screens under Robolectric against a local HTTP server whose files are
 * written into a temporary folder before each test. startServer writes one text per prediction
 * kind for Leo and Taurus, plus a yearly file for the current year. It then starts the server on
 * the port of AppConstants.SERVER so the app's requests reach it, and stopServer shuts it down.
 * The helpers open a DetailedHoroscope for a rashi position, select a tab and poll until its page
 * has loaded, and switch the shadowed network on or off. The tests cover the rashi grid and its
 * notification prompt, each tab's heading and text online and from cache, copying and sharing, the
 * overflow menu, and the next-year yearly check.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalratec.calendar.fragments.HoroscopeNotificationFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.services.CheckNextYearPridictionDataService;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import calendarserver.CalendarServer;

/**
 * The horoscope screens against the stub server holding texts for two rashis (Leo and Taurus).
 */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    /**
     * Path segments under horoscope/ for the per-period texts; startServer writes one file per
     * kind and rashi, so every tab has data for both rashis.
     */
    private static final String[] KINDS = {"today", "weekly", "weekly-love", "monthly", "tomorrow"};
    /**
     * Captured once when the class loads; every expected heading and the yearly file paths are
     * built from this one date.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * A fresh folder per test is the server root, so files one test stores, such as next year's,
     * never reach another test.
     */
    @Rule
    public TemporaryFolder content = new TemporaryFolder();
    /**
     * Set to null by a test that stops the server itself, which tells stopServer not to stop it a
     * second time.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Each text is later read back without its markup: "today for <b>leo</b>" shows as "today
        // for leo", as the expected values assume. Yearly files begin with a "[general]" line that
        // the yearly tab does not show.
        for (String sign : new String[]{"leo", "taurus"}) {
            for (String kind : KINDS) {
                store(kind + "/ml/" + sign, kind + " for <b>" + sign + "</b>");
            }
            store("yearly/ml/" + TODAY.getYear() + "/" + sign, "[general]\nyear of " + sign);
        }
        // Started only after the files exist, so the first request already finds them; the port is
        // taken from the app's own server URL.
        server = CalendarServer.start(new URL(AppConstants.SERVER).getPort(), content.getRoot());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Writes the text as UTF-8 to horoscope/<path>.txt under the server root, creating parent
     * folders first because Files.write does not. For example, store("monthly/ml/leo", ...) ends
     * in horoscope/monthly/ml/leo.txt.
     */
    private void store(String path, String text) throws Exception {
        File file = new File(content.getRoot(), "horoscope/" + path + ".txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls up to 1000 times with a 10 ms sleep, so it gives up after roughly ten seconds plus
     * idle time. Each pass first runs all pending main-looper tasks, because results posted there
     * are what change the condition.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Builds the screen the way the grid launches it, with the rashi's grid position under
     * "rashiType" (4 for Leo and 1 for Taurus in these tests), and runs it through create, start
     * and resume.
     */
    private static DetailedHoroscope openHoroscope(int rashi) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedHoroscope.class).putExtra("rashiType", rashi);
        return Robolectric.buildActivity(DetailedHoroscope.class, intent).setup().get();
    }

    /** Selects the tab, waits for its page to load and answers its heading and prediction. */
    private static String[] showTab(DetailedHoroscope activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        // The index order must match the tab order: 0 daily, 1 weekly, 2 weekly love, 3 monthly, 4
        // yearly.
        Fragment[] pages = {activity.dailyFragment, activity.weeklyFragment, activity.weeklyLoveFragment,
                activity.monthlyFragment, activity.yearlyFragment};
        final Fragment page = pages[tab];
        // A page counts as loaded once its view exists and its progress bar is gone; this also
        // holds after a failed load, which the offline case relies on.
        await(() -> page.getView() != null && page.getView().findViewById(R.id.progressBar1).getVisibility() == View.GONE);
        // Selecting the tab must also have marked this page as the visible one.
        assertTrue(page.getUserVisibleHint());
        return new String[]{((TextView) page.getView().findViewById(R.id.textViewShowMoonRashiSign)).getText().toString(),
                ((TextView) page.getView().findViewById(R.id.textViewPrediction)).getText().toString()};
    }

    /**
     * Full English month name whatever the device locale, as the expected headings need.
     */
    private static String month(LocalDate date) {
        return date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    /**
     * Day of month without zero padding, a space, then the month name.
     */
    private static String day(LocalDate date) {
        return date.getDayOfMonth() + " " + month(date);
    }

    /**
     * with(MONDAY) stays inside the ISO Monday-to-Sunday week, so on a Sunday it goes back six
     * days rather than forward one; the range ends six days after that Monday.
     */
    private static String week() {
        LocalDate monday = TODAY.with(DayOfWeek.MONDAY);
        return day(monday) + " to " + day(monday.plusDays(6));
    }

    /**
     * Replaces the active network with a Wi-Fi network whose detailed state and connected flag
     * both follow online.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, online));
    }

    /**
     * The app's toasts use a custom view, so the text is read from its textMsg view; this throws
     * if no toast was shown.
     */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textMsg)).getText().toString();
    }

    @Test
    public void choosingARashiAsksOnceAboutItsNotificationThenOpensItsHoroscope() {
        HoroscopeHomeActivity home = Robolectric.buildActivity(HoroscopeHomeActivity.class).setup().get();
        android.widget.GridView grid = (android.widget.GridView) home.findViewById(R.id.gridRashi);
        // The grid lists all twelve rashis.
        assertEquals(12, grid.getAdapter().getCount());

        // Leo, then Taurus, then a third rashi chosen after a choice has been saved.
        int[] chosen = {4, 1, 2};
        for (int i = 0; i < chosen.length; i++) {
            // The position doubles as the item id.
            grid.performItemClick(null, chosen[i], chosen[i]);
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment prompt = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RASHI_NOTIFICATION");
            if (i < 2) {
                assertEquals("Do you want a daily horoscope notification for " + home.rashiNames[chosen[i]] + "?",
                        ((TextView) prompt.getView().findViewById(R.id.textViewHeading)).getText().toString());
                // Leo: cancel, asked again next time; Taurus: OK, notified and not asked again
                prompt.getView().findViewById(i == 0 ? R.id.butChooseAyanCancel : R.id.butChooseAyanOk).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i == 1, CalendarUtils.wantsHoroscope(home));
            } else {
                // Once OK was pressed for Taurus, later choices bring no prompt, but the screen
                // still opens.
                assertNull(prompt);
            }
            // Every click opens the detail screen for the clicked position, whether or not a
            // prompt was shown.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(DetailedHoroscope.class.getName(), opened.getComponent().getClassName());
            assertEquals(chosen[i], opened.getIntExtra("rashiType", -1));
        }
        // The saved rashi is the one accepted (Taurus at 1), not the last one opened.
        assertEquals(1, CalendarUtils.getSavedRashi(home));
    }

    @Test
    public void eachTabShowsTheRashisTextWithItsDatesAndTheCacheServesOffline() {
        // Offline with nothing cached, the daily page's prediction is a single space and a toast
        // says the internet is not working.
        setOnline(false);
        DetailedHoroscope offline = openHoroscope(4);
        assertEquals(" ", showTab(offline, 0)[1]);
        assertEquals(offline.getString(R.string.internet_is_not_working), latestToast());

        setOnline(true);
        DetailedHoroscope leo = openHoroscope(4);
        // The daily tab appends tomorrow's text after a blank line, under its own dated heading.
        String tomorrow = "Tomorrow (" + day(TODAY.plusDays(1)) + " " + TODAY.plusDays(1).getYear() + ")";
        String[][] expected = {
                {"Leo daily horoscope (" + day(TODAY) + " " + TODAY.getYear() + ")", "today for leo\n\n" + tomorrow + "\ntomorrow for leo"},
                {"Leo weekly horoscope (" + week() + ")", "weekly for leo"},
                {"Leo weekly love horoscope (" + week() + ")", "weekly-love for leo"},
                {"Leo monthly horoscope (" + month(TODAY) + " " + TODAY.getYear() + ")", "monthly for leo"},
                {"Leo yearly horoscope (" + TODAY.getYear() + ")", "year of leo"}};
        for (int tab = 0; tab < 5; tab++) {
            String[] shown = showTab(leo, tab);
            assertEquals(expected[tab][0], shown[0]);
            // Trimmed so that only the text itself is compared.
            assertEquals(expected[tab][1], shown[1].trim());
        }
        // Returning to a tab that was already loaded still shows its own text.
        assertEquals("weekly for leo", showTab(leo, 1)[1].trim());

        // A second rashi loads its own files, so its pages show Taurus texts, not Leo's.
        DetailedHoroscope taurus = openHoroscope(1);
        assertEquals("Taurus weekly love horoscope (" + week() + ")", showTab(taurus, 2)[0]);
        assertEquals("weekly-love for taurus", showTab(taurus, 2)[1].trim());

        // With the server gone and the network down, a new screen can only show what earlier loads
        // stored; nulling the field keeps stopServer from stopping the server again.
        server.stop(0);
        server = null;
        setOnline(false);
        DetailedHoroscope cached = openHoroscope(4);
        // startsWith, because the cached daily page still carries tomorrow's part after today's.
        assertTrue(showTab(cached, 0)[1].startsWith("today for leo"));
        assertEquals("monthly for leo", showTab(cached, 3)[1].trim());
        assertEquals("year of leo", showTab(cached, 4)[1].trim());
    }

    @Test
    public void shareCopyWhatsAppAndOverflowCarryTheShownPage() {
        // Registers a package under the WhatsApp name, so the screen finds it installed and shows
        // its share icon.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        DetailedHoroscope leo = openHoroscope(4);
        showTab(leo, 1);
        String heading = "Leo weekly horoscope (" + week() + ")";

        // Copy puts HTML on the clipboard: the heading, two <br/> tags, then the text.
        leo.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.copyMenu));
        String copied = ((ClipboardManager) leo.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith(heading + "<br/><br/>weekly for leo"));
        // Share wraps a plain-text intent in a chooser; there, the heading and the text are
        // separated by a blank line.
        leo.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.shareMenu));
        Intent chooser = shadowOf(leo).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getCharSequenceExtra(Intent.EXTRA_TEXT)
                .toString().startsWith(heading + "\n\nweekly for leo"));

        View whatsAppIcon = leo.findViewById(R.id.imgWhatsApp);
        assertEquals(View.VISIBLE, whatsAppIcon.getVisibility());
        // The WhatsApp icon targets that package directly and puts a single newline between
        // heading and text.
        whatsAppIcon.performClick();
        Intent shared = shadowOf(leo).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(heading + "\nweekly for leo"));
        // The button inside the weekly page sends exactly the same text as the toolbar icon.
        leo.weeklyFragment.getView().findViewById(R.id.whatsapp_standard_ann_button).performClick();
        assertEquals(shared.getStringExtra(Intent.EXTRA_TEXT), shadowOf(leo).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // overflow: "Yearly" (136) switches to the fifth tab, which has no WhatsApp share
        leo.findViewById(R.id.imgMoreItem).performClick();
        // Popup row 5; the main looper must idle before the pager's current item is read.
        leo.overflowPopup.performItemClick(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((android.support.v4.view.ViewPager) leo.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.GONE, whatsAppIcon.getVisibility());

        // overflow: "Notification" (131) asks yes/no and the rashi, saved on OK
        leo.findViewById(R.id.imgMoreItem).performClick();
        // Popup row 6 opens the notification settings fragment tagged HOROSCOPE_CATEGARY.
        leo.overflowPopup.performItemClick(6);
        shadowOf(Looper.getMainLooper()).idle();
        HoroscopeNotificationFragment settings = (HoroscopeNotificationFragment) leo.getSupportFragmentManager()
                .findFragmentByTag("HOROSCOPE_CATEGARY");
        ((RadioButton) settings.getView().findViewById(R.id.radioYes)).setChecked(true);
        ((Spinner) settings.getView().findViewById(R.id.spRashiName)).setSelection(7);
        // Idle, so that the spinner's new selection is delivered before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        settings.getView().findViewById(R.id.butCooseOk).performClick();
        assertTrue(CalendarUtils.wantsHoroscope(leo));
        assertEquals(7, CalendarUtils.getSavedRashi(leo));
        // with the dialog closed, one Back leaves the screen
        shadowOf(Looper.getMainLooper()).idle();
        leo.onBackPressed();
        assertTrue(leo.isFinishing());
    }

    @Test
    public void nextYearServiceSetsItsFlagFromTheYearlyFeedAndTheYearlyTabShowsIt() throws Exception {
        // Opening the detail screen also starts the next-year check service. Robolectric only
        // records that intent, so the test runs the service itself with it.
        DetailedHoroscope leo = openHoroscope(4);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CheckNextYearPridictionDataService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(CheckNextYearPridictionDataService.class, started).create().startCommand(0, 1);
        final android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(leo);
        // The service writes this key when its check finishes, so the key's presence marks
        // completion.
        await(() -> prefs.contains("YEARLYHOROSCOPEKEYFORNEXTYEARBOOLEAN"));
        // Only current-year files exist so far, so the flag stays unset.
        assertFalse(CalendarUtils.isYearlyFlagSet(leo, "8"));

        int next = TODAY.getYear() + 1;
        // Next year's files go into the same root while the server is running.
        store("yearly/ml/" + next + "/taurus", "[general]\nnext year of taurus");
        store("yearly/ml/" + next + "/leo", "[general]\nnext year of leo");
        // Clearing the preferences removes the key, so the next await waits for the new run
        // instead of passing on the old value.
        prefs.edit().clear().commit();
        Robolectric.buildService(CheckNextYearPridictionDataService.class, started).create().startCommand(0, 1);
        await(() -> prefs.contains("YEARLYHOROSCOPEKEYFORNEXTYEARBOOLEAN"));
        assertTrue(CalendarUtils.isYearlyFlagSet(leo, "8"));
        // With next year's text available, the yearly tab shows this year's text, a blank line, a
        // heading for next year and next year's text.
        assertEquals("year of leo\n\nLeo yearly horoscope (" + next + ")\nnext year of leo",
                showTab(openHoroscope(4), 4)[1].trim());
    }
}
