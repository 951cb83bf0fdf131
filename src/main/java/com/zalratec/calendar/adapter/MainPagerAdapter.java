package com.zalratec.calendar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalratec.calendar.fragments.CalendarFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed at 240 pages, each a new CalendarFragment.
 */
public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private Map<String, Fragment> fragmentCache = new HashMap<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = CalendarFragment.newInstance();
        // A single key means this holds only the most recently created fragment. That may be a
        // neighbour built for off-screen paging rather than the visible page.
        fragmentCache.put("fragment", fragment);
        return fragment;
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
