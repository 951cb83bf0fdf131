/*
 * Lets the user pick a place and returns it to the calling activity. onCreate reads the caller's
 * module type and an optional Place from the intent, creates the GPS fragment and finds the pager
 * and tab views. It then calls setUpTabs, which fills the pager and gives the Place to the custom
 * city fragment as its arguments. The tab fragments report the choice through the listener
 * methods. onRestart marks the activity so that a later onResume refreshes the GPS location when
 * the GPS tab is showing.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.adapter.HoroscopePagerAdapter;
import com.zalratec.calendar.fragments.CitySearchFragment;
import com.zalratec.calendar.fragments.CustomCityFragment;
import com.zalratec.calendar.fragments.GpsFragment;
import com.zalratec.calendar.listeners.PlaceSelectionListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen with three tabs for picking a place: city search, custom city and GPS. Both PlaceSelectionListener
 * callbacks hand a bundle back to the caller as the result and close the screen.
 */
public class ActPlaceSearch extends HomeMenuActivity implements PlaceSelectionListener {

    /**
     * Read from the intent's ModuleType extra in onCreate, and 0 when the caller omits it.
     */
    public int callerModuleType;
    public int searchMode;
    protected Map<String, String> valueMap = new HashMap<String, String>();
    double latitude = 0.0;
    double longitude = 0.0;
    protected SQLiteDatabase database = null;
    EditText latitudeField = null, longitudeField = null, timezoneField = null;
    EditText placeNameField = null, searchField = null;
    List<String> cityNames = new ArrayList<String>();
    private boolean searchInProgress = false;
    private String[][] cityTable = null;
    boolean showLocation = true;
    boolean gpsEnabled = true;
    GpsFragment gpsFragment;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    private TextView titleView;
    // Location locationMode
    String locationMode = "Manual_Lat_Long";
    /**
     * Set only by onRestart, so the first onResume after onCreate never refreshes the GPS tab.
     */
    public boolean restarted = false;
    ImageView toggleImage;
    /**
     * The Place sent by the caller under Place_ben_key, or null. setUpTabs passes it to the custom
     * city tab under customCityValue.
     */
    public Place place = null;
    ViewPager viewPager;

    /**
     * Writes to the toolbar's own title view. onCreate turns off the action bar's built-in title,
     * so only this text shows.
     */
    private void setToolbarTitle(Typeface typeface, String title) {

        titleView.setTypeface(typeface);
        titleView.setText(title);
    }

    public final int defaultYear = 2020;

    public ActPlaceSearch() {
        super(R.string.app_name);
    }

    String[] tabTitles = new String[3];

    /**
     * Sets up the pager with the city search, custom city and GPS tabs.
     */
    private void setUpTabs() {
        tabTitles[0] = getResources().getString(R.string.city_search);
        tabTitles[1] = getResources().getString(R.string.custom_city);
        tabTitles[2] = getResources().getString(R.string.gps);
        Bundle bundle = new Bundle();
        // place may be null here when the caller sent none, and the custom city fragment receives
        // it as is.
        bundle.putSerializable("customCityValue", place);
        HoroscopePagerAdapter pagerAdapter = new HoroscopePagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.addFragment(new CitySearchFragment(), tabTitles[0]);
        CustomCityFragment customCityFragment = new CustomCityFragment();
        customCityFragment.setArguments(bundle);
        pagerAdapter.addFragment(customCityFragment, tabTitles[1]);
        // This is the instance created in onCreate, not a new one, so the refreshLocation call in
        // onResume reaches the fragment shown in the pager.
        pagerAdapter.addFragment(gpsFragment, tabTitles[2]);
        viewPager.setAdapter(pagerAdapter);
        // Only onPageScrolled acts: it passes the current position to highlightTab while the pager
        // moves.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int position) {
                        }
                        /**
                         * This method called at time of scrolling
                         */
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            if (tabLayout != null && pagerAdapter !=  null)
                                pagerAdapter.highlightTab(position, tabLayout);
                        }

                        @Override
                        public void onPageSelected(int position)
                        {
                        }
                    }
        );
        // Must run before the loop: setupWithViewPager creates one tab per adapter page, and the
        // loop then gives each tab the adapter's custom view.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
        // Marks the first tab at the start, because no scroll callback has fired yet.
        pagerAdapter.highlightTab(0,tabLayout);
    }

    @Override
    public void onCitySelected(Bundle bundle) {
        // The city search tab's bundle becomes the result extras unchanged.
        Intent returnIntent = new Intent();
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCustomPlaceSelected(Bundle bundle) {

        Intent returnIntent = new Intent();
        // Overwrites any CITY_ID already in the caller's bundle with -1, the custom-city marker.
        bundle.putInt("CITY_ID", -1);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the default back handling closes the screen.
        CalendarUtils.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_place_search);
        toolbar = (Toolbar) findViewById(R.id.tool_barAppModule);
        titleView = (TextView) toolbar.findViewById(R.id.tvTitle);

        toggleImage = (ImageView) findViewById(R.id.ivToggleImage);
        toggleImage.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        searchMode = 8;

        if (getIntent() != null) {
            // When the intent carries no extras, ModuleType becomes 0 and place becomes null.
            callerModuleType = getIntent().getIntExtra("ModuleType", 0);
            place = (Place) getIntent().getSerializableExtra("Place_ben_key");
        }

        // This must be created before setUpTabs, which adds it as the third tab. It is kept in
        // a field so onResume can refresh it. viewPager and tabLayout must also be found before
        // that call.
        gpsFragment = new GpsFragment();
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);

        setUpTabs();
        // "page" opens a tab other than the city search: 2 is the GPS tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes the screen without setting a result, and the super call still runs
        // afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause clears the advLayout container and hides the keyboard.
        CalendarUtils.clearLayout(this, (LinearLayout) findViewById(R.id.advLayout));
        CalendarUtils.hideKeyboard(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing shown resets this flag, so every resume after the first restart checks whether
        // the GPS tab is current.
        restarted = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (restarted) {
            // Index 2 is the GPS tab, matching the order the fragments are added in setUpTabs.
            if (viewPager.getCurrentItem() == 2) gpsFragment.refreshLocation();
        }
        // The title is set again on every resume, using mediumTypeface inherited from the parent
        // class.
        setToolbarTitle(mediumTypeface, getResources().getString(R.string.search_place));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

}
