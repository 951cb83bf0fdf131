/*
 * Builds a fresh fragment each time the pager asks for a page, with only its month number as
 * argument; the page count is fixed at 24.
 */
package com.zalratec.calendar.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalratec.calendar.fragments.HolidaysFragment;
import com.zalratec.calendar.fragments.MonthHolidaysFragment;
import com.zalratec.calendar.malayalam.R;

/**
 * 24 holiday pages, January 2019 to December 2020, titled "Month year". Each page gets its month
 * as 1..24 in the "month" argument; fragType 1 shows HolidaysFragment, otherwise
 * MonthHolidaysFragment.
 */
public class HolidayPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final int fragType;

    public HolidayPagerAdapter(Context context, FragmentManager fm, int fragType) {
        super(fm);
        this.context = context;
        this.fragType = fragType;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragType == 1 ? new HolidaysFragment() : new MonthHolidaysFragment();
        Bundle args = new Bundle();
        // Positions start at 0, so position 0 passes month 1 and position 23 passes 24.
        args.putInt("month", position + 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 24;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: position 13 gives MonthName[1] followed by " 2020", as 13 % 12 is 1 and 2019 +
        // 13 / 12 is 2020.
        return context.getResources().getStringArray(R.array.MonthName)[position % 12] + " " + (2019 + position / 12);
    }
}
