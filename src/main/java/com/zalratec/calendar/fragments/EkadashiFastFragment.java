/*
 * Shows one year's Ekadashi vrat list for a place, while ActYearlyVrat owns the year, city id,
 * selected place, pager and all loading. Year buttons, the year picker (setYear), pull-to-refresh
 * and a returning place search each update the host and ask it to load EKADASHI_VRAT data. The
 * host hands the response back through showFestivalData. Data can arrive before or after the view
 * exists, so the response is kept in festivalData and drawn on delivery or in onCreateView.
 * selectedYear and cityId are static on ActYearlyVrat, so the instance casts and the static reads
 * reach the same values.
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
 * Shows one year's vrat and festival list for a place. Year, city id and selected place are kept
 * on the host, so this fragment only works inside ActYearlyVrat.
 */
public class EkadashiFastFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Drives the typeface, calendarLabel and the language tag given to the adapter.
     */
    private int languageCode;
    private Activity activity;
    /**
     * Saved personal info loaded in onCreateView; its place seeds the place search and it is
     * passed to saveKundliPlace with the new place.
     */
    private PlaceData placeData;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Last response passed to showFestivalData, kept even while no view exists.
     */
    public VratFestivalResponse festivalData;
    private RecyclerView.LayoutManager layoutManager;
    private TextView datePickerView;
    private Typeface typeface;
    /**
     * Filled by showPlaceInfo from the host's selectedPlace.
     */
    TextView placeNameView, placeDetailsView;
    private SwipeRefreshLayout swipeRefresh;
    String calendarLabel = null;


    /**
     * The label is stored in the arguments under the key "msg".
     */
    public static Fragment newInstance(String label) {
        EkadashiFastFragment fragment = new EkadashiFastFragment();
        Bundle args = new Bundle();
        args.putString("msg", label);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this public no-argument constructor.
     */
    public EkadashiFastFragment() {
        this.languageCode = 8;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 matches the request code sent by openPlaceSearch. The returned extras are read only
        // on RESULT_OK.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // data is read without a check, so a RESULT_OK return must carry an Intent with
                // extras.
                Bundle bundle = data.getExtras();
                Place place = CalendarUtils.bundleToPlace(bundle);

                ((ActYearlyVrat) activity).selectedPlace = place;

                // The labels change to the just-assigned host place before any load or save
                // begins, and showPlaceInfo needs that place to be non-null.
                showPlaceInfo();

                // When no place comes back, cityId stays empty, the host keeps its old cityId, and
                // the load below sends the empty id.
                String cityId = "";
                if (place != null) {
                    cityId = String.valueOf(place.getCityId());
                    ((ActYearlyVrat) activity).cityId = cityId;
                }

                ((ActYearlyVrat) activity).loadVratData(AppConstants.EKADASHI_VRAT, ((ActYearlyVrat) activity).selectedYear, cityId, true, ((ActYearlyVrat) activity).requestOption);
                // The same place, null included, goes into the shared settings. The host pager and
                // views are then refreshed, and the place is saved last with placeData.
                AppState.getInstance().getSettings().setPlace(place);
                ((ActYearlyVrat) activity).pagerAdapter.refresh();
                ((ActYearlyVrat) activity).refreshViews();


                //save the place
                CalendarUtils.saveKundliPlace(activity, ((ActYearlyVrat) activity).selectedPlace, placeData);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every handler casts this reference to ActYearlyVrat, so the host type is checked only
        // when a handler runs.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // languageCode is set to 8 again here, because the font and language code below are
        // derived from it.
        this.languageCode = 8;
        // activity is already set here because onAttach runs before onCreate.
        typeface = CalendarUtils.applyFont(activity, languageCode, "Regular");
        calendarLabel = CalendarUtils.getLanguageCode(languageCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ekadashi_fast_fragment, container, false);
        recyclerView = view.findViewById(R.id.my_ekadashi_recycler_view);
        // setupDatePicker uses the typeface from onCreate and reads the host year, so the label
        // starts with the current year.
        setupRecyclerView();
        setupDatePicker(view);

        placeData = new PlaceData();
        // Saved personal info is used when either personal info or a saved place exists. Otherwise
        // an empty PlaceData is kept.
        if (CalendarUtils.getSavedPersonalInfo(activity) == null && CalendarUtils.getSavedPlace(activity) == null) {
            placeData = new PlaceData();
        } else {
            placeData = CalendarUtils.getSavedPersonalInfo(activity);
        }

        // The swipe view must be wired before festivalData is drawn below, so showFestivalData can
        // stop its spinner.
        setupSwipeRefresh(view);
        LinearLayout placeHolderLayout = (LinearLayout) view.findViewById(R.id.layPlaceHolder);
        placeNameView = (TextView) view.findViewById(R.id.textViewPlaceName);
        placeDetailsView = (TextView) view.findViewById(R.id.textViewPlaceDetails);
        Button nextDate = (Button) view.findViewById(R.id.btnNextDate);
        Button previousDate = (Button) view.findViewById(R.id.btnPreviousDate);

        // The place labels are filled only when the host already holds a selected place.
        if (((ActYearlyVrat) activity).selectedPlace != null) {
            showPlaceInfo();
        }
        // Opens the search preselected with the place from the saved personal info, not the host's
        // selectedPlace.
        placeHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlaceSearch(placeData.getPlace());
            }
        });

        nextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-increment changes the host year before the label and the request read
                // it, so both use the new year: 2023 becomes 2024 for both.
                datePickerView.setText(((ActYearlyVrat) activity).getYearText(++((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.EKADASHI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }

        });

        previousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the next button but decrements, so 2024 becomes 2023 before the label
                // and the load use it.
                datePickerView.setText(((ActYearlyVrat) activity).getYearText(--((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.EKADASHI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        // Data that arrived before the view existed was stored in festivalData, so it is drawn
        // here.
        if (festivalData != null) {
            showFestivalData(festivalData);
        }
        return view;
    }

    /**
     * Calling the fragment's own startActivityForResult sends the result to this fragment's
     * onActivityResult, which checks for the same 1001.
     */
    public void openPlaceSearch(Place place) {
        Intent intent = new Intent(activity, ActPlaceSearch.class);
        intent.putExtra("ModuleType", ((ActYearlyVrat) activity).moduleType);
        intent.putExtra("Place_ben_key", place);
        startActivityForResult(intent, 1001);
    }

    /**
     * The value becomes the host year and is shown as the label text unchanged.
     */
    public void setYear(int year) {
        ((ActYearlyVrat) activity).selectedYear = year;
        // Called with a year chosen elsewhere. The load is started with the host's current cityId,
        // and then the host pager and views are refreshed so other pages pick up the year.
        datePickerView.setText(String.valueOf(year));
        ((ActYearlyVrat) activity).loadVratData(AppConstants.EKADASHI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
        ((ActYearlyVrat) activity).pagerAdapter.refresh();
        ((ActYearlyVrat) activity).refreshViews();
    }

    /**
     * Copies the host year to the label when paging, because another page may have changed it. The
     * activity check skips calls made before onAttach.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (activity != null) {
            // Hides the keyboard on every visibility change, including when the page is hidden.
            datePickerView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
            CalendarUtils.hideKeyboard(activity);
        }

    }

    /**
     * The spinner is turned off again in showFestivalData when the data arrives.
     */
    @Override
    public void onRefresh() {
        // Unlike the other triggers, this calls refreshVratData and passes false as its fourth
        // argument.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        ((ActYearlyVrat) activity).refreshVratData(AppConstants.EKADASHI_VRAT, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, false, ((ActYearlyVrat) activity).requestOption);
    }

    /**
     * Stops the spinner first, then keeps the result so onCreateView can draw it if the view does
     * not exist yet.
     */
    public void showFestivalData(VratFestivalResponse result) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        festivalData = result;

        if (recyclerView == null) {
            return;
        }
        // A null list returns before the adapter is replaced, so the list already shown stays on
        // screen; an empty list shows no rows.
        if (festivalData.getVratFestivalApiData() == null) {
            return;

        }


        // The fragment manager is handed to the adapter along with the list.
        android.support.v4.app.FragmentManager manager = getFragmentManager();
        // The adapter gets a one-item list built from the language tag, the host's static year and
        // its cityId.
        FestivalDetail festivalDetail = new FestivalDetail(CalendarUtils.getLanguageTag(languageCode), String.valueOf(ActYearlyVrat.selectedYear), ActYearlyVrat.cityId);
        ArrayList<FestivalDetail> festivalDetails = new ArrayList<>();
        festivalDetails.add(festivalDetail);
        // A new adapter replaces the old one on each delivery, so the whole list is rebuilt rather
        // than updated in place.
        adapter = new YearlyVratAdapter(activity, manager, festivalData.getVratFestivalApiData(), languageCode, festivalDetails);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Requires a non-null selectedPlace on the host; getCityName is called on it directly.
     */
    private void showPlaceInfo() {
        placeNameView.setText(((ActYearlyVrat) activity).selectedPlace.getCityName());
        placeDetailsView.setText(CalendarUtils.formatCoordinates(((ActYearlyVrat) activity).selectedPlace));
    }

    private void setupRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        // A fixed size means item changes do not re-measure the RecyclerView. With nested
        // scrolling off, an enclosing view handles scrolling.
        recyclerView.setHasFixedSize(true);
        // Not focusable, so the list does not take focus from other views in the layout.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Tapping the label asks the host for a year picker, passing the current year and the label
     * view.
     */
    private void setupDatePicker(View view) {
        datePickerView = (TextView) view.findViewById(R.id.tvDatePicker);
        datePickerView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));
        datePickerView.setTypeface(typeface);
        datePickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActYearlyVrat) activity).showYearPicker(((ActYearlyVrat) activity).selectedYear, datePickerView);
            }
        });
    }

    private void setupSwipeRefresh(View view) {
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_view);
        swipeRefresh.setOnRefreshListener(this);
        // The spinner cycles through these five colours while refreshing.
        swipeRefresh.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        // A pull of only 20 is enough to trigger a refresh.
        swipeRefresh.setDistanceToTriggerSync(20);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }
}
