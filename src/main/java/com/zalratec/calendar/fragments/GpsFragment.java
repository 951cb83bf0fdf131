package com.zalratec.calendar.fragments;

import android.support.v4.app.Fragment;

/**
 * The place search's GPS tab.
 */
public class GpsFragment extends Fragment {

    public void refreshLocation() {
    }
}
