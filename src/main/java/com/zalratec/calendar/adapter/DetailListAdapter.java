/*
 * A ListView adapter that fills one row layout per DetailRow, reusing convertView when the list
 * offers one. The 12-hour setting is fixed at construction and applies only through show(); the
 * name column is never converted.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DetailRow;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.List;

/**
 * Shows detail rows as name, value and time. With twelveHourTimes the value and time columns,
 * when they hold "HH:mm:ss" times (one, or several joined by ", "), show as 12-hour times.
 */
public class DetailListAdapter extends BaseAdapter {

    private final Context context;
    private final List<DetailRow> rows;
    private final boolean twelveHourTimes;

    public DetailListAdapter(Context context, List<DetailRow> rows, boolean twelveHourTimes) {
        this.context = context;
        this.rows = rows;
        this.twelveHourTimes = twelveHourTimes;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public DetailRow getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_detail, parent, false);
        }
        // Every field is set on each call, so a reused row never shows another row's text.
        DetailRow row = rows.get(position);
        ((TextView) convertView.findViewById(R.id.tvName)).setText(row.getName());
        ((TextView) convertView.findViewById(R.id.tvValue)).setText(show(row.getValue()));
        ((TextView) convertView.findViewById(R.id.tvTime)).setText(show(row.getTime()));
        return convertView;
    }

    private String show(String text) {
        // Null passes through unchanged, and so does any text when twelveHourTimes is off.
        if (!twelveHourTimes || text == null) {
            return text;
        }
        StringBuilder shown = new StringBuilder();
        // Each part is formatted alone and rejoined with ", ", so "06:30:00, 18:45:00" becomes two
        // converted times joined the same way; text without ", " is a single part.
        for (String part : text.split(", ")) {
            shown.append(shown.length() == 0 ? "" : ", ").append(CalendarUtils.formatTime(part));
        }
        return shown.toString();
    }
}
