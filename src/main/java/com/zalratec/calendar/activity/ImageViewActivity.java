package com.zalratec.calendar.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * One month's calendar image, zoomable (extra "month", 1..12).
 */
public class ImageViewActivity extends AppCompatActivity {
}
