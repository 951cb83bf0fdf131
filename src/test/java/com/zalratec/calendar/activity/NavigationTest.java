/*
 * Exercises the app's navigation under Robolectric: the home drawer rows, the overflow menu, the
 * numeric codes that onItemSelected accepts, and the screens these open, among them share, rate,
 * language, about, feedback, the web pages and the drawer fragment. No screen is really started.
 * Each action is checked through the intent Robolectric recorded, read with next and reduced to a
 * class name with screen. Some tests first save the settings through hinduCalendar, because the
 * Hindu calendar offers its overflow button only after that. Others advance the main-looper clock
 * with idle to reach delayed work, and static state that outlives an activity, such as firstLaunch
 * and the AppState instance, is reset by reflection where a test depends on it.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalratec.calendar.fragments.HomeNavigationDrawerFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.AppState;
import com.zalratec.calendar.utils.CalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

/**
 * The drawer, the overflow menu and the screens they open: share, rate, language, about,
 * feedback, the web pages, the drawer fragment and back navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Base of the web-calendar pages that drawer rows 15 to 18 load, each under its own file name.
     */
    private static final String OTHER = "https://m2.calendar.example/yearly-calendar/";

    /**
     * Pops the oldest started activity not yet read, or null when none is left, so each call
     * consumes one launch.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Removes everything up to the last dot: a component named
     * com.zalratec.calendar.activity.HomeActivity yields HomeActivity.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The Hindu calendar as its home card opens it, after the settings were saved once. */
    private static ActHinduCalender hinduCalendar() {
        HomeActivity home = home();
        // Saving the settings once is what makes the calendar's overflow button visible, as
        // overflowMenuOpensModulesAndCalendars shows.
        home.findViewById(R.id.settingCV).performClick();
        Robolectric.buildActivity(SettingActivity.class, next(home)).setup().get()
                .findViewById(R.id.save_setting).performClick();
        home.findViewById(R.id.hinduCalenderCV).performClick();
        return Robolectric.buildActivity(ActHinduCalender.class, next(home)).setup().get();
    }

    /**
     * Advances the main-looper clock by the given time and runs every task that falls due, delayed
     * ones included; idle(0) runs only what is already due.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Fails unless the intent is a chooser; the shared text sits on the intent wrapped inside it.
     */
    private static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        HomeActivity home = home();
        RecyclerView rows = (RecyclerView) home.findViewById(R.id.recyclerNavigationDrawer);
        // Measured and laid out tall enough for all 21 rows, because only laid-out rows have view
        // holders that can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 9000);
        // null marks row 3, the share row, which opens a chooser instead of a screen.
        String[] screens = {"HomeActivity", "NewCalendarActivity", "HolidayActivity", null, "ActYearlyVrat",
                "ActHinduCalender", "ActIndianCalender", "InputPanchangActivity", "InputPanchangActivity",
                "InputPanchangActivity", "InputPanchangActivity", "InputPanchangActivity", "HoroscopeHomeActivity",
                "ActWebView", "ActWebView", "ActWebView", "ActWebView", "ActWebView", "ActWebView",
                "SettingActivity", "ActAboutUs"};
        // ModuleType extras expected on rows 7 to 11, in order.
        int[] modules = {16, 17, 18, 19, 31};
        String[] pages = {AppConstants.PRIMARY_URL_ML, AppConstants.SECONDARY_URL_ML, OTHER + "islamic-calendar-ml.asp",
                OTHER + "jain-calendar-ml.asp", OTHER + "tamil-calendar-ml.asp", OTHER + "telugu-calendar-ml.asp"};
        assertEquals(screens.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent opened = next(home);
            if (i == 3) {
                // The share text is the string resource with "$" replaced by the next year.
                assertTrue(sharedText(opened).startsWith(home.getString(R.string.text_share_app).replace("$", "" + CalendarUtils.getNextYear())));
                continue;
            }
            assertEquals("row " + i, screens[i], screen(opened));
            if (i >= 7 && i <= 11) assertEquals(modules[i - 7], opened.getIntExtra("ModuleType", 0));
            if (i >= 13 && i <= 18) assertEquals(pages[i - 13], opened.getStringExtra("url"));
        }
        // No row started more than one activity.
        assertNull(next(home));

        HolidayActivity holidays = Robolectric.buildActivity(HolidayActivity.class).setup().get();
        // Called directly, position 20 (the About row) carries language_code 1.
        holidays.navigateTo(20);
        assertEquals(1, next(holidays).getIntExtra("language_code", 0));
    }

    @Test
    public void overflowMenuOpensModulesAndCalendars() {
        HomeActivity fresh = home();
        // Without saved settings, the calendar opened from home hides its overflow button.
        fresh.findViewById(R.id.hinduCalenderCV).performClick();
        ActHinduCalender unsaved = Robolectric.buildActivity(ActHinduCalender.class, next(fresh)).setup().get();
        assertEquals(View.GONE, unsaved.findViewById(R.id.imgMoreItem).getVisibility());

        ActHinduCalender calendar = hinduCalendar();
        View more = calendar.findViewById(R.id.imgMoreItem);
        assertEquals(View.VISIBLE, more.getVisibility());
        String[] screens = {"HomeActivity", "InputPanchangActivity", "NewCalendarActivity", "ActHinduCalender",
                "ActYearlyVrat", "ActIndianCalender", "InputPanchangActivity", "InputPanchangActivity",
                "InputPanchangActivity", "InputPanchangActivity", "InputPanchangActivity"};
        // The popup closes on every pick, so it is reopened on each pass.
        for (int i = 0; i < screens.length; i++) {
            more.performClick();
            ListView list = calendar.overflowPopup.getListView();
            assertEquals(screens.length, list.getAdapter().getCount());
            // Each row's label is the settings_menu_titles entry at the same index.
            assertEquals(calendar.getResources().getStringArray(R.array.settings_menu_titles)[i],
                    ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.listText)).getText().toString());
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            Intent opened = next(calendar);
            assertEquals(screens[i], screen(opened));
            // settingsMenuItems holds the code behind each row. Codes below 100 are passed through
            // as ModuleType, with an empty place.
            int code = calendar.settingsMenuItems[i];
            // Code 115 must set exactly FLAG_ACTIVITY_CLEAR_TOP; the equality allows no other
            // flag.
            if (code == 115) assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
            if (code < 100) {
                assertEquals(code, opened.getIntExtra("ModuleType", 0));
                assertEquals("", opened.getStringExtra("place"));
            }
            assertFalse(calendar.overflowPopup.isShowing());
        }
        assertNull(next(calendar));

        // the codes other screens' menus and the drawer fragment send reach the same dispatcher
        calendar.onItemSelected(126);
        // 126 opens DAAN_URL as the intent's data.
        assertEquals(Uri.parse(AppConstants.DAAN_URL), next(calendar).getData());
        calendar.onItemSelected(111);
        // 111 opens this package's store page through a market URI.
        assertEquals("market://details?id=" + calendar.getPackageName(), next(calendar).getDataString());
        calendar.onItemSelected(112);
        // 112 carries language_code 8, and 130 carries title key 12.
        assertEquals(8, next(calendar).getIntExtra("language_code", 0));
        calendar.onItemSelected(130);
        assertEquals(12, next(calendar).getIntExtra("Astro_webview_title_key", 0));
    }

    @Test
    public void shareSendsTheNextYearsTextAndStoreLink() {
        HomeActivity home = home();
        home.findViewById(R.id.shareCV).performClick();
        // Expected: the share string with "$" set to next year, then " - " and the store link for
        // this package.
        String text = home.getString(R.string.text_share_app).replace("$", String.valueOf(CalendarUtils.getNextYear()))
                + " - https://play.google.com/store/apps/details?id=" + home.getPackageName();
        assertEquals(text, sharedText(next(home)));

        ActHinduCalender calendar = Robolectric.buildActivity(ActHinduCalender.class).setup().get();
        // Code 109 in another screen's dispatcher sends the identical text; that screen needs no
        // intent to be built.
        calendar.onItemSelected(109);
        assertEquals(text, sharedText(next(calendar)));
    }

    @Test
    public void ratePromptComesAMinuteAfterTheFirstScreenUntilRated() throws Exception {
        // firstLaunch is a static field and outlives a single activity, so the test sets it true
        // to begin as a first launch.
        Field firstLaunch = BaseCalendarActivity.class.getDeclaredField("firstLaunch");
        firstLaunch.setAccessible(true);
        firstLaunch.set(null, true);
        HomeActivity home = home();
        // At 59 seconds there is no prompt; one more second reaches the one-minute delay.
        idle(59);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ShowCustomRateFragmentDialog"));
        idle(1);
        DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ShowCustomRateFragmentDialog");
        // The dialog's own view has an opaque background.
        assertEquals(PixelFormat.OPAQUE, rate.getView().getBackground().getOpacity());
        // Rate now opens the store, records IS_APP_RATED, closes the dialog and leaves nothing on
        // the back stack.
        rate.getDialog().findViewById(R.id.textViewRatenow).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), next(home).getDataString());
        assertTrue(AppPreferences.getInstance(home).getBoolean("IS_APP_RATED"));
        assertFalse(rate.getDialog() != null && rate.getDialog().isShowing());
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        // Even as a first launch again, the prompt does not come back past the minute once the app
        // is rated.
        firstLaunch.set(null, true);
        HomeActivity again = home();
        idle(61);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("ShowCustomRateFragmentDialog"));
    }

    @Test
    public void rateNowWithNoStoreClosesThePanelAndLeavesTheAppUnrated() {
        HomeActivity home = home();
        // With activity checking on, Robolectric refuses intents that no installed activity
        // resolves, so opening the store fails here.
        shadowOf(home.getApplication()).checkActivities(true);
        // Shown at once, without waiting out the delay.
        home.showRateDialog();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ShowCustomRateFragmentDialog");
        rate.getDialog().findViewById(R.id.textViewRatenow).performClick();
        // The failed store launch leaves IS_APP_RATED unset and still closes the dialog.
        assertFalse(AppPreferences.getInstance(home).getBoolean("IS_APP_RATED"));
        assertFalse(rate.getDialog() != null && rate.getDialog().isShowing());
    }

    @Test
    public void languageChooserStoresTheChoiceAndRestartsHome() {
        ActHinduCalender calendar = Robolectric.buildActivity(ActHinduCalender.class).setup().get();
        // Code 105 opens the language chooser; idle(0) lets its fragment transaction commit.
        calendar.onItemSelected(105);
        idle(0);
        DialogFragment chooser = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag("HOME_INPUT_LANGUAGE");
        // English is preselected before any choice is made.
        assertTrue(((android.widget.RadioButton) chooser.getDialog().findViewById(R.id.radioEnglish)).isChecked());
        // The chooser is shown without adding a back stack entry.
        assertEquals(0, calendar.getSupportFragmentManager().getBackStackEntryCount());
        chooser.getDialog().findViewById(R.id.radioHindi).performClick();
        chooser.getDialog().findViewById(R.id.butChooseLanguageOk).performClick();
        // Hindi is stored as language 1 under AppLanguagePerf.
        assertEquals(1, AppPreferences.getInstance(calendar).getInt("AppLanguagePerf"));
        Intent restart = next(calendar);
        assertEquals("HomeActivity", screen(restart));
        // The restart must include CLEAR_TOP; other flags may be set too, unlike the exact check
        // for code 115.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aboutAndFeedbackScreens() throws Exception {
        HomeActivity home = home();
        // Code 20 from the home screen opens the about screen.
        home.navigateTo(20);
        ActAboutUs about = Robolectric.buildActivity(ActAboutUs.class, next(home)).setup().get();
        assertEquals(about.getString(R.string.about_us), about.getSupportActionBar().getTitle());
        assertTrue(((TextView) about.findViewById(R.id.versionTV)).getText().toString().startsWith("Version"));

        // menu code 123 (Feedback) opens the form with today and the default place
        Field state = AppState.class.getDeclaredField("instance");
        state.setAccessible(true);
        // Clearing the AppState singleton makes the next screen build a new one, so the feedback
        // form sees no state left by earlier tests.
        state.set(null, null);
        ActHinduCalender calendar = Robolectric.buildActivity(ActHinduCalender.class).setup().get();
        calendar.onItemSelected(123);
        ActFeedback feedback = Robolectric.buildActivity(ActFeedback.class, next(calendar)).setup().get();
        assertEquals("Feedback", feedback.getSupportActionBar().getTitle());
        String details = ((TextView) feedback.findViewById(R.id.detailsTV)).getText().toString();
        Calendar today = Calendar.getInstance();
        // The expected date is day/month/year without zero padding; Calendar.MONTH counts from 0,
        // hence the +1.
        String date = today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR);
        assertTrue(details, details.contains(date) && details.contains(CalendarUtils.getDefaultPlace().getCityName())
                && !details.contains("null"));
        // With an empty message, send starts nothing.
        feedback.findViewById(R.id.sendBtn).performClick();
        assertNull(next(feedback));
        ((EditText) feedback.findViewById(R.id.messageET)).setText("Nice");
        feedback.findViewById(R.id.sendBtn).performClick();
        // The mail goes to a mailto address built from feedback_email; its body is the message, a
        // blank line, then the details.
        Intent mail = next(feedback);
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Nice\n\n" + details));
    }

    @Test
    public void webScreensLoadTheirPagesAndOfferRetry() {
        HomeActivity home = home();
        // The kundli card opens ActWebView, which holds its WebView as the first child of
        // webview_container and loads PRIMARY_URL_ML.
        home.findViewById(R.id.kundliCV).performClick();
        ActWebView kundli = Robolectric.buildActivity(ActWebView.class, next(home)).setup().get();
        WebView page = (WebView) ((ViewGroup) kundli.findViewById(R.id.webview_container)).getChildAt(0);
        assertEquals(AppConstants.PRIMARY_URL_ML, shadowOf(page).getLastLoadedUrl());
        assertEquals(kundli.getString(R.string.kundli), ((TextView) kundli.findViewById(R.id.tvToolBarTitle)).getText().toString());

        ActHinduCalender calendar = Robolectric.buildActivity(ActHinduCalender.class).setup().get();
        // Code 130 opens the articles screen on the moon-sign calculator page.
        calendar.onItemSelected(130);
        ActShowZalraTecArticles articles = Robolectric.buildActivity(ActShowZalraTecArticles.class, next(calendar)).setup().get();
        WebView web = (WebView) articles.findViewById(R.id.webView);
        assertEquals(AppConstants.moonSignUrl, shadowOf(web).getLastLoadedUrl());
        assertEquals(articles.getString(R.string.moon_sign_calculator), ((TextView) articles.findViewById(R.id.tvToolBarTitle)).getText().toString());

        // For an ordinary main-frame error, the retry button shows the error's own description.
        shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame(), error("net::ERR_NAME_NOT_RESOLVED"));
        assertEquals("net::ERR_NAME_NOT_RESOLVED", retryText(web));

        // With mobile and Wi-Fi both reported down, as the active network and per type, the same
        // callback shows the no-internet retry text instead of the description.
        ConnectivityManager cm = (ConnectivityManager) articles.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(down);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, down);
        shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame(), error("net::ERR_INTERNET_DISCONNECTED"));
        assertEquals(articles.getString(R.string.no_internet_tap_to_retry), retryText(web));
    }

    @Test
    public void articlesLoadANewIntentsPageAndRetryIt() {
        ActHinduCalender calendar = Robolectric.buildActivity(ActHinduCalender.class).setup().get();
        calendar.onItemSelected(130);
        ActivityController<ActShowZalraTecArticles> controller = Robolectric.buildActivity(ActShowZalraTecArticles.class, next(calendar)).setup();
        WebView web = (WebView) controller.get().findViewById(R.id.webView);
        assertEquals(AppConstants.moonSignUrl, shadowOf(web).getLastLoadedUrl());

        // a post without a title, asked for after the screen was stopped, is loaded
        String post = "https://blog.example/post-7";
        // Stopped and restarted, so the new intent arrives at a screen that had already been left.
        controller.pause().stop().restart();
        controller.newIntent(new Intent(calendar, ActShowZalraTecArticles.class)
                .putExtra("Astro_webview_title_key", 37).putExtra("URL", post)).resume();
        // The new intent's URL is loaded even though it carries no title.
        assertEquals(post, shadowOf(web).getLastLoadedUrl());

        // and its retry loads the post again, not the site's start page
        ActShowZalraTecArticles.showRetryOn(controller.get(), "retry");
        ((ViewGroup) web.getChildAt(0)).getChildAt(0).performClick();
        // Retry reloads the post, not the moon-sign page the screen first opened on.
        assertEquals(post, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * idle(0) first lets the posted retry view appear; the button is the first child of the first
     * child the screen adds to the WebView.
     */
    private static String retryText(WebView web) {
        idle(0);
        return ((Button) ((ViewGroup) web.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /**
     * A main-frame GET for the moon-sign page with no headers and no gesture, enough for the error
     * callback.
     */
    private static WebResourceRequest mainFrame() {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(AppConstants.moonSignUrl); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Reports a host lookup failure, with the given description as its text.
     */
    private static WebResourceError error(final String description) {
        return new WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return description; }
        };
    }

    /** The app module screen, which filterDrawables knows by its name. */
    public static class ActAppModule extends Activity {
    }

    @Test
    public void appModuleIconsLeaveOutItems151And157AfterAHiddenItem() {
        // The screen class is declared in this test so that filterDrawables sees its name.
        ActAppModule screen = Robolectric.buildActivity(ActAppModule.class).setup().get();
        // logged out, item 114 (home) is hidden; 151 (panchang) and 157 (calendar) come after it
        ArrayList<Drawable> icons = CalendarUtils.filterDrawables(screen,
                screen.getResources().obtainTypedArray(R.array.settings_menu_icons),
                new Integer[]{114, 151, 157, 100, 101, 102, 103, 104, 105, 106, 108});
        // Eleven codes minus 114, 151 and 157 leave eight icons, headed by the calendar and vrat
        // icons.
        assertEquals(8, icons.size());
        assertEquals(screen.getDrawable(R.drawable.ic_menu_calendar).getConstantState(), icons.get(0).getConstantState());
        assertEquals(screen.getDrawable(R.drawable.ic_menu_vrat).getConstantState(), icons.get(1).getConstantState());
    }

    @Test
    public void drawerFragmentListsItsRowsAndSignInAsLoginSays() {
        ActHinduCalender calendar = Robolectric.buildActivity(ActHinduCalender.class).setup().get();
        // The drawer, its 600-pixel start panel and a toolbar holding ivToggleImage are built by
        // hand, so setUp has a drawer, a panel and a toggle to wire.
        DrawerLayout drawer = new DrawerLayout(calendar);
        FrameLayout panel = new FrameLayout(calendar);
        panel.setId(View.generateViewId());
        drawer.addView(panel, new DrawerLayout.LayoutParams(600, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.START));
        Toolbar toolbar = new Toolbar(calendar);
        ImageView toggle = new ImageView(calendar);
        toggle.setId(R.id.ivToggleImage);
        toolbar.addView(toggle);
        calendar.addContentView(drawer, new ViewGroup.LayoutParams(600, 900));
        HomeNavigationDrawerFragment fragment = new HomeNavigationDrawerFragment();
        calendar.getSupportFragmentManager().beginTransaction().add(panel.getId(), fragment).commitNow();
        // Logged out by default, the fragment shows its before-login block.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_before_login).getVisibility());

        // Two rows, Share and About Us, with codes 109 and 112.
        fragment.setUp(panel.getId(), drawer, toolbar, Arrays.asList("Share", "About Us"),
                Arrays.asList(calendar.getResources().getDrawable(R.drawable.ic_menu_share), calendar.getResources().getDrawable(R.drawable.ic_menu_about)),
                Arrays.asList(109, 112));
        // Tapping the toolbar's toggle opens the drawer.
        toggle.performClick();
        assertTrue(drawer.isDrawerOpen(panel));
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.drawerList);
        // Laid out so that the rows have view holders to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 900);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 (code 112) opens the about screen and closes the drawer.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("ActAboutUs", screen(next(calendar)));
        assertFalse(drawer.isDrawerOpen(panel));

        // IsLogin in KundliPref_new marks the user as signed in; onUserStatusChanged switches the
        // open fragment at once.
        calendar.getSharedPreferences("KundliPref_new", 0).edit().putBoolean("IsLogin", true).commit();
        fragment.onUserStatusChanged(true, "", "", Arrays.asList("Share"),
                Arrays.asList(calendar.getResources().getDrawable(R.drawable.ic_menu_share)), Arrays.asList(109));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_before_login).getVisibility());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_after_login).getVisibility());
        // A fragment created after the preference is set starts in the signed-in layout.
        HomeNavigationDrawerFragment signedIn = new HomeNavigationDrawerFragment();
        calendar.getSupportFragmentManager().beginTransaction().replace(panel.getId(), signedIn).commitNow();
        assertEquals(View.GONE, signedIn.getView().findViewById(R.id.ll_before_login).getVisibility());
    }

    @Test
    public void backClosesTheOpenMenuFirstAndUpLeavesScreens() {
        ActHinduCalender calendar = hinduCalendar();
        calendar.findViewById(R.id.imgMoreItem).performClick();
        assertTrue(calendar.overflowPopup.isShowing());
        // Back while the overflow popup is open only closes the popup; the screen keeps running.
        calendar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(calendar.overflowPopup.isShowing());
        assertFalse(calendar.isFinishing());

        HomeActivity home = home();
        home.navigateTo(20);
        ActAboutUs about = Robolectric.buildActivity(ActAboutUs.class, next(home)).setup().get();
        // The up arrow finishes the about screen.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
