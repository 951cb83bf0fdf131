/*
 * Shows the Masik Shivratri vrat list for one year and place on an ActYearlyVrat page. The year
 * buttons, setYear, pull-to-refresh and a returning place search each update the host's year or
 * place and ask the host to load MASIK_SHIVRATRI_VRAT data. The host answers through
 * showFestivals. That method always stops the spinner and stores the response in vratData, so data
 * that arrives before the view is drawn by onCreateView. selectedYear and cityId are static on
 * ActYearlyVrat, so the instance and static reads refer to the same values.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
 * Year-wise vrat and festival list. The year, city id, selected place and all fetching live on the
 * host activity, which must be an ActYearlyVrat because every handler casts to it.
 */
public class MasikShivratriFastFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private Activity activity;
    private Typeface typeface;
    /**
     * Set to 8 again in onCreate; feeds the typeface and the language tag in showFestivals.
     */
    private int languageCode = 8;
    private TextView datePickerText;
    /**
     * Kept even when no view exists yet, so data that arrives early can be rendered once
     * onCreateView runs.
     */
    public VratFestivalResponse vratData;
    /**
     * Filled by updatePlaceViews from the host's selectedPlace.
     */
    TextView placeNameText;
    TextView placeDetailsText;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Saved personal info; its place seeds the place search, and it is saved together with the
     * newly chosen place.
     */
    private PlaceData placeSelection;

    /**
     * The label is kept in the arguments Bundle, which the framework restores when it re-creates
     * the fragment.
     */
    public static Fragment newInstance(String message) {

        MasikShivratriFastFragment f = new MasikShivratriFastFragment();
        Bundle args = new Bundle();
        args.putString("msg", message);
        f.setArguments(args);
        return f;
    }

    private void setupRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        // A fixed size lets adapter changes skip re-measuring the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Nested scrolling is off, so the enclosing scroll container handles scrolling instead of
        // the list.
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * A pull of only 20 starts a refresh, and onRefresh then asks the host for fresh data.
     */
    private void initSwipeRefresh(View view) {
        swipeRefresh = view.findViewById(R.id.swipe_view);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        // The pull distance is small, so even a short swipe starts a refresh.
        swipeRefresh.setDistanceToTriggerSync(20);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    private void updatePlaceViews() {
        // Requires selectedPlace on the host to be non-null, or getCityName throws.
        placeNameText.setText(((ActYearlyVrat) activity).selectedPlace.getCityName());
        placeDetailsText.setText(CalendarUtils.formatCoordinates(((ActYearlyVrat) activity).selectedPlace));
    }

    /**
     * The typeface comes from onCreate, which always runs before onCreateView.
     */
    private void initDatePicker(View view) {
        datePickerText = view.findViewById(R.id.tvDatePicker);
        // Starts with the host year, so a re-created view shows the year other pages may have set.
        datePickerText.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
        datePickerText.setTypeface(typeface);
        datePickerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActYearlyVrat) activity).showYearPicker(((ActYearlyVrat) activity).selectedYear, datePickerText);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The date label and list are set up before the swipe view and place labels, and the
        // stored vratData is drawn only after all of them exist.
        View view = inflater.inflate(R.layout.masik_shivratri_fast_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.my_masik_shivratri_recycler_view);
        initDatePicker(view);
        setupRecyclerView();
        placeSelection = new PlaceData();
        // Uses an empty PlaceData only when neither personal info nor a place is saved. Otherwise
        // it takes the saved personal info.
        placeSelection = CalendarUtils.getSavedPersonalInfo(activity) == null && CalendarUtils.getSavedPlace(activity) == null
                ? new PlaceData() : CalendarUtils.getSavedPersonalInfo(activity);
        // Wired before vratData is drawn below, so showFestivals can stop the spinner.
        initSwipeRefresh(view);

        // Place changer view with label and place string shown
        LinearLayout placeHolder = (LinearLayout) view.findViewById(R.id.layPlaceHolder);
        placeNameText = (TextView) view.findViewById(R.id.textViewPlaceName);
        placeDetailsText = (TextView) view.findViewById(R.id.textViewPlaceDetails);
        Button nextButton = (Button) view.findViewById(R.id.btnNextDate);
        Button btnPreviousDate = (Button) view.findViewById(R.id.btnPreviousDate);
        // Show place
        if (((ActYearlyVrat) activity).selectedPlace != null)
            updatePlaceViews();

        // On click of div place changer in screen
        placeHolder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Seeds the search with the saved personal info's place rather than the host's
                // current selection.
                openPlaceSearch(placeSelection.getPlace());
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The pre-increment changes the host year before the label and the fetch read it,
                // so both use the new year. For example, 2024 becomes 2025 for both.
                datePickerText.setText(((ActYearlyVrat) activity).getYearText(++((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.MASIK_SHIVRATRI_VRAT, ((ActYearlyVrat) activity).selectedYear, ActYearlyVrat.cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        btnPreviousDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The pre-decrement works the same way, so both the label and the fetch see the
                // lowered year.
                datePickerText.setText(((ActYearlyVrat) activity).getYearText(--((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.MASIK_SHIVRATRI_VRAT, ((ActYearlyVrat) activity).selectedYear, ActYearlyVrat.cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        // Renders data that was delivered before this view was created.
        if (vratData != null) {
            showFestivals(vratData);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 must match the request code in openPlaceSearch. Change both together.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {

                // Get selected place from browser and assign it to currently
                // selection variable.
                Place resultPlace = CalendarUtils.bundleToPlace(data
                        .getExtras());
                ((ActYearlyVrat) activity).selectedPlace = resultPlace;
                // Runs before the null check on resultPlace, so the labels need the returned place
                // to be non-null.
                updatePlaceViews();
                // If no place comes back, cityId stays unchanged and the fetch gets an empty id.
                String cityId = "";
                if (resultPlace != null) {
                    cityId = String.valueOf(resultPlace.getCityId());
                    ((ActYearlyVrat) activity).cityId = cityId;
                }
                ((ActYearlyVrat) activity).loadVratData(AppConstants.MASIK_SHIVRATRI_VRAT, ((ActYearlyVrat) activity).selectedYear, cityId, true, ((ActYearlyVrat) activity).requestOption);
                // The new place is stored in the app settings, so other screens read the same
                // place.
                AppState.getInstance().getSettings().setPlace(resultPlace);

                // Refresh the other views for the new place
                ((ActYearlyVrat) activity).pagerAdapter.refresh();
                ((ActYearlyVrat) activity).refreshViews();
                // Runs last, after the host's views have been refreshed for the new place.
                CalendarUtils.saveKundliPlace(activity, ((ActYearlyVrat) activity).selectedPlace, placeSelection);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every handler casts this reference to ActYearlyVrat, so a different host fails only when
        // a handler runs.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // languageCode feeds both applyFont here and the language tag in showFestivals.
        languageCode = 8;
        // activity is already set here because onAttach always runs before onCreate.
        typeface = CalendarUtils.applyFont(activity, languageCode, "Regular");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (activity != null) {
            // datePickerText exists only after onCreateView. The activity check alone does not
            // guarantee it.
            datePickerText.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
            // Hides the keyboard on every visibility change, hidden or shown.
            CalendarUtils.hideKeyboard(activity);
        }
    }

    public void showFestivals(VratFestivalResponse data) {
        // The spinner is stopped first, so a pending refresh ends even when the list cannot be
        // drawn yet.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Stored before the recycler check, so a later onCreateView can show this data.
        this.vratData = data;
        if (recyclerView == null) {
            return;
        }

        // A null list leaves the previous adapter and rows in place; an empty list shows no rows.
        if (data.getVratFestivalApiData() != null) {
            // The fragment manager is handed to the adapter along with the list.
            android.support.v4.app.FragmentManager fragManager = getFragmentManager();
            // Year and city id are read statically from ActYearlyVrat, not from the host instance.
            FestivalDetail detail = new FestivalDetail(CalendarUtils.getLanguageTag(languageCode), String.valueOf(ActYearlyVrat.selectedYear), ActYearlyVrat.cityId);
            ArrayList<FestivalDetail> festivalDetails = new ArrayList<>();
            festivalDetails.add(detail);

            // A fresh adapter replaces the previous one on each delivery, so the list is rebuilt
            // in full.
            adapter = new YearlyVratAdapter(activity, fragManager, data.getVratFestivalApiData(), languageCode, festivalDetails);
            recyclerView.setAdapter(adapter);
        }
    }

    public void openPlaceSearch(Place placeSelection) {
        // Calling the fragment's own startActivityForResult sends the result to this fragment's
        // onActivityResult.
        Intent i = new Intent(activity, ActPlaceSearch.class);
        i.putExtra("ModuleType", ((ActYearlyVrat) activity).moduleType);
        i.putExtra("Place_ben_key", placeSelection);
        // The result arrives in onActivityResult under the same code, 1001.
        startActivityForResult(i, 1001);
    }

    public void setYear(int year) {
        ((ActYearlyVrat) activity).selectedYear = year;
        // Shows the plain year number, while the year buttons show getYearText. The load that
        // follows uses the static cityId, and then the host pager and views are refreshed so other
        // pages follow the new year.
        datePickerText.setText(String.valueOf(year));
        ((ActYearlyVrat) activity).loadVratData(AppConstants.MASIK_SHIVRATRI_VRAT, ((ActYearlyVrat) activity).selectedYear, ActYearlyVrat.cityId, true, ((ActYearlyVrat) activity).requestOption);
        ((ActYearlyVrat) activity).pagerAdapter.refresh();
        ((ActYearlyVrat) activity).refreshViews();
    }

    @Override
    public void onRefresh() {
        // The spinner is forced on even when the swipe gesture started it. Unlike the other
        // triggers, this calls refreshVratData with false as its fourth argument.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        ((ActYearlyVrat) activity).refreshVratData(AppConstants.MASIK_SHIVRATRI_VRAT, ((ActYearlyVrat) activity).selectedYear, ActYearlyVrat.cityId, false, ((ActYearlyVrat) activity).requestOption);
    }
}
