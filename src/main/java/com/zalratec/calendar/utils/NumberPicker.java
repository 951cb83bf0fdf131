/*
 * Subclass of the platform NumberPicker that restyles each child view as it is added. Text views,
 * including the editable input field, get 18sp black text.
 */
package com.zalratec.calendar.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;

@TargetApi(11)
public class NumberPicker extends android.widget.NumberPicker {

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * EditText extends TextView, so EditText must be tested first to be matched at all, though
	 * both branches apply the same styling. setTextSize with a plain number uses sp units.
	 */
	private void styleChildView(View v) {
		if (v instanceof EditText) {
			EditText child = (EditText) v;
			child.setTextSize(18);
			child.setTextColor(getResources().getColor(R.color.black));
		} else if (v instanceof TextView) {
			TextView child = (TextView) v;
			child.setTextSize(18);
			child.setTextColor(getResources().getColor(R.color.black));
		}
	}

	@Override
	public void addView(View child) {
		// super.addView runs first so the child is attached before it is styled. Restyling a child
		// that was already styled gives the same result.
		super.addView(child);
		styleChildView(child);
	}

	@Override
	public void addView(View child, int index,
			android.view.ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		styleChildView(child);
	}

	@Override
	public void addView(View child, android.view.ViewGroup.LayoutParams params) {
		super.addView(child, params);
		styleChildView(child);
	}

}
