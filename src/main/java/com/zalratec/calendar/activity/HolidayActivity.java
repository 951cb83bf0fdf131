/*
 * Shows the pages of HolidayPagerAdapter in a ViewPager with tabs, beside a navigation drawer, and
 * keeps the action bar title naming the year of the current page. Pages below index 12 are titled
 * 2019 and pages from 12 on are titled 2020. initLayout builds the drawer, reads the starting
 * month and fragment type from the launching intent, then picks the first page and title. initData
 * then retitles on every page change, with fragType choosing the title text. The drawer toggle is
 * synced after creation and forwarded configuration changes.
 */
package com.zalratec.calendar.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zalratec.calendar.adapter.DrawerAdapter;
import com.zalratec.calendar.adapter.HolidayPagerAdapter;
import com.zalratec.calendar.malayalam.R;

import java.util.Calendar;

/**
 * Shows list of Holidays
 *
 */
public class HolidayActivity extends BaseCalendarActivity {
    private ViewPager viewPager;
    private HolidayPagerAdapter pagerAdapter;
    private boolean fromCalendar;
    private int month;
    private TabLayout tabLayout;
    int fragType;

    private RecyclerView drawerRecycler;
    private DrawerAdapter drawerAdapter;
    private LinearLayoutManager layoutManager;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * The toolbar becomes the support action bar before the toggle is created, so the toggle's
     * drawer indicator appears on that toolbar.
     */
    private void initViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);
        applyToolbarFont();
        drawerRecycler = (RecyclerView) findViewById(R.id.recyclerNavigationDrawer);
        // Both the open and close descriptions use the app name string.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                hideKeyboard();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                // Hides the keyboard as soon as the user starts dragging the drawer, not only once
                // it is fully open.
                if (newState == DrawerLayout.STATE_DRAGGING)
                    hideKeyboard();
            }
        };


        drawerToggle.syncState();
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the toolbar navigation button unlocks the drawer and restores the drawer
                // indicator.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerToggle.setDrawerIndicatorEnabled(true);
            }
        });

        drawerAdapter = new DrawerAdapter(activity);
        layoutManager = new LinearLayoutManager(activity);
        drawerRecycler.setLayoutManager(layoutManager);
        drawerRecycler.setAdapter(drawerAdapter);
    }

    @Override
    public void onPositionSelected(int position) {
    }

    @Override
    protected void initLayout() {
        initViews();
        // When the extras are absent, month defaults to 1, fragtype to 0 and fromCalendar to
        // false, so the current date then chooses the page.
        if(getIntent() != null) {
            fromCalendar = getIntent().getBooleanExtra("fromCalendar", false);
            month = getIntent().getIntExtra("month", 1);
            fragType = getIntent().getIntExtra("fragtype", 0);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // fragType is also kept in the field because onPageSelected uses it to choose the title
        // text.
        pagerAdapter = new HolidayPagerAdapter(context, getSupportFragmentManager(), fragType);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);

        if (fromCalendar) {
            // month is used directly as the page index; for example, month 13 opens page 13 titled
            // 2020, while month 5 opens page 5 titled 2019.
            viewPager.setCurrentItem(month);
            if(viewPager.getCurrentItem() >= 12)
                setActionBarTitle(getString(R.string.vart_and_holiday_title)+" "+"2020");
            else
                setActionBarTitle(getString(R.string.vart_and_holiday_title)+" "+"2019");
        } else {
            // Calendar.MONTH is zero-based (January is 0), matching the page index. For example,
            // March 2020 gives 12 + 2 = page 14. Outside 2020 the page is the month of 2019, the
            // year its data is for.
            int presentMonth = Calendar.getInstance().get(Calendar.MONTH);
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // Any year other than 2020, earlier or later, takes the else branch.
            if(year == 2020) {
                viewPager.setCurrentItem(12 + presentMonth);
                setActionBarTitle(getString(R.string.title_holidays)+" 2020");
            } else {
                viewPager.setCurrentItem(presentMonth);
                setActionBarTitle(getString(R.string.title_holidays)+" 2019");
            }

        }
    }

    @Override
    protected void initListeners() {
        context = this;
        activity = this;
    }

    @Override
    protected void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // fragType 0 uses title_holidays and any other value uses vart_and_holiday_title;
                // for example, page 3 with fragType 1 shows that title followed by 2019.
                if(fragType == 0) {
                    if (position >= 12)
                        setActionBarTitle(getString(R.string.title_holidays) + " " + "2020");
                    else
                        setActionBarTitle(getString(R.string.title_holidays) + " " + "2019");
                } else {
                    if(position >= 12)
                        setActionBarTitle(getString(R.string.vart_and_holiday_title)+" "+"2020");
                    else
                        setActionBarTitle(getString(R.string.vart_and_holiday_title)+" "+"2019");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean useToolbar() {
        // Returns false, and initViews instead installs the toolbar found by R.id.toolbars itself.
        return false;
    }

    @Override
    protected boolean showHomeUp() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The toggle has to be told of configuration changes such as rotation so its indicator
        // stays consistent.
        drawerToggle.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday);
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Syncing again after the state is restored makes the indicator match whether the drawer
        // was restored open or closed.
        drawerToggle.syncState();
        super.onPostCreate(savedInstanceState);
    }
}
