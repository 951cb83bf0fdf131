/*
 * Binds each HolidayDate to a row with its day and month texts and a list of description lines
 * built at bind time. The number of lines varies per date, so the lines are added as child views
 * of descriptionLL instead of being fixed fields in the holder.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.HolidayDate;
import com.zalratec.calendar.model.HolidayDesc;

import java.util.ArrayList;

/**
 * One row per holiday date: the day and month, then each holiday of that date with its weekday.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayHolder> {

    private final Context context;
    private final ArrayList<HolidayDate> holidays;

    public HolidayAdapter(Context context, ArrayList<HolidayDate> holidays) {
        this.context = context;
        this.holidays = holidays;
    }

    @Override
    public HolidayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HolidayHolder(LayoutInflater.from(context).inflate(R.layout.row_holiday, parent, false));
    }

    @Override
    public void onBindViewHolder(HolidayHolder holder, int position) {
        HolidayDate holiday = holidays.get(position);
        holder.dateText.setText(holiday.getDate());
        holder.monthText.setText(holiday.getMonth());
        // Recycled rows still hold the lines of the date they showed before; without clearing,
        // lines would pile up across binds.
        holder.descriptions.removeAllViews();
        for (HolidayDesc desc : holiday.getHolidayDescModelList()) {
            // Inflated against the container but not attached, so the container's layout
            // parameters apply before addView adds it.
            TextView line = (TextView) LayoutInflater.from(context).inflate(R.layout.row_text, holder.descriptions, false);
            // Each line reads weekday, " - ", holiday; for example, a Monday holiday named X shows
            // "Monday - X".
            line.setText(desc.getDay() + " - " + desc.getHoliday());
            holder.descriptions.addView(line);
        }
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    static class HolidayHolder extends RecyclerView.ViewHolder {
        final TextView dateText, monthText;
        final LinearLayout descriptions;

        HolidayHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.dateTV);
            monthText = (TextView) itemView.findViewById(R.id.monthTV);
            descriptions = (LinearLayout) itemView.findViewById(R.id.descriptionLL);
        }
    }
}
