/*
 * Fills a list owned by the caller with one month's holiday entries, using either of two fixed
 * sets of month loaders. The constructor keeps that list and an Android Context. Every load method
 * empties the same list and then appends HolidayDate records built in code, resolving each month
 * name, weekday name and holiday text from string resources through the Context. Each record's
 * description rows come from createHolidayDesc, which pairs a weekday label with a holiday label.
 * Nothing is returned: callers read the result through their own reference to the list, and only
 * the entries from the most recent load call remain.
 */
package com.zalratec.calendar.utils;

import android.content.Context;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.HolidayDate;
import com.zalratec.calendar.model.HolidayDesc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no holiday data beyond its two references; every date and label choice lives in the method
 * bodies and string resources, so adding or moving a holiday means editing a load method and,
 * where needed, adding a resource.
 */
public class HolidayDataProvider {
    /**
     * Shared with the caller: load methods clear and refill this object in place and never assign
     * a new list, so the caller's reference keeps pointing at whatever the last load produced.
     */
    private ArrayList<HolidayDate> holidays;
    /**
     * Used only for getString lookups, so labels follow whatever resources and locale this Context
     * resolves at the moment a load method runs, not at construction time.
     */
    private Context context;

    /**
     * Stores both references as given, with no null check; a null list or Context is not reported
     * here and only surfaces as an exception inside the first load call.
     */
    public HolidayDataProvider(Context context, ArrayList<HolidayDate> holidays) {
        this.context = context;
        this.holidays = holidays;
    }

    /**
     * Builds one description row and is called for every row by every load method. Values are
     * stored as passed, so a date with several rows repeats the same weekday text in each; for
     * example, loadJanuary's 15th gets three rows that all carry day_tue.
     */
    public HolidayDesc createHolidayDesc(String day, String holiday) {
        HolidayDesc holidayDesc = new HolidayDesc();
        holidayDesc.setDay(day);
        holidayDesc.setHoliday(holiday);
        return holidayDesc;
    }

    /**
     * January set: after the call the list holds five entries, dated 01, 14, 15, 23 and 26, with
     * seven description rows in total because the 15th carries three.
     */
    public void loadJanuary() {
        // Clearing first makes each load replace, rather than extend, whatever an earlier call
        // left in the shared list; without it, calling two loaders in a row would merge two months
        // into one list.
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        // Day numbers are two-digit strings, so "01" sorts before "14" both as text and as a
        // number; every load method appends its dates in ascending order.
        h1.setDate("01");
        // The month label is looked up again for each entry rather than once per method; each
        // lookup reads month_jan, so all five entries show the same month text.
        h1.setMonth(context.getString(R.string.month_jan));
        // Each date gets its own new row list, so rows added for one date never appear under
        // another date's entry.
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_01_jan));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        // add appends at the end, so list position equals call order; this entry becomes index 0.
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("14");
        h2.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        // Single row for the 14th, labelled with day_mon.
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_14_jan));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("15");
        h3.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        // The 15th holds three rows, added in 015, 115, 215 order; that order is the order of the
        // rows in the entry's list.
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_015_jan));
        holidayDescModelList3.add(holidayDescModel3);
        HolidayDesc holidayDescModel32 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_115_jan));
        holidayDescModelList3.add(holidayDescModel32);
        HolidayDesc holidayDescModel33 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_215_jan));
        holidayDescModelList3.add(holidayDescModel33);
        // Attached only after all three rows have been added, so the entry is complete when it
        // joins the shared list.
        h3.setHolidayDescModelList(holidayDescModelList3);
        // Appended third, at index 2, after the 1st and the 14th.
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("23");
        h4.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_23_jan));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("26");
        h5.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_26_jan));
        holidayDescModelList5.add(holidayDescModel5);
        h5.setHolidayDescModelList(holidayDescModelList5);
        // Last append; the list now has size 5.
        holidays.add(h5);
    }

    /**
     * February set: four entries dated 10, 14, 19 and 28; the 10th carries two rows, giving five
     * rows in all.
     */
    public void loadFebruary() {
        // Clears January's or any other earlier entries before February's are added.
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("10");
        h1.setMonth(context.getString(R.string.month_feb));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        // Both rows of the 10th share day_sun and differ only in their holiday resource; 010 is
        // added before 110.
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_010_feb));
        holidayDescModelList.add(holidayDescModel1);
        HolidayDesc holidayDescModel12 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_110_feb));
        holidayDescModelList.add(holidayDescModel12);
        h1.setHolidayDescModelList(holidayDescModelList);
        // The two-row date becomes index 0.
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("14");
        h2.setMonth(context.getString(R.string.month_feb));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_14_feb));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("19");
        h3.setMonth(context.getString(R.string.month_feb));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_19_feb));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("28");
        h4.setMonth(context.getString(R.string.month_feb));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_28_feb));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        // Final append; the list now has size 4.
        holidays.add(h4);
    }

    /**
     * March set: four single-row entries, on the 4th, 20th, 21st and 23rd.
     */
    public void loadMarch() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("04");
        h1.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_04_mar));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("20");
        h2.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_20_mar));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("21");
        h3.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        // The resource for the 21st is named holiday_021_mar while the date string is "21"; date
        // and resource name are set independently, so changing one does not change the other.
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_021_mar));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("23");
        h4.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_23_mar));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        // Size is 4 after this append, with each entry holding exactly one row.
        holidays.add(h4);
    }

    /**
     * April set: seven entries, 01, 06, 07, 13, 14, 17 and 19. The 6th and the 14th carry three
     * rows each, so the month has 1+3+1+1+3+1+1 = 11 rows.
     */
    public void loadApril() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("01");
        h1.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_01_apr));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("06");
        h2.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        // Three rows for the 6th, all labelled day_sat and added in 006, 106, 206 order.
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_006_apr));
        holidayDescModelList2.add(holidayDescModel2);
        HolidayDesc holidayDescModel22 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_106_apr));
        holidayDescModelList2.add(holidayDescModel22);
        HolidayDesc holidayDescModel32 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_206_apr));
        holidayDescModelList2.add(holidayDescModel32);
        h2.setHolidayDescModelList(holidayDescModelList2);
        // The three-row 6th becomes index 1.
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("07");
        h3.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_07_apr));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("13");
        h4.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_13_apr));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("14");
        h5.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        // The 14th likewise gets three rows, in 014, 114, 214 order, each with day_sun.
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_014_apr));
        holidayDescModelList5.add(holidayDescModel5);
        HolidayDesc holidayDescModel52 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_114_apr));
        holidayDescModelList5.add(holidayDescModel52);
        HolidayDesc holidayDescModel53 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_214_apr));
        holidayDescModelList5.add(holidayDescModel53);
        h5.setHolidayDescModelList(holidayDescModelList5);
        // The 14th lands at index 4, after the 1st, 6th, 7th and 13th.
        holidays.add(h5);

        HolidayDate h6 = new HolidayDate();
        h6.setDate("17");
        h6.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList6 = new ArrayList<>();
        HolidayDesc holidayDescModel6 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_17_apr));
        holidayDescModelList6.add(holidayDescModel6);
        h6.setHolidayDescModelList(holidayDescModelList6);
        holidays.add(h6);

        HolidayDate h7 = new HolidayDate();
        h7.setDate("19");
        h7.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList7 = new ArrayList<>();
        HolidayDesc holidayDescModel7 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_19_apr));
        holidayDescModelList7.add(holidayDescModel7);
        h7.setHolidayDescModelList(holidayDescModelList7);
        // The list ends at size 7.
        holidays.add(h7);
    }

    /**
     * May set: two single-row entries, 07 and 18.
     */
    public void loadMay() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("07");
        h1.setMonth(context.getString(R.string.month_may));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_07_may));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("18");
        h2.setMonth(context.getString(R.string.month_may));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        // The row for the 18th uses holiday_018_may; the date string stays "18".
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_018_may));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        // Size 2 after this append.
        holidays.add(h2);
    }

    /**
     * June set: two single-row entries, 05 and 17.
     */
    public void loadJune() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("05");
        h1.setMonth(context.getString(R.string.month_jun));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_05_jun));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("17");
        h2.setMonth(context.getString(R.string.month_jun));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_17_jun));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        // Size 2; the 17th is index 1.
        holidays.add(h2);
    }

    /**
     * July set: three single-row entries, 04, 12 and 16. The month text comes from the month_july
     * key, which is named differently from the three-letter keys used for the other months.
     */
    public void loadJuly() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("04");
        h1.setMonth(context.getString(R.string.month_july));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_04_jul));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("12");
        h2.setMonth(context.getString(R.string.month_july));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_12_jul));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("16");
        h3.setMonth(context.getString(R.string.month_july));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_16_jul));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        // The list ends at size 3.
        holidays.add(h3);
    }

    /**
     * August set: six entries, 03, 05, 12, 15, 18 and 24; the 15th has two rows, giving seven rows
     * in all.
     */
    public void loadAugust() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("03");
        h1.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_03_aug));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("05");
        h2.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_05_aug));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("12");
        h3.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        // The 12th's single row uses holiday_012_aug.
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_012_aug));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        // Local names h7, h4 and h5 do not mark positions: entries are placed by the order of the
        // add calls, so this 15th lands at index 3, after the 3rd, 5th and 12th.
        HolidayDate h7 = new HolidayDate();
        h7.setDate("15");
        h7.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList7 = new ArrayList<>();
        // Two rows for the 15th, 015 then 115, both with day_thu.
        HolidayDesc holidayDescModel7 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_015_aug));
        holidayDescModelList7.add(holidayDescModel7);
        HolidayDesc holidayDescModel72 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_115_aug));
        holidayDescModelList7.add(holidayDescModel72);
        h7.setHolidayDescModelList(holidayDescModelList7);
        holidays.add(h7);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("18");
        h4.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_18_aug));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("24");
        h5.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_24_aug));
        holidayDescModelList5.add(holidayDescModel5);
        h5.setHolidayDescModelList(holidayDescModelList5);
        // Last append; the 24th sits at index 5 and the list size is 6.
        holidays.add(h5);
    }

    /**
     * September set: five entries, 01, 02, 11, 12 and 29. The 1st and the 29th carry two rows
     * each, giving seven rows in total.
     */
    public void loadSeptember() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("01");
        h1.setMonth(context.getString(R.string.month_sep));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        // Rows for the 1st are added holiday_001_sep first, then holiday_01_sep.
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_001_sep));
        holidayDescModelList.add(holidayDescModel1);
        HolidayDesc holidayDescModel12 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_01_sep));
        holidayDescModelList.add(holidayDescModel12);
        h1.setHolidayDescModelList(holidayDescModelList);
        // The two-row 1st is index 0.
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("02");
        h2.setMonth(context.getString(R.string.month_sep));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_02_sep));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("11");
        h3.setMonth(context.getString(R.string.month_sep));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_11_sep));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("12");
        h4.setMonth(context.getString(R.string.month_sep));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_12_sep));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("29");
        h5.setMonth(context.getString(R.string.month_sep));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_29_sep));
        holidayDescModelList5.add(holidayDescModel5);
        // For the 29th the plain key is added first and the 029 key second, the reverse of the
        // order used on the 1st; row order follows these calls.
        HolidayDesc holidayDescModel52 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_029_sep));
        holidayDescModelList5.add(holidayDescModel52);
        h5.setHolidayDescModelList(holidayDescModelList5);
        // The list ends at size 5.
        holidays.add(h5);
    }

    /**
     * October set: nine entries, 02, 06, 07, 08, 17, 25, 27, 28 and 29. The 6th and the 27th have
     * two rows each, so there are eleven rows in all.
     */
    public void loadOctober() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("02");
        h1.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_02_oct));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("06");
        h2.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        // Two rows for the 6th, 006 then 106, both labelled day_sun.
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_006_oct));
        holidayDescModelList2.add(holidayDescModel2);
        HolidayDesc holidayDescModel22 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_106_oct));
        holidayDescModelList2.add(holidayDescModel22);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("07");
        h3.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_07_oct));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("08");
        h4.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_08_oct));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("17");
        h5.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_17_oct));
        holidayDescModelList5.add(holidayDescModel5);
        h5.setHolidayDescModelList(holidayDescModelList5);
        holidays.add(h5);

        HolidayDate h6 = new HolidayDate();
        h6.setDate("25");
        h6.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList6 = new ArrayList<>();
        HolidayDesc holidayDescModel6 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_25_oct));
        holidayDescModelList6.add(holidayDescModel6);
        h6.setHolidayDescModelList(holidayDescModelList6);
        holidays.add(h6);

        HolidayDate h7 = new HolidayDate();
        h7.setDate("27");
        h7.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList7 = new ArrayList<>();
        // The 27th also gets two rows, 027 then 127, both with day_sun.
        HolidayDesc holidayDescModel7 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_027_oct));
        holidayDescModelList7.add(holidayDescModel7);
        HolidayDesc holidayDescModel72 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_127_oct));
        holidayDescModelList7.add(holidayDescModel72);
        h7.setHolidayDescModelList(holidayDescModelList7);
        holidays.add(h7);

        // h12 and h13 are simply further locals; by append order the 28th becomes index 7 and the
        // 29th index 8.
        HolidayDate h12 = new HolidayDate();
        h12.setDate("28");
        h12.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList12 = new ArrayList<>();
        HolidayDesc holidayDescModel12 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_28_oct));
        holidayDescModelList12.add(holidayDescModel12);
        h12.setHolidayDescModelList(holidayDescModelList12);
        holidays.add(h12);

        HolidayDate h13 = new HolidayDate();
        h13.setDate("29");
        h13.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList13 = new ArrayList<>();
        HolidayDesc holidayDescModel13 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_29_oct));
        holidayDescModelList13.add(holidayDescModel13);
        h13.setHolidayDescModelList(holidayDescModelList13);
        // The list ends at size 9.
        holidays.add(h13);
    }

    /**
     * November set: four single-row entries, 02, 10, 12 and 14.
     */
    public void loadNovember() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("02");
        h1.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_02_nov));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("10");
        h2.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_10_nov));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("12");
        h3.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_12_nov));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("14");
        h4.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_14_nov));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        // Size 4 after this append.
        holidays.add(h4);
    }

    /**
     * December set: a single entry, the 25th, with one row; any earlier month's entries are gone
     * after the clear.
     */
    public void loadDecember() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("25");
        h1.setMonth(context.getString(R.string.month_dec));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_25_dec));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        // The list ends at size 1.
        holidays.add(h1);
    }

    // Alternate set of month loaders, reusing the same description strings on other dates
    public void loadJanuaryAlt() {
        // Alternate January: six entries, 01, 14, 15, 23, 26 and 29, one date more than
        // loadJanuary. The first five reuse loadJanuary's holiday resources with different weekday
        // labels; for example, the 1st gets day_wed here against day_tue there, and the 26th gets
        // day_sun against day_sat.
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("01");
        h1.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        // Same holiday resource as loadJanuary's first entry; only the weekday key differs.
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_01_jan));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("14");
        h2.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_14_jan));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("15");
        h3.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        // As in loadJanuary, the 15th carries three rows in 015, 115, 215 order, here each
        // labelled day_wed.
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_015_jan));
        holidayDescModelList3.add(holidayDescModel3);
        HolidayDesc holidayDescModel32 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_115_jan));
        holidayDescModelList3.add(holidayDescModel32);
        HolidayDesc holidayDescModel33 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_215_jan));
        holidayDescModelList3.add(holidayDescModel33);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("23");
        h4.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_23_jan));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("26");
        h5.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_26_jan));
        holidayDescModelList5.add(holidayDescModel5);
        h5.setHolidayDescModelList(holidayDescModelList5);
        holidays.add(h5);

        HolidayDate h6 = new HolidayDate();
        h6.setDate("29");
        h6.setMonth(context.getString(R.string.month_jan));
        List<HolidayDesc> holidayDescModelList6 = new ArrayList<>();
        // The 29th uses the two holiday resources that loadFebruary shows on the 10th, so editing
        // those strings changes both sets of loaders.
        HolidayDesc holidayDescModel6 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_010_feb));
        holidayDescModelList6.add(holidayDescModel6);
        HolidayDesc holidayDescModel62 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_110_feb));
        holidayDescModelList6.add(holidayDescModel62);
        h6.setHolidayDescModelList(holidayDescModelList6);
        // The list ends at size 6, with eight rows in total.
        holidays.add(h6);
    }

    /**
     * Alternate February: a single entry, the 21st, whose text comes from holiday_04_mar, the
     * resource loadMarch shows on the 4th.
     */
    public void loadFebruaryAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("21");
        h1.setMonth(context.getString(R.string.month_feb));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_04_mar));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        // Size 1 after this append.
        holidays.add(h1);
    }

    /**
     * Alternate March: four entries, 09, 10, 25 and 26. The 25th carries the three rows that
     * loadApril puts on the 6th, giving six rows in all.
     */
    public void loadMarchAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("09");
        h1.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        // The 9th takes holiday_20_mar, the text loadMarch shows on the 20th.
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_20_mar));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("10");
        h2.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        // The 10th takes holiday_021_mar, the text loadMarch shows on the 21st.
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_021_mar));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("25");
        h3.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        // Three rows for the 25th, again in 006, 106, 206 order, each labelled day_wed.
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_006_apr));
        holidayDescModelList3.add(holidayDescModel3);
        HolidayDesc holidayDescModel32 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_106_apr));
        holidayDescModelList3.add(holidayDescModel32);
        HolidayDesc holidayDescModel33 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_206_apr));
        holidayDescModelList3.add(holidayDescModel33);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("26");
        h4.setMonth(context.getString(R.string.month_mar));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        // The 26th uses holiday_07_apr, loadApril's text for the 7th.
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_07_apr));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        // The list ends at size 4.
        holidays.add(h4);
    }

    /**
     * Alternate April: seven single-row entries, 01, 02, 03, 08, 13, 14 and 26. Unlike loadApril,
     * the 014, 114 and 214 resources are spread over three separate dates, the 3rd, 13th and 14th,
     * with one row each.
     */
    public void loadAprilAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("01");
        h1.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_01_apr));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("02");
        h2.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        // The 2nd takes holiday_13_apr.
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_13_apr));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("03");
        h3.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_014_apr));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("08");
        h4.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        // The 8th takes holiday_19_apr.
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_19_apr));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("13");
        h5.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_114_apr));
        holidayDescModelList5.add(holidayDescModel5);
        h5.setHolidayDescModelList(holidayDescModelList5);
        holidays.add(h5);

        HolidayDate h6 = new HolidayDate();
        h6.setDate("14");
        h6.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList6 = new ArrayList<>();
        HolidayDesc holidayDescModel6 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_214_apr));
        holidayDescModelList6.add(holidayDescModel6);
        h6.setHolidayDescModelList(holidayDescModelList6);
        holidays.add(h6);

        HolidayDate h7 = new HolidayDate();
        h7.setDate("26");
        h7.setMonth(context.getString(R.string.month_apr));
        List<HolidayDesc> holidayDescModelList7 = new ArrayList<>();
        // The last entry, the 26th, draws its text from holiday_07_may.
        HolidayDesc holidayDescModel7 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_07_may));
        holidayDescModelList7.add(holidayDescModel7);
        h7.setHolidayDescModelList(holidayDescModelList7);
        // The list ends at size 7.
        holidays.add(h7);
    }

    /**
     * Alternate May: two single-row entries, 07 and 23. The 7th takes holiday_018_may and the 23rd
     * takes holiday_05_jun.
     */
    public void loadMayAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("07");
        h1.setMonth(context.getString(R.string.month_may));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_018_may));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("23");
        h2.setMonth(context.getString(R.string.month_may));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_05_jun));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        // Size 2 after this append.
        holidays.add(h2);
    }

    /**
     * Alternate June: a single entry on the 23rd, using holiday_04_jul labelled day_tue.
     */
    public void loadJuneAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("23");
        h1.setMonth(context.getString(R.string.month_jun));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_04_jul));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);
    }

    /**
     * Alternate July: four single-row entries, 01, 05, 23 and 25. The first two use July resources
     * and the last two use August ones, 03_aug and 05_aug.
     */
    public void loadJulyAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("01");
        h1.setMonth(context.getString(R.string.month_july));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_12_jul));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("05");
        h2.setMonth(context.getString(R.string.month_july));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_16_jul));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("23");
        h3.setMonth(context.getString(R.string.month_july));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_03_aug));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("25");
        h4.setMonth(context.getString(R.string.month_july));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_05_aug));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        // The list ends at size 4.
        holidays.add(h4);
    }

    /**
     * Alternate August: seven single-row entries, 03, 06, 12, 15, 21, 22 and 31. The 31st is the
     * highest day string any loader uses, and the final three entries take September resources.
     */
    public void loadAugustAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("03");
        h1.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        // The 3rd takes holiday_015_aug; the matching 115 row is placed separately on the 15th.
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_015_aug));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("06");
        h2.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_thu), context.getString(R.string.holiday_18_aug));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("12");
        h3.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_24_aug));
        holidayDescModelList3.add(holidayDescModel3);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("15");
        h4.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        // Only holiday_115_aug is used for the 15th here, so this date has one row where
        // loadAugust gives it two.
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_115_aug));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("21");
        h5.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        // The 21st, 22nd and 31st take holiday_01_sep, holiday_02_sep and holiday_11_sep in that
        // order.
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_01_sep));
        holidayDescModelList5.add(holidayDescModel5);
        h5.setHolidayDescModelList(holidayDescModelList5);
        holidays.add(h5);

        HolidayDate h6 = new HolidayDate();
        h6.setDate("22");
        h6.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList6 = new ArrayList<>();
        HolidayDesc holidayDescModel6 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_02_sep));
        holidayDescModelList6.add(holidayDescModel6);
        h6.setHolidayDescModelList(holidayDescModelList6);
        holidays.add(h6);

        HolidayDate h7 = new HolidayDate();
        h7.setDate("31");
        h7.setMonth(context.getString(R.string.month_aug));
        List<HolidayDesc> holidayDescModelList7 = new ArrayList<>();
        HolidayDesc holidayDescModel7 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_11_sep));
        holidayDescModelList7.add(holidayDescModel7);
        h7.setHolidayDescModelList(holidayDescModelList7);
        // The list ends at size 7.
        holidays.add(h7);
    }

    /**
     * Alternate September: a single entry, the 1st, whose only row is holiday_12_sep labelled
     * day_tue.
     */
    public void loadSeptemberAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("01");
        h1.setMonth(context.getString(R.string.month_sep));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_tue), context.getString(R.string.holiday_12_sep));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        // Size 1 after this append.
        holidays.add(h1);
    }

    /**
     * Alternate October: four entries, 02, 17, 24 and 25. The 24th and 25th have two rows each,
     * giving six rows in total.
     */
    public void loadOctoberAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("02");
        h1.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_02_oct));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("17");
        h2.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        // The 17th takes holiday_29_sep.
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_29_sep));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("24");
        h3.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        // Rows for the 24th are added 106 before 006, the reverse of loadOctober's order for the
        // same pair.
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_106_oct));
        holidayDescModelList3.add(holidayDescModel3);
        HolidayDesc holidayDescModel32 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_006_oct));
        holidayDescModelList3.add(holidayDescModel32);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("25");
        h4.setMonth(context.getString(R.string.month_oct));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        // The 25th gets two rows, 08_oct then 07_oct, both with day_sun; row order follows these
        // calls.
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_08_oct));
        holidayDescModelList4.add(holidayDescModel4);
        HolidayDesc holidayDescModel42 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_07_oct));
        holidayDescModelList4.add(holidayDescModel42);
        h4.setHolidayDescModelList(holidayDescModelList4);
        // The list ends at size 4.
        holidays.add(h4);

    }

    /**
     * Alternate November: six entries, 04, 13, 14, 15, 16 and 20. The 14th carries three rows, so
     * there are eight rows in all.
     */
    public void loadNovemberAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("04");
        h1.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        // The 4th and 13th take holiday_17_oct and holiday_25_oct respectively.
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_wed), context.getString(R.string.holiday_17_oct));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        holidays.add(h1);

        HolidayDate h2 = new HolidayDate();
        h2.setDate("13");
        h2.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList2 = new ArrayList<>();
        HolidayDesc holidayDescModel2 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_25_oct));
        holidayDescModelList2.add(holidayDescModel2);
        h2.setHolidayDescModelList(holidayDescModelList2);
        holidays.add(h2);

        HolidayDate h3 = new HolidayDate();
        h3.setDate("14");
        h3.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList3 = new ArrayList<>();
        HolidayDesc holidayDescModel3 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_027_oct));
        holidayDescModelList3.add(holidayDescModel3);
        HolidayDesc holidayDescModel32 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_127_oct));
        holidayDescModelList3.add(holidayDescModel32);
        // The 14th combines two October rows, 027 and 127, with holiday_14_nov as its third row,
        // all labelled day_sat.
        HolidayDesc holidayDescModel33 = createHolidayDesc(context.getString(R.string.day_sat), context.getString(R.string.holiday_14_nov));
        holidayDescModelList3.add(holidayDescModel33);
        h3.setHolidayDescModelList(holidayDescModelList3);
        holidays.add(h3);

        HolidayDate h4 = new HolidayDate();
        h4.setDate("15");
        h4.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList4 = new ArrayList<>();
        // The 15th and 16th take holiday_28_oct and holiday_29_oct, one row each.
        HolidayDesc holidayDescModel4 = createHolidayDesc(context.getString(R.string.day_sun), context.getString(R.string.holiday_28_oct));
        holidayDescModelList4.add(holidayDescModel4);
        h4.setHolidayDescModelList(holidayDescModelList4);
        holidays.add(h4);

        HolidayDate h5 = new HolidayDate();
        h5.setDate("16");
        h5.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList5 = new ArrayList<>();
        HolidayDesc holidayDescModel5 = createHolidayDesc(context.getString(R.string.day_mon), context.getString(R.string.holiday_29_oct));
        holidayDescModelList5.add(holidayDescModel5);
        h5.setHolidayDescModelList(holidayDescModelList5);
        holidays.add(h5);

        HolidayDate h6 = new HolidayDate();
        h6.setDate("20");
        h6.setMonth(context.getString(R.string.month_nov));
        List<HolidayDesc> holidayDescModelList6 = new ArrayList<>();
        HolidayDesc holidayDescModel6 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_02_nov));
        holidayDescModelList6.add(holidayDescModel6);
        h6.setHolidayDescModelList(holidayDescModelList6);
        // Last append; the 20th, using holiday_02_nov, is index 5 and the list size is 6.
        holidays.add(h6);
    }

    /**
     * Alternate December: the same single date and holiday resource as loadDecember, differing
     * only in its weekday label, day_fri rather than day_wed.
     */
    public void loadDecemberAlt() {
        holidays.clear();
        HolidayDate h1 = new HolidayDate();
        h1.setDate("25");
        h1.setMonth(context.getString(R.string.month_dec));
        List<HolidayDesc> holidayDescModelList = new ArrayList<>();
        HolidayDesc holidayDescModel1 = createHolidayDesc(context.getString(R.string.day_fri), context.getString(R.string.holiday_25_dec));
        holidayDescModelList.add(holidayDescModel1);
        h1.setHolidayDescModelList(holidayDescModelList);
        // The list ends at size 1.
        holidays.add(h1);
    }
}
