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
 * Every stored note with its date (dd/MM/yyyy); a tap reports the row.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteHolder> {

    private final Context context;
    private final List<DayNote> notes;
    private ViewClickListener listener;

    public NotesAdapter(Context context, List<DayNote> notes) {
        this.context = context;
        this.notes = notes;
    }

    public void setViewClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public NoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteHolder(LayoutInflater.from(context).inflate(R.layout.row_day_note, parent, false));
    }

    @Override
    public void onBindViewHolder(final NoteHolder holder, int position) {
        DayNote note = notes.get(position);
        holder.dateText.setText(String.format("%02d/%02d/%d", note.getDay(), note.getMonth(), note.getYear()));
        holder.noteText.setText(note.getNotes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    static class NoteHolder extends RecyclerView.ViewHolder {
        final TextView dateText, noteText;

        NoteHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.dateTV);
            noteText = (TextView) itemView.findViewById(R.id.noteTV);
        }
    }
}
