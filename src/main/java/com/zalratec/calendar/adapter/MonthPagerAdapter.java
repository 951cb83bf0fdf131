/*
 * Feeds a fixed run of 24 pages to a ViewPager, building a fresh MuhuratFragment whenever a page
 * is needed. The page index is the only state passed on: it goes into the fragment's arguments and
 * also builds the tab title, where index i stands for month i % 12 of year 2019 + i / 12.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalratec.calendar.fragments.MuhuratFragment;
import com.zalratec.calendar.malayalam.R;

/**
 * 24 muhurat pages, January 2019 to December 2020, titled "Month year"; each page gets its index
 * 0..23 in the "month" argument.
 */
public class MonthPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    public MonthPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on every call; FragmentStatePagerAdapter decides when pages are
        // created, destroyed and restored, so the fragment must rely only on its "month" argument.
        MuhuratFragment fragment = new MuhuratFragment();
        Bundle args = new Bundle();
        args.putInt("month", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must agree with the title arithmetic: indices 0..23 cover exactly two years of twelve
        // months.
        return 24;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: position 13 takes entry 13 % 12 = 1 of MonthName and year 2019 + 13 / 12 =
        // 2020. MonthName needs at least 12 entries.
        return context.getResources().getStringArray(R.array.MonthName)[position % 12] + " " + (2019 + position / 12);
    }
}
