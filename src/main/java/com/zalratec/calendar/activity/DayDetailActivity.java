/*
 * Shows the detail screen for one day. onCreate reads the chosen date and an optional festival
 * list from the launching intent, prints the date and fills the festival card when festivals are
 * given. loadDetails then builds a PanchangCalculator for the saved or default place and passes
 * its single PanchangDetail result to six bind methods, one card each. The bind methods read the
 * shared panchang field, so they must run after calculate has set it. Most of them zip parallel
 * name, value and time arrays by index into DetailRow objects and show them through a
 * DetailListAdapter in an expanded list.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zalratec.calendar.adapter.DetailListAdapter;
import com.zalratec.calendar.panchang.PanchangCalculator;
import com.zalratec.calendar.customview.ExpandableHeightListView;
import com.zalratec.calendar.model.DetailRow;
import com.zalratec.calendar.model.PanchangDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayDetailActivity extends BaseCalendarActivity {


    /**
     * Fallback city id. onCreate passes it as the first cityId, a non-null place replaces it
     * inside loadDetails, and it comes back only when the resulting id is the empty string.
     */
    String defaultCityId = "1261481";

    @Override
    protected void initLayout() {

    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected boolean showHomeUp() {
        return true;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before showSelectedDate and the bind methods look up their views
        // by id.
        setContentView(R.layout.day_detail_lay);


        Intent intent = getIntent();
        // The "date" extra is required (a Calendar, as the calendar's day cells send it):
        // showSelectedDate, showFestivals and loadDetails all format or compute from it with no
        // null check.
        Date selectedDate = ((Calendar) intent.getSerializableExtra("date")).getTime();
        // getStringArrayListExtra returns null when the intent carries no "festivals" extra, which
        // is why the check below tests for null as well as for size zero.
        ArrayList<String> festivalList = intent.getStringArrayListExtra("festivals");

        // The date header is filled first and on its own; it reads no other extra and does not
        // depend on the panchang calculation.
        showSelectedDate(selectedDate);
        // The festival card is only made visible inside showFestivals. With a null or empty list
        // it stays hidden, as the layout starts it.
        if (festivalList != null && festivalList.size() > 0) {
            showFestivals(selectedDate, festivalList);
        }

        // The saved place (New Delhi when none is saved) and this build's language.
        Place place = CalendarUtils.getSavedPlace(this);
        // Because the place argument here is never null, loadDetails overwrites the defaultCityId
        // passed in with the place's own id.
        loadDetails(selectedDate, defaultCityId, CalendarUtils.getLanguageTag(8), place != null ? place : CalendarUtils.getDefaultPlace());
    }

    // show the selected date
    private void showSelectedDate(Date selectedDate) {
        TextView dateText = (TextView) findViewById(R.id.today_date);
        // Text comes from formatDate: a two-digit day, the full month name in the device's default
        // locale, a comma and the four-digit year.
        dateText.setText(formatDate(selectedDate));
    }

    /**
     * Set by loadDetails and kept as a field so the instance is tied to this screen; nothing else
     * in the class reads it after calculate.
     */
    PanchangCalculator calculator;
    /**
     * Shared result read by every bind method. Before loadDetails assigns it, any bind call would
     * throw a NullPointerException inside its try block and leave that card unfilled.
     */
    PanchangDetail panchang;

    // load the panchang details for the given place (onCreate always passes one)
    private void loadDetails(Date currentDate, String cityId, String languageCode, Place place) {
        if (place != null) {
            // A place always wins over the cityId argument, so callers that pass a place only
            // control the id through that place.
            cityId = String.valueOf(place.getCityId());
        }
        // cityId must not be null here or equals throws. An empty id, whether passed in or taken
        // from a place, falls back to defaultCityId.
        if (cityId.equals("")) {
            cityId = defaultCityId;
        }

        // The place's latitude, longitude and time zone replace these defaults below.
        String latitude = "0";
        String longitude = "0";
        String timeZone = "0";
        String timeZoneName = "";

        // With a null place the calculator would receive "0" for latitude, longitude and time zone
        // and an empty time-zone name. onCreate never takes that path.
        if (place != null) {
            latitude = place.getLatitude();
            longitude = place.getLongitude();
            timeZone = place.getTimeZone();
            timeZoneName = place.getTimeZoneString();
        }

        // Coordinates and time zone are handed over as strings exactly as the Place returns them;
        // nothing is parsed or checked here.
        calculator = new PanchangCalculator(currentDate, cityId, languageCode, latitude, longitude, timeZone, timeZoneName);
        // The calculation runs once per screen, and all six cards below render this one
        // PanchangDetail.
        panchang = calculator.calculate();

        // Each bind method catches its own exceptions, including a null view from findViewById, so
        // a failure in one card leaves the others bound. Their order does not matter, since each
        // reads only panchang and its own card.
        bindPanchangCard(findViewById(R.id.cardViewPanchang));
        bindSunMoonCard(findViewById(R.id.cardViewSunAndMoonCalculation));

        bindHinduMonthCard(findViewById(R.id.cardViewHinduMonthAndYear));
        bindAuspiciousCard(findViewById(R.id.cardViewAuspiciousInauspiciousTimings));

        bindDishaShoolaCard(findViewById(R.id.cardViewDishaShoola));

        bindTaraBalaCard(findViewById(R.id.cardViewChandrabalamAndTarabalam));
    }

    //Show festivals row
    private void showFestivals(Date currentDate, ArrayList<String> festivalList) {
        //****************** *Indian calendar*********************//
        String[] monthNameArray = getResources().getStringArray(R.array.month_short_name_list);
        // The Calendar uses the default time zone, so the day and month shown on the festival card
        // follow the device's zone, not the place's.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        List<DetailRow> detailRowArrayList = new ArrayList<DetailRow>();
        // Each festival name becomes one row with only its name set; value and time stay at
        // whatever DetailRow holds by default.
        for (int i = 0; i < festivalList.size(); i++) {
            DetailRow row = new DetailRow();
            row.setName(festivalList.get(i));
            detailRowArrayList.add(row);
        }
        CardView cardView = (CardView) findViewById(R.id.cardViewfestival);
        // Visibility is switched on only here, which is how the card stays hidden on days without
        // festivals.
        cardView.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) cardView.findViewById(R.id.tvHeader);
        TextView dayTextView = (TextView) cardView.findViewById(R.id.day_text);
        TextView monthTextView = (TextView) cardView.findViewById(R.id.month_text);
        dayTextView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // Calendar.MONTH is zero-based and indexes the short-name array directly, so the array
        // needs at least twelve entries. For example, March gives index 2, the third name.
        monthTextView.setText(monthNameArray[calendar.get(Calendar.MONTH)]);
        tvTitle.setText(R.string.indian_calender_title);
        // The title text is set but then hidden, so the card shows only the day, the month and the
        // list.
        tvTitle.setVisibility(View.GONE);

        ExpandableHeightListView listView = (ExpandableHeightListView) cardView.findViewById(R.id.rvListData);
        DetailListAdapter detailListAdapter = new DetailListAdapter(this, detailRowArrayList, false);
        listView.setAdapter(detailListAdapter);
        listView.setExpanded(true);
    }

    // format date in dd MMMM, yyyy format.
    private String formatDate(Date date) {
        // A fresh SimpleDateFormat per call keeps the non-thread-safe formatter out of shared
        // state. The pattern gives day, full month name and year in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM, yyyy");
        return simpleDateFormat.format(date);
    }

    @Override
    public void onPositionSelected(int position) {

    }

    /// bind the Sun and Moon Calculation Card
    private void bindSunMoonCard(View cardView) {
        try {
            TextView tvHeader = (TextView) cardView.findViewById(R.id.tvHeader);
            tvHeader.setText(getResources().getString(R.string.sun_and_moon_calculation));
            tvHeader.setVisibility(View.GONE);
            tvHeader.setTypeface(mediumFont);
            // detailNames, details and times are parallel arrays. Index i in all three describes
            // the same row, so adding a row means adding to all three at the same position.
            String[] detailNames = {
                    getResources().getString(R.string.sun_rises),
                    getResources().getString(R.string.moon_rises),
                    getResources().getString(R.string.moon_sign),
                    getResources().getString(R.string.sun_set),
                    getResources().getString(R.string.moon_set),
                    getResources().getString(R.string.ritu)
            };

            String[] details = {
                    panchang.getSunRise(),
                    panchang.getMoonRise(),
                    panchang.getMoonSignValue(),
                    panchang.getSunSet(),
                    panchang.getMoonSet(),
                    panchang.getRitu()
            };
            // Only the moon sign row carries a second value. For example, index 2 gives name
            // moon_sign, value getMoonSignValue and time getMoonSignTime; every other time is
            // empty.
            String[] times = {
                    "",
                    "",
                    panchang.getMoonSignTime(),
                    "",
                    "",
                    ""
            };


            List<DetailRow> detailArrayList = new ArrayList<DetailRow>();
            // The loop is bounded by detailNames only. If details or times were shorter, the
            // resulting ArrayIndexOutOfBoundsException would be caught below and the card's list
            // would not be set.
            for (int i = 0; i < detailNames.length; i++) {
                DetailRow row = new DetailRow();
                row.setName(detailNames[i]);
                row.setValue(details[i]);
                row.setTime(times[i]);
                detailArrayList.add(row);
            }
            ExpandableHeightListView listView = (ExpandableHeightListView) cardView.findViewById(R.id.rvListData);
            DetailListAdapter detailListAdapter = new DetailListAdapter(this, detailArrayList, false);
            listView.setAdapter(detailListAdapter);
            listView.setExpanded(true);
        } catch (Exception e) {
        }
    }

    /// bind the Hindu Month Year Card
    private void bindHinduMonthCard(View cardView) {
        try {
            TextView tvHeader = (TextView) cardView.findViewById(R.id.tvHeader);
            tvHeader.setText(getResources().getString(R.string.hindu_month_and_year));
            tvHeader.setVisibility(View.GONE);
            String[] detailNames = {
                    getResources().getString(R.string.shaka_samvat),
                    getResources().getString(R.string.kali_samvat),
                    getResources().getString(R.string.day_duration),
                    getResources().getString(R.string.vikram_samvat),
                    getResources().getString(R.string.month_amanta),
                    getResources().getString(R.string.month_purnimanta)
            };

            String[] details = {
                    panchang.getShakaSamvatYear(),
                    panchang.getKaliSamvat(),
                    panchang.getDayDuration(),
                    panchang.getVikramSamvat(),
                    panchang.getMonthAmanta(),
                    panchang.getMonthPurnimanta()
            };
            // Only the Shaka Samvat row uses the time slot, where it carries getShakaSamvatName
            // beside the year value; the other five rows leave it empty.
            String[] times = {
                    panchang.getShakaSamvatName(),
                    "",
                    "",
                    "",
                    "",
                    ""
            };
            List<DetailRow> detailArrayList = new ArrayList<DetailRow>();
            for (int i = 0; i < detailNames.length; i++) {
                DetailRow row = new DetailRow();
                row.setName(detailNames[i]);
                row.setValue(details[i]);
                row.setTime(times[i]);
                detailArrayList.add(row);
            }
            ExpandableHeightListView listView = (ExpandableHeightListView) cardView.findViewById(R.id.rvListData);
            DetailListAdapter detailListAdapter = new DetailListAdapter(this, detailArrayList, false);
            listView.setAdapter(detailListAdapter);
            listView.setExpanded(true);
            // This list is also made non-focusable, like the Panchang and Disha Shoola lists but
            // unlike the sun/moon list.
            listView.setFocusable(false);
        } catch (Exception e) {
        }
    }

    /// bind the Auspicious & Inauspicious Timings in Hindu Card
    private void bindAuspiciousCard(View cardView) {
        try {
            TextView tvHeader = (TextView) cardView.findViewById(R.id.tvHeader);
            TextView tvSubHeader1 = (TextView) cardView.findViewById(R.id.tvSubHeader1);
            TextView tvSubHeader2 = (TextView) cardView.findViewById(R.id.tvSubHeader2);
            TextView tvSubHeader3 = (TextView) cardView.findViewById(R.id.tvSubHeader3);
            // The card has three sub-sections in its layout, but only two are used: the third
            // header is hidden here and its list is hidden at the end.
            tvSubHeader3.setVisibility(View.GONE);
            tvHeader.setText(getResources().getString(R.string.auspicious_and_inauspicious));
            tvSubHeader1.setText(getResources().getString(R.string.auspicious_timings));
            tvSubHeader2.setText(getResources().getString(R.string.inauspicious_timings));
            tvHeader.setTypeface(mediumFont);
            tvSubHeader1.setTypeface(mediumFont);
            tvSubHeader2.setTypeface(mediumFont);

            // Abhijit is the only auspicious row. Its start time goes in the value slot and its
            // end time in the time slot, so the row reads as a from/to pair.
            String[] auspiciousDetailNames1 = {getResources().getString(R.string.abhijit)};
            String[] auspiciousDetails1 = {panchang.getAbhijitFrom()};
            String[] auspiciousTimes1 = {panchang.getAbhijitTo()};

            String[] auspiciousDetailNames2 = {
                    getResources().getString(R.string.dushta_muhurtas),
                    getResources().getString(R.string.kantaka),
                    getResources().getString(R.string.yamaghanta),
                    getResources().getString(R.string.rahu_kaal),
                    getResources().getString(R.string.kulika),
                    getResources().getString(R.string.kalavela),
                    getResources().getString(R.string.yamaganda),
                    getResources().getString(R.string.gulika_kaal)
            };

            // The From and To arrays are matched to auspiciousDetailNames2 by index, eight entries
            // each. For example, index 3 pairs rahu_kaal with getRahuKaalVelaFrom and
            // getRahuKaalVelaTo.
            String[] auspiciousDetails2 = {
                    panchang.getDushtaMuhurtasFrom(),
                    panchang.getKantaka_MrityuFrom(),
                    panchang.getYamaghantaFrom(),
                    panchang.getRahuKaalVelaFrom(),
                    panchang.getKulikaFrom(),
                    panchang.getKalavela_ArdhayaamFrom(),
                    panchang.getYamagandaVelaFrom(),
                    panchang.getGulikaKaalVelaFrom()

            };
            String[] auspiciousTimes2 = {
                    panchang.getDushtaMuhurtasTo(),
                    panchang.getKantaka_MrityuTo(),
                    panchang.getYamaghantaTo(),
                    panchang.getRahuKaalVelaTo(),
                    panchang.getKulikaTo(),
                    panchang.getKalavela_ArdhayaamTo(),
                    panchang.getYamagandaVelaTo(),
                    panchang.getGulikaKaalVelaTo()
            };


            // The first loop yields exactly one row, the Abhijit window, for the auspicious list.
            List<DetailRow> auspiciousTimeList1 = new ArrayList<DetailRow>();
            for (int i = 0; i < auspiciousDetailNames1.length; i++) {
                DetailRow row = new DetailRow();
                row.setName(auspiciousDetailNames1[i]);
                row.setValue(auspiciousDetails1[i]);
                row.setTime(auspiciousTimes1[i]);
                auspiciousTimeList1.add(row);
            }

            List<DetailRow> auspiciousTimeList2 = new ArrayList<>();
            for (int i = 0; i < auspiciousDetailNames2.length; i++) {
                DetailRow row = new DetailRow();
                row.setName(auspiciousDetailNames2[i]);
                row.setValue(auspiciousDetails2[i]);
                row.setTime(auspiciousTimes2[i]);
                auspiciousTimeList2.add(row);
            }


            // rvListData1 holds the auspicious rows and rvListData2 the inauspicious ones,
            // matching tvSubHeader1 and tvSubHeader2 above.
            ExpandableHeightListView listViewTimeData1 = (ExpandableHeightListView) cardView.findViewById(R.id.rvListData1);
            DetailListAdapter detailListAdapter1 = new DetailListAdapter(this, auspiciousTimeList1, false);
            listViewTimeData1.setAdapter(detailListAdapter1);
            listViewTimeData1.setExpanded(true);

            ExpandableHeightListView listViewTimeData2 = (ExpandableHeightListView) cardView.findViewById(R.id.rvListData2);
            DetailListAdapter detailListAdapter2 = new DetailListAdapter(this, auspiciousTimeList2, false);
            listViewTimeData2.setAdapter(detailListAdapter2);
            listViewTimeData2.setExpanded(true);

            // The third list is hidden so the unused section takes no space in the card.
            ExpandableHeightListView listViewTimeData = (ExpandableHeightListView) cardView.findViewById(R.id.rvListData3);
            listViewTimeData.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /// bind Disha Shoola Card in Hindu Card
    private void bindDishaShoolaCard(View cardView) {
        try {
            // This card uses its own header and list ids (DishaShoola suffix) rather than the
            // shared tvHeader and rvListData ids the other cards use.
            TextView tvHeader = (TextView) cardView.findViewById(R.id.tvHeaderDishaShoola);
            tvHeader.setText(getResources().getString(R.string.disha_shoola));
            tvHeader.setTypeface(mediumFont);
            tvHeader.setVisibility(View.GONE);
            // There is a single row whose name repeats the hidden header text. No time is set, so
            // the time slot stays at the DetailRow default.
            String[] detailNames = {getResources().getString(R.string.disha_shoola)};
            String[] details = {panchang.getDishaShoola()};
            List<DetailRow> detailArrayList = new ArrayList<>();
            for (int i = 0; i < detailNames.length; i++) {
                DetailRow row = new DetailRow();
                row.setName(detailNames[i]);
                row.setValue(details[i]);
                detailArrayList.add(row);
            }
            ExpandableHeightListView listView = (ExpandableHeightListView) cardView.findViewById(R.id.rvListDataDishaShoola);
            DetailListAdapter detailListAdapter = new DetailListAdapter(this, detailArrayList, false);
            listView.setAdapter(detailListAdapter);
            listView.setExpanded(true);
            listView.setFocusable(false);
        } catch (Exception e) {
        }
    }

    /// bind TaraBala Card in Hindu Panchang Calculation
    private void bindTaraBalaCard(View cardView) {
        try {
            // Unlike the other cards, this one uses no list: the Tara Bala and Chandra Bala values
            // are written straight into two sub-content text views under their own sub-headers.
            TextView tvHeader = (TextView) cardView.findViewById(R.id.tvHeader);
            tvHeader.setText(getResources().getString(R.string.chandrabalam_and_tarabalam));
            tvHeader.setVisibility(View.GONE);
            TextView tvSubHeader1 = (TextView) cardView.findViewById(R.id.tvSubHeader1);
            tvSubHeader1.setText(getResources().getString(R.string.tara_bala));
            TextView tvSubContent1 = (TextView) cardView.findViewById(R.id.tvSubContent1);
            tvSubContent1.setText(panchang.getTaraBala());
            TextView tvSubHeader2 = (TextView) cardView.findViewById(R.id.tvSubHeader2);
            tvSubHeader2.setText(getResources().getString(R.string.chandra_bala));
            TextView tvSubContent2 = (TextView) cardView.findViewById(R.id.tvSubContent2);
            tvSubContent2.setText(panchang.getChandraBala());
        } catch (Exception e) {
        }
    }

    /**
     * Fills the main Panchang card with six rows: tithi, nakshatra, karana, paksha, yoga and the
     * weekday, each taken from the shared panchang result.
     */
    private void bindPanchangCard(View cardView) {
        try {
            TextView tvHeader = (TextView) cardView.findViewById(R.id.tvHeader);
            tvHeader.setText(getResources().getString(R.string.panchang_for_today) + "fgdf");
            tvHeader.setVisibility(View.GONE);
            String[] detailNames = {
                    getResources().getString(R.string.tithi),
                    getResources().getString(R.string.nakshatra),
                    getResources().getString(R.string.karana),
                    getResources().getString(R.string.paksha),
                    getResources().getString(R.string.yoga),
                    getResources().getString(R.string.day)};


            // Values and names are paired by index, so getPakshaName sits at index 3 under paksha
            // and getVaara at index 5 under day.
            String[] details = {
                    panchang.getTithiValue(),
                    panchang.getNakshatraValue(),
                    panchang.getKaranaValue(),
                    panchang.getPakshaName(),
                    panchang.getYogaValue(),
                    panchang.getVaara()
            };
            // Paksha and day have no time, so their entries are empty; the other four rows show
            // the time that the calculator reports beside each value.
            String[] times = {
                    panchang.getTithiTime(),
                    panchang.getNakshatraTime(),
                    panchang.getKaranaTime(),
                    "",
                    panchang.getYogaTime(),
                    ""
            };


            // Same zip-by-index build as the other list cards; the arrays must keep equal lengths
            // or the loop throws and the list is not set.
            List<DetailRow> detailArrayList = new ArrayList<>();
            for (int i = 0; i < detailNames.length; i++) {
                DetailRow row = new DetailRow();
                row.setName(detailNames[i]);
                row.setValue(details[i]);
                row.setTime(times[i]);
                detailArrayList.add(row);
            }
            ExpandableHeightListView listView = (ExpandableHeightListView) cardView.findViewById(R.id.rvListData);
            DetailListAdapter detailListAdapter = new DetailListAdapter(this, detailArrayList, false);
            listView.setAdapter(detailListAdapter);
            listView.setExpanded(true);
            listView.setFocusable(false);
        } catch (Exception ex) {
            // This is the only bind method that logs its exception; the other cards discard theirs
            // silently.
            Log.i("error", ex.getMessage());
        }
    }
}
