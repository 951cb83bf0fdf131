/*
 * Shows a pager of holiday lists, one MonthHolidaysFragment per month name from resources, with a
 * label that follows the selected page and opens on the current month. onCreate sets up
 * monthNames, the pager, the label and the popup menu before it calls setUpMonthPager, which needs
 * all three.
 */
package com.zalratec.calendar.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zalratec.calendar.adapter.HoroscopePagerAdapter;
import com.zalratec.calendar.fragments.MonthHolidaysFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.transformer.PageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CalendarViewActivity extends HomeMenuActivity {
    public TextView monthNameText;
    ViewPager monthPager;
    HoroscopePagerAdapter adapter;
    List<String> monthNames;

    public CalendarViewActivity() {
        super(R.string.text_calendar);
    }

    private void setUpMonthPager() {
        adapter = new HoroscopePagerAdapter(getSupportFragmentManager(), this);
        // The suffix is written back into monthNames, so the page titles and the label read the
        // same strings.
        for (int i = 0; i < monthNames.size(); i++) {
            // Each month's page lists its festivals and holidays (months 1..12), which are 2019's,
            // so the month name carries that year.
            monthNames.set(i, monthNames.get(i) + " 2019");
            Bundle args = new Bundle();
            // Fragments get 1-based months, while pager items stay 0-based.
            args.putInt("month", i + 1);
            MonthHolidaysFragment page = new MonthHolidaysFragment();
            page.setArguments(args);
            adapter.addFragment(page, monthNames.get(i));
        }
        monthPager.setAdapter(adapter);
        monthPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                monthNameText.setText(monthNames.get(i));
            }
        });
        // The 0-based month equals the page index; in May it is 4, the fifth page. monthNames must
        // have an entry at that index.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        // ViewPager only reports a selection when the item changes, so January (item 0) sets its
        // label here.
        monthNameText.setText(monthNames.get(currentMonth));
        monthPager.setCurrentItem(currentMonth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_view);
        // Copied into an ArrayList, the list that setUpMonthPager rewrites entry by entry.
        monthNames = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.MonthName)));
        monthPager = (ViewPager) findViewById(R.id.pager);
        monthNameText = (TextView) findViewById(R.id.month_name);
        // Passing true draws pages in reverse order while the custom transformer animates them.
        monthPager.setPageTransformer(true, new PageTransformer());
        bindPopupMenu(findViewById(R.id.imgMoreItem), getResources().getStringArray(R.array.settings_menu_titles),
                getResources().obtainTypedArray(R.array.settings_menu_icons), settingsMenuItems);
        setUpMonthPager();
    }

}
