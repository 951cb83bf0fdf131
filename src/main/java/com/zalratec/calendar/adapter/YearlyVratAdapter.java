/*
 * Adds a language font and a tap action to the plain festival rows. The typeface is loaded once in
 * the constructor. Each bind first lets VratFestivalAdapter fill the texts, then sets the font on
 * the name (bold) and the date. It then attaches a listener that opens ActFestivalNavratraView
 * with that row's URL and the shared details list.
 */
package com.zalratec.calendar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.zalratec.calendar.activity.ActFestivalNavratraView;
import com.zalratec.calendar.model.FestivalApiData;
import com.zalratec.calendar.model.FestivalDetail;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A vrat tab's rows in the font of the language number; a row opens its detail list
 * (ActFestivalNavratraView, extras festurl = the row's festival_url, detailapi = the details).
 */
public class YearlyVratAdapter extends VratFestivalAdapter {

    private final Typeface typeface;

    public YearlyVratAdapter(Activity activity, FragmentManager fragmentManager, List<FestivalApiData> festivals,
                                int langNo, ArrayList<FestivalDetail> details) {
        super(activity, festivals, details);
        // Loaded once here rather than on every bind; langNo selects the font and "Regular" its
        // style.
        typeface = CalendarUtils.applyFont(activity, langNo, "Regular");
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The superclass fills the texts. This method only changes fonts and adds the click, so
        // the time view keeps the font from its layout.
        super.onBindViewHolder(holder, position);
        holder.name.setTypeface(typeface, Typeface.BOLD);
        holder.date.setTypeface(typeface);
        // Read at bind time and captured by the listener; a rebind of the row replaces both.
        final String url = festivals.get(position).getFestivalUrl();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ActFestivalNavratraView.class);
                intent.putExtra("festurl", url);
                // The whole details list travels as a Serializable ArrayList extra, so every
                // FestivalDetail in it must be serializable for the intent to be delivered.
                intent.putExtra("detailapi", details);
                activity.startActivity(intent);
            }
        });
    }
}
