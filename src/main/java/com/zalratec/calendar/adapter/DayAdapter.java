/*
 * Binds each DayNote of the given list to a row and forwards taps to an optional
 * ViewClickListener, which gets the row's position and the tapped view. The list is kept by
 * reference, not copied.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.listeners.ViewClickListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DayNote;

import java.util.List;

/**
 * One row per note: its date label, or its date as dd/MM/yyyy when it has no label (the general
 * notes), and its note, if any. A tap reports the row.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {

    private final Context context;
    private final List<DayNote> days;
    private ViewClickListener listener;

    public DayAdapter(Context context, List<DayNote> days) {
        this.context = context;
        this.days = days;
    }

    public void setOnItemClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(context).inflate(R.layout.row_day_note, parent, false));
    }

    @Override
    public void onBindViewHolder(final DayHolder holder, int position) {
        DayNote note = days.get(position);
        // Example: no label, day 7, month 11, year 2020 gives "07/11/2020", the same form the
        // notes screen shows.
        holder.dateText.setText(note.getDate() != null ? note.getDate()
                : String.format("%02d/%02d/%d", note.getDay(), note.getMonth(), note.getYear()));
        // A null note shows as empty text, so a recycled row never keeps the previous note.
        holder.noteText.setText(note.getNotes() == null ? "" : note.getNotes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored. The position is read at tap time and
                // can be -1 if the row was just removed.
                if (listener != null) {
                    listener.onViewClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final TextView dateText, noteText;

        DayHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.dateTV);
            noteText = (TextView) itemView.findViewById(R.id.noteTV);
        }
    }
}
