/*
 * Shows the holidays of one month as a vertical list in a RecyclerView. onCreateView inflates the
 * layout into rootView, and initData sets context and activity to the host. initViews then reads
 * the month argument, lets applyMonth call the matching HolidayDataProvider loader, and binds the
 * result through HolidayAdapter. The provider and the adapter are given the same holidays list.
 */
package com.zalratec.calendar.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalratec.calendar.adapter.HolidayAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.HolidayDate;
import com.zalratec.calendar.utils.HolidayDataProvider;

import java.util.ArrayList;

public class MonthHolidaysFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ArrayList<HolidayDate> holidays;
    private HolidayDataProvider monthLoader;
    private HolidayAdapter adapter;
    /**
     * Read from the "month" argument. It stays 0 when there are no arguments, and then applyMonth
     * loads nothing and the list is empty.
     */
    private int month;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle savedInstanceState) {
        // Not attached here, since the fragment host adds the returned view itself; initViews
        // looks up the list view from this field.
        rootView = layoutInflater.inflate(R.layout.fragment_holidays, viewGroup, false);
        return rootView;
    }

    /**
     * initialization of view
     */
    @Override
    protected void initViews() {
        //get month from the fragment arguments
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the "month" key also yields 0.
            month = bundle.getInt("month");
        }
        // The same list instance goes to both the provider and the adapter below.
        holidays = new ArrayList<>();
        monthLoader = new HolidayDataProvider(context, holidays);
        // Loading runs before the adapter is created and no change notification is sent, so what
        // is in the list at this point is what shows on the first bind.
        applyMonth(monthLoader);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        adapter = new HolidayAdapter(context, holidays);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * loads the holidays of the selected month (1 to 24) into the list
     *
     * @param provider holiday data source
     */
    private void applyMonth(HolidayDataProvider provider) {
        // Values 1 to 12 pick this year's months, and 13 to 24 the same months of the next year.
        // For example, 14 calls loadFebruaryAlt. Any other value matches no case and loads
        // nothing.
        switch (month) {
            case 1:
                provider.loadJanuary();
                break;
            case 2:
                provider.loadFebruary();
                break;
            case 3:
                provider.loadMarch();
                break;
            case 4:
                provider.loadApril();
                break;
            case 5:
                provider.loadMay();
                break;
            case 6:
                provider.loadJune();
                break;
            case 7:
                provider.loadJuly();
                break;
            case 8:
                provider.loadAugust();
                break;
            case 9:
                provider.loadSeptember();
                break;
            case 10:
                provider.loadOctober();
                break;
            case 11:
                provider.loadNovember();
                break;
            case 12:
                provider.loadDecember();
                break;
            case 13:
                provider.loadJanuaryAlt();
                break;
            case 14:
                provider.loadFebruaryAlt();
                break;
            case 15:
                provider.loadMarchAlt();
                break;
            case 16:
                provider.loadAprilAlt();
                break;
            case 17:
                provider.loadMayAlt();
                break;
            case 18:
                provider.loadJuneAlt();
                break;
            case 19:
                provider.loadJulyAlt();
                break;
            case 20:
                provider.loadAugustAlt();
                break;
            case 21:
                provider.loadSeptemberAlt();
                break;
            case 22:
                provider.loadOctoberAlt();
                break;
            case 23:
                provider.loadNovemberAlt();
                break;
            case 24:
                provider.loadDecemberAlt();
                break;
        }
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void initData() {
        // Both fields point to the host activity; getActivity returns null if the fragment is not
        // attached.
        context = getActivity();
        activity = getActivity();
    }

    @Override
    public void onClick(View view) {

    }

}
