/*
 * Shows a list of festival entries for the city and year carried in the launching intent, fetched
 * from a URL that also comes from the intent. onCreate reads the intent extras, builds the
 * toolbar, swipe-to-refresh and list, then calls loadFestivalData. That method renders a cached
 * response for the request URL or falls back to a network POST through loadFestivals. Both paths
 * end in showFestivals, which parses the JSON and installs a new adapter. Pulling down calls
 * onRefresh, which posts again without the cache lookup. The first entry of detailList supplies
 * the city, year and language, so it must exist before any load starts.
 */
package com.zalratec.calendar.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalratec.calendar.adapter.VratFestivalAdapter;
import com.zalratec.calendar.fragments.HoroscopeNotificationFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.FestivalDetail;
import com.zalratec.calendar.model.VratFestivalResponse;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.LoadingDialog;
import com.zalratec.calendar.utils.ToastHelper;
import com.zalratec.calendar.utils.VolleySingleton;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActFestivalNavratraView extends HomeMenuActivity implements SwipeRefreshLayout.OnRefreshListener {

    private RequestQueue requestQueue;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private VratFestivalAdapter adapter;
    /**
     * Base URL from the "festurl" extra; each load appends its own query string to it.
     */
    String festivalUrl;
    /**
     * Comes from the "detailapi" extra; element 0 supplies the city id, year and language code for
     * both the URL and the POST body, and it is also handed to every adapter.
     */
    ArrayList<FestivalDetail> detailList;
    Typeface typeface;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read from the "month_type" preference (default 0) and sent as the calview parameter.
     */
    int monthType;
    TabLayout tabLayout;
    /**
     * Replaced on every loadFestivals call, and the response callbacks dismiss whichever instance
     * the field holds at that moment.
     */
    private LoadingDialog loadingDialog = null;

    public ActFestivalNavratraView() {
        super(R.string.app_name);
    }

    /**
     * Relies on recyclerView and swipeRefreshLayout already being assigned, which is why onCreate
     * calls setUpSwipeRefresh and findViewById before this method.
     */
    private void setUpRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps pull-to-refresh active only while the list is scrolled to its top.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                try {
                    int firstVisibleRow = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // For example, with row 3 as the first visible row, refresh is disabled, so a
                    // downward drag scrolls the list back instead of starting a reload.
                    if (firstVisibleRow > 0) {
                        swipeRefreshLayout.setEnabled(false);
                    } else {
                        swipeRefreshLayout.setEnabled(true);
                        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                recyclerView.stopScroll();//if not call this refreshing not call
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Posts a form-encoded request to url and passes a good reply to showFestivals. Both the
     * success and error callbacks close the dialog and the swipe spinner, so whichever path runs
     * leaves no progress indicator behind. isLoading only decides whether the modal dialog
     * appears.
     */
    private void loadFestivals(final String url, boolean isLoading) {
        loadingDialog = new LoadingDialog(this, typeface);
        if (isLoading) {
            loadingDialog.show();
        }
        // Applied even when the dialog stays hidden, so a later show cannot be dismissed by the
        // user.
        loadingDialog.setCancelable(false);
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null or empty body, or one that is no JSON object (an error page), keeps
                        // the current list, but still clears the dialog and the spinner.
                        if (response != null && !response.isEmpty()) {
                            try {
                                new Gson().fromJson(response, JsonObject.class);
                                showFestivals(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        loadingDialog.dismiss();
                        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        new ToastHelper(ActFestivalNavratraView.this, ActFestivalNavratraView.this.getLayoutInflater(), ActFestivalNavratraView.this).showMessage(volleyError.getMessage());
                        // NoConnectionError is a subclass of NetworkError in Volley, so it has to
                        // be tested before NetworkError to get its own log tag. These branches
                        // only log; the toast above has already run for every error.
                        if (volleyError instanceof TimeoutError) {
                            VolleyLog.d("TimeoutError: " + volleyError.getMessage());
                        } else if (volleyError instanceof NoConnectionError) {
                            VolleyLog.d("NoConnectionError: " + volleyError.getMessage());
                        } else if (volleyError instanceof AuthFailureError) {
                            VolleyLog.d("AuthFailureError: " + volleyError.getMessage());
                        } else if (volleyError instanceof ServerError) {
                            VolleyLog.d("ServerError: " + volleyError.getMessage());
                        } else if (volleyError instanceof NetworkError) {
                            VolleyLog.d("NetworkError: " + volleyError.getMessage());
                        } else if (volleyError instanceof ParseError) {
                            VolleyLog.d("ParseError: " + volleyError.getMessage());
                        }

                        loadingDialog.dismiss();
                        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                    }
                }
        ) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("key", "YOUR_API_KEY");
                params.put("isapi", "1");
                final String lId = detailList.get(0).getCityId() != null ? detailList.get(0).getCityId() : "";
                String date = detailList.get(0).getYear();
                params.put("date", date);
                params.put("lid", lId);
                params.put("language", detailList.get(0).getLangCode());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

        };
        // With a 60000 ms timeout, one retry and a multiplier of 1.0, the retry waits 60000 +
        // 60000 × 1.0 = 120000 ms, so a dead server can hold the dialog for about three minutes.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // Responses from these requests are not written to the Volley cache, so the lookup in
        // loadFestivalData never finds one of them.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * The full URL, query string included, is the cache key, so a hit needs an entry stored under
     * exactly this city, year and calview.
     */
    private void loadFestivalData(String url) {
        Cache.Entry entry = VolleySingleton
                .getInstance(this).getRequestQueue().getCache().get(url);
        if (entry != null) {
            try {
                // UTF-8 matches the charset this class declares for its request bodies.
                String decodeResponse = new String(entry.data, "UTF-8");
                showFestivals(decodeResponse);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // The online check happens again here because the cache path works offline and only
            // the network path needs a connection.
            if (!CalendarUtils.isOnline(this)) {
                new ToastHelper(this, getLayoutInflater(), this).showMessage(getResources().getString(R.string.no_internet));
            } else {
                loadFestivals(url, true);
            }
        }

    }

    /**
     * Builds a new adapter for every good response instead of updating the old one. A parse
     * failure, missing API data or a null detailList leaves the current list on screen.
     */
    private void showFestivals(String response) {
        try {
            VratFestivalResponse apiFestival = new Gson().fromJson(response, VratFestivalResponse.class);

            if (apiFestival.getVratFestivalApiData() != null && detailList != null) {
                adapter = new VratFestivalAdapter(this, apiFestival.getVratFestivalApiData(), detailList);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_barAppModule);
        setSupportActionBar(toolbar);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.fest_detail));
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // This screen reuses a toolbar layout that contains tabs, and it hides them.
        tabLayout.setVisibility(View.GONE);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindPopupMenu(findViewById(R.id.imgMoreItem), getResources().getStringArray(R.array.festival_menu_titles),
                getResources().obtainTypedArray(R.array.festival_menu_icons), festivalMenuItems);
    }

    private void setUpSwipeRefresh() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_view_festival_navratra_view);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        // A short pull of 20 is enough to start a refresh.
        swipeRefreshLayout.setDistanceToTriggerSync(20);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_festival_nav_view);
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        // Must be set before applyFont, and the typeface has to exist before any load because
        // loadFestivals passes it to LoadingDialog.
        languageCode = 8;
        monthType = CalendarUtils.getIntPref(this, "month_type", 0);
        typeface = CalendarUtils.applyFont(getApplicationContext(), languageCode, "Regular");
        setUpToolbar();
        festivalUrl = getIntent().getStringExtra("festurl");
        detailList = (ArrayList<FestivalDetail>) getIntent().getSerializableExtra("detailapi");
        setUpSwipeRefresh();
        recyclerView = (RecyclerView) findViewById(R.id.my_nav_view_recycler_view);
        setUpRecyclerView();
        if (!CalendarUtils.isOnline(ActFestivalNavratraView.this)) {
            new ToastHelper(this, getLayoutInflater(), this).showMessage(getResources().getString(R.string.no_internet));
        } else {
            // With city id 5 and monthType 1, the key becomes festivalUrl + "?cityid=5&year=" +
            // year + "&calview=1". onCreate checks the connection once here, and loadFestivalData
            // checks it again for the network path.
            loadFestivalData(festivalUrl + "?cityid=" + detailList.get(0).getCityId() + "&year=" + detailList.get(0).getYear() + "&calview=" + monthType);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setUpToolbar closes this screen instead of navigating to a
            // parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onExtraClicked() {
        // The fragment is shown under this tag, so it can be found through the fragment manager
        // later.
        new HoroscopeNotificationFragment().show(getSupportFragmentManager(), "HOROSCOPE_CATEGARY");
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on before the request so that the response or error callback is
        // the one that turns it off.
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
        // Refresh skips the cache lookup and asks for the first load's calview. Passing false keeps
        // the modal dialog hidden, because the swipe spinner already shows progress.
        loadFestivals(festivalUrl + "?calview=" + monthType, false);

    }
}
