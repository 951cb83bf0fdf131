/*
 * Drives the app's start through Robolectric. The launcher intent is resolved to the splash
 * screen. The main looper's clock is then advanced so the splash's delayed handover starts the
 * registration service and the home screen. Home is built from that same intent. The second test
 * advances the looper clock between back presses to check the exit window. collectCards walks the
 * drawer layout's view tree to count the dashboard cards.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.custompushnotification.MyCloudRegistrationService;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.CalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's splash hands over to the home dashboard, whose cards open their screens and
 * whose back key exits only on a second press within two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void launcherShowsSplashThenHomeDashboard() {
        // The launch intent comes from the package manager rather than being built by hand, so
        // this fails if the manifest stops naming the splash as the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The heading joins text_calendar and CalendarUtils.getNextYear with one space, and it
        // must already be set when setup returns, before any looper time passes.
        assertEquals(splash.getString(R.string.text_calendar) + " " + CalendarUtils.getNextYear(),
                ((TextView) splash.findViewById(R.id.calenderTV)).getText().toString());
        assertFalse(splash.isFinishing());

        // The splash stays up until the paused main looper's clock moves. Two seconds of looper
        // time let its delayed work run, and that work must start the service, start home and
        // finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MyCloudRegistrationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        List<CardView> cards = new ArrayList<>();
        collectCards(homeActivity.findViewById(R.id.drawerLayout), cards);
        // The drawer's adapter count is checked on its own, so a card added to the dashboard but
        // not to the drawer, or the reverse, fails one of these two asserts.
        assertEquals(21, cards.size());
        assertEquals(21, ((android.support.v7.widget.RecyclerView) homeActivity.findViewById(R.id.recyclerNavigationDrawer))
                .getAdapter().getItemCount());

        homeActivity.findViewById(R.id.settingCV).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(homeActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();

        // Trace of the presses: the first press only shows the exit toast. After 2100 ms, just
        // past the two-second window, the second press again only warns. The third press comes
        // with no looper time passed and finishes the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.message_app_exit), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * The depth-first walk adds a CardView without looking inside it, so a card nested in another
     * card is not counted. Views that are neither cards nor groups are skipped.
     */
    private static void collectCards(View view, List<CardView> cards) {
        if (view instanceof CardView) {
            cards.add((CardView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCards(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }
}
