package com.zalratec.calendar.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The yearly vrat dates, one tab per fast.
 */
public class ActYearlyVrat extends AppCompatActivity {
}
