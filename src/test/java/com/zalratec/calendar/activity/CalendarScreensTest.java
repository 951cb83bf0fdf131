/*
 * Robolectric tests that go from HomeActivity to the festival card's image calendar and to the
 * Hindu calendar card. The first test stores a note and pages to February. It checks the zoom
 * intent's 1-based month and the zoomed drawable, then taps Feb 10 on the page image and expects
 * UserNotesActivity with that note. The second checks that the pager opens at the current month.
 * Taps are raw touch events, scaled from the image's 720 x 900 design to the view's real size.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.zalratec.calendar.database.NotesDatabase;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DayNote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Calendar;

/**
 * The festival card's image calendar and the Hindu calendar card's month pager.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreensTest {

    /**
     * Runs before each test, since each test gets a fresh application; the second argument is the
     * provider's authority.
     */
    @Before
    public void installPicassoProvider() {
        // Robolectric does not install the manifest's providers by itself
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zalratec.calendar.malayalam.com.squareup.picasso");
    }

    @Test
    public void imageCalendarPagesMonthsZoomsAndOpensTheTappedDatesNote() {
        DayNote stored = new DayNote();
        stored.setMonth(2);
        stored.setDay(10);
        stored.setYear(2019);
        stored.setNotes("Temple visit");
        // The note for 10 Feb 2019 is saved first so the later tap on that date finds it; month 2
        // here means February, so this month is 1-based.
        new NotesDatabase(RuntimeEnvironment.getApplication()).saveNote(stored);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.festivalCV).performClick();
        ActIndianCalender calendar = Robolectric.buildActivity(ActIndianCalender.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // 600 ms of looper time lets the pager build its pages and images before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewPager pager = (ViewPager) calendar.findViewById(R.id.pager);
        assertEquals(12, pager.getAdapter().getCount());
        // it opens on this month, whose picture the zoom shows
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(month, pager.getCurrentItem());
        calendar.findViewById(R.id.btnZoomView).performClick();
        assertEquals(month + 1, shadowOf(calendar).getNextStartedActivity().getIntExtra("month", 0));

        pager.setCurrentItem(0);
        calendar.findViewById(R.id.nextLL).performClick();
        // Idling runs the posted page change before the index and the bar title are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(calendar.getString(R.string.title_feb), calendar.getSupportActionBar().getTitle());

        calendar.findViewById(R.id.btnZoomView).performClick();
        Intent zoom = shadowOf(calendar).getNextStartedActivity();
        assertEquals(2, zoom.getIntExtra("month", 0));
        ImageViewActivity zoomed = Robolectric.buildActivity(ImageViewActivity.class, zoom).setup().get();
        // The zoomed image is taken as the content frame's first child.
        ImageView zoomedImage = (ImageView) ((ViewGroup) zoomed.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.cal_feb, shadowOf(zoomedImage.getDrawable()).getCreatedFromResId());

        // February 2019's date 10 spans x 364..480, y 135..241 of the 720 x 900 image
        ImageView image = null;
        // With page 1 current, the attached children include February's page. It is found by its
        // drawable rather than by position, because child order need not follow page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView pageImage = (ImageView) pager.getChildAt(i).findViewById(R.id.imageView);
            if (shadowOf(pageImage.getDrawable()).getCreatedFromResId() == R.drawable.cal_feb) {
                image = pageImage;
            }
        }
        // Taps the centre of date 10's cell: x 422 = (364 + 480) / 2 and y 188 = (135 + 241) / 2,
        // both scaled to the view.
        tap(image, image.getWidth() * 422f / 720, image.getHeight() * 188f / 900);
        ShadowActivity.IntentForResult request = shadowOf(calendar).getNextStartedActivityForResult();
        assertEquals(UserNotesActivity.class.getName(), request.intent.getComponent().getClassName());
        // The notes screen is started for a result with request code 2.
        assertEquals(2, request.requestCode);
        // The stored note comes back in the notesModel extra as a parcelable DayNote.
        assertEquals("Temple visit", ((DayNote) request.intent.getParcelableExtra("notesModel")).getNotes());
        // a tap on the line between dates 10 and 17 opens one of them
        shadowOf(calendar).clearNextStartedActivities();
        // x 480 is exactly the edge of date 10's span, the boundary case.
        tap(image, image.getWidth() * 480f / 720, image.getHeight() * 188f / 900);
        assertNotNull(shadowOf(calendar).getNextStartedActivityForResult());
        // A second request here would mean one tap opened two dates.
        assertNull(shadowOf(calendar).getNextStartedActivityForResult());
    }

    @Test
    public void hinduCalendarCardPagesTheMonthsFromTheCurrentOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.hinduCalenderCV).performClick();
        ActHinduCalender hindu = Robolectric.buildActivity(ActHinduCalender.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = (ViewPager) hindu.findViewById(R.id.pager);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(12, pager.getAdapter().getCount());
        // The pager opens at the current month's index, 0 for January.
        assertEquals(month, pager.getCurrentItem());
        // the pages hold 2019's holiday rows and say so
        assertEquals(hindu.getResources().getStringArray(R.array.MonthName)[month] + " 2019",
                ((TextView) hindu.findViewById(R.id.month_name)).getText().toString());
    }

    /**
     * Sends a down and then, 50 ms later by event time, an up at the same point, so the view sees
     * a single tap; x and y are in the view's own pixels.
     */
    private static void tap(ImageView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 400 ms of looper time lets tap handling posted to the main looper run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
