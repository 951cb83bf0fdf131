package com.zalratec.calendar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zalratec.calendar.fragments.CalendarFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed at 240 pages, each a new CalendarFragment for one month: page 120 is January of the first
 * year, page 119 the December before it.
 */
public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private Map<String, Fragment> fragmentCache = new HashMap<>();
    private final int firstYear;

    public MainPagerAdapter(FragmentManager fm, int firstYear) {
        super(fm);
        this.firstYear = firstYear;
    }

    @Override
    public Fragment getItem(int i) {
        return CalendarFragment.newInstance(firstYear + Math.floorDiv(i - 120, 12), Math.floorMod(i - 120, 12));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // the page shown; one built beside it earlier is redrawn with the host's latest data
        if (fragmentCache.put("fragment", (Fragment) object) != object && ((Fragment) object).getView() != null) {
            ((CalendarFragment) object).refreshCalendar();
        }
    }

    @Override
    public int getCount() {
        return 240;
    }

    public Fragment getCurrentFragment() {
        if(fragmentCache != null) {
            return fragmentCache.get("fragment");
        } else {
            return null;
        }
    }
}
