/*
 * Loads and shows one year's dates for each of seven fasts, one pager tab each, keyed by the
 * server addresses in KEYS. Each tab has three slots: its fragment while held, its last list, and
 * the address that list belongs to. A load is skipped when the address is unchanged, and an answer
 * arriving after the year or place changed is dropped. showList runs both when a fragment is
 * created and when a list arrives, so whichever comes second puts the rows on screen.
 */
package com.zalratec.calendar.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.zalratec.calendar.fragments.AmavasyaDatesFragment;
import com.zalratec.calendar.fragments.SankrantiDatesFragment;
import com.zalratec.calendar.fragments.PradoshFastFragment;
import com.zalratec.calendar.fragments.SankashtiFragment;
import com.zalratec.calendar.fragments.PurnimaFastFragment;
import com.zalratec.calendar.fragments.EkadashiFastFragment;
import com.zalratec.calendar.fragments.MasikShivratriFastFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.FestivalApiData;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.VratFestivalResponse;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.LoadingDialog;
import com.zalratec.calendar.utils.ToastHelper;
import com.zalratec.calendar.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The yearly vrat dates, one tab per fast, all for one year and one place. The tabs read and
 * change the year, city id, place and month type (requestOption, the calview the server names
 * months by) here, so a year or place set in one tab is what every tab shows: a change rebuilds
 * the tabs (pagerAdapter.refresh()) and reloads their lists (refreshViews()).
 */
public class ActYearlyVrat extends AppCompatActivity {

    /**
     * The order is the tab order getItem uses, and KEYS.indexOf(key) is the index into tabs, lists
     * and listUrls. A key not in this list gives -1, and those array reads throw.
     */
    private static final List<String> KEYS = Arrays.asList(AppConstants.AMAVASYA_VRAT, AppConstants.PRADOSH_VRAT,
            AppConstants.SANKASHTI_FAST, AppConstants.PURNIMA_FAST, AppConstants.EKADASHI_VRAT, AppConstants.MASIK_SHIVRATRI_VRAT,
            AppConstants.SANKRANTI_VRAT);

    /**
     * Static, so the year and city id are shared by every instance until onCreate resets them.
     */
    public static int selectedYear;
    public static String cityId;
    public Place selectedPlace;
    public int moduleType;
    /**
     * The calview sent with each request, taken from the saved month_type preference, or 0 if
     * unset.
     */
    public int requestOption;
    public VratPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    // per tab: its fragment while the pager holds it, its list and the address that list is for
    private final Fragment[] tabs = new Fragment[7];
    private final VratFestivalResponse[] lists = new VratFestivalResponse[7];
    /**
     * A non-null address means a request for it is in flight or its list has arrived. It is
     * cleared on failure so the next load retries.
     */
    private final String[] listUrls = new String[7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yearly_vrat);
        setSupportActionBar((Toolbar) findViewById(R.id.tool_barAppModule));
        getSupportActionBar().setTitle(R.string.home_yearly_vrat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        moduleType = getIntent().getIntExtra("ModuleType", 0);
        requestOption = CalendarUtils.getIntPref(this, "month_type", 0);
        // Every visit starts on the current year, not the one last picked.
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        selectedPlace = CalendarUtils.getSavedPlace(this);
        // With no saved place the default place is used.
        if (selectedPlace == null) {
            selectedPlace = CalendarUtils.getDefaultPlace();
        }
        cityId = String.valueOf(selectedPlace.getCityId());

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new VratPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        // a tab shown after a year changed in another one loads that year's list
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only tabs whose address changed are fetched again, so paging among loaded tabs
                // sends nothing.
                refreshViews();
            }
        });
        // The first load of all seven tabs runs without a dialog, before any fragment exists. The
        // lists wait in lists until the pager creates the tabs.
        refreshViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public String getYearText(int year) {
        return String.valueOf(year);
    }

    /**
     * Shows a tab's list of the given year and place unless it already shows (or loads) it.
     */
    public void loadVratData(String key, int year, String cityId, boolean showDialog, int option) {
        // For example, year 2024, city "5" and option 0 give key +
        // "?cityid=5&year=2024&calview=0". If that equals the tab's stored address, the call does
        // nothing, whether the list has arrived or is still loading.
        if (!url(key, year, cityId, option).equals(listUrls[KEYS.indexOf(key)])) {
            refreshVratData(key, year, cityId, showDialog, option);
        }
    }

    /**
     * Reloads every tab's list for the shared year and place.
     */
    public void refreshViews() {
        for (String key : KEYS) {
            loadVratData(key, selectedYear, cityId, false, requestOption);
        }
    }

    /**
     * Fetches a tab's list from the server, the form as ActFestivalNavratraView posts it; only the
     * tab on screen tells of a failure.
     */
    public void refreshVratData(String key, final int year, final String cityId, boolean showDialog, int option) {
        final int tab = KEYS.indexOf(key);
        final String url = url(key, year, cityId, option);
        // Rows for the same address are kept through a retry, so a refresh shows the old rows
        // until the answer comes; rows for another address are dropped at once.
        if (!url.equals(listUrls[tab])) {
            lists[tab] = null;
        }
        if (!CalendarUtils.isOnline(this)) {
            // Cleared so the next load of this address is not skipped.
            listUrls[tab] = null;
            showFailure(tab, getString(R.string.no_internet));
            return;
        }
        // Stored before the request goes out, so a second load of the same address is skipped and
        // an earlier request's answer no longer matches.
        listUrls[tab] = url;
        // refreshViews passes false, so a dialog shows only when a caller asks for one.
        final LoadingDialog dialog = showDialog ? new LoadingDialog(this, CalendarUtils.applyFont(this, 8, "Regular")) : null;
        if (dialog != null) {
            dialog.show();
        }
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // an answer for a year or place no longer wanted is dropped
                if (url.equals(listUrls[tab])) {
                    // The parsed list is kept even when its tab is not held, for instantiateItem
                    // to show later.
                    lists[tab] = new Gson().fromJson(response, VratFestivalResponse.class);
                    showList(tab);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (url.equals(listUrls[tab])) {
                    // Cleared so the next load retries; a list already shown stays if it was for
                    // this address.
                    listUrls[tab] = null;
                    // Network and timeout errors read as no internet; any other error shows its
                    // own text.
                    showFailure(tab, error instanceof NetworkError || error instanceof TimeoutError
                            ? getString(R.string.no_internet) : String.valueOf(error));
                }
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // The form body repeats the year (as date) and the city id (as lid) that the
                // address carries, plus the language tag.
                Map<String, String> params = new HashMap<>();
                params.put("key", "YOUR_API_KEY");
                params.put("isapi", "1");
                params.put("date", String.valueOf(year));
                params.put("lid", cityId);
                params.put("language", CalendarUtils.getLanguageTag(8));
                return params;
            }
        };
        // No cache, so each load asks the server again.
        request.setShouldCache(false);
        VolleySingleton.getInstance(this).getRequestQueue().add(request);
    }

    private static String url(String key, int year, String cityId, int option) {
        // The address is also the identity of a tab's list: two loads match only if key, city,
        // year and calview all match.
        return key + "?cityid=" + cityId + "&year=" + year + "&calview=" + option;
    }

    private void showFailure(int tab, String message) {
        // a tab with no list of the year and place asked shows no rows, not another year's
        if (lists[tab] == null) {
            lists[tab] = new VratFestivalResponse();
            lists[tab].setFestivalapidata(new ArrayList<FestivalApiData>());
            showList(tab);
        }
        // getView is null before the fragment's view is created and after it is destroyed.
        View view = tabs[tab] == null ? null : tabs[tab].getView();
        // Stops the tab's pull-to-refresh spinner when its view exists.
        if (view != null) {
            ((SwipeRefreshLayout) view.findViewById(R.id.swipe_view)).setRefreshing(false);
        }
        // When all seven tabs fail offline, only the tab on screen shows a toast, so the user sees
        // one message, not seven.
        if (tab == viewPager.getCurrentItem()) {
            new ToastHelper(this, getLayoutInflater(), this).showMessage(message);
        }
    }

    private void showList(int tab) {
        Fragment f = tabs[tab];
        VratFestivalResponse list = lists[tab];
        // This is called from both instantiateItem and the answer, and returns until both the
        // fragment and the list exist; whichever call supplies the second one shows the rows.
        if (f == null || list == null) {
            return;
        }
        // Each fragment type is checked in turn; the last two take the list through showFestivals.
        if (f instanceof AmavasyaDatesFragment) ((AmavasyaDatesFragment) f).showFestivalData(list);
        if (f instanceof PradoshFastFragment) ((PradoshFastFragment) f).showFestivalData(list);
        if (f instanceof SankashtiFragment) ((SankashtiFragment) f).showFestivalData(list);
        if (f instanceof PurnimaFastFragment) ((PurnimaFastFragment) f).showFestivalData(list);
        if (f instanceof EkadashiFastFragment) ((EkadashiFastFragment) f).showFestivalData(list);
        if (f instanceof MasikShivratriFastFragment) ((MasikShivratriFastFragment) f).showFestivals(list);
        if (f instanceof SankrantiDatesFragment) ((SankrantiDatesFragment) f).showFestivals(list);
    }

    /**
     * Lets the user pick a year; the tab on screen takes it as its prev/next buttons do.
     */
    public void showYearPicker(int year, TextView yearView) {
        final NumberPicker picker = new NumberPicker(this);
        // The picker spans 1900 to 2100.
        picker.setMinValue(1900);
        picker.setMaxValue(2100);
        picker.setValue(year);
        new AlertDialog.Builder(this).setView(picker).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picked year goes only to the fragment on screen. If the pager does
                        // not hold it, nothing matches and the pick is dropped.
                        Fragment f = tabs[viewPager.getCurrentItem()];
                        int year = picker.getValue();
                        if (f instanceof AmavasyaDatesFragment) ((AmavasyaDatesFragment) f).setYear(year);
                        if (f instanceof PradoshFastFragment) ((PradoshFastFragment) f).setYear(year);
                        if (f instanceof SankashtiFragment) ((SankashtiFragment) f).setYear(year);
                        if (f instanceof PurnimaFastFragment) ((PurnimaFastFragment) f).setYear(year);
                        if (f instanceof EkadashiFastFragment) ((EkadashiFastFragment) f).setYear(year);
                        if (f instanceof MasikShivratriFastFragment) ((MasikShivratriFastFragment) f).setYear(year);
                        if (f instanceof SankrantiDatesFragment) ((SankrantiDatesFragment) f).setYear(year);
                    }
                }).show();
    }

    /**
     * The seven tabs; refresh() rebuilds them, so each shows the shared year and place again.
     */
    public class VratPagerAdapter extends FragmentStatePagerAdapter {

        VratPagerAdapter() {
            super(getSupportFragmentManager());
        }

        public void refresh() {
            // Because getItemPosition returns POSITION_NONE, this makes the pager destroy and
            // recreate every held fragment.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // The tab's title string is passed to the fragment's factory.
            String title = String.valueOf(getPageTitle(position));
            switch (position) {
                case 0:
                    return AmavasyaDatesFragment.newInstance(title);
                case 1:
                    return PradoshFastFragment.newInstance(title);
                case 2:
                    return SankashtiFragment.newInstance(title);
                case 3:
                    return PurnimaFastFragment.newInstance(title);
                case 4:
                    return EkadashiFastFragment.newInstance(title);
                case 5:
                    return MasikShivratriFastFragment.newInstance(title);
                // Position 6 and any higher position give the Sankranti tab.
                default:
                    return SankrantiDatesFragment.newInstance(title);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A rebuilt tab shows its stored list at once, without a new request.
            tabs[position] = (Fragment) super.instantiateItem(container, position);
            showList(position);
            return tabs[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Cleared so showList and showFailure skip a fragment the pager no longer holds.
            tabs[position] = null;
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Never reports a fragment as unchanged, which is what lets refresh rebuild the tabs.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Seven, matching the arrays sized 7 above.
            return KEYS.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title array needs at least seven entries, one per position.
            return getResources().getStringArray(R.array.vrat_tab_titles)[position];
        }
    }
}
