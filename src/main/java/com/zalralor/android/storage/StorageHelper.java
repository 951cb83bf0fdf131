/*
 * Static helpers whose only state is a notification counter. They check the storage state, read
 * the stored blog settings file, build request parameters, and apply language, typeface and
 * preference settings.
 */
package com.zalralor.android.storage;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalralor.android.config.BlogConfig;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONObject;

/** StorageHelper
 * Library preferences, the settings files on shared storage and screen helpers.
 */
public class StorageHelper {

	private static final String PREFS = "zalralor_prefs";
	/**
	 * Starts at 2006, so the first id handed out is 2007.
	 */
	private static int notificationId = 2006;

	public static boolean isStorageWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** The Hindi blog settings that SettingsFileWriter.saveHindiSettings wrote, unwrapped. */
	public static JSONObject getStoredBlogJson() throws Exception {
		// A missing file makes the stream constructor throw, and the exception reaches the caller.
		Scanner scanner = new Scanner(new FileInputStream(new File(BlogConfig.DIRECTORY, "jmaznohi.txt")), "UTF-8");
		try {
			// With the delimiter set to the start of input, next returns the whole file as one
			// token. An empty file throws, as does JSON without a HindiBlogSettings object.
			return new JSONObject(scanner.useDelimiter("\\A").next()).getJSONObject("HindiBlogSettings");
		} finally {
			scanner.close();
		}
	}

	/**
	 * Synchronized, so two threads never get the same id.
	 */
	public static synchronized int getNextNotificationId() {
		return ++notificationId;
	}

	public static String getUrlParameters(Context context) {
		// Reads BlogConfig.LANGUAGE_CODE on each call, so an earlier saveLanguage changes the lang
		// value.
		return "app=" + context.getPackageName() + "&lang=" + BlogConfig.LANGUAGE_CODE;
	}

	public static boolean isLargeFont(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// True for large and extra-large screens, whatever the font size.
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static void saveDisclaimerCondition(Context context, int condition) {
		// apply writes in the background, but the new value is readable from the preferences at
		// once.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("disclaimer_condition", condition).apply();
	}

	public static void saveLanguage(String language) {
		// Changes only the in-memory BlogConfig value, not the stored preferences.
		BlogConfig.LANGUAGE_CODE = language;
	}

	public static void applyLanguage(Activity activity, String language) {
		Resources res = activity.getResources();
		Configuration config = res.getConfiguration();
		config.setLocale(new Locale(language));
		// Changes the shared resource configuration in place; text already on screen keeps its old
		// language.
		res.updateConfiguration(config, res.getDisplayMetrics());
	}

	public static void applyTypeface(ViewGroup group, Typeface typeface) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// Nested groups are walked recursively, so every TextView at any depth, including
			// subclasses such as Button, gets the typeface.
			if (child instanceof ViewGroup) applyTypeface((ViewGroup) child, typeface);
			else if (child instanceof TextView) ((TextView) child).setTypeface(typeface);
		}
	}

	public static boolean isJyotishSiteEnabled() {
		return BlogConfig.isJyotishSite;
	}
}
