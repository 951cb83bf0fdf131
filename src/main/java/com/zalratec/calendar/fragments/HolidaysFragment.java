/*
 * Shows the holidays for one month index in a scrolling list and offers two buttons that open the
 * calendar or muhurat screen for that same month. initViews reads the index from the fragment
 * arguments and has the loader fill a list through applyMonth. That same list object is then
 * passed to the adapter, so the adapter shows whatever the loader added. The view setup and click
 * handlers use context and activity, which initData assigns from the hosting activity.
 */
package com.zalratec.calendar.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalratec.calendar.activity.BaseCalendarActivity;
import com.zalratec.calendar.activity.MuhuratActivity;
import com.zalratec.calendar.activity.NewCalendarActivity;
import com.zalratec.calendar.adapter.HolidayAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.HolidayDate;
import com.zalratec.calendar.utils.HolidayCalendarLoader;
import com.zalratec.calendar.utils.PreferenceSaver;

import java.util.ArrayList;
import java.util.Calendar;

public class HolidaysFragment extends BaseFragment {

	/**
	 * Month index from the arguments, 1-24; stays 0 when no arguments were given.
	 */
	private int month;
	private int year;
	/**
	 * Filled by the loader and displayed by the adapter; both hold this one instance.
	 */
	private ArrayList<HolidayDate> holidays;
	private RecyclerView recyclerView;
	private HolidayCalendarLoader holidayLoader;
	LinearLayout buttonContainer;
	Button calendarButton,muhuratButton;
	private HolidayAdapter holidayAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_holidays, container, false);
		return rootView;
	}


	@Override
	protected void initViews() {

		Bundle bundle = getArguments(); //getting the month
		// Without arguments, month keeps its default 0, so applyMonth matches no case and the list
		// stays empty.
		if (bundle != null) {
			month = bundle.getInt("month");
		}

		Calendar calendar = Calendar.getInstance();

		year = calendar.get(Calendar.YEAR);

		holidays = new ArrayList<>();
		// The loader writes into holidays, so loading happens before the adapter is built and the
		// first layout already has the entries.
		holidayLoader = new HolidayCalendarLoader(context,holidays);
		applyMonth(holidayLoader);


		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		buttonContainer = (LinearLayout) rootView.findViewById(R.id.btn_container);
		calendarButton=(Button)rootView.findViewById(R.id.calendarbtn);
		muhuratButton=(Button)rootView.findViewById(R.id.muhuratbtn);
		// The calendar and muhurat buttons sit in this container, which is shown here.
		buttonContainer.setVisibility(View.VISIBLE);
		holidayAdapter = new HolidayAdapter(context,holidays);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(holidayAdapter);


		// Logs the tap through PreferenceSaver, then opens the calendar screen for this month
		// through the host activity.
		calendarButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PreferenceSaver.savePreference(context,"Calender Clicked");
				Bundle b = new Bundle();
				// Sends the month shifted down by one, the calendar's two-year index (month 3 goes
				// out as 2, month 13 as 12), which it reads only with fromHoliday.
				b.putBoolean("fromHoliday",true);
				b.putInt("month",month-1);
				((BaseCalendarActivity)context).launchActivity(activity, NewCalendarActivity.class,b,false,1,true,1);
			}
		});



		muhuratButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PreferenceSaver.savePreference(context,"Muhurt Clicked");
				Bundle b = new Bundle();
				// Same month-1 shift as the calendar button, but without the fromHoliday flag; for
				// example, index 14 goes out as 13.
				b.putInt("month",month-1);

				((BaseCalendarActivity)context).launchActivity(activity, MuhuratActivity.class,b,false,1,true,1);

			}
		});



	}

	// fills the holiday list for the selected month index (1-24)
	private  void applyMonth(HolidayCalendarLoader holidayCalendarLoader)
	{
		// Cases 1-12 call the regular month loaders and 13-24 the Alt loaders for the same
		// calendar month, so index 15 calls loadMarchAltHolidays.
		switch (month)
		{

			case 1:
				holidayCalendarLoader.loadJanuaryHolidays();
				break;
			case 2:
				holidayCalendarLoader.loadFebruaryHolidays();

				break;
			case 3:
				holidayCalendarLoader.loadMarchHolidays();

				break;
			case 4:
				holidayCalendarLoader.loadAprilHolidays();

				break;
			case 5:
				holidayCalendarLoader.loadMayHolidays();

				break;
			case 6:
				holidayCalendarLoader.loadJuneHolidays();

				break;
			case 7:
				holidayCalendarLoader.loadJulyHolidays();

				break;
			case 8:
				holidayCalendarLoader.loadAugustHolidays();

				break;
			case 9:
				holidayCalendarLoader.loadSeptemberHolidays();

				break;
			case 10:
				holidayCalendarLoader.loadOctoberHolidays();

				break;
			case 11:
				holidayCalendarLoader.loadNovemberHolidays();

				break;
			case 12:
				holidayCalendarLoader.loadDecemberHolidays();

				break;

			case 13:
				holidayCalendarLoader.loadJanuaryAltHolidays();

				break;
			case 14:
				holidayCalendarLoader.loadFebruaryAltHolidays();

				break;
			case 15:
				holidayCalendarLoader.loadMarchAltHolidays();

				break;
			case 16:
				holidayCalendarLoader.loadAprilAltHolidays();

				break;

			case 17:
				holidayCalendarLoader.loadMayAltHolidays();

				break;
			case 18:
				holidayCalendarLoader.loadJuneAltHolidays();

				break;
			case 19:
				holidayCalendarLoader.loadJulyAltHolidays();

				break;
			case 20:
				holidayCalendarLoader.loadAugustAltHolidays();

				break;

			case 21:
				holidayCalendarLoader.loadSeptemberAltHolidays();

				break;
			case 22:
				holidayCalendarLoader.loadOctoberAltHolidays();

				break;
			case 23:
				holidayCalendarLoader.loadNovemberAltHolidays();

				break;
			case 24:
				holidayCalendarLoader.loadDecemberAltHolidays();

				break;

			// Any index outside 1-24 adds nothing, leaving an empty list.
			default:
				break;
		}
	}


	@Override
	protected void initData() {
		// Both handlers cast context to BaseCalendarActivity, so the hosting activity has to be
		// one.
		context = getActivity();
		activity = getActivity();
	}

	/**
	 * Empty because the button listeners are attached directly in initViews.
	 */
	@Override
	protected void setupListeners() {

	}

	/**
	 * Empty; the buttons use their own anonymous listeners, so this handler has nothing to do.
	 */
	@Override
	public void onClick(View v) {

	}


}
