/*
 * Holds fragments and their titles in two lists that addFragment fills together, so the same index
 * gives a page and its title. Pages come from these lists rather than being created on demand, and
 * getCount follows their size. The tab helpers work on a TabLayout passed in: updateTabViews puts
 * a title view on each tab, and highlightTab then colors the selected one in the accent color and
 * the rest white.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of titled fragments, added in tab order, with custom tab views whose selected tab is
 * highlighted.
 */
public class HoroscopePagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public HoroscopePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * A tab view showing the page's title.
     */
    public View getTabView(int position) {
        // Inflated with no parent, so the layout's root layout parameters are not applied.
        TextView tab = (TextView) LayoutInflater.from(context).inflate(R.layout.tab_text, null);
        tab.setText(titles.get(position));
        return tab;
    }

    /**
     * Marks the tab at position as selected and the others as not.
     */
    public void highlightTab(int position, TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Tabs without a TextView custom view, such as ones never given one by updateTabViews,
            // are skipped.
            if (tab != null && tab.getCustomView() instanceof TextView) {
                ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(context,
                        i == position ? R.color.colorAccent : R.color.white));
            }
        }
    }

    /**
     * Gives every tab its custom view again, then highlights the one at position.
     */
    public void updateTabViews(int position, TabLayout tabLayout) {
        // Bounded by both counts, so extra tabs without a page are left alone and no title is read
        // past the end of the list.
        for (int i = 0; i < tabLayout.getTabCount() && i < getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(null);
                tab.setCustomView(getTabView(i));
            }
        }
        highlightTab(position, tabLayout);
    }
}
