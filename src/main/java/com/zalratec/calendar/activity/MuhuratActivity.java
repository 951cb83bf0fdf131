/*
 * Shows muhurat listings in a swipeable, tabbed month pager and keeps the toolbar title set to the
 * year of the visible page. It also offers buttons that open the calendar or holidays screen at
 * the same page. initData attaches listeners to views that initLayout looks up, so initLayout must
 * run first. The pager's page index serves as the month position: it is read from and written to
 * the "month" extra.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.zalratec.calendar.adapter.MonthPagerAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.FontUtils;
import com.zalratec.calendar.utils.PreferenceSaver;

import java.util.Calendar;

public class MuhuratActivity extends BaseCalendarActivity {

    public int year; // current year

    /**
     * pager adapter.
     */
    private MonthPagerAdapter pagerAdapter;
    /**
     * viewPager.
     */
    private ViewPager viewPager;
    /**
     * The Tab layout.
     */
    private TabLayout tabLayout;
    private int selectedMonth;
    private Button calendarButton, holidaysButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muhurat);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets initLayout read the new intent's month rather than the
        // original launch value, before it rebuilds the adapter.
        setIntent(intent);
        initLayout();
    }

    @Override
    protected void initLayout() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);


        // A missing "month" extra defaults to 0, so the pager opens on its first page.
        if (getIntent() != null)
            selectedMonth = getIntent().getIntExtra("month", 0);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new MonthPagerAdapter(context, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        // The page is selected before the title is chosen, so the year check reads the requested
        // page. For example, month 13 passes the < 12 test as false and gives a 2020 title.
        viewPager.setCurrentItem(selectedMonth);
        // the first 12 pages are the months of 2019, the rest belong to 2020
        if (viewPager.getCurrentItem() < 12) {
            setActionBarTitle(getString(R.string.title_muhurat) + " " + 2019);
        } else {
            setActionBarTitle(getString(R.string.title_muhurat) + " " + 2020);
        }
        calendarButton = (Button) findViewById(R.id.btnCalendar);
        holidaysButton = (Button) findViewById(R.id.btnHolidays);
        FontUtils.setButtonFont(context, holidaysButton, "font/Roboto-Medium.ttf");
        FontUtils.setButtonFont(context, calendarButton, "font/Roboto-Medium.ttf");
    }

    @Override
    protected void initListeners() {
        // openNewCalendar and openHolidays return without doing anything while activity is still
        // null.
        context = this;
        activity = this;
    }

    @Override
    protected void initData() {
        calendarButton.setOnClickListener(this);
        holidaysButton.setOnClickListener(this);
        // Only page selection matters here; scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // This uses the same split as initLayout, so swiping keeps the title in step. Page
                // 11 gives 2019, page 12 gives 2020.
                if (i < 12) {
                    setActionBarTitle(getString(R.string.title_muhurat) + " " + 2019);
                } else {
                    setActionBarTitle(getString(R.string.title_muhurat) + " " + 2020);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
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
    public void onPositionSelected(int position) {

    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id fall through and are ignored.
        switch (view.getId()) {
            case R.id.btnCalendar:
                openNewCalendar();
                break;

            case R.id.btnHolidays:
                openHolidays();
                break;
        }
    }

    @Override
    public void openNewCalendar() {
        if (activity == null) {
            return;
        }
        // The extras bundle is created lazily and then reused by both buttons across clicks.
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putBoolean("fromHoliday", true);
        // The current page index is passed as "month", so the calendar opens on the position the
        // user was viewing.
        extras.putInt("month", viewPager.getCurrentItem());
        PreferenceSaver.savePreference(activity, "Calender Clicked");
        launchActivity(activity, NewCalendarActivity.class, extras, false, 1, true, 2);
    }

    @Override
    public void openHolidays() {
        if (activity == null) {
            return;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putBoolean("fromCalendar", true);
        extras.putInt("fragtype", 1);
        // HolidayActivity receives the same page index, along with fragtype 1.
        extras.putInt("month", viewPager.getCurrentItem());
        PreferenceSaver.savePreference(activity, "Holidays Clicked");
        launchActivity(activity, HolidayActivity.class, extras, false, 1, true, 2);
    }
}
