/*
 * Lists the PRADOSH_VRAT entries for one year and one city inside ActYearlyVrat, with year
 * stepping, a year picker, place search and pull-to-refresh. The year and the city id are static
 * fields on ActYearlyVrat, so every page reads and writes the same values. This fragment changes
 * them and asks the activity to load, and the activity delivers the result through
 * showFestivalData. onAttach must come before onCreate and onCreateView, since both depend on the
 * stored activity. A response delivered before the view exists is kept in festivalData and shown
 * when onCreateView runs.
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
 * Every handler casts the attached activity to ActYearlyVrat, so any other host throws a
 * ClassCastException on first use.
 */
public class PradoshFastFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    TextView placeNameView;
    TextView placeDetailsView;
    /**
     * Caches the last response, so onCreateView can redraw the rows after the view is rebuilt.
     */
    public VratFestivalResponse festivalData;
    private int languageCode = 8;
    private RecyclerView recyclerView;
    private TextView datePicker;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Typeface typeface;
    /**
     * Holds the saved personal place data, used to seed the place search and saved together with
     * the chosen place.
     */
    private PlaceData placeInfo;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Null until onAttach; setUserVisibleHint checks it before touching the views.
     */
    private Activity activity;

    /**
     * The message is stored under "msg" in the arguments, which survive fragment recreation.
     */
    public static Fragment newInstance(String message) {
        PradoshFastFragment f = new PradoshFastFragment();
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
        // The spinner fires after a pull of 20 pixels.
        swipeRefreshLayout.setDistanceToTriggerSync(20);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * The activity must already hold a non-null selectedPlace; onCreateView checks this before
     * calling it.
     */
    private void updateCityViews() {
        placeNameView.setText(((ActYearlyVrat) activity).selectedPlace.getCityName());
        placeDetailsView.setText(CalendarUtils.formatCoordinates(((ActYearlyVrat) activity).selectedPlace));
    }

    private void setupDatePicker(View v) {
        datePicker = v.findViewById(R.id.tvDatePicker);
        // The label starts from the static selectedYear shared with the other pages.
        datePicker.setText(String.valueOf(ActYearlyVrat.selectedYear));
        datePicker.setTypeface(typeface);
        datePicker.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((ActYearlyVrat) activity).showYearPicker(ActYearlyVrat.selectedYear, datePicker);
            }

        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup content, Bundle savedInstanceState) {
        // The view is not attached here; the fragment framework adds it to the container.
        View v = inflater.inflate(R.layout.pradosh_fast_fragment, content, false);
        recyclerView = v.findViewById(R.id.my_pradosh_recycler_view);
        // Setup RecyclerView
        setupRecyclerView();
        // Setup date picker
        setupDatePicker(v);
        // Falls back to an empty PlaceData only when both the saved personal info and the saved
        // place are missing; in every other case the saved personal info is used.
        placeInfo = new PlaceData();
        if (CalendarUtils.getSavedPersonalInfo(activity) == null
                && CalendarUtils.getSavedPlace(activity) == null) {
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

        // The place labels are set only when a place is already selected on the activity.
        if (((ActYearlyVrat) activity).selectedPlace != null) {
            updateCityViews();
        }

        // A tap on the place row opens the search with the place taken from placeInfo.
        layPlaceHolder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlaceSearch(placeInfo.getPlace());
            }
        });

        btnNextDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year is pre-incremented before getYearText runs. From Y, the label and the
                // load both use Y+1.
                datePicker.setText(((ActYearlyVrat) activity).getYearText(++((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.PRADOSH_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        btnPreviousDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-decrement works the same way, so from Y both the label and the load use
                // Y-1.
                datePicker.setText(((ActYearlyVrat) activity).getYearText(--((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.PRADOSH_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        // Draws a response that arrived before this view was created.
        if (festivalData != null) {
            showFestivalData(festivalData);
        }

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1001, the code openPlaceSearch sends, are handled.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = CalendarUtils.bundleToPlace(data.getExtras());
                ((ActYearlyVrat) activity).selectedPlace = place;
                updateCityViews();
                // When no place is returned, the load uses an empty city id while the activity's
                // cityId stays unchanged.
                String cityId = "";
                if (place != null) {
                    cityId = String.valueOf(place.getCityId());
                    ((ActYearlyVrat) activity).cityId = cityId;
                }
                ((ActYearlyVrat) activity).loadVratData(AppConstants.PRADOSH_VRAT,
                        ((ActYearlyVrat) activity).selectedYear,
                        cityId,
                        true,
                        ((ActYearlyVrat) activity).requestOption);
                // Then the place goes into the app settings, the pager and views are refreshed,
                // and the place is saved with placeInfo.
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
        // onAttach has already run, so applyFont has the activity, and the font exists before
        // setupDatePicker applies it.
        languageCode = 8;
        // languageCode 8 drives both this typeface and the adapter's language tag.
        typeface = CalendarUtils.applyFont(activity, languageCode, "Regular");
    }

    public void showFestivalData(VratFestivalResponse response) {
        // The spinner stops on every delivery, even when there is no list yet.
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        festivalData = response;
        // With no view yet, only the cache is updated. An empty list shows no rows.
        if (recyclerView != null && response.getVratFestivalApiData() != null) {
            FragmentManager fm = getFragmentManager();
            // The year and city id are read at display time, so they reflect any change made since
            // the load was requested.
            FestivalDetail festivalDetail = new FestivalDetail(CalendarUtils.getLanguageTag(languageCode), String.valueOf(ActYearlyVrat.selectedYear), ActYearlyVrat.cityId);
            ArrayList<FestivalDetail> festivalDetailArrayList = new ArrayList<>();
            festivalDetailArrayList.add(festivalDetail);
            // A fresh adapter replaces the previous one for each response.
            adapter = new YearlyVratAdapter(activity, fm, response.getVratFestivalApiData(), languageCode, festivalDetailArrayList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Opens the place search for a result under code 1001, carrying the module type and the given
     * place; onActivityResult receives the choice.
     */
    public void openPlaceSearch(Place place) {
        Intent intent = new Intent(activity, ActPlaceSearch.class);
        intent.putExtra("ModuleType", ((ActYearlyVrat) activity).moduleType);
        intent.putExtra("Place_ben_key", place);
        startActivityForResult(intent, 1001);
    }

    /**
     * Writes the shared year, updates the label, reloads this page, and refreshes the pager and
     * views. datePicker must exist, so the view has to be created first.
     */
    public void setYear(int year) {
        ((ActYearlyVrat) activity).selectedYear = year;
        datePicker.setText(String.valueOf(year));
        ((ActYearlyVrat) activity).loadVratData(AppConstants.PRADOSH_VRAT,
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
        // Syncs the label to the shared year on each visibility change, since other pages can
        // change it, then hides the keyboard.
        if (activity != null) {
            datePicker.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
            CalendarUtils.hideKeyboard(activity);
        }
    }


    /**
     * Pull-to-refresh calls refreshVratData, passing false where year and place changes pass true;
     * showFestivalData clears the spinner.
     */
    @Override
    public void onRefresh() {
        // Show the swipe refreshing sign
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        ((ActYearlyVrat) activity).refreshVratData(AppConstants.PRADOSH_VRAT,
                ((ActYearlyVrat) activity).selectedYear,
                ((ActYearlyVrat) activity).cityId,
                false,
                ((ActYearlyVrat) activity).requestOption);
    }
}
