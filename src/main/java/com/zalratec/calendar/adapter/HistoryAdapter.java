/*
 * Binds each string of the given list, kept by reference, to a plain text row and forwards taps to
 * an optional ViewClickListener with the row's position and view. The position indexes that same
 * list, so the owner can look the entry up there.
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

import java.util.List;

/**
 * The recently opened note dates, one text row each. A tap reports the row.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    private final Context context;
    private final List<String> entries;
    private ViewClickListener listener;

    public HistoryAdapter(Context context, List<String> entries) {
        this.context = context;
        this.entries = entries;
    }

    public void setOnItemClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(LayoutInflater.from(context).inflate(R.layout.row_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final HistoryHolder holder, int position) {
        // Entries are shown as stored, with no reformatting.
        holder.text.setText(entries.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing. The position comes from the holder at tap
                // time and is -1 if the row has been removed in the meantime.
                if (listener != null) {
                    listener.onViewClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        final TextView text;

        HistoryHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.rowText);
        }
    }
}
