/*
 * Shows, for one month, a list of fourteen muhurat types with each type's date text. initViews
 * reads the month from the fragment arguments and loads one string array per type from resources.
 * buildMuhuratList then picks the entry at that month index from every array. It places the
 * results in a RecyclerView through MuhuratAdapter. initViews uses rootView, so it needs
 * onCreateView to have run first.
 */
package com.zalratec.calendar.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalratec.calendar.adapter.MuhuratAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.MuhuratItem;

import java.util.ArrayList;

public class MuhuratFragment extends BaseFragment {

    /**
     * Backing list handed to the adapter; its order is the on-screen order.
     */
    private ArrayList<MuhuratItem> muhurats;
    private MuhuratAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Each of these arrays holds one date string per month, indexed by month. Every one needs at
     * least month + 1 entries, or buildMuhuratList throws ArrayIndexOutOfBoundsException.
     */
    private String[] amritSiddhiYoga;
    private String[] annaprashanMuhurat;
    private String[] bhadraMuhurat;
    private String[] grihaPravesh;
    private String[] karnavedhaMuhurat;
    private String[] mundanMuhurat;
    private String[] namkaranMuhurat;
    private String[] panchakMuhurat;
    private String[] sarvarthaSiddhiYoga;
    private String[] upnayanMuhurat;
    private String[] vehicleMuhurat;
    private String[] vidyarambhMuhurat;
    private String[] vivahMuhurat;
    private String[] propertyMuhurat;
    /**
     * Index into every muhurat array. It stays 0 when there are no arguments, and Bundle.getInt
     * also gives 0 when the "month" key is missing.
     */
    private int month;


    @Override
    protected void initData() {
        // context and activity are inherited fields, and both are set to the same host activity.
        context = getActivity();
        activity = getActivity();
    }

    @Override
    protected void setupListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_muhurat,
                container, false);
        return rootView;
    }

    @Override
    protected void initViews() {

        // The month argument must be read before buildMuhuratList runs, because every lookup there
        // indexes by it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            month = bundle.getInt("month");
        }
        muhurats = new ArrayList<>();
        vivahMuhurat = getResources().getStringArray(R.array.vivah_muhurat);
        mundanMuhurat = getResources().getStringArray(R.array.mundan_muhurat);
        grihaPravesh = getResources().getStringArray(R.array.griha_pravesh);
        namkaranMuhurat = getResources().getStringArray(R.array.namkaran_muhurat);
        karnavedhaMuhurat = getResources().getStringArray(R.array.karnavedha_muhurat);
        vidyarambhMuhurat = getResources().getStringArray(R.array.vidyarambh_muhurat);
        annaprashanMuhurat = getResources().getStringArray(R.array.annaprashan_muhurat);
        panchakMuhurat = getResources().getStringArray(R.array.panchak_muhurat);
        upnayanMuhurat = getResources().getStringArray(R.array.upnayan_muhurat);
        sarvarthaSiddhiYoga = getResources().getStringArray(R.array.sarvart_muhurat);
        amritSiddhiYoga = getResources().getStringArray(R.array.amrit_muhurat);
        bhadraMuhurat = getResources().getStringArray(R.array.bhadra_muhurat);
        vehicleMuhurat = getResources().getStringArray(R.array.vehicle_purchase_muhurat);
        propertyMuhurat = getResources().getStringArray(R.array.property_purchase_muhurat);
        // The list is filled before the adapter is created, so the first layout already shows
        // every entry without a change notification.
        buildMuhuratList();
        // rootView must already be inflated, or this lookup fails with a NullPointerException.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        adapter = new MuhuratAdapter(context, muhurats);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    // One entry per muhurat type, with the dates for the selected month.
    private void buildMuhuratList() {
        // Clearing first means a repeat call rebuilds the fourteen entries instead of appending a
        // second copy.
        muhurats.clear();

        // Each local variable shadows the field of the same name, so the field is reached through
        // "this.". For example, with month 3 the date text is this.vivahMuhurat[3], the fourth
        // string of R.array.vivah_muhurat.
        MuhuratItem vivahMuhurat = new MuhuratItem();
        vivahMuhurat.setName(getString(R.string.text_vivah_muhurat));
        vivahMuhurat.setDateString(this.vivahMuhurat[month]);
        muhurats.add(vivahMuhurat);

        MuhuratItem mundanMuhurat = new MuhuratItem();
        mundanMuhurat.setName(getString(R.string.text_mundan_muhurat));
        mundanMuhurat.setDateString(this.mundanMuhurat[month]);
        muhurats.add(mundanMuhurat);

        MuhuratItem grihaPravesh = new MuhuratItem();
        grihaPravesh.setName(getString(R.string.text_griha_pravesh));
        grihaPravesh.setDateString(this.grihaPravesh[month]);
        muhurats.add(grihaPravesh);

        MuhuratItem namkaranMuhurat = new MuhuratItem();
        namkaranMuhurat.setName(getString(R.string.text_namkaran_muhurat));
        namkaranMuhurat.setDateString(this.namkaranMuhurat[month]);
        muhurats.add(namkaranMuhurat);

        MuhuratItem annaprashanMuhurat = new MuhuratItem();
        annaprashanMuhurat.setName(getString(R.string.text_annaprashan_muhurat));
        annaprashanMuhurat.setDateString(this.annaprashanMuhurat[month]);
        muhurats.add(annaprashanMuhurat);

        MuhuratItem karnavedhaMuhurat = new MuhuratItem();
        karnavedhaMuhurat.setName(getString(R.string.text_karnavedha_muhurat));
        karnavedhaMuhurat.setDateString(this.karnavedhaMuhurat[month]);
        muhurats.add(karnavedhaMuhurat);

        MuhuratItem vidyarambhMuhurat = new MuhuratItem();
        vidyarambhMuhurat.setName(getString(R.string.text_vidyarambh_muhurat));
        vidyarambhMuhurat.setDateString(this.vidyarambhMuhurat[month]);
        muhurats.add(vidyarambhMuhurat);

        MuhuratItem upnayanMuhurat = new MuhuratItem();
        upnayanMuhurat.setName(getString(R.string.text_upnayan_muhurat));
        upnayanMuhurat.setDateString(this.upnayanMuhurat[month]);
        muhurats.add(upnayanMuhurat);

        // The adding order here, not the order in which initViews loads the arrays, decides the
        // row order. Vehicle and property come after upnayan, and panchak and bhadra come last.
        MuhuratItem vehicleMuhurat = new MuhuratItem();
        vehicleMuhurat.setName(getString(R.string.text_viehcle_muhurat));
        vehicleMuhurat.setDateString(this.vehicleMuhurat[month]);
        muhurats.add(vehicleMuhurat);

        MuhuratItem propertyMuhurat = new MuhuratItem();
        propertyMuhurat.setName(getString(R.string.text_property_muhurat));
        propertyMuhurat.setDateString(this.propertyMuhurat[month]);
        muhurats.add(propertyMuhurat);

        MuhuratItem sarvarthaSiddhiYoga = new MuhuratItem();
        sarvarthaSiddhiYoga.setName(getString(R.string.text_sarvartha_siddhi_yoga));
        sarvarthaSiddhiYoga.setDateString(this.sarvarthaSiddhiYoga[month]);
        muhurats.add(sarvarthaSiddhiYoga);

        MuhuratItem amritSiddhiYoga = new MuhuratItem();
        amritSiddhiYoga.setName(getString(R.string.text_amrit_siddhi_yoga));
        amritSiddhiYoga.setDateString(this.amritSiddhiYoga[month]);
        muhurats.add(amritSiddhiYoga);

        MuhuratItem panchakMuhurat = new MuhuratItem();
        panchakMuhurat.setName(getString(R.string.text_panchak_muhurat));
        panchakMuhurat.setDateString(this.panchakMuhurat[month]);
        muhurats.add(panchakMuhurat);

        MuhuratItem bhadraMuhurat = new MuhuratItem();
        bhadraMuhurat.setName(getString(R.string.text_bhadra_muhurat));
        bhadraMuhurat.setDateString(this.bhadraMuhurat[month]);
        muhurats.add(bhadraMuhurat);
    }
}
