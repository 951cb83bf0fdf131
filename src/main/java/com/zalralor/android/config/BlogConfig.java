/*
 * Holds app-wide settings as static fields shared by the library screens, the Hindi magazine
 * notification service and the feedback screens. The mutable fields are written by one part and
 * read by another; the constants fix feed URLs, intent extra keys, the notification channel and
 * the settings location.
 */
package com.zalralor.android.config;

import android.graphics.Typeface;
import android.os.Environment;

import com.zalratec.calendar.utils.AppConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** BlogConfig
 * Shared settings of the library screens, the magazine service and the feedback screens.
 */
public class BlogConfig {

	// Feedback details, filled by the app before it opens a feedback screen.
	public static boolean isFeedback;
	public static String heading, name, day, month, year, hour, minute, second, cityName, timeZone,
			longDeg, longMin, longDir, latDeg, latMin, latDir, dst, ayanIndex;

	// Screens
	public static final String INTERNET_STATUS_KEY = "internet_status";
	public static String LANGUAGE_CODE = "en";
	public static String CHOSEN_LANGUAGE = "en";
	public static Typeface APP_TYPEFACE = Typeface.DEFAULT;
	public static boolean isJyotishSite = false;

	// Magazine notification
	public static final String HINDI_FEED_URL = AppConstants.SERVER + "/feed/magazine";
	public static final String ARTICLE_BASE_URL = AppConstants.SERVER + "/magazine";
	/**
	 * Set true in the service's onCreate and false in its onDestroy.
	 */
	public static boolean isHindiServiceRunning = false;
	/**
	 * The service skips notifying when the newest post id equals this, ignoring case.
	 */
	public static String lastHindiPostId = "";
	public static final String NOTIFICATION_EXTRA_KEY = "notification_extra";
	public static final String NOTIFICATION_CHANNEL_ID = "magazine";
	public static final String HINDI_POST_KEY = "hindi_post";

	// Settings files (jmazno.txt, jmaznohi.txt), kept on shared storage.
	public static String DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/zalralor";
	/**
	 * Formatted once when the class is initialised, so it keeps that day's date for the life of
	 * the process.
	 */
	public static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
	/**
	 * Passed as the last two arguments of saveHindiSettings.
	 */
	public static final int ROUND_FIRST = 1, ROUND_SECOND = 2;
}
