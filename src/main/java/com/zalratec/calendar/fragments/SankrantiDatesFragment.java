/*
 * Lists the Sankranti dates of one year for a chosen place through YearlyVratAdapter on a host of
 * type ActYearlyVrat. Year changes, place search results and swipe refreshes request data from the
 * host with SANKRANTI_VRAT. The response comes back through showFestivals, which stores it and
 * fills the list when the view exists. Because the year, city and place are host fields, setYear
 * and the result handler refresh the pager so the other pages follow. The host is stored in
 * onAttach before onCreate loads the font, and onCreateView binds the views that setYear and
 * setUserVisibleHint later use.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
 * Lists the yearly vrat and festival entries for a chosen place. Every cast assumes the host
 * activity is ActYearlyVrat. Year, cityId, selectedPlace and requestOption all live on that
 * activity, so this fragment and the pager's other pages share them.
 */
public class SankrantiDatesFragment extends android.support.v4.app.Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * The same value 8 is assigned again before the typeface is loaded. It also selects the
     * language tag passed to the adapter.
     */
    private int languageCode = 8;
    private SwipeRefreshLayout swipeRefresh;
    TextView placeNameView;
    TextView placeDetailsView;
    /**
     * Saved personal info. It gives the search screen its starting place and is saved together
     * with a newly chosen place.
     */
    private PlaceData place;
    private Activity activity;
    /**
     * Kept even when no views exist yet, so view creation can show data that arrived earlier.
     */
    public VratFestivalResponse festivalData;
    private TextView dateView;
    private Typeface typeface;
    String pendingMessage = null;

    // creates the fragment with the given message argument
    public static android.support.v4.app.Fragment newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);

        android.support.v4.app.Fragment fragment = new SankrantiDatesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onCreateView calls this only after recyclerView has been looked up.
     */
    private void setupRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);

        // use this setting to
        // improve performance if you know that changes
        // in content do not change the layout size
        // of the RecyclerView
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        recyclerView.setNestedScrollingEnabled(false);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupSwipeRefresh(View v) {
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipe_view);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.GRAY, Color.GREEN,
                Color.BLUE, Color.RED, Color.CYAN);
        // setDistanceToTriggerSync takes pixels, so the pull distance depends on screen density.
        swipeRefresh.setDistanceToTriggerSync(20);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * Needs selectedPlace on the activity to be non-null and both place text views to be bound.
     */
    private void showPlaceInfo() {
        // The city name goes on the first line and the formatted coordinates on the second.
        placeNameView.setText(((ActYearlyVrat) activity).selectedPlace.getCityName());
        placeDetailsView.setText(CalendarUtils.formatCoordinates(((ActYearlyVrat) activity).selectedPlace));
    }

    private void setupDateView(View v) {
        dateView = (TextView) v.findViewById(R.id.tvDatePicker);
        // Shows the year as a plain number, while the next and previous buttons format it through
        // getYearText.
        dateView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
        dateView.setTypeface(typeface);

        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActYearlyVrat) activity).showYearPicker(((ActYearlyVrat) activity).selectedYear, dateView);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself.
        final View mainView = inflater.inflate(R.layout.sankranti_dates_fragment, container, false);
        recyclerView = (RecyclerView) mainView.findViewById(R.id.my_sankranti_recycler_view);
        // setupDateView uses the typeface that onCreate loaded.
        setupDateView(mainView);
        setupRecyclerView();

        // Replaced right below, either by a new empty PlaceData or by the saved personal info.
        place = new PlaceData();
        // A fresh PlaceData is kept only when both the saved personal info and the saved place are
        // absent. Otherwise the saved personal info is used.
        if (CalendarUtils.getSavedPersonalInfo(activity) == null && CalendarUtils.getSavedPlace(activity) == null)
            place = new PlaceData();
        else
            place = CalendarUtils.getSavedPersonalInfo(activity);

        setupSwipeRefresh(mainView);

        LinearLayout placeHolder = (LinearLayout) mainView.findViewById(R.id.layPlaceHolder);
        placeNameView = (TextView) mainView.findViewById(R.id.textViewPlaceName);
        placeDetailsView = (TextView) mainView.findViewById(R.id.textViewPlaceDetails);
        Button nextButton = (Button) mainView.findViewById(R.id.btnNextDate);
        Button previousButton = (Button) mainView.findViewById(R.id.btnPreviousDate);

        // check for previous place
        ((ActYearlyVrat) activity).selectedPlace = ((ActYearlyVrat) activity).selectedPlace;
        // The place header stays empty until the activity has a selected place.
        if (((ActYearlyVrat) activity).selectedPlace != null) {
            showPlaceInfo();
        }

        // A click opens the place search.
        placeHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back under request code 1001.
                openPlaceSearch(place.getPlace());
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-increment updates the shared year before the label and the load read it,
                // so both use the new year. The reload keeps the activity's current cityId.
                dateView.setText(((ActYearlyVrat) activity).getYearText(++((ActYearlyVrat) activity).selectedYear));

                ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKRANTI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements the shared year before the label and the load read it. The year has
                // no lower bound.
                dateView.setText(((ActYearlyVrat) activity).getYearText(--((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKRANTI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        // if data already fetched, display it
        if (festivalData != null)
            showFestivals(festivalData);

        return mainView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 matches the request code used in openPlaceSearch.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The chosen place is rebuilt from the returned extras.
            Place place = CalendarUtils.bundleToPlace(data.getExtras());
            ((ActYearlyVrat) activity).selectedPlace = place;
            // Writes the new place into the header straight after it is stored on the activity.
            showPlaceInfo();
            String cityId = "";
            // The activity's cityId is only replaced when a place came back. Otherwise the load
            // gets cityId as initialised.
            if (place != null) {
                cityId = String.valueOf(place.getCityId());
                ((ActYearlyVrat) activity).cityId = cityId;
            }
            ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKRANTI_VRAT, ((ActYearlyVrat) activity).selectedYear, cityId, true, ((ActYearlyVrat) activity).requestOption);
            // The place is also stored in the app settings, and below it is saved together with
            // the personal info.
            AppState.getInstance().getSettings().setPlace(place);

            ((ActYearlyVrat) activity).pagerAdapter.refresh(); // Notify About data change
            ((ActYearlyVrat) activity).refreshViews();
            // this.place is the PlaceData field. The local variable place shadows it inside this
            // block.
            CalendarUtils.saveKundliPlace(activity, ((ActYearlyVrat) activity).selectedPlace, this.place);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every cast to ActYearlyVrat goes through this reference, and setUserVisibleHint waits
        // until it is set.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageCode = 8;
        // Uses the activity stored in onAttach, which runs before onCreate.
        typeface = CalendarUtils.applyFont(activity, languageCode, "Regular");
    }

    /**
     * Always stops the refresh spinner and stores the response. The adapter is replaced whenever
     * the response has a list, so an empty response shows no rows.
     */
    public void showFestivals(VratFestivalResponse response) {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);

        this.festivalData = response;
        // checking data either null or not and update data
        if (recyclerView != null) {
            if (response.getVratFestivalApiData() != null) {
                // The fragment manager is passed to the adapter.
                android.support.v4.app.FragmentManager fm = getFragmentManager();

                // One FestivalDetail carries the language tag, year and city id for every row.
                FestivalDetail festivalDetail = new FestivalDetail(CalendarUtils.getLanguageTag(languageCode),
                        String.valueOf(((ActYearlyVrat) activity).selectedYear), ((ActYearlyVrat) activity).cityId);
                ArrayList<FestivalDetail> festivalDetails = new ArrayList<FestivalDetail>();
                festivalDetails.add(festivalDetail);

                // A new adapter replaces the old one on every response that has a list.
                adapter = new YearlyVratAdapter(activity, fm,
                        response.getVratFestivalApiData(), languageCode, festivalDetails);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * The host's moduleType and the current place are sent under "ModuleType" and "Place_ben_key".
     */
    public void openPlaceSearch(Place currentPlace) {

        Intent i = new Intent(activity, ActPlaceSearch.class);
        i.putExtra("ModuleType", ((ActYearlyVrat) activity).moduleType);
        i.putExtra("Place_ben_key", currentPlace);
        startActivityForResult(i, 1001);
    }

    /**
     * The year becomes the shared year, the data reloads and the other pages are
     * notified.
     */
    public void setYear(int year) {
        ((ActYearlyVrat) activity).selectedYear = year;
        // Needs dateView, so it only works after onCreateView has run.
        dateView.setText(String.valueOf(year));
        ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKRANTI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);

        ((ActYearlyVrat) activity).pagerAdapter.refresh(); // Notify About data change
        ((ActYearlyVrat) activity).refreshViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // activity is null before onAttach, and the block is skipped then.
        if (activity != null) {
            // The label is re-read from the activity because setYear and the buttons change the
            // shared year.
            dateView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
            CalendarUtils.hideKeyboard(activity);
        }
    }

    @Override
    public void onRefresh() {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(true);
        // reload the festival data
        ((ActYearlyVrat) activity).refreshVratData(AppConstants.SANKRANTI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, false, ((ActYearlyVrat) activity).requestOption);
    }

    @Override
    public void onResume() {
        // Only calls the superclass. Data is loaded by the host, not on resume.
        super.onResume();
    }
}
