package com.zalratec.calendar.fragments;

import android.support.v4.app.Fragment;

/**
 * A tab of the place search.
 */
public class CitySearchFragment extends Fragment {
}
