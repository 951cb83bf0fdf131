/*
 * Fills a caller-owned list with one month of holiday rows. Each load method empties the list and
 * then appends HolidayDate entries. Every entry has a two-digit day, a month name and a list of
 * HolidayDesc items built by createHolidayDescription. Month names, weekday names and holiday
 * texts are all read through the stored Context from string resources, while days and weekdays are
 * written into the code rather than computed. Every month has a plain and an Alt load method,
 * which differ in the days listed, the weekday of each day and the texts attached. Because every
 * call clears the list first, it holds only the month loaded last.
 */
package com.zalratec.calendar.utils;

import android.content.Context;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.HolidayDate;
import com.zalratec.calendar.model.HolidayDesc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the two references given to its constructor and has no static members.
 * Every load method is independent of the others, so callers may invoke them in any order and any
 * number of times. What the list holds afterwards depends only on which method ran last.
 */
public class HolidayCalendarLoader {

    /**
     * Source of every string the loader produces: getString is called on it for each month name,
     * weekday and holiday text at the moment a load method runs. Strings are fetched anew on every
     * load, so entries built by an earlier load keep the text they received then.
     */
    private Context context;
    /**
     * The list every load method writes into. It is the same object the caller passed in, so the
     * caller sees each clear-and-refill through its own reference; the loader never replaces the
     * field, only its contents. After a load its size equals the number of distinct days that
     * method lists, for example 13 after loadJanuaryHolidays.
     */
    private ArrayList<HolidayDate> holidayList;

    /**
     * Both arguments are kept as given, with no null check. A null list makes the first load fail
     * at holidayList.clear() before anything is added. A null Context fails at the first
     * getString, after the list has already been emptied.
     */
    public HolidayCalendarLoader(Context context, ArrayList<HolidayDate> holidayList) {
        this.context = context;
        // Stores the reference itself, not a copy, which is what lets later loads reach a list the
        // caller already holds.
        this.holidayList = holidayList;
    }


    /**
     * Wraps one weekday name and one holiday text in a new HolidayDesc; every description in every
     * load method is created here. Neither string is checked. The method uses no fields, so it
     * works even before any load has run.
     */
    public HolidayDesc createHolidayDescription(String day, String holidayName)
    {
        // A new HolidayDesc per call means descriptions never share an object, even when the same
        // two strings are passed, as happens for the several descriptions of one day.
        HolidayDesc holidayDescription = new HolidayDesc();
        holidayDescription.setDay(day);
        holidayDescription.setHoliday(holidayName);
        return holidayDescription;
    }

    /**
     * Loads the plain January set: 13 days holding 16 descriptions in total, added in ascending
     * day order with no later sort, so the order of the list is exactly the order of the blocks
     * below. Each block repeats one pattern: new HolidayDate, set day and month, fill a fresh
     * description list, attach it, append. The weekdays are fixed strings consistent with a month
     * whose 1st is a Tuesday; for example the 15th, fourteen days on, is again Tuesday.
     */
    public void loadJanuaryHolidays()
    {
        // Clearing first makes the call replace rather than extend whatever month the list held;
        // without it, two loads in a row would mix both months. Once the list is cleared, a
        // getString failing further down leaves it holding only the days added before the failure.
        holidayList.clear();
        // These two locals are reassigned for each day. Reassignment only rebinds the variable, so
        // objects already appended to holidayList are not touched by the blocks that follow.
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        // A new HolidayDate per day is needed: reusing the previous object would make the next
        // setters act on an entry already in holidayList, and adding it again would put the same
        // object in the list twice.
        holidayDate = new HolidayDate();
        // Days are two-character, zero-padded strings such as "01" and "09". New entries should
        // keep that width so they match the existing ones, since the day is stored as text, not as
        // a number.
        holidayDate.setDate("01");
        // The month is stored as resource text, not as a number. Every entry of one load method
        // uses the same month resource, here month_jan.
        holidayDate.setMonth(context.getString(R.string.month_jan));
        // A fresh list per day keeps this day's additions out of the list handed to the previous
        // HolidayDate.
        holidayDescList = new ArrayList<>();
        // Day 01 has two descriptions, holiday_01_jan and then holiday_001_jan; they keep the
        // order in which they are added.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_01_jan)));
        // The second description repeats day_tue because the weekday is stored in each
        // HolidayDesc, not once per HolidayDate.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_001_jan)));
        // The description list is attached only after it has been filled, so the HolidayDate is
        // complete when it is appended.
        holidayDate.setHolidayDescModelList(holidayDescList);
        // Appended at the end; the position in the list, not the day string, fixes the order of
        // the rows, so day 01 sits at index 0 after this call.
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 3rd is Thursday, two days after the Tuesday 1st; every weekday in this method
        // follows that same day arithmetic.
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_03_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 3rd, 4th and 5th are consecutive, so their weekdays advance one per block: Thursday,
        // Friday, Saturday.
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_04_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_05_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Day 14 is nine days after Saturday the 5th; 9 mod 7 is 2, and Saturday plus two gives
        // the Monday used below.
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_14_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Day 15 carries three descriptions whose keys differ only in their first digit:
        // holiday_015_jan, holiday_115_jan and holiday_215_jan, added in that order, all with
        // Tuesday.
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_015_jan)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_115_jan)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_215_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_17_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Friday the 18th directly follows Thursday the 17th, which is three days after Monday the
        // 14th.
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_18_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 21st is exactly one week after Monday the 14th.
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_21_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("23");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_23_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_24_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Saturday the 26th is two days after Thursday the 24th.
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_26_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 31st is Thursday: thirty days after the Tuesday 1st, and 30 mod 7 is 2.
        // loadFebruaryHolidays continues from here, its 2nd being Saturday.
        holidayDate.setDate("31");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_31_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain February set after clearing whatever month the list held: 10 days and 13
     * descriptions, with two descriptions each on the 2nd, 10th and 19th. The weekdays continue
     * the plain January set: January's 31st is Thursday, so February's 1st is Friday and the 2nd,
     * the first day listed, is Saturday.
     */
    public void loadFebruaryHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        // Every February entry reads month_feb. Because the month is stored as resource text, the
        // plain and the Alt February methods give identical month strings.
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_02_feb)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_002_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 4th is two days after Saturday the 2nd.
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_04_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 10th is Sunday, six days after Monday the 4th, and both of its descriptions,
        // holiday_010_feb and holiday_110_feb, carry that weekday. The same two keys are also read
        // by loadJanuaryAltHolidays, so editing either resource changes both sets.
        holidayDate.setDate("10");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_010_feb)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_110_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_13_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 13th and 14th, Wednesday and Thursday, are consecutive; Sunday the 10th plus three
        // gives Wednesday.
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_14_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_16_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_17_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // On Tuesday the 19th the key with the extra leading zero, holiday_019_feb, comes second;
        // the order follows the add calls, not the key names.
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_19_feb)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_019_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_22_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // February ends at the 28th here, a Thursday. The plain March set starts with Saturday the
        // 2nd, which means March's 1st directly follows on Friday, as it does after a 28-day
        // February.
        holidayDate.setDate("28");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_28_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain March set: 12 days and 14 descriptions, with two descriptions each on the
     * 4th and the 21st. The key holiday_06_mar used on the 6th is also read by
     * loadJanuaryAltHolidays for its 24th, so one resource feeds both sets.
     */
    public void loadMarchHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_02_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 3rd and Monday the 4th follow Saturday the 2nd directly, so the weekdays step
        // by one.
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_03_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        // Monday the 4th holds holiday_04_mar, then holiday_004_mar. The Alt February set reads
        // holiday_04_mar on its 21st, and the Alt March set reads holiday_004_mar on its 22nd.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_04_mar)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_004_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("06");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_06_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // From Wednesday the 6th to the 15th is nine days; 9 mod 7 is 2, giving Friday.
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_15_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_17_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_18_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_20_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 21st lists holiday_021_mar before holiday_121_mar. loadMarchAltHolidays uses the
        // same two keys but splits them across its 9th and 10th.
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_021_mar)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_121_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("23");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_23_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_24_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 31st is Sunday, one week after Sunday the 24th. The plain April set begins with
        // Monday the 1st, one day later.
        holidayDate.setDate("31");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_31_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain April set: 13 days carrying 23 descriptions, the most descriptions of any
     * load method. The 6th holds four, the 14th five, the 19th three and the 7th two. The weekdays
     * start from Monday the 1st, the day after the Sunday 31st that ends the plain March set.
     */
    public void loadAprilHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_01_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 1st, 2nd and 3rd are Monday, Tuesday and Wednesday; the 5th, two days later, is
        // Friday.
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_02_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_03_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_05_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        // The 6th holds four descriptions keyed holiday_006_apr to holiday_306_apr, the first
        // digit running from 0 to 3. loadMarchAltHolidays attaches the same four keys, in the same
        // order, to its 25th.
        holidayDate = new HolidayDate();
        holidayDate.setDate("06");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_006_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_106_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_206_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_306_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 7th has holiday_07_apr and holiday_007_apr. Only holiday_07_apr is read
        // again, by the Alt March set on its 26th.
        holidayDate.setDate("07");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_07_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_007_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_13_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 14th holds five descriptions, the most any single day gets in any load method; their
        // keys run from holiday_014_apr to holiday_414_apr. loadAprilAltHolidays reuses four of
        // them, spread over its 3rd, 13th and 14th; only holiday_314_apr is not used there.
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_014_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_114_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_214_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_314_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_414_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_15_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_17_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Friday the 19th has three descriptions: holiday_19_apr, holiday_019_apr and
        // holiday_119_apr. The Alt April set uses only the first two, together on its 8th.
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_19_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_019_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_119_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_22_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 30th is Tuesday, eight days after Monday the 22nd; 8 mod 7 is 1.
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_30_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain May set: 10 days and 12 descriptions, with two descriptions each on the 15th
     * and 18th. Its first entry, Thursday the 2nd, follows from the plain April set ending on
     * Tuesday the 30th, which makes May's 1st a Wednesday.
     */
    public void loadMayHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_02_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Friday the 3rd and Saturday the 4th follow Thursday the 2nd; Tuesday the 7th is three
        // days after the 4th.
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_03_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_04_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("07");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_07_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        // Here holiday_15_may is added before holiday_015_may; the order on a day comes from the
        // add calls alone, whatever the key spelling.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_15_may)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_015_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_16_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        // Saturday the 18th is two days after Thursday the 16th, and both holiday_18_may and
        // holiday_018_may carry that weekday.
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_18_may)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_018_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_22_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_30_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // May's 31st is Friday, nine days after Wednesday the 22nd; 9 mod 7 is 2.
        holidayDate.setDate("31");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_31_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain June set: 9 days with one description each, so every HolidayDate here holds
     * a one-element list. Saturday the 1st follows the Friday 31st that ends the plain May set.
     */
    public void loadJuneHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_01_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_03_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 13th is ten days after Monday the 3rd; 10 mod 7 is 3, giving Thursday.
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_13_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_14_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Friday the 14th and Saturday the 15th follow Thursday the 13th; Monday the 17th is two
        // days after the 15th.
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_15_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_17_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_20_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("29");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_29_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 30th ends June; the plain July set opens with Monday the 1st.
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_30_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain July set: 10 days and 13 descriptions, with two on the 12th and three on the
     * 16th. Unlike the other months, its month resource is month_july rather than a three-letter
     * key, and both July methods use it, so a search for month_jul finds nothing here.
     */
    public void loadJulyHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_01_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_02_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Thursday the 4th is two days after Tuesday the 2nd, and Friday the 12th is eight days
        // after the 4th, 8 mod 7 being 1.
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_04_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_12_jul)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_012_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_14_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        // Tuesday the 16th has three descriptions: holiday_16_jul, holiday_016_jul and
        // holiday_116_jul. The Alt July set splits them, putting the first two on its 5th and the
        // last on its 16th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_16_jul)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_016_jul)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_116_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_20_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("28");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_28_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("29");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_29_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Tuesday the 30th makes the 31st a Wednesday, so the plain August set starts with
        // Thursday the 1st.
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_30_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain August set: 13 days and 16 descriptions, with three descriptions on the 15th
     * and two on the 28th. Its weekdays continue from the plain July set without a gap.
     */
    public void loadAugustHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_01_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_03_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 5th is two days after Saturday the 3rd, and Sunday the 11th six days after
        // the 5th.
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_05_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("11");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_11_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_12_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        // Thursday the 15th has three descriptions: holiday_015_aug, holiday_115_aug and
        // holiday_215_aug. The Alt August set puts the first and third together on its 3rd and the
        // second on its 15th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_015_aug)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_115_aug)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_215_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_17_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_18_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_19_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_24_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_26_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("28");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_28_aug)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_028_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Friday the 30th makes the 31st a Saturday, and the plain September set duly starts with
        // Sunday the 1st.
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_30_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain September set: 12 days and 15 descriptions, with two descriptions each on
     * the 11th, 17th and 29th.
     */
    public void loadSeptemberHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_01_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_02_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 9th is exactly one week after Monday the 2nd.
        holidayDate.setDate("09");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_09_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("11");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_11_sep)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_011_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_12_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_14_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_17_sep)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_017_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 25th to the 29th run from Wednesday to Sunday on consecutive days, each block one
        // weekday on from the last.
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_25_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_26_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("27");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_27_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("28");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_28_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 29th holds holiday_29_sep and holiday_029_sep. The Alt October set puts both
        // on its 17th, with holiday_18_oct between them.
        holidayDate.setDate("29");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_29_sep)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_029_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain October set: 17 days and 22 descriptions, the most days of any load method.
     * The 6th, 17th, 25th, 27th and 28th each hold two descriptions. Sunday the 29th September
     * implies Monday the 30th, so October's 1st is Tuesday and the 2nd Wednesday, as written
     * below.
     */
    public void loadOctoberHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_02_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_04_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_05_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 6th holds holiday_006_oct and holiday_106_oct. The Alt October set attaches
        // the same pair, in the same order, to its Saturday 24th.
        holidayDate.setDate("06");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_006_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_106_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("07");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_07_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("08");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_08_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("09");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_09_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("11");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_11_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_13_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Thursday the 17th, four days after Sunday the 13th, holds holiday_17_oct and
        // holiday_017_oct.
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_17_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_017_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_18_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_24_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_25_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_025_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 26th to the 29th are consecutive, so their weekdays step by one from Saturday to
        // Tuesday.
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_26_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("27");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_027_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_127_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("28");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_28_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_028_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("29");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_29_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain November set: 11 days with one description each. Tuesday the 29th October
     * implies Thursday the 31st, so November's 1st is Friday and the first entry, the 2nd, is
     * Saturday.
     */
    public void loadNovemberHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_02_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Friday the 8th is six days after Saturday the 2nd, and Saturday the 9th is the next day.
        holidayDate.setDate("08");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_08_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("09");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_09_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_12_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_14_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_16_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_17_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Friday the 22nd is five days after Sunday the 17th.
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_22_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_24_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_25_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_26_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the plain December set: 10 days with one description each, starting on the 8th, so no
     * entry falls in the first week. Sunday the 8th agrees with November ending on Saturday the
     * 30th, eight days before.
     */
    public void loadDecemberHolidays()
    {
        holidayList.clear();

        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("08");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_08_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 9th directly follows Sunday the 8th; Thursday the 12th is three days later.
        holidayDate.setDate("09");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_09_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_12_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_15_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_16_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_22_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("23");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_23_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_24_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 22nd to the 26th are consecutive, so the weekdays advance one per block from Sunday
        // to Thursday.
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_25_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_26_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }



    /**
     * Loads the Alt January set: 13 days and 17 descriptions, with weekdays for a month whose 1st
     * is Wednesday, one weekday later than the plain set. A day listed in both sets therefore
     * carries different weekdays, for example Monday the 14th in the plain set and Tuesday the
     * 14th here. Texts are chosen by resource id alone: the day or month in a key's name plays no
     * part in where its text is shown, and many keys here name a different day, or month, than the
     * entry they are attached to.
     */
    public void loadJanuaryAltHolidays()
    {
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_01_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 6th is five days after Wednesday the 1st.
        holidayDate.setDate("06");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        // The 6th shows the text of holiday_17_jan, which the plain set shows on its 17th, so a
        // change to that resource shows up in both places.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_17_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("08");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        // holiday_18_jan is read here for the 8th and again by loadFebruaryAltHolidays for its
        // 6th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_18_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("10");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_21_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        // holiday_24_jan is shown on the 13th here, on the 24th by the plain January set and on
        // the 11th by loadAprilAltHolidays.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_24_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_14_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        // Wednesday the 15th carries the same three keys that the plain set puts on its Tuesday
        // 15th, in the same order; only the weekday string differs.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_015_jan)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_115_jan)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_215_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_31_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Wednesday the 22nd is one week after Wednesday the 15th.
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_03_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("23");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        // The 23rd pairs holiday_23_jan with holiday_04_jan, in that order.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_23_jan)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_04_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        // The 24th reads holiday_06_mar, a key that loadMarchHolidays also shows on its 6th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_06_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_26_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Wednesday the 29th is exactly four weeks, 28 days, after Wednesday the 1st.
        holidayDate.setDate("29");
        holidayDate.setMonth(context.getString(R.string.month_jan));
        holidayDescList = new ArrayList<>();
        // The 29th reuses both descriptions of the plain set's 10 February, holiday_010_feb and
        // holiday_110_feb, under Wednesday.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_010_feb)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_110_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the Alt February set: 9 days with one description each. Its weekdays continue from the
     * Alt January set, whose 29th is Wednesday, so the 5th, one week later, is Wednesday too.
     */
    public void loadFebruaryAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_16_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("06");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        // Thursday the 6th shows holiday_18_jan, the same text loadJanuaryAltHolidays puts on its
        // 8th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_18_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 9th is three days after Thursday the 6th.
        holidayDate.setDate("09");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_19_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_22_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_13_feb)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        // From Wednesday the 19th on, the entries read keys named for March and April:
        // holiday_02_mar, holiday_03_mar and holiday_04_mar on the 19th, 20th and 21st, then
        // holiday_05_apr on the 23rd.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_02_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_03_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_04_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 23rd is the last Alt February day. Counting on to the Alt March set's Friday
        // 6th takes twelve days, which fits a February of 29 days, whereas the plain set fits a
        // 28-day February.
        holidayDate.setDate("23");
        holidayDate.setMonth(context.getString(R.string.month_feb));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_05_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the Alt March set: 12 days and 16 descriptions, with two descriptions on the 9th and
     * four on the 25th. Its first entry is Friday the 6th, and from the 24th on it attaches keys
     * named for May and April.
     */
    public void loadMarchAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("06");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_17_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Saturday the 7th follows Friday the 6th; Monday the 9th is two days later.
        holidayDate.setDate("07");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_18_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("09");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        // Monday the 9th pairs holiday_20_mar with holiday_121_mar. Its partner key
        // holiday_021_mar sits alone on Tuesday the 10th, in the next block, while the plain set
        // keeps both keys on one day.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_20_mar)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_121_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("10");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_021_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_24_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_15_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_31_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_03_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_004_mar)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_04_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        // The 25th takes all four keys of the plain set's 6 April, in the same order, under
        // Wednesday; with four descriptions it is the fullest day of this method.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_006_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_106_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_206_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_306_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Thursday the 26th ends the Alt March set. The Alt April set begins six days later on
        // Wednesday the 1st: Thursday plus six is Wednesday.
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_mar));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_07_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the Alt April set: 14 days and 16 descriptions, with two descriptions each on the 8th
     * and the 13th. Its 1st is Wednesday while the plain set's is Monday, so the same day number
     * always lies two weekdays apart between the two April methods.
     */
    public void loadAprilAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        // The 1st reuses holiday_01_apr, the key the plain set shows on its own 1st; only the
        // weekday differs, Wednesday here against Monday there.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_01_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_13_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_014_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // The 1st to the 5th are five consecutive days, Wednesday to Sunday, each block one
        // weekday on from the last.
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_15_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_17_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("08");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_19_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_019_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("11");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        // Saturday the 11th shows holiday_24_jan, a key also read by both January methods, on the
        // 24th in the plain set and on the 13th in the Alt set.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_24_jan)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        // Monday the 13th carries holiday_114_apr and holiday_414_apr, the second and fifth keys
        // of the plain 14 April; holiday_214_apr goes to the next day.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_114_apr)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_414_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_214_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_30_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_02_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_03_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        // Wednesday the 22nd reads holiday_03_jun, and Sunday the 26th reads holiday_07_may. The
        // plain June and May sets show both keys on the day named in the key.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_03_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_apr));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_07_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the Alt May set: 9 days with one description each. The Alt April set ends on Sunday
     * the 26th, four days before Thursday the 30th, so May's 1st is Friday and the first entry,
     * the 4th, is Monday.
     */
    public void loadMayAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        // Monday the 4th shows holiday_15_may. holiday_015_may, which the plain set pairs with it
        // on the 15th, appears here alone on Thursday the 14th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_15_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_16_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Thursday the 7th is two days after Tuesday the 5th, and Sunday the 10th three days after
        // the 7th.
        holidayDate.setDate("07");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_18_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("10");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_22_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_015_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_30_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_16_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        // The 20th reads holiday_03_may and the 22nd holiday_02_jul; a plain method shows each of
        // these keys on the day named in it.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_03_may)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_may));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_02_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

    }

    /**
     * Loads the Alt June set: 10 days with one description each, from Tuesday the 2nd to Tuesday
     * the 23rd, 21 days and so three whole weeks apart. From the 19th on, it draws on keys named
     * for July and August.
     */
    public void loadJuneAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_13_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_14_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_17_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 8th is three days after Friday the 5th, and Sunday the 14th six days after
        // the 8th.
        holidayDate.setDate("08");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_20_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_15_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_29_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_30_jun)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_01_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        // Sunday the 21st shows holiday_01_aug and Tuesday the 23rd shows holiday_04_jul; the
        // order of entries follows the day strings set here, not the dates inside the key names.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_01_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("23");
        holidayDate.setMonth(context.getString(R.string.month_jun));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_04_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the Alt July set: 10 days and 14 descriptions, with two descriptions each on the 1st,
     * 5th, 16th and 18th. Like the plain July set, every entry uses the month_july resource.
     */
    public void loadJulyAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        // Here holiday_012_jul is added before holiday_12_jul, the reverse of the plain set's
        // 12th, so the two methods list the same pair in opposite order.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_012_jul)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_12_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_14_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Sunday the 5th is three days after Thursday the 2nd. Its pair, holiday_16_jul and
        // holiday_016_jul, keeps the order the plain set uses.
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_16_jul)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_016_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("08");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_20_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_28_jul)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_116_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("18");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        // Saturday the 18th combines holiday_29_jul and holiday_30_jul, which the plain set keeps
        // on two consecutive days.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_29_jul)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_30_jul)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        // From Monday the 20th on, the entries use keys named for August: holiday_30_aug,
        // holiday_03_aug, holiday_05_aug and holiday_11_aug on the 20th, 23rd, 25th and 30th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_30_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("23");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_03_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_05_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_july));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_11_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the Alt August set: 14 days and 17 descriptions, with two descriptions each on the
     * 3rd, 15th and 16th. The Alt July set's Thursday 30th makes the 31st a Friday, so August's
     * 1st is Saturday. From the 19th on, it attaches keys named for September.
     */
    public void loadAugustAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_12_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        // Monday the 3rd holds holiday_015_aug and holiday_215_aug, the first and third keys of
        // the plain 15th. The middle key, holiday_115_aug, is on Saturday the 15th here, next to
        // holiday_26_aug.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_015_aug)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_215_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("06");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_18_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Thursday the 6th and Friday the 7th read holiday_18_aug and holiday_19_aug, keys the
        // plain set shows on its own consecutive 18th and 19th.
        holidayDate.setDate("07");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_19_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_24_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_115_aug)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_26_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        // Sunday the 16th adds holiday_028_aug before holiday_17_aug, and Monday the 17th then
        // shows holiday_28_aug alone. The pair the plain set keeps together on its 28th is thus
        // split across two consecutive days.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_028_aug)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_17_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_28_aug)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("19");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        // Wednesday the 19th reads holiday_28_sep; from here to the 31st every entry shows a key
        // named for September.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_28_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_01_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_02_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("29");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_09_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        // holiday_011_sep on Sunday the 30th and holiday_11_sep on Monday the 31st are the pair
        // the plain September set keeps together on its 11th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_011_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("31");
        holidayDate.setMonth(context.getString(R.string.month_aug));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_11_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

    }

    /**
     * Loads the Alt September set: 9 days and 10 descriptions, with two descriptions on the 15th.
     * Its Tuesday 1st follows the Monday 31st that ends the Alt August set.
     */
    public void loadSeptemberAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_12_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_14_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Saturday the 5th is three days after Wednesday the 2nd, and Sunday the 13th is eight
        // days after the 5th, 8 mod 7 being 1.
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_17_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_25_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        // Tuesday the 15th adds holiday_27_sep before holiday_26_sep, so the key with the higher
        // number is listed first.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_27_sep)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_26_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_017_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        // Thursday the 17th shows holiday_028_oct, a key the plain October set pairs with
        // holiday_28_oct on its 28th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_028_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("27");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        // holiday_27_sep20 is one of seven keys with an extra suffix after the month; the others
        // are holiday_01_oct20, holiday_13_oct20, holiday_16_oct20, holiday_26_oct20,
        // holiday_07_dec18 and holiday_20_dec18. All seven are read only by Alt methods.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_27_sep20)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("29");
        holidayDate.setMonth(context.getString(R.string.month_sep));
        holidayDescList = new ArrayList<>();
        // Tuesday the 29th reads holiday_17_apr, which loadAprilHolidays shows on its 17th and
        // loadAprilAltHolidays on its 5th, so three entries across the sets share that text.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_17_apr)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

    }

    /**
     * Loads the Alt October set: 16 days and 20 descriptions, with three descriptions on the 17th
     * and two each on the 24th and 25th. The Alt September set's Tuesday 29th makes the 30th a
     * Wednesday, so October's 1st is Thursday.
     */
    public void loadOctoberAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("01");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        // The 1st reads holiday_01_oct20, one of four keys with the same suffix in this method;
        // the others appear on the 13th, 16th and 26th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_01_oct20)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("02");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        // Friday the 2nd shows holiday_02_oct, the same key as the plain set's Wednesday 2nd; the
        // two Octobers are two weekdays apart.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_02_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("05");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_017_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_13_oct20)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_025_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_26_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_16_oct20)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("17");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        // Saturday the 17th holds three descriptions from two months: holiday_29_sep,
        // holiday_18_oct and holiday_029_sep, in that order, so the two keys named for September
        // are separated by the one for October.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_29_sep)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_18_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_029_sep)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("21");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_04_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        // Wednesday the 21st and Thursday the 22nd read holiday_04_oct and holiday_05_oct, which
        // the plain set shows on its own consecutive 4th and 5th.
        holidayDate = new HolidayDate();
        holidayDate.setDate("22");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_05_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("24");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_006_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_106_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        // Sunday the 25th pairs holiday_07_oct with holiday_08_oct, two keys the plain set shows
        // on consecutive days.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_07_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_08_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("26");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_26_oct20)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("27");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_09_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("28");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_11_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("31");
        holidayDate.setMonth(context.getString(R.string.month_oct));
        holidayDescList = new ArrayList<>();
        // Saturday the 31st closes the Alt October set with holiday_13_oct. With the 31st a
        // Saturday, November's 1st is Sunday, so the Alt November set's first entry, the 4th,
        // falls on Wednesday.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_13_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

    }

    /**
     * Loads the Alt November set: 10 days and 16 descriptions, mostly from keys named for October.
     * The 4th, 14th, 15th and 16th hold two descriptions each and the 13th holds three. The first
     * entry is Wednesday the 4th.
     */
    public void loadNovemberAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("04");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        // Wednesday the 4th adds holiday_017_oct, then holiday_17_oct, the reverse of the plain
        // set's order on 17 October; the Alt October set also shows holiday_017_oct alone on its
        // 5th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_017_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_17_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("11");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_24_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_26_oct)));
        // Friday the 13th stacks three keys: holiday_26_oct, holiday_25_oct and holiday_025_oct,
        // in that order.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_25_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_025_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_027_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_127_oct)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_28_oct)));
        // Sunday the 15th pairs holiday_28_oct with holiday_07_dec18; Friday the 27th reads the
        // other key with that suffix, holiday_20_dec18.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_07_dec18)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("16");
        // Monday the 16th pairs holiday_29_oct with holiday_17_nov, keys the plain sets show on
        // their own 29 October and 17 November.
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_29_oct)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_17_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("20");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_02_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_08_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("27");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_20_dec18)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_nov));
        holidayDescList = new ArrayList<>();
        // Monday the 30th shows holiday_12_nov, the key the plain set shows on its Tuesday 12th.
        // The Alt December set follows with December's 1st on Tuesday, which makes its first
        // entry, the 3rd, a Thursday.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_12_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

    /**
     * Loads the Alt December set: 9 days and 10 descriptions, with two descriptions on the 25th.
     * Unlike the plain December set, which starts on the 8th, it has an entry on the 3rd. From the
     * 11th to the 15th it lists five consecutive days, Friday to Tuesday.
     */
    public void loadDecemberAltHolidays(){
        holidayList.clear();
        HolidayDate holidayDate;
        List<HolidayDesc> holidayDescList;

        holidayDate = new HolidayDate();
        holidayDate.setDate("03");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_thu),context.getString(R.string.holiday_15_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("11");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        // Friday the 11th to Sunday the 13th read keys named for November: holiday_22_nov,
        // holiday_24_nov and holiday_25_nov. Monday the 14th returns to keys named for December.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_22_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("12");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sat),context.getString(R.string.holiday_24_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("13");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_25_nov)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        // Monday the 14th reads holiday_26_dec and Tuesday the 15th reads holiday_16_dec, both
        // shown by the plain December set on the days in their names.
        holidayDate.setDate("14");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_mon),context.getString(R.string.holiday_26_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("15");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_tue),context.getString(R.string.holiday_16_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("25");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        // Friday the 25th lists holiday_08_dec first and holiday_25_dec second; the plain set
        // shows these two keys on separate days, the 8th and the 25th.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_08_dec)));
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_fri),context.getString(R.string.holiday_25_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("27");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_sun),context.getString(R.string.holiday_09_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);

        holidayDate = new HolidayDate();
        holidayDate.setDate("30");
        holidayDate.setMonth(context.getString(R.string.month_dec));
        holidayDescList = new ArrayList<>();
        // Wednesday the 30th is the last entry of either December set: five days after Friday the
        // 25th, and Friday plus five gives Wednesday.
        holidayDescList.add(createHolidayDescription(context.getString(R.string.day_wed),context.getString(R.string.holiday_12_dec)));
        holidayDate.setHolidayDescModelList(holidayDescList);
        holidayList.add(holidayDate);
    }

}
