/*
 * Shows one rashi's horoscope as five swipeable tabs, each backed by a fragment built for the
 * rashiType read from the launching intent. initViews runs from both onCreate and onNewIntent, so
 * every arriving intent rebuilds the toolbar, the pager and its adapter, and the page-change
 * listener, then opens the tab named by prediction_type. Swipes, tab clicks and overflow-menu
 * picks all end in showPage, which moves the pager and restyles the tab views. The share button is
 * hidden on the fifth tab, and sharing pulls text from the current tab's fragment into a
 * plain-text send intent. Notification extras read in initViews are logged in onResume and then
 * cleared.
 */
package com.zalratec.calendar.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalratec.calendar.adapter.HoroscopePagerAdapter;
import com.zalratec.calendar.fragments.WeeklyHoroscopeFragment;
import com.zalratec.calendar.fragments.WeeklyLoveHoroscopeFragment;
import com.zalratec.calendar.fragments.YearlyHoroscopeFragment;
import com.zalratec.calendar.fragments.DailyHoroscopeFragment;
import com.zalratec.calendar.fragments.HoroscopeNotificationFragment;
import com.zalratec.calendar.fragments.MonthlyHoroscopeFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.services.CheckNextYearPridictionDataService;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;

/**
 * this activity provide the implementation of showing detailed horoscope.
 */

public class DetailedHoroscope extends HomeMenuActivity {

    private TextView toolbarTitle;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    /**
     * Recreated by startTimer on each onStart and cancelled in onStop.
     */
    private CountDownTimer timer;
    /**
     * Filled from a string array resource; setupPager reads indexes 0 to 4, so the array needs at
     * least five entries, or setupPager's catch shows the exception as a toast.
     */
    String[] tabTitles;
    /**
     * Replaced on every setupPager call; showPage and the custom tab-view loop in initViews read
     * it.
     */
    HoroscopePagerAdapter pagerAdapter;
    /**
     * Read from the rashiType extra, default 0. It is passed to every fragment and used as an
     * index into AppConstants.RASHI_LABELS on each page change.
     */
    int rashiType;
    int currentPage;
    ImageView topToggleImage, toggleImage, homeImage, moreImage, whatsAppImage;
    TextView titleText;
    Resources resources;
    private ArrayList<String> savedHoroscopeCounts;

    /**
     * Tab positions in the order setupPager adds fragments. As final ints with constant
     * initializers they are compile-time constants, which lets onPageSelected use them as case
     * labels.
     */
    final int tabFirst = 0;
    final int tabSecond = 1;
    final int tabThird = 2;
    final int tabFourth = 3;
    final int tabFifth = 4;
    /**
     * Tab index requested by the prediction_type extra, default 0; it also picks the action name
     * logged for a notification open.
     */
    int predictionType;
    boolean fromNotification = false;
    /**
     * onResume logs at most one of these per resume, static first, then sets it to null so a later
     * resume does not log it again.
     */
    private String staticNotification = null, dynamicNotification = null;

    public DetailedHoroscope() {
        super(R.string.app_name);
    }

    /**
     * Kept as fields so shareToWhatsApp can read the current tab's text; setupPager replaces them
     * with new instances each time it runs.
     */
    DailyHoroscopeFragment dailyFragment;
    WeeklyHoroscopeFragment weeklyFragment;
    WeeklyLoveHoroscopeFragment weeklyLoveFragment;
    MonthlyHoroscopeFragment monthlyFragment;
    YearlyHoroscopeFragment yearlyFragment;
    ViewPager viewPager;

    private void loadTabTitles() {
        tabTitles = getResources().getStringArray(R.array.horoscope_tab_titles_list);
    }

    /**
     * Any exception, such as fewer than five titles or tabTitles still null, is shown as a toast
     * and stops before setAdapter is reached.
     */
    private void setupPager() {
        try {
            dailyFragment = DailyHoroscopeFragment.newInstance(rashiType);
            weeklyFragment = WeeklyHoroscopeFragment.newInstance(rashiType);
            weeklyLoveFragment = WeeklyLoveHoroscopeFragment.newInstance(rashiType);
            monthlyFragment = MonthlyHoroscopeFragment.newInstance(rashiType);
            yearlyFragment = YearlyHoroscopeFragment.newInstance(rashiType);

            // Returning null from saveState means the pager stores no adapter state in the
            // activity's saved bundle.
            pagerAdapter = new HoroscopePagerAdapter(getSupportFragmentManager(), this) {
                @Override
                public Parcelable saveState() {
                    return null;
                }
            };
            // The add order fixes the tab positions: daily at 0 through yearly at 4, matching
            // tabFirst to tabFifth and the cases in shareToWhatsApp.
            pagerAdapter.addFragment(dailyFragment, tabTitles[0]);
            pagerAdapter.addFragment(weeklyFragment, tabTitles[1]);
            pagerAdapter.addFragment(weeklyLoveFragment, tabTitles[2]);
            pagerAdapter.addFragment(monthlyFragment, tabTitles[3]);
            pagerAdapter.addFragment(yearlyFragment, tabTitles[4]);
            viewPager.setAdapter(pagerAdapter);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * fromTabClick is passed as setCurrentItem's smooth-scroll flag; every caller here passes
     * false, so the move is immediate. updateTabViews is skipped until both the tab layout and the
     * adapter exist.
     */
    private void showPage(int index, boolean fromTabClick) {
        viewPager.setCurrentItem(index, fromTabClick);
        if (tabLayout != null && pagerAdapter != null) {
            pagerAdapter.updateTabViews(index, tabLayout);
        }
    }

    /**
     * The removal transaction is committed after show() has committed its own transaction adding
     * the new dialog. Because prev is a different instance, only the new dialog remains under the
     * tag.
     */
    @Override
    public void onExtraClicked() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag("HOROSCOPE_CATEGARY");
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        HoroscopeNotificationFragment newFragment = new HoroscopeNotificationFragment();
        newFragment.show(fm, "HOROSCOPE_CATEGARY");
        ft.commit();

    }

    private void handleLoginResult(String loginName, String loginPassword) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only request code 1003 with RESULT_OK is handled; the LOGIN_NAME and LOGIN_PWD extras
        // are passed to handleLoginResult.
        if (requestCode == 1003
                && resultCode == Activity.RESULT_OK) {
            Bundle extrasBundle = data.getExtras();
            String loginName = extrasBundle.getString("LOGIN_NAME");
            String loginPassword = extrasBundle.getString("LOGIN_PWD");
            handleLoginResult(loginName, loginPassword);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up every view by id.
        setContentView(R.layout.lay_output_screen_horoscope);
        initViews(getIntent());
        savedHoroscopeCounts = CalendarUtils.loadStringList(this, "saveHoroscopeCount");
        // The stored list is handed to saveHoroscopeSelections only when it has entries.
        if (savedHoroscopeCounts.size() > 0)
            CalendarUtils.saveHoroscopeSelections(this, savedHoroscopeCounts);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initViews(intent);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (CalendarUtils.isAppInstalled(this, "com.whatsapp")) {
            }
            toolbarTitle.setText(R.string.horoscopeText);
            toolbarTitle.setTypeface(regularTypeface);
            // If both extras are set, this resume logs and clears the static one; the dynamic one
            // is logged on the next resume, since fromNotification stays true.
            if (fromNotification && staticNotification != null) {
                logStaticTrack(fromNotification, predictionType, staticNotification);
                staticNotification = null;
            } else if (fromNotification && dynamicNotification != null) {
                logDynamicTrack(fromNotification, predictionType, dynamicNotification);
                dynamicNotification = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start creates a new 60 second timer that ticks every second; onStop cancels it.
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (timer != null)
                timer.cancel();
        } catch (Exception e) {
        }

    }

    /**
     * Order matters here: the intent extras must be read before setupPager builds fragments for
     * rashiType, setupPager must run before setupWithViewPager, and the custom tab views can only
     * be set once setupWithViewPager has created the tabs.
     */
    private void initViews(Intent intent) {
        topToggleImage = (ImageView) findViewById(R.id.ivToggleImage);
        topToggleImage.setVisibility(View.GONE);
        // The service is started on every call, once per create and once per new intent.
        startService(new Intent(this,
                CheckNextYearPridictionDataService.class));
        toolbar = (Toolbar) findViewById(R.id.tool_barAppModule);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.tvTitle);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        try {
            // A failure only prints the stack trace, and tabTitles keeps its earlier value;
            // setupPager reports any error that follows.
            loadTabTitles();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toggleImage = (ImageView) findViewById(R.id.ivToggleImage);
        titleText = (TextView) findViewById(R.id.tvTitle);
        homeImage = (ImageView) findViewById(R.id.imgHome);
        moreImage = (ImageView) findViewById(R.id.imgMoreItem);
        whatsAppImage = (ImageView) findViewById(R.id.imgWhatsApp);
        toggleImage.setVisibility(View.GONE);
        homeImage.setVisibility(View.VISIBLE);
        moreImage.setVisibility(View.VISIBLE);
        // The titles, the icon TypedArray and the superclass's astroMenuItems are handed together
        // to bindPopupMenu, which shows them on each click of the more button.
        final String[] menuTitles = getResources().getStringArray(R.array.detailed_horoscope_menu_titles_list);
        final TypedArray menuIcons = getResources().obtainTypedArray(R.array.detailed_horoscope_menu_titles_icon_list);
        final Integer[] menuItems = astroMenuItems;
        bindPopupMenu(moreImage, menuTitles, menuIcons, menuItems);
        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarUtils.openHome(DetailedHoroscope.this);
            }
        });

        resources = getResources();
        titleText.setText(resources.getString(R.string.horoscopeText));
        titleText.setTypeface(mediumTypeface);

        // A missing extra gives 0.
        rashiType = intent.getIntExtra("rashiType", 0);
        viewPager = (ViewPager) findViewById(R.id.pager);
        predictionType = intent.getIntExtra("prediction_type", 0);
        fromNotification = intent.getBooleanExtra("fromNotification", false);
        staticNotification = intent.getStringExtra("staticnotification");
        dynamicNotification = intent.getStringExtra("dynamicnotification");
        // Values 0 to 4 select a tab. For example, prediction_type 4 opens the yearly tab with the
        // share button hidden.
        currentPage = predictionType;
        setupPager();
        if (currentPage == tabFifth) { // No WhatsApp sharing on the fifth tab
            setWhatsAppButton(false);
        } else {
            setWhatsAppButton(true);
        }

        // Set rather than added, so a new intent's initViews replaces the listener instead of
        // stacking another one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 3 ask to show the share button, and position 4 hides it.
                switch (position) {
                    case tabFirst:
                    case tabSecond:
                    case tabThird:
                    case tabFourth:
                        setWhatsAppButton(true);
                        break;
                    case tabFifth:
                        setWhatsAppButton(false);
                        break;
                }
                // position indexes TAB_ACTIONS and rashiType indexes RASHI_LABELS, so both arrays
                // need an entry for every tab and every rashi value passed in.
                CalendarUtils.logAnalytics(DetailedHoroscope.this, AppConstants.TAB_CHANGE_CATEGORY,
                        AppConstants.TAB_ACTIONS[position],
                        AppConstants.RASHI_LABELS[rashiType]);
                showPage(position, false);
            }
        });

        // Creates one tab per adapter page. The loop then replaces each tab's view with the
        // adapter's custom view, so it must run after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i1 = 0; i1 < tabLayout.getTabCount(); i1++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i1);
            tab.setCustomView(pagerAdapter.getTabView(i1));
        }

        // Opens the requested tab without animation; showPage also styles the tab views for it.
        showPage(currentPage, false);
    }

    /**
     * If isShow is true and the WhatsApp package is installed, the button is shown and shares on
     * click. If isShow is true but the package is absent, the method returns early and leaves
     * visibility and listener as they were. If isShow is false, the button is hidden and its
     * listener set to null.
     */
    private void setWhatsAppButton(boolean isShow) {
        View.OnClickListener onClickListener = null;
        if (isShow) {
            boolean containWhatsApp = CalendarUtils.isAppInstalled(this, "com.whatsapp");
            if (containWhatsApp) {
                whatsAppImage.setVisibility(View.VISIBLE);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareToWhatsApp();
                    }
                };
            } else {
                return;
            }
        } else {
            whatsAppImage.setVisibility(View.GONE);
        }
        whatsAppImage.setOnClickListener(onClickListener);
    }

    /**
     * Only pages 0 to 3 fill in text. Any other page shares just the download footer. Any
     * exception drops both the share and its tracking event, and is shown as a toast.
     */
    public void shareToWhatsApp() {
        // Pages outside 0 to 3 keep both strings empty, so buildShareText returns two newlines
        // followed by the download line.
        String shareTitle = "";
        String contents = "";
        try {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    shareTitle = dailyFragment.getShareText();
                    contents = dailyFragment.getPredictionText();
                    break;
                case 1:
                    shareTitle = weeklyFragment.getShareText();
                    contents = weeklyFragment.getPredictionText();
                    break;
                case 2:
                    shareTitle = weeklyLoveFragment.getShareText();
                    contents = weeklyLoveFragment.getPredictionText();
                    break;
                case 3:
                    shareTitle = monthlyFragment.getShareText();
                    contents = monthlyFragment.getPredictionText();
                    break;
            }
            // sendToWhatsApp catches a missing handler itself and returns normally, so the share
            // event below is logged even then.
            sendToWhatsApp(buildShareText(shareTitle, contents,
                    viewPager.getCurrentItem()));
            CalendarUtils.logAnalytics(this, AppConstants.SHARE_CATEGORY,
                    AppConstants.WHATSAPP_SHARE_ACTION, null);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a plain-text ACTION_SEND to the WhatsApp package only. If no activity there handles
     * it, startActivity throws ActivityNotFoundException and a short toast appears instead.
     */
    private void sendToWhatsApp(String stringContents) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, stringContents);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(DetailedHoroscope.this, "Application Not Found",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private String buildShareText(String shareTitle, String contents, int currentItem) {
        StringBuilder sb = new StringBuilder();
        // The fourth tab's text is shortened when it is too long
        if (currentItem == tabFourth) {
            String shareText = shareTitle + "\n" + contents + "\n";
            // The length check counts the title, the contents and both newlines. Example: a total
            // of 1202 characters is appended whole, while 2100 characters keeps only the first
            // 1500 followed by an ellipsis and a blank line. Other tabs are never cut.
            if (shareText.length() > 2000) {
                sb.append(shareText.substring(0, 1500)).append("...\n\n");
            } else {
                sb.append(shareTitle + "\n");
                sb.append(contents + "\n");
            }
        } else {
            sb.append(shareTitle + "\n");
            sb.append(contents + "\n");
        }
        // Every result ends with a download line built from the app label, followed by a fixed
        // link.
        sb.append("Download " + CalendarUtils.getAppLabel(this) + " App: \n");
        sb.append("http://go.horoscope-app.example/akwa");
        return sb.toString();
    }


    @Override
    public void bindPopupMenu(View imgOverFlow, final String[] titles, final TypedArray icons, final Integer[] items) {
        // The arrays are captured by the listener and passed to showPopupMenu on each click, with
        // the clicked view as the anchor.
        imgOverFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v, titles, icons, items);
            }
        });
    }

    @Override
    public void onAstroItemClicked(int selectedItem) {
        // Ids 132 to 136 map in order to tabs 0 to 4, and other ids are ignored. A change of pager
        // position also fires onPageSelected, which updates the share button and logs the tab
        // change.
        if (selectedItem == 132) {
            showPage(tabFirst, false);
        } else if (selectedItem == 133) {
            showPage(tabSecond, false);
        } else if (selectedItem == 134) {
            showPage(tabThird, false);
        } else if (selectedItem == 135) {
            showPage(tabFourth, false);
        }else if (selectedItem == 136) {
            showPage(tabFifth, false);
        }
    }


    /**
     * One event is logged only when the flag is set, the type string equals fromstatichorscope,
     * and predictionType is 0 to 3; the action names that tab. predictionType 4 logs nothing.
     * onResume calls this only after checking that the string is non-null.
     */
    private void logStaticTrack(boolean fromStaticHoroscopeNotification, int predictionType, String fromStaticHoroscopeNotificationType) {
        if (fromStaticHoroscopeNotification && predictionType == 0 && fromStaticHoroscopeNotificationType.equals("fromstatichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.STATIC_NOTIFICATION_CATEGORY, AppConstants.FIRST_TAB_ACTION, null);
        else if (fromStaticHoroscopeNotification && predictionType == 1 && fromStaticHoroscopeNotificationType.equals("fromstatichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.STATIC_NOTIFICATION_CATEGORY, AppConstants.SECOND_TAB_ACTION, null);
        else if (fromStaticHoroscopeNotification && predictionType == 2 && fromStaticHoroscopeNotificationType.equals("fromstatichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.STATIC_NOTIFICATION_CATEGORY, AppConstants.THIRD_TAB_ACTION, null);
        else if (fromStaticHoroscopeNotification && predictionType == 3 && fromStaticHoroscopeNotificationType.equals("fromstatichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.STATIC_NOTIFICATION_CATEGORY, AppConstants.FOURTH_TAB_ACTION, null);
    }

    /**
     * Same as logStaticTrack, but with the dynamic category and the fromdynamichorscope type
     * string.
     */
    private void logDynamicTrack(boolean fromDynamicHoroscopeNotification, int predictionType, String fromDynamicHoroscopeNotificationType) {
        if (fromDynamicHoroscopeNotification && predictionType == 0 && fromDynamicHoroscopeNotificationType.equals("fromdynamichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.DYNAMIC_NOTIFICATION_CATEGORY, AppConstants.FIRST_TAB_ACTION, null);
        else if (fromDynamicHoroscopeNotification && predictionType == 1 && fromDynamicHoroscopeNotificationType.equals("fromdynamichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.DYNAMIC_NOTIFICATION_CATEGORY, AppConstants.SECOND_TAB_ACTION, null);
        else if (fromDynamicHoroscopeNotification && predictionType == 2 && fromDynamicHoroscopeNotificationType.equals("fromdynamichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.DYNAMIC_NOTIFICATION_CATEGORY, AppConstants.THIRD_TAB_ACTION, null);
        else if (fromDynamicHoroscopeNotification && predictionType == 3 && fromDynamicHoroscopeNotificationType.equals("fromdynamichorscope"))
            CalendarUtils.logAnalyticsEvent(DetailedHoroscope.this,
                    AppConstants.DYNAMIC_NOTIFICATION_CATEGORY, AppConstants.FOURTH_TAB_ACTION, null);
    }


    private void startTimer() {
        // Overwrites the field with a new timer of 60000 ms total and 1000 ms ticks, then starts
        // it. onStop cancels only the timer held in the field at that moment.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
            }
        };
        timer.start();
    }

}
