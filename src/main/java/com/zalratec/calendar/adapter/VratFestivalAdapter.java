/*
 * Binds FestivalApiData entries to row_vrat_festival rows with three texts: name, date joined to
 * weekday, and time. The details list is only stored here; subclasses read it together with the
 * activity and the festival list.
 */
package com.zalratec.calendar.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.FestivalApiData;
import com.zalratec.calendar.model.FestivalDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a festival or vrat list: name, date and weekday, time. The details (language, year,
 * city id) are what the list was asked for.
 */
public class VratFestivalAdapter extends RecyclerView.Adapter<VratFestivalAdapter.ViewHolder> {

    /**
     * Package-private so a subclass in this package, such as YearlyVratAdapter, can read them when
     * binding and opening screens.
     */
    final Activity activity;
    final List<FestivalApiData> festivals;
    final ArrayList<FestivalDetail> details;

    public VratFestivalAdapter(Activity activity, List<FestivalApiData> festivals, ArrayList<FestivalDetail> details) {
        this.activity = activity;
        this.festivals = festivals;
        this.details = details;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_vrat_festival, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FestivalApiData festival = festivals.get(position);
        holder.name.setText(festival.getFestivalName());
        // The date and weekday share one view, joined by two spaces, giving "date  day".
        holder.date.setText(festival.getFestivalDate() + "  " + festival.getFestivalDay());
        holder.time.setText(festival.getFestivalTime());
    }

    @Override
    public int getItemCount() {
        return festivals.size();
    }

    /**
     * Looks up the three text views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, date, time;

        ViewHolder(View row) {
            super(row);
            name = (TextView) row.findViewById(R.id.textFestivalName);
            date = (TextView) row.findViewById(R.id.textFestivalDate);
            time = (TextView) row.findViewById(R.id.textFestivalTime);
        }
    }
}
