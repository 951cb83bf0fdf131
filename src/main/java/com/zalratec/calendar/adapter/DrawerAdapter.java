/*
 * Builds one text row per title of the drawer_menu_titles array, read once when the adapter is
 * made, so the row count is that array's length. Taps go to the hosting activity with the tapped
 * row's position.
 */
package com.zalratec.calendar.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.activity.BaseCalendarActivity;
import com.zalratec.calendar.malayalam.R;

/**
 * The 21 rows of the home navigation drawer; a tap opens the row's screen through
 * BaseCalendarActivity.navigateTo(position).
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerHolder> {

    private final Activity activity;
    private final String[] titles;

    public DrawerAdapter(Activity activity) {
        this.activity = activity;
        this.titles = activity.getResources().getStringArray(R.array.drawer_menu_titles);
    }

    @Override
    public DrawerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrawerHolder(LayoutInflater.from(activity).inflate(R.layout.row_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final DrawerHolder holder, int position) {
        holder.text.setText(titles[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseCalendarActivity) activity).navigateTo(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    static class DrawerHolder extends RecyclerView.ViewHolder {
        final TextView text;

        DrawerHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.rowText);
        }
    }
}
