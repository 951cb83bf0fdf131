/*
 * Lists the AMAVASYA_VRAT entries for one year and one city inside ActYearlyVrat, and lets the
 * user step or pick the year, choose a place, or pull to refresh. The year and the city id are
 * kept on the hosting activity, which does the loading. This fragment changes them and calls
 * loadVratData or refreshVratData, and the activity hands the result back through
 * showFestivalData. onAttach has to run before onCreate and onCreateView, because both use the
 * stored activity for the font, the saved place data and every cast. A response that arrives
 * before the view exists is cached in festivalData and drawn once onCreateView runs.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.activity.ActPlaceSearch;
import com.zalratec.calendar.activity.ActYearlyVrat;
import com.zalratec.calendar.adapter.YearlyVratAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.FestivalDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.PlaceData;
import com.zalratec.calendar.model.VratFestivalResponse;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.AppState;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;

/**
 * Every handler casts the attached activity to ActYearlyVrat, so hosting this fragment anywhere
 * else throws a ClassCastException on first use.
 */
public class AmavasyaDatesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    TextView placeNameView;
    TextView placeDetailsView;
    private static boolean sRefreshing;
    /**
     * Holds the last response passed to showFestivalData, so a rebuilt view can show the same rows
     * without a new load.
     */
    public VratFestivalResponse festivalData;
    private int languageCode = 8;
    private RecyclerView recyclerView;
    private TextView datePicker;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Typeface typeface;
    /**
     * Holds the saved personal place data; it seeds the place search and is saved together with a
     * newly chosen place.
     */
    private PlaceData placeInfo;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set in onAttach and null before that; setUserVisibleHint relies on this null check.
     */
    private Activity activity;

    /**
     * The message goes into the arguments bundle under "msg", which the framework keeps when it
     * recreates the fragment.
     */
    public static Fragment newInstance(String message) {
        AmavasyaDatesFragment f = new AmavasyaDatesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);
        f.setArguments(bundle);
        return f;
    }

    private void setupRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupSwipeRefresh(View v) {
        // Lookup SwipeRefreshLayout and Swipe gesture event
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_view);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Configure the refreshing colors
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE,
                Color.RED, Color.CYAN);
        // A pull of 20 pixels is enough to fire onRefresh.
        swipeRefreshLayout.setDistanceToTriggerSync(20);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * The activity's selectedPlace must be non-null here; onCreateView checks this before calling
     * it.
     */
    private void updateCityViews() {
        placeNameView.setText(((ActYearlyVrat) activity).selectedPlace.getCityName());
        placeDetailsView.setText(CalendarUtils.formatCoordinates(((ActYearlyVrat) activity).selectedPlace));
    }

    private void setupDatePicker(View v) {
        datePicker = v.findViewById(R.id.tvDatePicker);
        // Reads the activity's static selectedYear, so this page starts on the same year as the
        // others.
        datePicker.setText(String.valueOf(ActYearlyVrat.selectedYear));
        datePicker.setTypeface(typeface);
        datePicker.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((ActYearlyVrat) activity).showYearPicker(((ActYearlyVrat) activity).selectedYear, datePicker);
            }

        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup content, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.amavasya_dates_fragment, content, false);
        recyclerView = v.findViewById(R.id.my_amavasya_recycler_view);
        // Setup date picker
        setupDatePicker(v);
        // Setup RecyclerView
        setupRecyclerView();
        // An empty PlaceData is used only when neither saved personal info nor a saved place
        // exists. Otherwise the saved personal info is taken as it is.
        placeInfo = new PlaceData();
        if(CalendarUtils.getSavedPersonalInfo(activity) == null
                && CalendarUtils.getSavedPlace(activity) == null){
            placeInfo = new PlaceData();
        } else {
            placeInfo = CalendarUtils.getSavedPersonalInfo(activity);
        }
        // Setup Swipe Refresh
        setupSwipeRefresh(v);

        LinearLayout layPlaceHolder = v.findViewById(R.id.layPlaceHolder);
        placeNameView = v.findViewById(R.id.textViewPlaceName);
        placeDetailsView = v.findViewById(R.id.textViewPlaceDetails);
        Button btnNextDate = v.findViewById(R.id.btnNextDate);
        Button btnPreviousDate = v.findViewById(R.id.btnPreviousDate);

        // The place labels are filled only when the activity already has a place; otherwise the
        // layout's own text stays.
        if (((ActYearlyVrat) activity).selectedPlace != null) {
            updateCityViews();
        }

        layPlaceHolder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlaceSearch(placeInfo.getPlace());
            }
        });

        btnNextDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-increment moves the shared year first. With selectedYear Y, both the
                // label and the request use Y+1.
                datePicker.setText(((ActYearlyVrat) activity).getYearText(++((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.AMAVASYA_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        btnPreviousDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the next button, except that the shared year moves to Y-1 before it
                // is used.
                datePicker.setText(((ActYearlyVrat) activity).getYearText(--((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.AMAVASYA_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        // Replays a response that was cached before the view existed.
        if (festivalData != null) {
            showFestivalData(festivalData);
        }

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code that openPlaceSearch uses, so only place-search results are
        // handled here.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = CalendarUtils.bundleToPlace(data.getExtras());
                ((ActYearlyVrat) activity).selectedPlace = place;
                updateCityViews();
                // If no place comes back, the request goes out with an empty city id while the
                // activity keeps its previous cityId.
                String cityId = "";
                if (place != null) {
                    cityId = String.valueOf(place.getCityId());
                    ((ActYearlyVrat) activity).cityId = cityId;
                }
                ((ActYearlyVrat) activity).loadVratData(AppConstants.AMAVASYA_VRAT,
                        ((ActYearlyVrat) activity).selectedYear,
                        cityId,
                        true,
                        ((ActYearlyVrat) activity).requestOption);
                // After the reload, the place is stored in the app settings, the other pager pages
                // and views are refreshed, and the place is saved together with placeInfo.
                AppState.getInstance().getSettings().setPlace(place);
                ((ActYearlyVrat) activity).pagerAdapter.refresh();
                ((ActYearlyVrat) activity).refreshViews();
                CalendarUtils.saveKundliPlace(activity, ((ActYearlyVrat) activity).selectedPlace, placeInfo);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so the activity is available for applyFont, and the font is ready
        // before onCreateView applies it to the year label.
        languageCode = 8;
        // The same languageCode picks both the font and the language tag for the adapter.
        typeface = CalendarUtils.applyFont(activity, languageCode, "Regular");
    }

    public void showFestivalData(VratFestivalResponse response) {
        // Any arriving data stops the pull-to-refresh spinner, whether or not rows can be drawn.
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        festivalData = response;
        // Before onCreateView the list is null, so only the cache is kept; an empty list shows
        // no rows.
        if (recyclerView != null && response.getVratFestivalApiData() != null) {
            FragmentManager fm = getFragmentManager();
            // The single FestivalDetail takes the year and city id current when the data is shown,
            // not when it was requested.
            FestivalDetail festivalDetail = new FestivalDetail(CalendarUtils.getLanguageTag(languageCode), String.valueOf(((ActYearlyVrat) activity).selectedYear), ((ActYearlyVrat) activity).cityId);
            ArrayList<FestivalDetail> festivalDetailArrayList = new ArrayList<>();
            festivalDetailArrayList.add(festivalDetail);
            // Each response builds a new adapter that replaces the old one, rather than updating
            // it.
            adapter = new YearlyVratAdapter(activity, fm, response.getVratFestivalApiData(), languageCode, festivalDetailArrayList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Starts the place search for a result under code 1001, passing the module type and the given
     * place; the answer arrives in onActivityResult.
     */
    public void openPlaceSearch(Place place) {
        Intent intent = new Intent(activity, ActPlaceSearch.class);
        intent.putExtra("ModuleType", ((ActYearlyVrat) activity).moduleType);
        intent.putExtra("Place_ben_key", place);
        startActivityForResult(intent, 1001);
    }

    /**
     * Sets the shared year, updates the label, reloads this page and refreshes the pager and
     * views. datePicker is used directly, so the view must already exist.
     */
    public void setYear(int year) {
        ((ActYearlyVrat) activity).selectedYear = year;
        datePicker.setText(String.valueOf(year));
        ((ActYearlyVrat) activity).loadVratData(AppConstants.AMAVASYA_VRAT,
                ((ActYearlyVrat) activity).selectedYear,
                ((ActYearlyVrat) activity).cityId,
                true,
                ((ActYearlyVrat) activity).requestOption);
        ((ActYearlyVrat) activity).pagerAdapter.refresh();
        ((ActYearlyVrat) activity).refreshViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-reads the shared year whenever visibility changes, because another page may have
        // moved it, and hides the keyboard.
        if (activity != null) {
            datePicker.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
            CalendarUtils.hideKeyboard(activity);
        }
    }


    /**
     * Pull-to-refresh calls refreshVratData with false in the slot where year and place changes
     * pass true. The spinner is stopped later, in showFestivalData.
     */
    @Override
    public void onRefresh() {
        // Show the swipe refreshing sign
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        ((ActYearlyVrat) activity).refreshVratData(AppConstants.AMAVASYA_VRAT,
                ((ActYearlyVrat) activity).selectedYear,
                ((ActYearlyVrat) activity).cityId,
                false,
                ((ActYearlyVrat) activity).requestOption);
    }
}
