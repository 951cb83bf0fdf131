package com.zalratec.calendar.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;

import java.util.Calendar;

/**
 * A simple dialog containing a {@link MyDatePicker} and OK / Cancel buttons.
 */
public class DateTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, MyDatePicker.OnDateChangedListener {

	private final MyDatePicker picker;
	private final OnDateTimeSetListener listener;
	private final Calendar calendar;
	private final java.text.DateFormat dateFormat;
	private Context context;
	int month, day, year;
	boolean is24Hour;

	/**
	 * The callback used to indicate the user is done filling in the date.
	 */
	public interface OnDateTimeSetListener {
		/**
		 * @param view        The view associated with this listener.
		 * @param year        The year that was set.
		 * @param month       The month that was set, 0-11.
		 * @param day         The day of the month that was set.
		 */
		void onDateTimeSet(MyDatePicker view, int year, int month, int day);
	}

	/**
	 * @param callBack How the parent is notified that the date is set.
	 * @param month    The initial month, 0-11.
	 * @param day      The initial day of the month.
	 */
	public DateTimePickerDialog(Context context, int theme, OnDateTimeSetListener callBack, int month, int day, int year, boolean is24Hour) {
		// Only the first call fixes the picker's initial values; the dialog title comes from
		// updateTitle below.
		super(context, resolveTheme(context, theme));
		// Must run before the dialog creates its content, since a window feature cannot be
		// requested after that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.context = context;
		Context mContext = getContext();

		this.listener = callBack;
		this.month = month;
		this.day = day;
		this.year = year;
		this.is24Hour = is24Hour;

		// Uses the device's long date format, so the title follows the user's locale settings.
		dateFormat = android.text.format.DateFormat.getLongDateFormat(context);;
		calendar = Calendar.getInstance();
		// dateFormat and calendar are assigned above because updateTitle reads both.
		updateTitle(this.month, this.day, this.year);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.date_picker_dialog, null);
		setView(view);
		// Both buttons route to onClick in this class.
		setButton(DialogInterface.BUTTON_POSITIVE, mContext.getString(R.string.ok), this);
		setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), this);

		// The date_picker_dialog layout must hold a MyDatePicker with this id, or the cast throws
		// ClassCastException.
		picker = (MyDatePicker) view.findViewById(R.id.datepicker);
		picker.setCurrentMonth(month);
		picker.setCurrentDay(day);
		picker.setCurrentYear(year);
		picker.setIs24HourView(is24Hour);
		// From here on, picker changes refresh the title through onDateChanged.
		picker.setOnDateChangedListener(this);
	}

	static int resolveTheme(Context context, int theme) {
		if (theme == 0) {
			TypedValue outValue = new TypedValue();
			return outValue.resourceId;
		}
		return theme;
	}

	@Override
	public void onDateChanged(MyDatePicker view, int month, int day, int year) {
		updateTitle(month, day, year);
	}

	private void updateTitle(int month, int day, int year) {

		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, day);
		calendar.set(Calendar.YEAR, year);

		TextView barTitle = new TextView(getContext());
		barTitle.setBackgroundColor(this.context.getResources().getColor(R.color.white));
		setTitle(dateFormat.format(calendar.getTime()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			// The listener gets the year first, then month and day, as the interface declares;
			// with no listener, OK only closes the dialog.
			case BUTTON_POSITIVE:
				if (listener != null) {
					picker.clearFocus();
					listener.onDateTimeSet(picker, picker.getCurrentYear(), picker.getCurrentMonth(), picker.getCurrentDay());
				}
				break;
			case BUTTON_NEGATIVE:
				// Cancelling also fires any cancel listener set on the dialog.
				cancel();
				break;
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Key names must match onSaveInstanceState; a missing key reads as 0 or false.
		int month = savedInstanceState.getInt("hour");
		int day = savedInstanceState.getInt("minute");
		int year = savedInstanceState.getInt("seconds");
		picker.setCurrentMonth(month);
		picker.setCurrentDay(day);
		picker.setCurrentYear(year);
		picker.setIs24HourView(savedInstanceState.getBoolean("is24hour"));
		picker.setOnDateChangedListener(this);
		updateTitle(month, day, year);
	}

	@Override
	public Bundle onSaveInstanceState() {
		Bundle state = super.onSaveInstanceState();
		state.putInt("hour", picker.getCurrentMonth());
		state.putInt("minute", picker.getCurrentDay());
		state.putInt("seconds", picker.getCurrentYear());
		state.putBoolean("is24hour", picker.is24HourView());
		return state;
	}

}
