/*
 * Fills a month grid for a RecyclerView. The constructor reorders the first 35 supplied dates into
 * weekday columns, counts the other-month cells and loads that month's muhurat text. Each bind
 * computes the day's panchang through PanchangCalculator for the place's coordinates. It then
 * either draws the day (tithi, nakshatra, moon, festival names, today's highlight) or, for a date
 * outside the selected month, hands the cell to showMuhurat. showMuhurat shares muhuratList and
 * its cache across binds, so that text depends on bind order, and loadMuhurat resets it; tapping
 * any cell opens DayDetailActivity for that date.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.activity.DayDetailActivity;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarEvent;
import com.zalratec.calendar.model.PanchangDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.CalendarData.HinduMonth;
import com.zalratec.calendar.panchang.PanchangCalculator;
import com.zalratec.calendar.utils.PreferenceSaver;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarDayAdapter extends RecyclerView.Adapter {

    /**
     * The constructor reads this once to derive languageTag, so changing it after construction has
     * no effect on the tag.
     */
    public int languageCode = 8;
    /**
     * Must hold at least 35 dates in week rows of seven, because fillDays reads indices 0 to 34.
     */
    ArrayList<Date> monthDates;
    Calendar calendar;
    Date selectedDate;
    /**
     * Month of the device clock at construction, 0-based; bindDay compares cell months with it to
     * find today.
     */
    int currentMonth;
    ArrayList<Date> days;
    HinduMonth festivalData;
    ArrayList<CalendarEvent> festivalPeriods;
    ArrayList<CalendarEvent> muhuratPeriods;
    /**
     * muhuratShown marks that the title cell is placed, and overflowShown that the single skipped
     * cell for one leading blank is used; loadMuhurat clears all three.
     */
    boolean muhuratShown, awkashShown, overflowShown;
    String languageTag, latitude, longitude, timeZone, timeZoneString;
    String cityId = "";
    PanchangCalculator panchangCalculator;
    PanchangDetail panchang;
    private List<String> muhuratList = new ArrayList<>();
    private List<String> awkashList = new ArrayList<>();
    // The muhurat text each adjacent-month cell got when first bound, by position, and the
    // position of the cell with the title.
    private SparseArray<String> muhuratCells = new SparseArray<>();
    /**
     * -1 means no cell carries the muhurat title yet.
     */
    private int muhuratTitlePosition = -1;
    private int leadingBlanks;
    private int trailingBlanks;
    Context context;

    /**
     * Without a place, coordinates and time zone default to "0" and cityId stays empty; a place
     * whose city id is -1 gets a fixed city id instead.
     */
    public CalendarDayAdapter(Context context, ArrayList<Date> monthDates, Place place,
                              HinduMonth festivalData,
                              Calendar calendar, ArrayList<CalendarEvent> festivalPeriods,
                              ArrayList<CalendarEvent> muhuratPeriods) {
        this.context = context;
        this.monthDates = monthDates;
        languageTag = CalendarUtils.getLanguageTag(languageCode);
        latitude = "0";
        longitude = "0";
        timeZone = "0";
        timeZoneString = "";
        if (place != null) {
            latitude = place.getLatitude();
            longitude = place.getLongitude();
            timeZone = place.getTimeZone();
            timeZoneString = place.getTimeZoneString();
            cityId = String.valueOf(place.getCityId());
        }
        if (cityId.equals("-1"))
            cityId = "1261481";
        this.festivalData = festivalData;
        this.festivalPeriods = festivalPeriods;
        this.muhuratPeriods = muhuratPeriods;
        this.calendar = calendar;
        // selectedDate decides which cells bindDay treats as the shown month.
        selectedDate = calendar.getTime();
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        // getItemCount returns 0 until fillDays has built days.
        fillDays();
        loadMuhurat(); //loading muhurat
    }

    /**
     * Transposes the row-major month grid into weekday columns: days[0..4] are the five dates
     * under the first weekday, days[5..9] those under the second, and so on. For example,
     * monthDates[7] (second week, first weekday) lands at days[1].
     */
    private void fillDays() {
        days = new ArrayList<Date>();
        int dayCount = 0;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 5; j++) {
                // dayCount always equals the current size, so this insert appends.
                days.add(dayCount++, monthDates.get(j * 7 + i));
            }
        }
        // Counts the other months' dates before the first day-of-month 1; the month's own last
        // days may stand there when it needs a sixth week.
        leadingBlanks = 0;
        for (int i = 0; i < monthDates.size(); i++) {
            if (monthDates.get(i).getDate() == 1) {
                break;
            }
            if (monthDates.get(i).getMonth() != calendar.get(Calendar.MONTH))
                leadingBlanks++;
        }
        // For example, 35 - 31 days - 3 leading gives 1. A 31-day month starting on Friday has 4
        // leading blanks and its 31st in the first cell, giving 0.
        trailingBlanks = 35 - calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - leadingBlanks;

    }

    /**
     * Cells outside the selected month show the muhurat list. Each call removes the entries it
     * prints, so the list is spread over these cells in the order they are first bound; a cell
     * bound again shows what it got then.
     */
    private void showMuhurat(DayViewHolder holder, int position) {
        // The white background replaces the day-cell drawable a recycled holder may still carry.
        holder.mainFrame.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.calendarCell.setVisibility(View.GONE);
        holder.muhuratAndAwkash.setVisibility(View.VISIBLE);
        // A recycled holder starts from this cell's own title and text, empty the first time.
        holder.muhuratTitle.setVisibility(position == muhuratTitlePosition ? View.VISIBLE : View.GONE);
        holder.muhuratValue.setText(muhuratCells.get(position, ""));
        // A position seen before returns here, so rebinding never takes more entries from
        // muhuratList.
        if (muhuratCells.indexOfKey(position) >= 0)
            return;
        // The empty placeholder marks the position as used even when the code below returns early
        // or finds no entries.
        muhuratCells.put(position, "");
        // An empty resource string splits into one empty entry, so this blank check treats a month
        // without muhurats like an empty list.
        if (!muhuratList.isEmpty() && muhuratList.get(0).trim().length() != 0) {

            // With exactly one leading blank and more than six entries, the first qualifying cell
            // stays empty, once per load, and the entries move on to the next cell.
            if (leadingBlanks == 1 && muhuratList.size() > 6 && !overflowShown) {
                overflowShown = true;
                return;
            }

            if (!muhuratShown) { //If muhuratTV is not already shown,show muhurat title
                holder.muhuratTitle.setVisibility(View.VISIBLE);
                muhuratShown = true;
                muhuratTitlePosition = position;
            }
            // The title cell takes six entries and every other cell nine; with 10 entries the
            // title cell shows "a, ..., f, " and the next cell "g, h, i, j".
            int numberToLoad;
            if (holder.muhuratTitle.getVisibility() == View.VISIBLE)
                numberToLoad = 6;
            else
                numberToLoad = 9;
            for (int i = 0; i < numberToLoad && muhuratList.size() != 0; i++) {
                holder.muhuratValue.append(muhuratList.get(0));

                muhuratList.remove(0); // remove first element

                // A separator follows every entry except the list's last, so only the cell that
                // takes the final entry ends without ", ".
                if (muhuratList.size() >= 1)
                    holder.muhuratValue.append(", ");
            }
            // Cached so that a later bind of this position restores the same text.
            muhuratCells.put(position, holder.muhuratValue.getText().toString());
        } else {
            holder.muhuratTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the tapped date as a Calendar extra with its festival names, found by the same
     * dd/MM/yyyy key festivalsOn matches; the place extra is always empty.
     */
    private void openPanchang(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat inp = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        ArrayList<String> fests = festivalsOn(inp.format(cal.getTime()));
        PreferenceSaver.savePreference(context, "Panchang Clicked");
        Intent intent = new Intent(context, DayDetailActivity.class);
        intent.putExtra("ModuleType", 0);
        intent.putExtra("date", cal);
        intent.putExtra("place", "");
        intent.putStringArrayListExtra("festivals", fests);
        context.startActivity(intent);
    }

    /**
     * True when day-of-month target lies between a period's start and end days. month is 0-based
     * like Date.getMonth, while the stored dd/MM/yyyy months are 1-based, hence month + 1, and end
     * months are not checked. For a period from 05/03 to 07/03 with month 2, target 6 gives true.
     */
    private boolean hasFestival(int target, int month) {
        if (festivalPeriods == null || festivalPeriods.isEmpty()) {
            return false;
        }
        for (int i = 0; i < festivalPeriods.size(); i++) {
            CalendarEvent period = festivalPeriods.get(i);
            if (period != null) {
                String sDate = period.getFestStartDate();
                String eDate = period.getFestEndDate();
                int sday = 0, eday = 0;
                if (!TextUtils.isEmpty(sDate)) {
                    sday = parseDay(sDate);
                    // The first period that starts in another month ends the whole scan with
                    // false, so later periods are not examined.
                    if (parseMonth(sDate) != month + 1)
                        return false;
                }
                if (!TextUtils.isEmpty(eDate)) {
                    eday = parseDay(eDate);
                }
                // A missing or unparsable end leaves eday at 0, and days start at 1, so such a
                // period never matches.
                if (target >= sday && target <= eday) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects the names of every entry whose date string equals key, ignoring case; with no data
     * or no match it returns an empty list, not null.
     */
    private ArrayList<String> festivalsOn(String key) {
        ArrayList<String> ret = new ArrayList<String>();
        if (festivalData == null) {
            return ret;
        }
        if (key == null) {
            return ret;
        }
        ArrayList<HinduMonth.FestivalEntry> monthdata = festivalData.getMonthdata();
        for (int i = 0; i < monthdata.size(); i++) {
            HinduMonth.FestivalEntry entry = monthdata.get(i);
            if (entry != null) {
                if (key.equalsIgnoreCase(entry.getFestDate())) {
                    ret.add(entry.getFestName());
                }
            }
        }
        return ret;
    }

    /**
     * Resets the state showMuhurat uses and reloads both lists for the calendar's month. Only 2019
     * and 2020 have resources, so other years leave both lists empty and the outside cells blank.
     */
    private void loadMuhurat() {
        //load muhuratLists from resources
        int month = calendar.get(calendar.MONTH);
        int year = calendar.get(calendar.YEAR);
        muhuratShown = false;
        awkashShown = false;
        overflowShown = false;
        muhuratCells.clear();
        muhuratTitlePosition = -1;
        awkashList.clear();
        muhuratList.clear();
        if (year == 2019) {
            // Each array is indexed by the 0-based month, so it needs an entry for every month;
            // muhurats are separated by commas and awkash days by '#'.
            List<String> muhurats = Arrays.asList(context.getResources().getStringArray(R.array.vivah_muhurat2019)[month].split(","));
            muhuratList.addAll(muhurats);
            List<String> awkashDays = Arrays.asList(context.getResources().getStringArray(R.array.awkash_array2019)[month].split("#"));
            awkashList.addAll(awkashDays);
        } else if (year == 2020) {
            List<String> muhurats = Arrays.asList(context.getResources().getStringArray(R.array.vivah_muhurat2020)[month].split(","));
            muhuratList.addAll(muhurats);
            List<String> awkashDays = Arrays.asList(context.getResources().getStringArray(R.array.awkash_array2020)[month].split("#"));
            awkashList.addAll(awkashDays);
        }
    }

    /**
     * Same day-range test as hasFestival, run over muhuratPeriods, with the same stop at the first
     * period that starts in another month.
     */
    private boolean hasMuhuratPeriod(int target, int month) {
        if (muhuratPeriods == null || muhuratPeriods.isEmpty()) {
            return false;
        }
        for (int i = 0; i < muhuratPeriods.size(); i++) {
            CalendarEvent period = muhuratPeriods.get(i);
            if (period != null) {
                String sDate = period.getFestStartDate();
                String eDate = period.getFestEndDate();
                int sday = 0, eday = 0;
                if (!TextUtils.isEmpty(sDate)) {
                    sday = parseDay(sDate);
                    if (parseMonth(sDate) != month + 1)
                        return false;
                }
                if (!TextUtils.isEmpty(eDate)) {
                    eday = parseDay(eDate);
                }
                if (target >= sday && target <= eday) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the 1-based month of a dd/MM/yyyy string, or 0 if parsing fails. SimpleDateFormat is
     * lenient by default, so 32/01/2020 rolls over and gives 2.
     */
    private int parseMonth(String date) {
        String month = "";
        try {
            SimpleDateFormat inp = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat out = new SimpleDateFormat("MM");
            Date d = inp.parse(date);
            month = out.format(d);
            if (!TextUtils.isEmpty(month)) {
                return Integer.parseInt(month);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the day-of-month of a dd/MM/yyyy string, or 0 on failure; with lenient parsing,
     * 32/01/2020 gives 1.
     */
    private int parseDay(String date) {
        String day = "";
        try {
            SimpleDateFormat inp = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat out = new SimpleDateFormat("dd");
            Date d = inp.parse(date);
            day = out.format(d);
            if (!TextUtils.isEmpty(day)) {
                return Integer.parseInt(day);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * The resource argument is ignored, and every holder uses the same layout.
     */
    public DayViewHolder createDayHolder(ViewGroup parent, int resource) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.control_calendar_day, parent, false);
        DayViewHolder holder = new DayViewHolder(view);
        return holder;
    }

    /**
     * Removes only one trailing comma; null and empty strings come back unchanged.
     */
    public String stripTrailingComma(String result) {
        if (result != null) {
            if (result.length() > 0 && result.charAt(result.length() - 1) == ',') {
                return result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * Draws one cell in this order: panchang text, then either the day content or, outside
     * selectedDate's month and year, the muhurat cell, then the moon, the period markers and the
     * click handler.
     */
    public void bindDay(DayViewHolder holder, int position) {
        final Date day = days.get(position);
        final int date = day.getDate();
        int month = day.getMonth(), year = day.getYear();
        // A new calculator runs on every bind, including rebinds of the same position.
        panchangCalculator = new PanchangCalculator(day, cityId,
                languageTag, latitude, longitude, timeZone, timeZoneString);
        panchang = panchangCalculator.calculate();
        if (panchang != null) {
            // The paksha name is cut to its first two characters, so it must be at least two long.
            // A month_type preference of 1 swaps the amanta month name for the purnimanta one.
            String tithiAmantaDisplay = panchang.getMonthAmanta() + " " + panchang.getPakshaName().substring(0, 2) + ". " + panchang.getTithiValue();
            String tithiDisplay = CalendarUtils.getIntPref(context, "month_type", 0) == 1 ?
                    panchang.getMonthPurnimanta() + " " + panchang.getPakshaName().substring(0, 2) + ". " + panchang.getTithiValue() : tithiAmantaDisplay;
            holder.leftText.setText(tithiDisplay);
        }
        String nakShatra = panchang != null ? panchang.getNakshatra() : null;
        if (nakShatra != null) {
            // For "Name upto 12:34:56", replacing and splitting gives "Name " and " 12:34:56",
            // which is shown as "Name- 12:34" with the seconds dropped; text with no separator is
            // shown whole.
            nakShatra = nakShatra.replace("upto", "-");
            String[] data = nakShatra.split("-");
            if (data.length > 1) {
                if (data[1] != null) {
                    String[] data1 = data[1].split(":");
                    if (data1.length > 1) {
                        holder.rightText.setText(data[0].trim() + "-" + data1[0] + ":" + data1[1]);
                    } else
                        holder.rightText.setText(data[0].trim() + "-" + data1[0]);
                }
            } else
                holder.rightText.setText(nakShatra);
        }

        holder.dayText.setTextColor(Color.BLACK);
        // getMonth and getYear are Date's 0-based month and year minus 1900 on both sides, so like
        // is compared with like.
        if (month == selectedDate.getMonth() && year == selectedDate.getYear()) {
            // A holder that showed a muhurat cell or today shows the day again, on the plain cell.
            holder.calendarCell.setVisibility(View.VISIBLE);
            holder.muhuratAndAwkash.setVisibility(View.GONE);
            holder.mainFrame.setBackgroundResource(R.drawable.bg_calendar_cell);
            // Today is matched by year, month and day-of-month.
            if (month == currentMonth && year == new Date().getYear() && date == new Date().getDate()) {
                holder.mainFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_calendar_day_selected));
                SimpleDateFormat inp = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                ArrayList<String> fests = festivalsOn(inp.format(day));
                if (fests == null) {
                    holder.festName.setText("");
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    String result = "";
                    if (fests.size() > 0) {
                        for (int i = 0; i < fests.size(); i++) {
                            // Names are joined with commas and stripTrailingComma drops the last
                            // one, so [A, B] shows "A,B"; any name turns the day number red.
                            result = result + fests.get(i) + ",";
                        }
                    }
                    holder.festName.setText(stripTrailingComma(result));
                    if (TextUtils.isEmpty(holder.festName.getText().toString())) {
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.red));
                    }
                }
            } else {
                // Same festival rendering as for today, without the highlight drawable.
                SimpleDateFormat inp = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                ArrayList<String> fests = festivalsOn(inp.format(day));
                if (fests == null) {
                    holder.festName.setText("");
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    String result = "";
                    if (fests.size() > 0) {
                        for (int i = 0; i < fests.size(); i++) {
                            result = result + fests.get(i) + ",";
                        }
                    }
                    holder.festName.setText(stripTrailingComma(result));
                    if (TextUtils.isEmpty(holder.festName.getText().toString())) {
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.red));
                    }
                }
            }
        } else {
            showMuhurat(holder, position);
        }
        // Set for every cell, although calendarCell is hidden on outside-month cells.
        holder.dayText.setText(String.valueOf(day.getDate()));
        // A day whose tithi list holds purnima (15) or amavasya (30) shows its moon. For example,
        // [15, x, 16, y] shows the full moon.
        double[] value = panchang != null ? panchang.getTithiInt() : new double[0];
        // Reset first so a recycled holder does not keep an old moon; if both 15 and 30 appear,
        // the image for the later one wins.
        holder.moonImage.setVisibility(View.GONE);
        for (int i = 0; i < value.length; i++) {
            if ((i % 2) == 0) {
                if (value[i] == 15) {
                    holder.moonImage.setVisibility(View.VISIBLE);
                    holder.moonImage.setImageResource(R.drawable.ic_moon_light);
                } else if (value[i] == 30) {
                    holder.moonImage.setVisibility(View.VISIBLE);
                    holder.moonImage.setImageResource(R.drawable.ic_moon_dark);
                }
            }
        }

        // These markers follow the saved place's country, not the place given to the constructor;
        // outside India they keep whatever visibility the holder already had.
        Place place = CalendarUtils.getSavedPlace(context);
        if (place == null)
            place = CalendarUtils.getDefaultPlace();
        String country = place.getCountryName();
        if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase("india")) {
            // Uses the cell's own date and 0-based month, so an adjacent-month cell is checked
            // against its own month. INVISIBLE keeps the panchak label's space, while GONE
            // collapses the bhadra label.
            if (hasMuhuratPeriod(date, month)) {
                holder.panchakText.setVisibility(View.VISIBLE);
            } else {
                holder.panchakText.setVisibility(View.INVISIBLE);
            }
            if (hasFestival(date, month)) {
                holder.bhadraText.setVisibility(View.VISIBLE);
            } else {
                holder.bhadraText.setVisibility(View.GONE);
            }
        }

        // A new listener on every bind captures this cell's date.
        holder.mainFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPanchang(day);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 0 until fillDays runs, and 35 afterwards.
        if (days == null) {
            return 0;
        } else {
            return days.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDay((DayViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayHolder(parent, viewType);
    }

    /**
     * An inner class, so its constructor can use the adapter's context to set fonts; every id
     * looked up here must exist in control_calendar_day.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        TextView dayText, leftText, panchakText, rightText, bhadraText, festName, muhuratTitle, muhuratValue, holidayValue;
        FrameLayout mainFrame;
        LinearLayout calendarCell, muhuratAndAwkash;
        ImageView moonImage;

        public DayViewHolder(View itemView) {
            super(itemView);

            dayText = (TextView) itemView.findViewById(R.id.dayTV);
            leftText = (TextView) itemView.findViewById(R.id.leftTV);
            panchakText = (TextView) itemView.findViewById(R.id.panchakTV);
            rightText = (TextView) itemView.findViewById(R.id.rightTV);
            bhadraText = (TextView) itemView.findViewById(R.id.bhadraTV);
            moonImage = (ImageView) itemView.findViewById(R.id.moon_image);
            festName = itemView.findViewById(R.id.festName);
            muhuratTitle = itemView.findViewById(R.id.muhuratTitleTV);
            muhuratValue = (TextView) itemView.findViewById(R.id.muhuratValTV);
            holidayValue = (TextView) itemView.findViewById(R.id.holidayValTV);
            mainFrame = (FrameLayout) itemView.findViewById(R.id.main_frame);
            calendarCell = (LinearLayout) itemView.findViewById(R.id.calendarCellLL);
            muhuratAndAwkash = (LinearLayout) itemView.findViewById(R.id.muhuratAndAwkashLL);

            FontUtils.setTextViewFont(context, dayText, "font/RobotoCondensed-Bold.ttf");
            FontUtils.setTextViewFont(context, muhuratValue, "font/RobotoCondensed-Bold.ttf");
            FontUtils.setTextViewFont(context, holidayValue, "font/RobotoCondensed-Bold.ttf");
        }
    }
}
