/*
 * Binds drawer items to text rows: the title in the given typeface, bold when the item is
 * selected, with its icon as a left compound drawable. A tap calls
 * HomeNavigationDrawerFragment.onMenuItemSelected with the item's id. The activity is used only to
 * inflate rows, and the list is held by reference.
 */
package com.zalratec.calendar.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.calendar.fragments.HomeNavigationDrawerFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DrawerItem;

import java.util.List;

/**
 * The drawer fragment's menu rows (icon and title); a tap hands the row's item id to the
 * fragment, which passes it on to the host.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ItemHolder> {

    private final Activity activity;
    private final HomeNavigationDrawerFragment fragment;
    private final List<DrawerItem> items;
    private final Typeface typeface;

    public NavigationDrawerAdapter(Activity activity, HomeNavigationDrawerFragment fragment, List<DrawerItem> items, Typeface typeface) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
        this.typeface = typeface;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.row_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final DrawerItem item = items.get(position);
        holder.text.setText(item.getTitle());
        // Selection is read only at bind time, so after isSelected changes the rows must be
        // rebound for the bold style to move.
        holder.text.setTypeface(typeface, item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        // The icon goes in the left slot; top, right and bottom stay empty.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        // A new listener is set on every bind and captures this item, so a recycled row always
        // reports the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onMenuItemSelected(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ItemHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.rowText);
        }
    }
}
