/*
 * Builds and runs the app's home screen, a grid of tappable cards that each open a calendar,
 * panchang, horoscope, notes, share or settings feature, plus a navigation drawer with a toolbar
 * toggle. initLayout looks up the toolbar, drawer and every card and label and styles them,
 * initData makes this activity the click listener of every card, and onClick routes each tap by
 * view id to a launcher method of the base activity. The card fields stay null until initLayout
 * runs, so initData has to come after it. A back press exits only when it is repeated within two
 * seconds of the first.
 */
package com.zalratec.calendar.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zalratec.calendar.adapter.DrawerAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.FontUtils;

/*
 * used to display the screen having icon items
 */

public class HomeActivity extends BaseCalendarActivity {

    /**
     * Tappable tiles of the home grid; each one is found in initLayout and gets this activity as
     * its click listener in initData, and onClick tells them apart by view id.
     */
    private CardView calender2019Card;
    private CardView holidayCard;
    private CardView shareCard;
    private CardView notesCard;
    private CardView hinduCalendarCard;
    private CardView yearlyVartCard;
    private CardView festivalCard;
    private CardView panchangCard;
    private CardView muhuratCard;
    private CardView horaCard;
    private CardView chogdiyaCard;
    private CardView doghatiCard;
    private CardView rahukalCard;
    private CardView horoscopeCard;
    private CardView settingCard;
    private CardView kundliCard;
    private CardView kundlimilanCard;
    private CardView islamicCard;
    private CardView jainCard;
    private CardView tamilCard;
    private CardView teluguCard;


    /**
     * Labels inside the tiles; initLayout gives them all the same font, and the calendar and
     * horoscope labels get the year appended to their text.
     */
    private TextView calenderText;
    private TextView holidayText;
    private TextView shareText;
    private TextView notesText;
    private TextView hinduCalendarText;
    private TextView yearlyVartText;
    private TextView festivalText;
    private TextView panchangText;
    private TextView muhuratText;
    private TextView horaText;
    private TextView chogdiyaText;
    private TextView doghatiText;
    private TextView rahukalText;
    private TextView horoscopeText;
    private TextView settingText;
    private TextView kundliText;
    private TextView kundlimilanText;
    private TextView islamicText;
    private TextView jainText;
    private TextView tamilText;
    private TextView teluguText;

    private ActionBarDrawerToggle drawerToggle;
    private LinearLayoutManager layoutManager;
    private DrawerAdapter navAdapter;
    private RecyclerView drawerRecycler;

    /**
     * Compared with 1 in initLayout to decide whether the holiday, Islamic, Jain, Tamil and Telugu
     * labels also get the year appended; it starts at 8.
     */
    int calendarType = 8;
    /**
     * True during the two-second window after a first back press, in which a second press closes
     * the activity.
     */
    boolean exitPending;

    @Override
    public void onPositionSelected(int position) {
    }

    @Override
    protected void initLayout() {
        // One year value serves both the toolbar title and the label suffixes, so they always show
        // the same year; if it is 2020, the title becomes the calendar string followed by " 2020".
        int year = CalendarUtils.getNextYear();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);
        String toolbarTitle = getString(R.string.text_calendar) + " " +  year;
        setActionBarTitle(toolbarTitle);
        applyToolbarFont();

        //setting the properties of the navigation drawer
        drawerRecycler = (RecyclerView) findViewById(R.id.recyclerNavigationDrawer);
        // Both description arguments reuse the app name string; the overrides add keyboard hiding
        // on top of the normal toggle behaviour.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                hideKeyboard();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                // Closes the soft keyboard as soon as the user starts dragging the drawer, not
                // only once it is fully open.
                if(newState == DrawerLayout.STATE_DRAGGING)
                    hideKeyboard();
            }
        };

        // Aligns the hamburger indicator with the drawer's current open or closed state; without
        // it the icon can show the wrong state.
        drawerToggle.syncState();
        // Registers the toggle for drawer events, so the onDrawerOpened and onDrawerStateChanged
        // overrides above actually run.
        drawerLayout.setDrawerListener(drawerToggle);
        // This listener fires only while the drawer indicator is disabled; a tap then unlocks the
        // drawer and brings the hamburger indicator back.
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerToggle.setDrawerIndicatorEnabled(true);
            }
        });

        // Create RecyclerView adapter
        navAdapter = new DrawerAdapter(activity);
        // Setting the layout Manager
        layoutManager = new LinearLayoutManager(activity);
        drawerRecycler.setLayoutManager(layoutManager);

        drawerRecycler.setAdapter(navAdapter);

        //Assign Card View Attributes from layout file
        calender2019Card = (CardView) findViewById(R.id.calender2019CV);
        holidayCard = (CardView) findViewById(R.id.holidayCV);
        shareCard = (CardView) findViewById(R.id.shareCV);
        notesCard = (CardView) findViewById(R.id.notesCV);
        hinduCalendarCard = (CardView) findViewById(R.id.hinduCalenderCV);
        yearlyVartCard = (CardView) findViewById(R.id.yearlyVartCV);
        festivalCard = (CardView) findViewById(R.id.festivalCV);
        panchangCard = (CardView) findViewById(R.id.panchangCV);
        muhuratCard = (CardView) findViewById(R.id.muhuratCV);
        horaCard = (CardView) findViewById(R.id.horaCV);
        chogdiyaCard = (CardView) findViewById(R.id.chogdiyaCV);
        doghatiCard = (CardView) findViewById(R.id.doghatiCV);
        rahukalCard = (CardView) findViewById(R.id.rahukalCV);
        horoscopeCard = (CardView) findViewById(R.id.horoscopeCV);
        settingCard = (CardView) findViewById(R.id.settingCV);
        // From here the casts are dropped, and the generic findViewById infers CardView from the
        // field type.
        kundliCard = findViewById(R.id.kundliCV);
        kundlimilanCard = findViewById(R.id.kundlimilanCV);
        islamicCard = findViewById(R.id.islamicCV);
        jainCard = findViewById(R.id.jainCV);
        tamilCard = findViewById(R.id.tamilCV);
        teluguCard = findViewById(R.id.teluguCV);

        //Assign Text View Attributes from layout file
        calenderText = (TextView) findViewById(R.id.calenderTV);
        holidayText = (TextView) findViewById(R.id.holidayTV);
        shareText = (TextView) findViewById(R.id.shareTV);
        notesText = (TextView) findViewById(R.id.notesTV);
        hinduCalendarText = (TextView) findViewById(R.id.hinduCalendarTV);
        yearlyVartText = (TextView) findViewById(R.id.yearlyVartTV);
        festivalText = (TextView) findViewById(R.id.festivalTV);
        panchangText = (TextView) findViewById(R.id.panchangTV);
        muhuratText = (TextView) findViewById(R.id.muhuratTV);
        horaText = (TextView) findViewById(R.id.horaTV);
        chogdiyaText = (TextView) findViewById(R.id.chogdiyaTV);
        doghatiText = (TextView) findViewById(R.id.doghatiTV);
        rahukalText = (TextView) findViewById(R.id.rahukalTV);
        horoscopeText = (TextView) findViewById(R.id.horoscopeTV);
        settingText = (TextView) findViewById(R.id.settingTV);
        kundliText = (TextView) findViewById(R.id.kundliTV);
        kundlimilanText = (TextView) findViewById(R.id.kundlimilanTV);
        islamicText = (TextView) findViewById(R.id.islamicTV);
        jainText = (TextView) findViewById(R.id.jainTV);
        tamilText = (TextView) findViewById(R.id.tamilTV);
        teluguText = (TextView) findViewById(R.id.teluguTV);

        //Set fonts to views
        FontUtils.setTextViewFont(context, calenderText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, holidayText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, shareText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, notesText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, hinduCalendarText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, yearlyVartText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, festivalText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, panchangText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, muhuratText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, horaText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, rahukalText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, chogdiyaText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, doghatiText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, rahukalText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, horoscopeText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, settingText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, kundliText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, kundlimilanText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, islamicText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, jainText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, tamilText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, teluguText, "font/Roboto-Medium.ttf");

        //Set Texts
        calenderText.append(" " + year);
        horoscopeText.append(" " + year);
        if (calendarType == 1) {
            holidayText.append(" " + year);
            islamicText.append(" " + year);
            jainText.append(" " + year);
            tamilText.append(" " + year);
            teluguText.append(" " + year);
        }
    }

    @Override
    protected void initListeners() {
        // initLayout passes activity to the drawer adapter and context to the font helper, so both
        // must hold this activity before initLayout runs; these are the only assignments in this
        // class.
        context = this;
        activity = this;

    }

    @Override
    protected void initData() {

        //Assign onClickListeners to each and every cardview item on home screen
        calender2019Card.setOnClickListener(this);
        holidayCard.setOnClickListener(this);
        shareCard.setOnClickListener(this);
        notesCard.setOnClickListener(this);
        hinduCalendarCard.setOnClickListener(this);
        yearlyVartCard.setOnClickListener(this);
        festivalCard.setOnClickListener(this);
        panchangCard.setOnClickListener(this);
        muhuratCard.setOnClickListener(this);
        horaCard.setOnClickListener(this);
        chogdiyaCard.setOnClickListener(this);
        doghatiCard.setOnClickListener(this);
        rahukalCard.setOnClickListener(this);
        horoscopeCard.setOnClickListener(this);
        settingCard.setOnClickListener(this);
        kundliCard.setOnClickListener(this);
        kundlimilanCard.setOnClickListener(this);
        islamicCard.setOnClickListener(this);
        jainCard.setOnClickListener(this);
        teluguCard.setOnClickListener(this);
        tamilCard.setOnClickListener(this);
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    @Override
    protected boolean showHomeUp() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Every press first clears the fragment back stack, whether or not the app is about to
        // close.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // popBackStack is asynchronous, so the entry count stays the same while the loop runs
            // and it queues one pop request per entry.
            for(int i = 0; i<fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }
        // First press: show the exit hint and arm the flag. A second press while the flag is still
        // set goes to the default handling, which finishes the activity.
        if(exitPending)
            super.onBackPressed();
        else {
            showToast(getResources().getString(R.string.message_app_exit), true);
            exitPending = true;
            // Clears the flag 2000 ms later. A press after that is treated as a first press again
            // and shows the hint once more.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id; an id not listed below does nothing.
        int resourceId = view.getId();
        switch (resourceId) {
            case R.id.calender2019CV:
                openNewCalendar();
                break;
            case R.id.hinduCalenderCV:
                openHinduCalendar();
                break;
            // The six panchang-style cards all open the same screen through openPanchang, each
            // with its own numeric argument.
            case R.id.panchangCV:
                openPanchang(16);
                break;
            case R.id.muhuratCV:
                openPanchang(17);
                break;
            case R.id.horaCV:
                openPanchang(32);
                break;
            case R.id.chogdiyaCV:
                openPanchang(18);
                break;
            case R.id.rahukalCV:
                openPanchang(31);
                break;
            case R.id.doghatiCV:
                openPanchang(19);
                break;
            case R.id.yearlyVartCV:
                openYearlyVrat();
                break;
            case R.id.shareCV:
                shareApp();
                break;
            case R.id.festivalCV:
                openFestivalCalendar();
                break;
            case R.id.holidayCV:
                openHolidays();
                break;
            case R.id.settingCV:
                openSettings();
                break;
            case R.id.notesCV:
                openNotes();
                break;
            case R.id.horoscopeCV:
                openHoroscope();
                break;
            case R.id.kundliCV:
                // The kundli and matching cards take their addresses from the base activity's
                // getPrimaryUrl and getSecondaryUrl, both called with 8.
                openKundli(getPrimaryUrl(8));
                break;
            case R.id.kundlimilanCV:
                openMatching(getSecondaryUrl(8));
                break;
            case R.id.islamicCV:
                // The four regional calendar cards open a fixed web address together with a
                // localized title string.
                openOtherCalendar("https://m2.calendar-host.example/yearly-calendar/islamic-calendar", getString(R.string.islamic_calendar));
                break;
            case R.id.jainCV:
                openOtherCalendar("https://m2.calendar-host.example/yearly-calendar/jain-calendar", getString(R.string.jain_calendar));
                break;
            case R.id.tamilCV:
                openOtherCalendar("https://m2.calendar-host.example/yearly-calendar/tamil-calendar", getString(R.string.tamil_calendar));
                break;
            case R.id.teluguCV:
                openOtherCalendar("https://m2.calendar-host.example/yearly-calendar/telugu-calendar", getString(R.string.telugu_calendar));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initLayout runs, since every findViewById there searches
        // this content view.
        setContentView(R.layout.activity_home);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the base class.
        return super.onOptionsItemSelected(item);
    }

}
