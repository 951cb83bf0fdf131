/*
 * Shows a month-by-month calendar in a swipeable pager, keeping the shown month and year in fields
 * that page changes, the previous and next tabs and the Holiday and Muhurat buttons all read and
 * update. onCreate loads the saved place and month type and sets the layout; initLayout picks the
 * starting month, positions the pager and calls loadCalendar; initData wires the click and page
 * listeners. loadCalendar first looks for a cached POST response keyed by the request URL and
 * falls back to fetchCalendar when online. Either path ends in parseCalendarResponse, which stores
 * the parsed CalendarData and asks the current CalendarFragment to redraw. A place picked in the
 * place search comes back through onActivityResult, which saves it and reloads.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zalratec.calendar.adapter.MainPagerAdapter;
import com.zalratec.calendar.fragments.CalendarFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.PlaceData;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.CalendarData;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.AppState;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.FontUtils;
import com.zalratec.calendar.utils.LoadingDialog;
import com.zalratec.calendar.utils.PreferenceSaver;
import com.zalratec.calendar.utils.ToastHelper;
import com.zalratec.calendar.utils.VolleySingleton;
import com.zalratec.calendar.widgets.CustomViewPager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewCalendarActivity extends BaseCalendarActivity {
    /**
     * Month shown, from 1 to 12; incrementMonth and decrementMonth wrap it and move year with it.
     */
    public int month;
    public int year;
    /**
     * Place whose id selects the calendar data; loadCalendar sends an id of -1 as an empty string.
     */
    public Place city;
    public String cityId;
    /**
     * Replaced on each successful parse with status 1, and set to null when parsing throws.
     */
    public CalendarData calendarData = null;
    PlaceData placeData;
    /**
     * Sent in the calendar URL and also used to pick the language code and the font.
     */
    int apiModuleId = 8;
    /**
     * Read from the "month_type" preference (default 0) and passed to loadCalendar as calview.
     */
    int monthType;
    LoadingDialog loadingDialog;
    Typeface typeface;
    Button holidayButton;
    Button muhuratButton;
    Button shareButton;
    private LinearLayout nextLayout;
    private LinearLayout prevLayout;
    LinearLayout buttonContainer;
    private TextView nextLabel;
    private TextView prevLabel;
    public boolean fromHoliday;
    /**
     * One index across two years, read from the intent's "month" extra; initLayout turns it into
     * month and year.
     */
    public int holidayMonth;
    MenuItem locationMenuItem;
    private CustomViewPager viewPager;
    private MainPagerAdapter pagerAdapter;
    /**
     * Index of the last selected page; onPageSelected compares the new index with it to tell the
     * direction of the move.
     */
    private int previousPage;
    /**
     * Set by onClick before it moves the pager itself, because the month has already been stepped
     * there; onPageSelected then clears it instead of stepping again.
     */
    private boolean ignorePageChange;
    /**
     * Shared Volley queue; loadCalendar reads its cache and parseCalendarResponse removes entries
     * from it.
     */
    private RequestQueue requestQueue;
    private String languageCode = null;


    @Override
    public void onPositionSelected(int position) {

    }

    @Override
    protected void initLayout() {

        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 range used everywhere
        // else.
        Calendar c = Calendar.getInstance();
        month = c.get(Calendar.MONTH) + 1;
        year = c.get(Calendar.YEAR);

        if (getIntent() != null) {
            fromHoliday = getIntent().getBooleanExtra("fromHoliday", false);
            holidayMonth = getIntent().getIntExtra("month", 0);
        }

        // Example: holidayMonth 13 gives month 13 % 12 + 1 = 2 and year 2020, so February 2020;
        // holidayMonth 5 gives June 2019.
        if (fromHoliday) {
            month = holidayMonth % 12 + 1;
            if (holidayMonth > 11)
                year = 2020;
            else
                year = 2019;
        }

        setActionBarTitle(getString(R.string.text_calendar) + " " + year);


        // Find ViewGroups and Views by Ids
        nextLayout = (LinearLayout) findViewById(R.id.nextLL);
        prevLayout = (LinearLayout) findViewById(R.id.prevLL);

        nextLabel = (TextView) findViewById(R.id.nextTV);
        prevLabel = (TextView) findViewById(R.id.prevTV);

        buttonContainer = (LinearLayout) findViewById(R.id.btn_container);
        holidayButton = (Button) findViewById(R.id.holidaybtn);
        muhuratButton = (Button) findViewById(R.id.muhuratbtn);
        shareButton = (Button) findViewById(R.id.sharebtn);

        // The pager spans 240 months; January of the year shown first sits at page 120
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), year);

        viewPager = (CustomViewPager) findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);
        // Page index is month + 119, so the first year's January to December occupy pages 120 to
        // 131; for March that is 3 + 120 - 1 = 122.
        viewPager.setCurrentItem(month + (10 * 12) - 1);
        // Seeded here so the first onPageSelected compares against the starting page and not
        // against 0.
        previousPage = viewPager.getCurrentItem();

        // Besides setting the neighbour labels, this records a "viewed" event for the month
        // through PreferenceSaver.
        updateTabLabels(month);
        updateHolidayButtons();
        FontUtils.setTextViewFont(context, prevLabel, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, nextLabel, "font/Roboto-Medium.ttf");
        // monthType is passed as calview, and the loading dialog is requested for this first load.
        loadCalendar(monthType, true);
    }


    /**
     * Called after every month or year change so the buttons follow the page shown.
     */
    private void updateHolidayButtons() {

        // Holiday and Muhurat buttons are shown only for 2019, 2020 and December 2018
        if (year == 2020 || (year==2019)
                || (year == 2018 && month == 12)) {
            holidayButton.setVisibility(View.VISIBLE);
            muhuratButton.setVisibility(View.VISIBLE);
        } else {
            holidayButton.setVisibility(View.GONE);
            muhuratButton.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the place search so the user can pick another place for the calendar
     */
    private void openPlaceSearch(Place city) {
        // onActivityResult does not check request code 1001; it reads any RESULT_OK as a picked
        // place.
        Intent intent = new Intent(this, ActPlaceSearch.class);
        intent.putExtra("ModuleType", 35);
        intent.putExtra("Place_ben_key", placeData.getPlace());
        startActivityForResult(intent, 1001);
    }


    @Override
    protected void initListeners() {
        // context and activity are the fields that the click listeners and updateTabLabels pass on
        // as the Context.
        context = this;
        activity = this;

    }

    @Override
    protected void initData() {

        //Register the OnClick Listeners for TabLabels
        prevLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        holidayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the click as a named event before building the extras.
                PreferenceSaver.savePreference(context, "Holidays And Vrat Clicked");
                // The extras bundle is created once and reused, so each click overwrites the same
                // "month" key.
                if (extras == null) {
                    extras = new Bundle();
                }
                // The month is passed as one index across two years: January 2019 is 0, January
                // 2020 is 12, December 2020 is 23. December 2018 opens January 2019.
                extras.putInt("month", Math.max(0, (year - 2019) * 12 + month - 1));

                // fragtype and fromCalendar go only to HolidayActivity; the Muhurat click adds
                // nothing beyond the month.
                extras.putInt("fragtype", 1);
                //check if frm is calendar
                extras.putBoolean("fromCalendar", true);


                launchActivity(activity, HolidayActivity.class, extras, false, 1, true, 1);
            }
        });
        muhuratButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceSaver.savePreference(context, "Muhurt Clicked");
                if (extras == null) {
                    extras = new Bundle();
                }

                // Same index as for holidays: March 2020 gives (2020 - 2019) * 12 + 3 - 1 = 14,
                // and December 2018 gives -1, which Math.max raises to 0.
                extras.putInt("month", Math.max(0, (year - 2019) * 12 + month - 1));
                launchActivity(activity, MuhuratActivity.class, extras, false, 1, true, 1);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        viewPager.setOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving back decrements the month, moving forward increments it
                if (previousPage > position) {
                    if (!ignorePageChange) {
                        decrementMonth();
                    } else {
                        ignorePageChange = false;
                    }
                } else if (previousPage < position) {
                    if (!ignorePageChange) {
                        incrementMonth();
                    } else {
                        ignorePageChange = false;
                    }
                }

                // Runs for every selection, including programmatic moves, so title, tabs and
                // buttons always follow month and year.
                updateTitleAndTabs();
                // Stored after the comparison so the next selection is measured from this page.
                previousPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void decrementMonth() {

        // Data is requested per year, so only the wrap from January to December of the year before
        // triggers a reload.
        month--;
        if (month < 1) {
            month = 12;
            year--;
            loadCalendar(monthType, true);
        }
    }

    private void incrementMonth() {

        // Mirrors decrementMonth: December wraps to January of the next year, and only that wrap
        // reloads.
        month++;
        if (month > 12) {
            month = 1;
            year++;
            loadCalendar(monthType, true);
        }

    }

    /**
     * Called when year or month a changes
     */
    private void updateTitleAndTabs() {
        /**
         * Set action bar title and tab labels
         */
        setActionBarTitle(getString(R.string.text_calendar) + " " + year);
        updateTabLabels(month);
        updateHolidayButtons();
    }

    /**
     * Each case sets the neighbouring month names, wrapping December and January, and logs a view
     * event; month is reassigned the same value. A value outside 1 to 12 sets the home title and
     * leaves month unchanged.
     */
    private void updateTabLabels(int selectedMonth) {
        int newMonth;
        switch (selectedMonth) {
            case 1:
                PreferenceSaver.savePreference(activity, "January calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_dec));
                nextLabel.setText(getString(R.string.tab_month_feb));
                newMonth = 1;
                break;
            case 2:
                PreferenceSaver.savePreference(activity, "February calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_jan));
                nextLabel.setText(getString(R.string.tab_month_mar));
                newMonth = 2;
                break;
            case 3:
                PreferenceSaver.savePreference(activity, "March calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_feb));
                nextLabel.setText(getString(R.string.tab_month_apr));
                newMonth = 3;
                break;
            case 4:
                PreferenceSaver.savePreference(activity, "April calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_mar));
                nextLabel.setText(getString(R.string.tab_month_may));
                newMonth = 4;
                break;
            case 5:
                PreferenceSaver.savePreference(activity, "May calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_apr));
                nextLabel.setText(getString(R.string.tab_month_jun));
                newMonth = 5;
                break;
            case 6:
                PreferenceSaver.savePreference(activity, "June calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_may));
                nextLabel.setText(getString(R.string.tab_month_july));
                newMonth = 6;
                break;
            case 7:
                PreferenceSaver.savePreference(activity, "July calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_jun));
                nextLabel.setText(getString(R.string.tab_month_aug));
                newMonth = 7;
                break;
            case 8:
                PreferenceSaver.savePreference(activity, "August calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_july));
                nextLabel.setText(getString(R.string.tab_month_sep));
                newMonth = 8;
                break;
            case 9:
                PreferenceSaver.savePreference(activity, "September calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_aug));
                nextLabel.setText(getString(R.string.tab_month_oct));
                newMonth = 9;
                break;
            case 10:
                PreferenceSaver.savePreference(activity, "October calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_sep));
                nextLabel.setText(getString(R.string.tab_month_nov));
                newMonth = 10;
                break;
            case 11:
                PreferenceSaver.savePreference(activity, "November calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_oct));
                nextLabel.setText(getString(R.string.tab_month_dec));
                newMonth = 11;
                break;
            case 12:
                PreferenceSaver.savePreference(activity, "December calendar viewed");
                prevLabel.setText(getString(R.string.tab_month_nov));
                nextLabel.setText(getString(R.string.tab_month_jan));
                newMonth = 12;
                break;
            default:
                setActionBarTitle(getString(R.string.title_home));
                return;
        }
        month = newMonth;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected boolean showHomeUp() {
        return true;
    }

    /**
     * Any RESULT_OK is handled as a place picked in the place search, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        hideKeyboard();
        if (resultCode == RESULT_OK) {

            // The picked place is rebuilt from the result extras and shown as the title of the
            // location menu item.
            city = CalendarUtils.bundleToPlace(data.getExtras());
            placeData.setPlace(city);
            locationMenuItem.setTitle(city.getCityName());
            if (city != null) {
                cityId = String.valueOf(city.getCityId());
            }

            // The place is stored in the app settings and saved, and the reload uses the new city
            // id both for the cache key and for the request.
            AppState.getInstance().getSettings().setPlace(city);
            //save place
            CalendarUtils.saveKundliPlace(this, city, placeData);
            loadCalendar(monthType, true);
        }
    }

    /**
     * Called when back Pressed
     */
    @Override
    public void onBackPressed() {
        // popBackStack only queues a pop, so the entry count stays the same during the loop and
        // one pop is queued for each entry before the activity handles back.
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
                fm.popBackStack();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Handle clicks on the previous and next month layouts, checking their IDs
        switch (v.getId()) {


            // When next label is clicked, increment the viewPager to
            // one more along...
            case R.id.nextLL:
                // Moves no further than page 239; the month is stepped here, and the flag keeps
                // onPageSelected from stepping it a second time.
                if (viewPager.getCurrentItem() < 239) {
                    ignorePageChange = true;
                    incrementMonth();
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                break;

            // When prev label is clicked, decrement the viewPager to
            // one less along...
            case R.id.prevLL:
                // Stops at page 0 for the same reason; decrementMonth runs before the pager moves,
                // so the reload for a year change starts first.
                if (viewPager.getCurrentItem() > 0) {
                    ignorePageChange = true;
                    decrementMonth();
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Queue, language code and font are set before setContentView, so they are ready before
        // the pager and menu are built.
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        languageCode = CalendarUtils.getLanguageCode(apiModuleId);
        typeface = CalendarUtils.applyFont(getApplicationContext(), apiModuleId, "Regular");
        regularFont = typeface;
        placeData = new PlaceData();
        // If either a personal info or a place is saved, both are read back; a missing saved place
        // falls back to the default place.
        if (CalendarUtils.getSavedPersonalInfo(this) != null || CalendarUtils.getSavedPlace(this) != null) {
            placeData = CalendarUtils.getSavedPersonalInfo(this);
            city = CalendarUtils.getSavedPlace(this);
            if (city == null) {
                city = CalendarUtils.getDefaultPlace();
            }
            cityId = String.valueOf(city.getCityId());
        } else {
            placeData = new PlaceData();
            // With nothing saved, the default place is shown and cityId is empty.
            city = CalendarUtils.getDefaultPlace();
            cityId = "";
        }
        // Read before the layout is set, so the first loadCalendar in initLayout uses it.
        monthType = CalendarUtils.getIntPref(this, "month_type", 0);
        setContentView(R.layout.activity_new_calendar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.calendar_menu, menu);


        // The first menu item is the location entry; onActivityResult later changes its title, so
        // the menu must be built before a place comes back.
        locationMenuItem=menu.getItem(0);

        if (city != null) {

            locationMenuItem.setTitle(city.getCityName());
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        // Only the location entry is handled here; other items go to the base class.
        int id = menu.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_location_name) {
            //Location Clicked
            openPlaceSearch(city);
            return true;
        }

        return super.onOptionsItemSelected(menu);
    }

    /**
     * Expects status "1" and a "hinducalendarapi" array of months, each with "monthname" and a
     * "monthdata" list of festivals. Any other status leaves calendarData unchanged and returns
     * it; a missing key throws a JSONException and ends in the catch.
     */
    private CalendarData parseCalendarResponse(String response, final String url) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equals("1")) {
                calendarData = new CalendarData();
                ArrayList<CalendarData.HinduMonth> hindumonths = new ArrayList<>();

                JSONArray jsonArray = jsonObject.getJSONArray("hinducalendarapi");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // HinduMonth and FestivalEntry are inner classes, so each one is created
                    // through its enclosing instance.
                    CalendarData.HinduMonth month = calendarData.new HinduMonth();
                    ArrayList<CalendarData.HinduMonth.FestivalEntry> festivals = new ArrayList<>();


                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    month.setMonthname(jsonObject1.getString("monthname"));
                    JSONArray monthdata = jsonObject1.getJSONArray("monthdata");
                    for (int j = 0; j < monthdata.length(); j++) {

                        CalendarData.HinduMonth.FestivalEntry fe = month.new FestivalEntry();
                        JSONObject jsonObject2 = monthdata.getJSONObject(j);
                        fe.setFestName(jsonObject2.getString("festival_name"));
                        fe.setFestDate(jsonObject2.getString("festival_date"));
                        fe.setFestUrl(jsonObject2.getString("festival_url"));
                        fe.setFestImgUrl(jsonObject2.getString("festival_image_url"));
                        fe.setFestival_page_view(jsonObject2.getString("festival_page_view"));
                        festivals.add(fe);

                    }
                    month.setMonthdata(festivals);

                    hindumonths.add(month);
                }

                calendarData.setHinducalendar(hindumonths);


                if (calendarData != null) {
                    // Only the fragment the adapter reports as current is redrawn; other pages are
                    // not redrawn here.
                    CalendarFragment fragment = (CalendarFragment) pagerAdapter.getCurrentFragment();
                    if (fragment != null)
                        fragment.refreshCalendar();
                }


            }

        } catch (Exception e) {
            // Removing the entry under the same method-and-URL key that loadCalendar reads makes
            // the next load go to the network instead of parsing the same response again.
            requestQueue.getCache().remove(Request.Method.POST + "-" + url);
            // The failure is shown, and the page shown drops the data of an earlier year or place.
            new ToastHelper(this, getLayoutInflater(), this).showMessage(e.getMessage());
            calendarData = null;
            CalendarFragment fragment = (CalendarFragment) pagerAdapter.getCurrentFragment();
            if (fragment != null)
                fragment.refreshCalendar();
        }
        return calendarData;
    }


    /**
     * showLoading controls only whether the dialog is shown; year is posted as the "date" form
     * field.
     */
    public void fetchCalendar(final int year, final String cityId, boolean showLoading, final int calview) {

        // The URL takes this.year while the posted date takes the year argument; the URL, after
        // Volley's method prefix, is also the key loadCalendar uses to read the cache.
        final String url = AppConstants.CALENDAR_URL + apiModuleId + "&cityid=" + cityId + "&year=" + this.year + "&calview=" + calview;
            // The dialog is created even when it is not shown, because both response listeners
            // dismiss it.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, regularFont);
            }

        if(showLoading) {
            loadingDialog.show();
            loadingDialog.setCancelable(false);
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // An empty or null body is not parsed, but the dialog is still dismissed.
                    if (response != null && !response.isEmpty()) {

                        parseCalendarResponse(response,url);
                    }
                    loadingDialog.dismiss();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error shows the Volley message and keeps the calendarData that was
                    // already there.
                    ToastHelper mToastHelper = new ToastHelper(NewCalendarActivity.this, NewCalendarActivity.this.getLayoutInflater(), NewCalendarActivity.this);
                    mToastHelper.showMessage(error.getMessage());
                    loadingDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    // Sent as form fields, which matches the urlencoded body type declared below.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("key", "YOUR_API_KEY");
                    params.put("language", languageCode);
                    params.put("date", String.valueOf(year));
                    params.put("lid", cityId);
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }
            };

            // Each attempt waits up to 60 seconds, with Volley's default retry count and backoff.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Only a request for the year shown is cached, because the cache key holds this.year
            // and loadCalendar looks it up with the same year.
            if (year == this.year) {
                stringRequest.setShouldCache(true);
            } else {
                stringRequest.setShouldCache(false);
            }
            requestQueue.add(stringRequest);
        }

        /**
         * Reads a cached response for the current city, year and calview if there is one;
         * otherwise fetches it when online, or shows a no-internet message.
         */
        public void loadCalendar( final int calview, final boolean showDialog){

            // A null city or an id of -1 sends an empty city id, in both the cache key and the
            // request.
            String cityIdToSend = "";
            if (city != null) {
                cityIdToSend = String.valueOf(city.getCityId());
                if (cityIdToSend.equals("-1"))
                    cityIdToSend = "";
            }
            // The cache lookup hits when this URL matches the one fetchCalendar builds from the
            // same city id.
            String url = AppConstants.CALENDAR_URL + apiModuleId + "&cityid=" + cityIdToSend + "&year=" + year + "&calview=" + calview;
            // Volley keys a POST's cache entry by its method and URL.
            Cache.Entry cache = VolleySingleton.getInstance(this).getRequestQueue().getCache().get(Request.Method.POST + "-" + url);
            // A cached response is parsed at once and shows no loading dialog.
            if (cache != null) {
                String response = null;
                try {
                    response = new String(cache.data, "UTF-8");
                    parseCalendarResponse(response,url);
                } catch (UnsupportedEncodingException e) {
                    // With UTF-8 this is not expected; nothing is parsed and no fetch follows.
                    e.printStackTrace();
                }

            }else {

                // Offline with no cache, nothing is loaded and the page keeps its earlier data.
                if (!CalendarUtils.isOnline(this)) {

                    ToastHelper mToastHelper = new ToastHelper(this, this.getLayoutInflater(), this);
                    mToastHelper.showMessage(this.getResources().getString(R.string.no_internet));
                } else {
                    fetchCalendar(year, cityIdToSend, showDialog, calview);
                }
            }
        }



    }
