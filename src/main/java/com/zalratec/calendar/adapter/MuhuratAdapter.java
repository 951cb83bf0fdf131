/*
 * Binds a list of MuhuratItem to rows inflated from row_day_note, one row per item showing its
 * name and date string. The constructor keeps the caller's list itself, so the owner must call the
 * notify methods after changing it.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.MuhuratItem;

import java.util.ArrayList;

/**
 * One row per muhurat kind: its name and its dates in the month.
 */
public class MuhuratAdapter extends RecyclerView.Adapter<MuhuratAdapter.MuhuratHolder> {

    private final Context context;
    private final ArrayList<MuhuratItem> muhurats;

    public MuhuratAdapter(Context context, ArrayList<MuhuratItem> muhurats) {
        this.context = context;
        this.muhurats = muhurats;
    }

    @Override
    public MuhuratHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself; the
        // parent is passed only for layout params.
        return new MuhuratHolder(LayoutInflater.from(context).inflate(R.layout.row_day_note, parent, false));
    }

    @Override
    public void onBindViewHolder(MuhuratHolder holder, int position) {
        // position indexes the shared list directly, so the list must not shrink between
        // getItemCount and binding without a notify call.
        MuhuratItem item = muhurats.get(position);
        holder.nameText.setText(item.getName());
        holder.dateText.setText(item.getDateString());
    }

    @Override
    public int getItemCount() {
        return muhurats.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding does no view searches.
     */
    static class MuhuratHolder extends RecyclerView.ViewHolder {
        final TextView nameText, dateText;

        MuhuratHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.dateTV);
            dateText = (TextView) itemView.findViewById(R.id.noteTV);
        }
    }
}
