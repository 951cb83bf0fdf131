/*
 * Shows the yearly Sankashti fast list for the host's selected year and place, and lets the user
 * step or pick the year, choose a place or pull to refresh. Each of these writes the new year or
 * city into the host activity and asks it to load again with the SANKASHTI_FAST type. The host
 * later hands the response to showFestivalData, which stores it and rebuilds the list adapter. A
 * response that arrives before the view exists is kept and shown once onCreateView runs.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.activity.ActPlaceSearch;
import com.zalratec.calendar.activity.ActYearlyVrat;
import com.zalratec.calendar.adapter.YearlyVratAdapter;
import com.zalratec.calendar.model.FestivalDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.PlaceData;
import com.zalratec.calendar.model.VratFestivalResponse;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.AppState;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;

/**
 * Tab listing the yearly Sankashti fasts. All shared state (year, city id, place, request
 * parameters) is held by the host and reached by casting to ActYearlyVrat, so this fragment only
 * works inside that activity. PurnimaFastFragment changes the same fields.
 */
public class SankashtiFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private Activity activity;
    /**
     * Set again to the same value in onCreate before the typeface is built from it.
     */
    private int languageCode = 8;
    private Typeface typeface;
    TextView placeNameText, placeDetailsText;
    private PlaceData placeData;

    private TextView dateView;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the last response given to showFestivalData, even when the list did not exist yet, so
     * onCreateView can fill a recreated view without a new request.
     */
    public VratFestivalResponse festivalData;
    private SwipeRefreshLayout swipeRefresh;

    public static Fragment newInstance(String msg) {
        SankashtiFragment fragment = new SankashtiFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The reference kept here is what every cast to ActYearlyVrat uses. setUserVisibleHint does nothing while
        // it is null.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageCode = 8;
        // languageCode 8 feeds the font here and also getLanguageTag and the adapter in
        // showFestivalData.
        typeface = CalendarUtils.applyFont(activity, languageCode, "Regular");
    }

    /**
     * Depends on recyclerView already being found, so onCreateView calls it only after the lookup.
     * LinearLayoutManager gives a single vertical list.
     */
    private void setupRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The trigger distance passed here is in pixels, so a short pull of 20 px starts onRefresh.
     */
    private void setupSwipeRefresh(View view) {
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_view);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED,
                Color.CYAN);
        swipeRefresh.setDistanceToTriggerSync(20);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * Reads the host's selectedPlace, so callers check it first or have just set it; both text
     * views must already be found, which onCreateView does before its call.
     */
    private void updatePlaceText() {
        placeNameText.setText(((ActYearlyVrat) activity).selectedPlace.getCityName());
        placeDetailsText.setText(CalendarUtils.formatCoordinates(((ActYearlyVrat) activity).selectedPlace));
    }

    /**
     * The label starts as the plain year number. A tap passes the current host year and this label
     * to the host's showYearPicker.
     */
    private void setupDatePicker(View view) {
        dateView = (TextView) view.findViewById(R.id.tvDatePicker);

        dateView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));

        dateView.setTypeface(typeface);
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActYearlyVrat) activity).showYearPicker(((ActYearlyVrat) activity).selectedYear, dateView);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sankashti__fast_fargment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.my_sankashti_recycler_view);
        setupDatePicker(view);
        setupRecyclerView();
        placeData = new PlaceData();
        // An empty PlaceData is used only when both saved personal info and saved place are
        // missing. Otherwise the saved personal info is taken; its place seeds the search screen,
        // and it is passed again to saveKundliPlace.
        if (CalendarUtils.getSavedPersonalInfo(activity) == null && CalendarUtils.getSavedPlace(activity) == null) {
            placeData = new PlaceData();
        } else {
            placeData = CalendarUtils.getSavedPersonalInfo(activity);
        }
        setupSwipeRefresh(view);

        LinearLayout layPlaceHolder = (LinearLayout) view.findViewById(R.id.layPlaceHolder);
        placeNameText = (TextView) view.findViewById(R.id.textViewPlaceName);
        placeDetailsText = (TextView) view.findViewById(R.id.textViewPlaceDetails);
        Button btnNextDate = (Button) view.findViewById(R.id.btnNextDate);
        Button btnPreviousDate = (Button) view.findViewById(R.id.btnPreviousDate);
        if (((ActYearlyVrat) activity).selectedPlace != null) {
            updatePlaceText();
        }
        layPlaceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPlaceSearch(placeData.getPlace());
            }
        });

        btnNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-increment changes the host's selectedYear before both the label and the
                // request read it, so year N becomes N+1 in both. This load passes true, where
                // onRefresh passes false to refreshVratData.
                dateView.setText(((ActYearlyVrat) activity).getYearText(++((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKASHTI_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        btnPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the next button but with a pre-decrement, so N becomes N-1; no lower
                // bound is checked here.
                dateView.setText(((ActYearlyVrat) activity).getYearText(--((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKASHTI_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);

            }
        });

        // Replays data that arrived while the view did not exist.
        if (festivalData != null) {
            showFestivalData(festivalData);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // result of the place search screen
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    // When place is null, the request below uses an empty city id while the host's
                    // cityId keeps its earlier value.
                    Place place = CalendarUtils.bundleToPlace(data.getExtras());
                    ((ActYearlyVrat) activity).selectedPlace = place;
                    updatePlaceText();
                    String cityId = "";
                    if (place != null) {
                        cityId = String.valueOf(place.getCityId());
                        ((ActYearlyVrat) activity).cityId = cityId;
                    }
                    ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKASHTI_FAST, ((ActYearlyVrat) activity).selectedYear, cityId, true, ((ActYearlyVrat) activity).requestOption);
                    // The place becomes the app-wide setting after the load is started. The pager
                    // and host views are then refreshed, and only after that is the place saved
                    // together with placeData.
                    AppState.getInstance().getSettings().setPlace(place);

                    ((ActYearlyVrat) activity).pagerAdapter.refresh();
                    ((ActYearlyVrat) activity).refreshViews();

                    CalendarUtils.saveKundliPlace(activity, ((ActYearlyVrat) activity).selectedPlace, placeData);
                }
                break;
        }
    }

    public void showFestivalData(VratFestivalResponse response) {
        // The spinner is stopped first, so it also stops when the response has no list.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        festivalData = response;
        // With a null list the adapter already set stays as it is; an empty list shows no rows.
        if (recyclerView != null && response.getVratFestivalApiData() != null) {
            // The adapter is rebuilt on every call. It gets a single-entry detail list built from
            // the language tag, the year as text and the host's city id.
            FragmentManager manager = getFragmentManager();
            FestivalDetail festivalDetail = new FestivalDetail(CalendarUtils.getLanguageTag(languageCode), String.valueOf(((ActYearlyVrat) activity).selectedYear), ((ActYearlyVrat) activity).cityId);
            ArrayList<FestivalDetail> festivalDetailList = new ArrayList<>();
            festivalDetailList.add(festivalDetail);
            adapter = new YearlyVratAdapter(activity, manager, response.getVratFestivalApiData(), languageCode, festivalDetailList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Sends the host's moduleType and the given place under the keys ModuleType and Place_ben_key.
     */
    public void startPlaceSearch(Place place) {
        Intent i = new Intent(activity, ActPlaceSearch.class);
        i.putExtra("ModuleType", ((ActYearlyVrat) activity).moduleType);
        i.putExtra("Place_ben_key", place);
        // Must match case 1001 in onActivityResult.
        startActivityForResult(i, 1001);
    }

    /**
     * Sets the host year, updates the label and reloads, then calls pagerAdapter.refresh() and
     * refreshViews() as the place result does.
     */
    public void setYear(int year) {
        ((ActYearlyVrat) activity).selectedYear = year;
        // Needs the view to exist, since dateView is only set in onCreateView. Here the label
        // shows String.valueOf(year), whereas the step buttons use getYearText.
        dateView.setText(String.valueOf(year));
        ((ActYearlyVrat) activity).loadVratData(AppConstants.SANKASHTI_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
        ((ActYearlyVrat) activity).pagerAdapter.refresh();
        ((ActYearlyVrat) activity).refreshViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change once attached. It resyncs the label to the host year,
        // picking up changes made while this tab was off screen, and hides the keyboard.
        if (activity != null) {
            dateView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));

            CalendarUtils.hideKeyboard(activity);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until the host calls showFestivalData, which turns it off.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        ((ActYearlyVrat) activity).refreshVratData(AppConstants.SANKASHTI_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, false, ((ActYearlyVrat) activity).requestOption);
    }
}
