/*
 * Checks the day detail screen and the panchang modules of InputPanchangActivity against
 * independently calculated or fixed reference times. savePlace writes the place the screens read.
 * Without it, the default place, New Delhi, is used. Module screens are built either from intents
 * started by the home cards or directly with a module number. The card order shows the numbers: 16
 * panchang, 17 muhurat, 18 choghadiya, 19 doghati, 31 rahu kaal and 32 hora. List rows are read
 * through the adapter's getView, and shown times are compared with assertNear, which allows three
 * minutes of difference.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalratec.calendar.adapter.CalendarDayAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.PanchangDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.PlaceData;
import com.zalratec.calendar.panchang.PanchangCalculator;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.MyDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The day's detail from a tap on the monthly calendar, and the panchang modules from the home
 * cards, at the saved place.
 */
@RunWith(RobolectricTestRunner.class)
public class PanchangScreensTest {

    private static void savePlace(String city, String latitude, String longitude) {
        // Starts from the default place so that fields not set here keep their defaults. City and
        // coordinates are stored as strings, and the place and data are saved through
        // saveKundliPlace.
        Place place = CalendarUtils.getDefaultPlace();
        place.setCityName(city);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        PlaceData data = new PlaceData();
        data.setPlace(place);
        CalendarUtils.saveKundliPlace(RuntimeEnvironment.getApplication(), place, data);
    }

    /**
     * Depth-first search returning the first view of the given type, the view itself included, or
     * null when there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String row(ListView list, int position, int column) {
        // Asks the adapter for a fresh row view with no recycled view, so a row can be read even
        // if the ListView never laid it out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(column)).getText().toString();
    }

    @Test
    public void aTapOnACalendarDayShowsThatDaysDetailAtTheSavedPlace() {
        // These coordinates match the ones passed to PanchangCalculator below, so the detail
        // screen must be using the saved place.
        savePlace("Kochi", "9.9312", "76.2673");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.calender2019CV).performClick();
        NewCalendarActivity calendar = Robolectric.buildActivity(NewCalendarActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Advances the paused main looper by one second so work scheduled within that time has run
        // before the grid is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView grid = (RecyclerView) find(calendar.findViewById(R.id.pager), RecyclerView.class);
        assertTrue(grid.getAdapter() instanceof CalendarDayAdapter);
        View cell = null;
        // Children whose calendarCellLL is hidden are skipped, and the loop ends at the first
        // visible cell. If no cell is visible, the click below fails on null.
        for (int i = 0; i < grid.getChildCount() && cell == null; i++) {
            if (grid.getChildAt(i).findViewById(R.id.calendarCellLL).getVisibility() == View.VISIBLE) {
                cell = grid.getChildAt(i);
            }
        }
        cell.performClick();
        Intent tap = shadowOf(calendar).getNextStartedActivity();
        assertEquals(DayDetailActivity.class.getName(), tap.getComponent().getClassName());
        // The tapped day travels as a serialized Calendar under date, and its day of month must
        // equal the cell's label.
        Calendar day = (Calendar) tap.getSerializableExtra("date");
        assertEquals(((TextView) cell.findViewById(R.id.dayTV)).getText().toString(),
                String.valueOf(day.get(Calendar.DAY_OF_MONTH)));

        DayDetailActivity detail = Robolectric.buildActivity(DayDetailActivity.class, tap).setup().get();
        // The festival card is hidden exactly when the festivals extra is empty.
        assertEquals(tap.getStringArrayListExtra("festivals").isEmpty() ? View.GONE : View.VISIBLE,
                detail.findViewById(R.id.cardViewfestival).getVisibility());
        assertEquals(new SimpleDateFormat("dd MMMM, yyyy").format(day.getTime()),
                ((TextView) detail.findViewById(R.id.today_date)).getText().toString());
        // The expected values come from PanchangCalculator itself, given the same coordinates, a
        // 5.5 hour offset and Asia/Kolkata. This checks that the screen uses the tapped date and
        // the saved place, not the astronomy.
        PanchangDetail kochi = new PanchangCalculator(day.getTime(), "", "ml", "9.9312", "76.2673", "5.5",
                "Asia/Kolkata").calculate();
        ListView panchang = (ListView) detail.findViewById(R.id.cardViewPanchang).findViewById(R.id.rvListData);
        assertEquals(kochi.getTithiValue(), row(panchang, 0, R.id.tvValue));
        ListView sun = (ListView) detail.findViewById(R.id.cardViewSunAndMoonCalculation).findViewById(R.id.rvListData);
        assertEquals(kochi.getSunRise(), row(sun, 0, R.id.tvValue));
    }

    private static InputPanchangActivity module(int moduleType, int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // The month argument is one-based and is turned into Calendar's zero-based month, so 1
        // becomes January's 0. Only the date is set, so the time of day stays the current one.
        date.set(year, month - 1, day);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPanchangActivity.class);
        intent.putExtra("ModuleType", moduleType);
        intent.putExtra("date", date);
        intent.putExtra("place", "");
        return Robolectric.buildActivity(InputPanchangActivity.class, intent).setup().get();
    }

    /**
     * A shown time ("hh:mm AM", "+hh:mm AM" for the next morning) within three minutes of a
     * published hour and minute (hours of 24 and more for the next morning).
     */
    private static void assertNear(int hour, int minute, String shown) {
        // Worked example, "+05:22 AM": the plus is stripped and the text is split on colon or
        // space into 05, 22 and AM. That gives 5 % 12 + 0 + 24 = 29 hours, or 29 * 60 + 22 = 1762
        // minutes, compared with hour 29, minute 22. The % 12 makes 12 AM zero hours and 12 PM
        // twelve.
        String[] parts = shown.replace("+", "").split("[: ]");
        int hours = Integer.parseInt(parts[0]) % 12 + (parts[2].equals("PM") ? 12 : 0) + (shown.startsWith("+") ? 24 : 0);
        // The shown string is the failure message, and the tolerance is 3 minutes.
        assertEquals(shown, hour * 60 + minute, hours * 60 + Integer.parseInt(parts[1]), 3);
    }

    private static void pickDate(InputPanchangActivity screen, int year, int month, int day) {
        screen.findViewById(R.id.tvDate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        MyDatePicker picker = (MyDatePicker) dialog.findViewById(R.id.datepicker);
        // Calendar months are zero-based, so one is taken off the one-based month before it is set
        // on the picker. Confirming and then idling lets the list recompute for the new date.
        picker.setCurrentMonth(month - 1);
        picker.setCurrentDay(day);
        picker.setCurrentYear(year);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datePickerGivesTheDateItsWheelsShow() {
        InputPanchangActivity screen = module(16, 2024, 1, 31);
        // 31 Jan 2024, then the month wheel to February: the day wheel stops at the 29th
        screen.findViewById(R.id.tvDate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Wheel value 1 is February with zero-based months. The day wheel, at 31, settles on 29,
        // the last day of February in that leap year.
        turn(dialog, R.id.month, 1);
        assertEquals(29, ((NumberPicker) dialog.findViewById(R.id.date)).getValue());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertShown(screen, 2024, Calendar.FEBRUARY, 29);
        // the day wheel turned back from 1 December 2023 gives 30 November
        pickDate(screen, 2023, 12, 1);
        screen.findViewById(R.id.tvDate).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Turning the day wheel from 1 to 31 is taken as one step back across the wrap, not a jump
        // to the 31st, so the date moves to the last day of the previous month.
        turn(dialog, R.id.date, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertShown(screen, 2023, Calendar.NOVEMBER, 30);
    }

    @Test
    public void datePickerRestoresItsYearAndDisablesEveryWheel() {
        MyDatePicker picker = new MyDatePicker(RuntimeEnvironment.getApplication());
        // Both pickers get the same id because Android saves and restores view state keyed by view
        // id.
        picker.setId(R.id.datepicker);
        picker.setCurrentYear(2019);
        SparseArray<Parcelable> state = new SparseArray<>();
        picker.saveHierarchyState(state);
        MyDatePicker restored = new MyDatePicker(RuntimeEnvironment.getApplication());
        restored.setId(R.id.datepicker);
        restored.restoreHierarchyState(state);
        assertEquals(2019, (int) restored.getCurrentYear());
        assertEquals(2019, ((NumberPicker) restored.findViewById(R.id.year)).getValue());

        // Disabling the picker must also disable its year wheel.
        restored.setEnabled(false);
        assertFalse(restored.findViewById(R.id.year).isEnabled());
    }

    private static void assertShown(InputPanchangActivity screen, int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idle();
        Calendar date = Calendar.getInstance();
        // Unlike module and pickDate, month here is already a zero-based Calendar constant.
        date.set(year, month, day);
        assertEquals(new SimpleDateFormat("dd MMMM, yyyy").format(date.getTime()),
                ((TextView) screen.findViewById(R.id.tvDate)).getText().toString());
    }

    /** Settles a wheel of the date dialog on value as a scroll does, telling its listener. */
    private static void turn(AlertDialog dialog, int wheel, int value) {
        // setValueInternal is a hidden NumberPicker method. Called by reflection with true, it
        // changes the value and calls the value-change listener, which setValue alone does not.
        ReflectionHelpers.callInstanceMethod(dialog.findViewById(wheel), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    @Test
    public void homeCardsOpenTheModulesWhoseDateAndModuleChangeInPlace() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Integer> modules = new ArrayList<>();
        Intent hora = null;
        // hora keeps each card's started intent, so after the loop it holds the hora card's
        // intent, the last in the array.
        for (int card : new int[]{R.id.panchangCV, R.id.muhuratCV, R.id.chogdiyaCV, R.id.doghatiCV, R.id.rahukalCV, R.id.horaCV}) {
            home.findViewById(card).performClick();
            hora = shadowOf(home).getNextStartedActivity();
            assertEquals(InputPanchangActivity.class.getName(), hora.getComponent().getClassName());
            modules.add(hora.getIntExtra("ModuleType", 0));
        }
        assertEquals(Arrays.asList(16, 17, 18, 19, 31, 32), modules);

        InputPanchangActivity screen = Robolectric.buildActivity(InputPanchangActivity.class, hora).setup().get();
        assertEquals("Hora", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // Nothing is saved in this test, so the module shows the default place.
        assertEquals("New Delhi", ((TextView) screen.findViewById(R.id.tvPlace)).getText().toString());
        ListView rows = (ListView) screen.findViewById(R.id.lvPanchang);
        // 1 Jan 2019, a Tuesday: the first hora is Mars'.
        pickDate(screen, 2019, 1, 1);
        Calendar newYear = Calendar.getInstance();
        newYear.set(2019, Calendar.JANUARY, 1);
        assertEquals(new SimpleDateFormat("dd MMMM, yyyy").format(newYear.getTime()),
                ((TextView) screen.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("Mars", row(rows, 0, R.id.tvName));
        // Diwali, Sunday 27 Oct 2019 at New Delhi: sunrise 6:30 (India Today, 21 Oct 2019), sunset
        // 5:41 pm on the 28th (Navbharat Times, 28 Oct 2019). Twelve horas of the day from the Sun's,
        // twelve of the night from Jupiter's.
        pickDate(screen, 2019, 10, 27);
        // Twenty-four rows: twelve day horas from sunrise, then twelve night horas from sunset.
        assertEquals(24, rows.getAdapter().getCount());
        assertEquals("Sun", row(rows, 0, R.id.tvName));
        assertNear(6, 30, row(rows, 0, R.id.tvValue));
        assertEquals("Jupiter", row(rows, 12, R.id.tvName));
        // Row 12 opens the night at sunset, about 17:42.
        assertNear(17, 42, row(rows, 12, R.id.tvValue));
        // The last night hora ends at the next sunrise, shown with a leading plus; 30:31 means
        // 6:31 the next morning.
        assertNear(30, 31, row(rows, 23, R.id.tvTime));

        // The menu switches to rahu kaal in place: Sunday's is the last eighth of the day.
        screen.findViewById(R.id.imgMoreItem).performClick();
        // The item is found by the index of 31 in settingsMenuItems, so the test does not depend
        // on menu order.
        screen.overflowPopup.performItemClick(Arrays.asList(screen.settingsMenuItems).indexOf(31));
        assertEquals("Rahu Kaal", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(screen.getString(R.string.rahu_kaal), row(rows, 0, R.id.tvName));
        // A day from 6:30 to 17:42 lasts 672 minutes, so an eighth is 84 minutes. 17:42 minus 84
        // minutes gives 16:18 for the start of the last eighth.
        assertNear(16, 18, row(rows, 0, R.id.tvValue));
        assertNear(17, 42, row(rows, 0, R.id.tvTime));
    }

    @Test
    public void modulesAgreeWithPublishedTables() {
        // Choghadiya, New Delhi, Thursday 29 May 2025 (mypandit.com): day 5:23, 7:06, 8:50, 10:34,
        // 12:18 ... 19:13, night to 5:22.
        ListView rows = (ListView) module(18, 2025, 5, 29).findViewById(R.id.lvPanchang);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            names.add(row(rows, i, R.id.tvName));
        }
        // Sixteen choghadiyas: eight for the day, then eight for the night.
        assertEquals(Arrays.asList("Shubh", "Rog", "Udveg", "Char", "Labh", "Amrit", "Kaal", "Shubh",
                "Amrit", "Char", "Rog", "Kaal", "Labh", "Udveg", "Shubh", "Amrit"), names);
        assertNear(5, 23, row(rows, 0, R.id.tvValue));
        // The day runs from 5:23 to 19:13, 830 minutes, so each eighth is about 103.75 minutes.
        // Row 4 starts 415 minutes after sunrise: 5:23 plus 6:55 is 12:18.
        assertNear(12, 18, row(rows, 4, R.id.tvValue));
        assertNear(19, 13, row(rows, 7, R.id.tvTime));
        assertNear(24 + 5, 22, row(rows, 15, R.id.tvTime));
        // Rahu kaal 8:31-9:49, yamaganda 11:06-12:24, gulikai 1:42-3:00 pm: New Delhi, Monday
        // 2 Jan 2023 (News18, from Drik Panchang).
        rows = (ListView) module(31, 2023, 1, 2).findViewById(R.id.lvPanchang);
        assertNear(8, 31, row(rows, 0, R.id.tvValue));
        assertNear(9, 49, row(rows, 0, R.id.tvTime));
        assertNear(11, 6, row(rows, 1, R.id.tvValue));
        assertNear(15, 0, row(rows, 2, R.id.tvTime));
        // Abhijit, the eighth muhurta of the day (Vidhi), 11:42 am-12:26 pm: New Delhi, Diwali,
        // 4 Nov 2021 (News18); thirty muhurtas of two ghatis from sunrise.
        rows = (ListView) module(19, 2021, 11, 4).findViewById(R.id.lvPanchang);
        // Thirty muhurtas fill the full day from sunrise; row 7 is the eighth, named Vidhi.
        assertEquals(30, rows.getAdapter().getCount());
        assertEquals("Vidhi", row(rows, 7, R.id.tvName));
        assertNear(11, 42, row(rows, 7, R.id.tvValue));
        assertNear(12, 26, row(rows, 7, R.id.tvTime));
        assertEquals("Girisha", row(rows, 15, R.id.tvName));
        rows = (ListView) module(17, 2021, 11, 4).findViewById(R.id.lvPanchang);
        // The muhurat module's first row starts where the eighth muhurta of module 19 starts.
        assertNear(11, 42, row(rows, 0, R.id.tvValue));
        // Hora, Jaipur, Friday 2 Jan 2026 (dailycalendar.in): Venus 7:15-8:08 first, Jupiter's
        // ends the day at 5:45 pm, Mars' opens the night, the Moon's ends it at 7:15 am.
        savePlace("Jaipur", "26.9124", "75.7873");
        rows = (ListView) module(32, 2026, 1, 2).findViewById(R.id.lvPanchang);
        assertEquals("Venus", row(rows, 0, R.id.tvName));
        assertNear(7, 15, row(rows, 0, R.id.tvValue));
        assertNear(8, 8, row(rows, 0, R.id.tvTime));
        assertEquals("Jupiter", row(rows, 11, R.id.tvName));
        assertNear(17, 45, row(rows, 11, R.id.tvTime));
        assertEquals("Mars", row(rows, 12, R.id.tvName));
        assertEquals("Moon", row(rows, 23, R.id.tvName));
        // 24 + 7 means 7:15 the next morning, shown with a leading plus.
        assertNear(24 + 7, 15, row(rows, 23, R.id.tvTime));
    }
}
