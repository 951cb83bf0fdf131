/*
 * Binds each category's name and paints the selected one in the accent color and the others white.
 * The selection lives in the Category objects of the list passed in, which the adapter keeps
 * rather than copies, so the owner can read the choice from that same list.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.Category;

import java.util.List;

/**
 * The note categories in a grid; a tap selects that category alone.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    private final Context context;
    private final List<Category> categories;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.row_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, int position) {
        Category category = categories.get(position);
        holder.text.setText(category.getName());
        holder.text.setBackgroundColor(ContextCompat.getColor(context, category.isSelected() ? R.color.colorAccent : R.color.white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's position at tap time, not the bound one, so a moved row still
                // selects the right category. If the row is gone, the position is -1 and every
                // category ends up unselected.
                int selected = holder.getAdapterPosition();
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(i == selected);
                }
                // Every row is rebound because the row selected before, anywhere in the list, must
                // turn white.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView text;

        CategoryHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.rowText);
        }
    }
}
