/*
 * Shows the Purnima fast dates of one year and one place as a list built by YearlyVratAdapter. The
 * year and place controls, the place search and the swipe gesture all go to the host's
 * loadVratData or refreshVratData with PURNIMA_FAST. The response comes back through
 * showFestivalData, which stores it and rebuilds the adapter once the list view exists. onAttach
 * must come before onCreate, because the font is loaded with the host as context. onCreateView
 * must run before setYear or setUserVisibleHint touch dateView.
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
 * Tab listing the yearly Purnima fasts. Year, city id, place and request parameters live on the
 * host, and every method casts it to ActYearlyVrat, so any other host throws ClassCastException.
 * SankashtiFragment reads and writes the same host fields.
 */
public class PurnimaFastFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    Activity activity;
    /**
     * One value selects the font, the language tag and the adapter's text language.
     */
    private int languageCode = 8;
    Typeface typeface;
    /**
     * placeNameText and placeNameView are bound to the same textViewPlaceName view.
     * updatePlaceText writes through placeNameText.
     */
    TextView placeNameText, placeDetailsText;
    /**
     * Saved personal info. It supplies the current place to the place search and is passed to
     * saveKundliPlace after a new place is chosen.
     */
    private PlaceData placeData;

    private TextView placeNameView;

    private TextView dateView;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Last response received. It is public, and onCreateView shows it again when the view is
     * rebuilt.
     */
    public VratFestivalResponse festivalData;
    private SwipeRefreshLayout swipeRefresh;

    public static Fragment newInstance(String msg) {
        PurnimaFastFragment fragment = new PurnimaFastFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every later cast to ActYearlyVrat uses this reference, and setUserVisibleHint skips its work while it is
        // still null.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageCode = 8;
        // The same languageCode of 8 also goes to getLanguageTag and the adapter, so one value drives
        // the font, the language tag and the list text.
        typeface = CalendarUtils.applyFont(activity, languageCode, "Regular");
    }

    /**
     * Needs recyclerView to be bound already. onCreateView looks it up before calling this.
     */
    private void setupRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // With nested scrolling off, the list does not pass its scrolling to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // A LinearLayoutManager built this way lays the rows out vertically.
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupSwipeRefresh(View view) {
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_view);
        swipeRefresh.setOnRefreshListener(this);
        // The refresh spinner cycles through these colours while it turns.
        swipeRefresh.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED,
                Color.CYAN);
        // The value is in pixels, so a pull of only 20 px starts a refresh.
        swipeRefresh.setDistanceToTriggerSync(20);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    private void updatePlaceText() {
        // Requires a non-null host place, because getCityName is called on it directly.
        placeNameText.setText(((ActYearlyVrat) activity).selectedPlace.getCityName());
        // The second line shows the selected place as formatted by formatCoordinates.
        placeDetailsText.setText(CalendarUtils.formatCoordinates(((ActYearlyVrat) activity).selectedPlace));
    }

    private void setupDatePicker(View view) {
        dateView = (TextView) view.findViewById(R.id.tvDatePicker);

        // The year comes from the host, so it shows whatever another page last selected.
        dateView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));

        dateView.setTypeface(typeface);
        // The picker gets the current shared year and the label it should update.
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActYearlyVrat) activity).showYearPicker(((ActYearlyVrat) activity).selectedYear, dateView);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.purnima_fast_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.my_purnima_recycler_view);
        placeNameView = (TextView) view.findViewById(R.id.textViewPlaceName);
        // The typeface set here was loaded in onCreate, and the year is read from the host, so
        // both must exist before onCreateView.
        setupDatePicker(view);
        setupRecyclerView();
        placeData = new PlaceData();
        // Saved personal info is used when either it or a saved place exists. An empty PlaceData
        // is kept only when both are absent.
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
        // updatePlaceText dereferences the host place, hence this check.
        if (((ActYearlyVrat) activity).selectedPlace != null) {
            updatePlaceText();
        }
        layPlaceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives the search screen the place held in placeData as its starting value.
                startPlaceSearch(placeData.getPlace());
            }
        });

        btnNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-increment changes the host's selectedYear before the text and the
                // request use it, so both carry the new year and other pages see it too.
                dateView.setText(((ActYearlyVrat) activity).getYearText(++((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.PURNIMA_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
            }
        });

        btnPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the next button, but one year back. The year is not clamped.
                dateView.setText(((ActYearlyVrat) activity).getYearText(--((ActYearlyVrat) activity).selectedYear));
                ((ActYearlyVrat) activity).loadVratData(AppConstants.PURNIMA_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);

            }
        });

        // A response may have been stored by showFestivalData while no list existed, and it is
        // replayed here.
        if (festivalData != null) {
            showFestivalData(festivalData);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 must match the one startPlaceSearch sends.
        switch (requestCode) {
            // result of the place search screen
            case 1001:
                // Any other result code, such as a cancelled search, leaves place, city and data
                // as they were.
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen place is rebuilt from the result extras.
                    Place place = CalendarUtils.bundleToPlace(data.getExtras());
                    ((ActYearlyVrat) activity).selectedPlace = place;
                    updatePlaceText();
                    // If no place came back, the request goes out with an empty city id while the
                    // host's cityId keeps its old value.
                    String cityId = "";
                    if (place != null) {
                        cityId = String.valueOf(place.getCityId());
                        ((ActYearlyVrat) activity).cityId = cityId;
                    }
                    ((ActYearlyVrat) activity).loadVratData(AppConstants.PURNIMA_FAST, ((ActYearlyVrat) activity).selectedYear, cityId, true, ((ActYearlyVrat) activity).requestOption);
                    // Besides the host, the place goes to the app settings and, below, to
                    // saveKundliPlace together with placeData.
                    AppState.getInstance().getSettings().setPlace(place);

                    ((ActYearlyVrat) activity).pagerAdapter.refresh();
                    ((ActYearlyVrat) activity).refreshViews();

                    CalendarUtils.saveKundliPlace(activity, ((ActYearlyVrat) activity).selectedPlace, placeData);
                }
                break;
        }
    }

    /**
     * Called with each response. It also works while the view does not exist, because the response
     * is stored for onCreateView.
     */
    public void showFestivalData(VratFestivalResponse response) {
        if (swipeRefresh != null) {
            // The spinner is stopped first, so it stops even when the list below is not rebuilt.
            swipeRefresh.setRefreshing(false);
        }
        // The response is kept even when it cannot be shown yet, so onCreateView can
        // replay it. It must be non-null, since the next line dereferences it.
        festivalData = response;
        // A null list leaves the current adapter in place; an empty list shows no rows.
        if (recyclerView != null && response.getVratFestivalApiData() != null) {
            // The fragment manager is handed to the adapter together with the rows.
            FragmentManager manager = getFragmentManager();
            // The header detail takes year and city id from the host at display time and is passed
            // as a one-element list.
            FestivalDetail festivalDetail = new FestivalDetail(CalendarUtils.getLanguageTag(languageCode), String.valueOf(((ActYearlyVrat) activity).selectedYear), ((ActYearlyVrat) activity).cityId);
            ArrayList<FestivalDetail> festivalDetailList = new ArrayList<>();
            festivalDetailList.add(festivalDetail);
            // A new adapter is built on every call instead of updating the old one.
            adapter = new YearlyVratAdapter(activity, manager, response.getVratFestivalApiData(), languageCode, festivalDetailList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Sends the host's moduleType and the current place under "Place_ben_key". The result returns
     * to onActivityResult.
     */
    public void startPlaceSearch(Place place) {
        Intent i = new Intent(activity, ActPlaceSearch.class);
        i.putExtra("ModuleType", ((ActYearlyVrat) activity).moduleType);
        i.putExtra("Place_ben_key", place);
        // 1001 is the request code handled in onActivityResult.
        startActivityForResult(i, 1001);
    }

    /**
     * Writes the year to the host, then reloads and calls pagerAdapter.refresh() and refreshViews() in
     * the same order as after a place change.
     */
    public void setYear(int year) {
        ((ActYearlyVrat) activity).selectedYear = year;
        // Shown as a plain number, while the next and previous buttons format the year through
        // getYearText.
        dateView.setText(String.valueOf(year));
        ((ActYearlyVrat) activity).loadVratData(AppConstants.PURNIMA_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, true, ((ActYearlyVrat) activity).requestOption);
        ((ActYearlyVrat) activity).pagerAdapter.refresh();
        ((ActYearlyVrat) activity).refreshViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (activity != null) {
            // The host year may have changed on another page, so the text is re-synced here.
            dateView.setText(String.valueOf(((ActYearlyVrat) activity).selectedYear));

            // The keyboard is hidden on every visibility change, whether the page is being shown
            // or hidden.
            CalendarUtils.hideKeyboard(activity);
        }
    }

    @Override
    public void onRefresh() {
        // showFestivalData is what turns the spinner off again.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        ((ActYearlyVrat) activity).refreshVratData(AppConstants.PURNIMA_FAST, ((ActYearlyVrat) activity).selectedYear, ((ActYearlyVrat) activity).cityId, false, ((ActYearlyVrat) activity).requestOption);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
